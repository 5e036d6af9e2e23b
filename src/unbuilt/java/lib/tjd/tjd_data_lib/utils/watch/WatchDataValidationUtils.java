/*
 * Checks watch reply strings by passing them to WatchCommandValidator. main sends a sample
 * device-information reply through checkDeviceInfo and prints the result.
 */
package lib.tjd.tjd_data_lib.utils.watch;

/**
 * 用于校验手表返回的回复信息是否有效
 */
public class WatchDataValidationUtils {

    /**
     * 校验数据
     */
    public static boolean checkData(String command) {
        return WatchCommandValidator.checkCommand(command);
    }


    public static void main(String[] args) {
        String command = "$LHBT TJD_Dev TJD_APP 0 71 X0,GET,0,2502_GHPOED2,2.00,1,0,0,0,19,0,240@240@114176@2@YH@T5A@1.0@1.0#";
        boolean result = WatchCommandValidator.checkDeviceInfo(command);
        System.out.println("设备信息result:" + result);
    }


}
