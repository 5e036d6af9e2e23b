/*
 * Builds watch protocol command strings from a direction header, a fixed 0, the payload's
 * character count and the payload itself, ending with '#'. The one-argument packCommand returns
 * its input unchanged, and main prints one sample frame.
 */
package lib.tjd.tjd_data_lib.utils.watch;

import java.util.Locale;

public class WatchUtils {

    // tjd协议，手机向手表发指令
    public static final String HEADER_APP_DEV = "$LHBT APP DEV";

    // tjd协议，手表向手机回复
    public static final String HEADER_DEV_APP = "$LHBT DEV APP";

    // tjd协议，手机向设备方向的简写头
    public static final String HEADER_A_D = "$LHBT A D";

    // tjd协议，设备向手机方向的简写头
    public static final String HEADER_D_A = "$LHBT D A";

    /**
     * 默认尾巴
     */
    public static final String DEFAULT_COMMAND_TAIL = " 0 8 X0,GET,0#";

    public static void main(String[] args) {
        String packCommand = packCommand(HEADER_APP_DEV, "X0,GET,0");
        System.out.println(packCommand);
    }


    public static String packCommand(String header, String command) {
        String datas = command;
        int dataLen = datas.length();
        // For "X0,GET,0" the length is 8, which gives "$LHBT APP DEV 0 8 X0,GET,0#". Locale.US
        // keeps the count in ASCII digits whatever the device locale is.
        String format = String.format(Locale.US, "%s 0 %d %s#", header, dataLen, datas);
        return format;
    }

    public static String packCommand(String command) {
        return command;
    }
}
