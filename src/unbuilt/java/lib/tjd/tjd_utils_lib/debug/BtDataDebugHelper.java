/*
 * Holds one shared debug callback behind a static instance that setInstance can replace. While
 * enabled is false, the getter returns null and the setter drops its argument.
 */
package lib.tjd.tjd_utils_lib.debug;

/**
 * 持有调试回调的单例
 *
 * */
public class BtDataDebugHelper {
    private static BtDataDebugHelper instance = new BtDataDebugHelper();

    public static BtDataDebugHelper getInstance() {
        return instance;
    }

    public static void setInstance(BtDataDebugHelper instance) {
        BtDataDebugHelper.instance = instance;
    }


    protected BtDebugCallback callback;

    private boolean enabled = true;

    private BtDataDebugHelper() {

    }

    public BtDebugCallback getBtDebugCallback() {
        if (!enabled) return null;
        return callback;
    }

    /**
     * Because the callback lives on the instance, it is lost if setInstance later installs a
     * different holder.
     */
    public void setBtDebugCallback(BtDebugCallback callback) {
        if (!enabled) return;
        this.callback = callback;
    }


}
