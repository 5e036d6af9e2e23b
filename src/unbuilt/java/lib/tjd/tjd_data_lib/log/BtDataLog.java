/*
 * Static logger that puts the calling class, method and line in front of each message when
 * showCallerInfo is set, then writes it to Android's Log. Every setting lives in static fields
 * shared by all callers. setEnableLog(false) turns both log overloads into no-ops.
 */
package lib.tjd.tjd_data_lib.log;

import android.util.Log;

public class BtDataLog {
    private static String logTagPrefix = "___BT_SDK___";
    private static String logTag = "Bt";

    private static BtDataLogLevel logLevel = BtDataLogLevel.LEVEL_Error;

    private static boolean enableLog = true;

    private static boolean showCallerInfo = true;

    private static void printLog(String tag, String msg) {
        if (!enableLog) {
            return;
        }
        if (showCallerInfo) {
            StackTraceElement caller = getCallerStackTraceElement();
            String callerInfo = formatCallerInfo(caller);
            msg = "[" + callerInfo + "]：" + msg;
        }

        // The global level picks the priority for every message; it filters nothing out. At the
        // default LEVEL_Error, every message goes through Log.e.
        switch (logLevel) {
            case LEVEL_Verbose:
                Log.v(tag, msg);
                break;
            case LEVEL_Debug:
                Log.d(tag, msg);
                break;
            case LEVEL_Info:
                Log.i(tag, msg);
                break;
            case LEVEL_Warn:
                Log.w(tag, msg);
                break;
            case LEVEL_Error:
                Log.e(tag, msg);
                break;
            default:
                break;
        }
    }

    private static String formatCallerInfo(StackTraceElement caller) {
        String className = caller.getClassName();
        // lastIndexOf returns -1 when the class has no package, so the +1 keeps the whole name;
        // "a.b.Foo" gives "Foo".
        String simpleName = className.substring(className.lastIndexOf(".") + 1);
        return String.format("%s.%s(L:%d)", simpleName, caller.getMethodName(), caller.getLineNumber());
    }

    /**
     * 获取调用日志方法的位置（固定取堆栈第5层）
     */
    public static StackTraceElement getCallerStackTraceElement() {
        // Index 5 assumes a fixed call depth from the public log methods through printLog. A call
        // from any other depth reports the wrong frame, and a shallower stack throws
        // ArrayIndexOutOfBoundsException.
        return Thread.currentThread().getStackTrace()[5];
    }

    /**
     * 默认打印
     */
    public static void log(String msg) {
        if (!enableLog) {
            return;
        }
        // The default tag joins the prefix and the tag with a space, which gives "___BT_SDK___ Bt"
        // until a setter changes them.
        String tag = logTagPrefix + " " + logTag;
        printLog(tag, msg);
    }

    /**
     * 开启日志打印
     *
     * @param isEnableLog 是否开启
     */
    public static void setEnableLog(boolean isEnableLog) {
        enableLog = isEnableLog;
    }

    /**
     * 设置日志级别
     */
    public static void setLogLevel(BtDataLogLevel logLevel) {
        BtDataLog.logLevel = logLevel;
    }

    /**
     * 设置Tag
     */
    public static void setLogTag(String tag) {
        logTag = tag;
    }

    /**
     * 设置Tag前缀
     */
    public static void setLogTagPre(String tagPre) {
        logTagPrefix = tagPre;
    }

    /**
     * 打印指定Tag
     */
    public static void log(String tag, String msg) {
        if (!enableLog) {
            return;
        }
        // The caller's tag is used as given, with no prefix added.
        printLog(tag, msg);
    }
}
