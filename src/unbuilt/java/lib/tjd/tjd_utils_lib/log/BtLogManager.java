/*
 * Static logging gateway that sends messages either to an installed handler or to Android's Log.
 * log and logBle each check their own switch and then call printLog. printLog can prefix the
 * caller's class, method and line. All settings are static and shared by every caller, so set them
 * before logging. printLog also returns early unless enabled is true, so logBle output needs both
 * switches on.
 */
package lib.tjd.tjd_utils_lib.log;

import android.util.Log;

public class BtLogManager {

    public interface LogHandlerService {
        void onLog(BtLogLevel level, String tag, String msg);
    }

    private static String tagPre = "___BT_Log___";
    private static String tag = "Bt";
    private static BtLogLevel level = BtLogLevel.LEVEL_Error;
    private static boolean enabled = false, bleEnabled = false;

    private static boolean showCallerInfo = true;

    private static void printLog(String tag, String msg) {
        if (!enabled) return;

        if (showCallerInfo) {
            StackTraceElement stackTraceElement = getCallerStackTraceElement();
            String className = stackTraceElement.getClassName();

            msg = "[" + String.format("%s.%s(L:%d)",
                    className.substring(className.lastIndexOf(".") + 1),
                    stackTraceElement.getMethodName(),
                    stackTraceElement.getLineNumber()) + "]：" + msg;
        }

        // An installed handler takes over all output, so Android Log is skipped; it gets the
        // global level and the tag.
        if (handlerService != null) {
            handlerService.onLog(level, tag, msg);
            return;
        }

        // Every message goes out at the one global level, which defaults to error, rather than a
        // level chosen per message.
        switch (level) {
            case LEVEL_Verbose:
                Log.v(tag, msg);
                break;
            case LEVEL_Debug:
                Log.d(tag, msg);
                break;
            case LEVEL_Info:
                Log.i(tag, msg);
                break;
            case LEVEL_Warning:
                Log.w(tag, msg);
                break;
            case LEVEL_Error:
                Log.e(tag, msg);
                break;
        }
    }

    public static StackTraceElement getCallerStackTraceElement() {
        // Index 5 assumes a fixed call depth from the caller through log or logBle, printLog and
        // this method, so any extra wrapper shifts which frame is reported.
        return Thread.currentThread().getStackTrace()[5];
    }

    public static void log(String msg) {
        if (!enabled) return;
        printLog(tagPre + " " + tag, msg);
    }

    /**
     * 仅对BLE相关的命令开启log
     */
    public static void logBle(String msg) {
        if (!bleEnabled) return;
        printLog(tagPre + " " + tag, msg);
    }

    public static void setEnableLog(boolean en) {
        enabled = en;
    }

    public static void setLogLevel(BtLogLevel lv) {
        level = lv;
    }

    public static void setLogTag(String strTag) {
        tag = strTag;
    }

    public static void setLogTagPre(String preTag) {
        tagPre = preTag;
    }

    private static LogHandlerService handlerService = null;

    public static void setLogHandlerService(LogHandlerService service) {
        handlerService = service;
    }

    public static void log(String strTag, String msg) {
        if (!enabled) return;
        printLog(strTag, msg);
    }

}
