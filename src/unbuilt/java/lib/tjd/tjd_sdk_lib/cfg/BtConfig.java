/*
 * Carries the SDK's Bluetooth behavior settings as mutable fields with defaults: a default
 * WristbandProduct value, automatic connect and reconnect both on, a message-push interval of 50,
 * a single-packet timeout of 3000, and an optional per-product override. BleConnManagerImpl reads
 * the interval on each successful write during a message push and passes it to Thread.sleep, so
 * there it is in milliseconds. A value of 0 or less skips the pause.
 */
package lib.tjd.tjd_sdk_lib.cfg;

import lib.tjd.tjd_sdk_lib.cfg.custom.CustomProductDifferencesCfg;
import lib.tjd.tjd_sdk_lib.enums.WristbandProduct;

public class BtConfig {
    private WristbandProduct wristbandProduct = WristbandProduct.LEFUN;
    /**是否连接蓝牙后重新启动连接*/
    private boolean autoConnAfterBleEnable = true;
    /**是否自动重连*/
    private boolean autoReConn = true;
    /**单包数据发送间隔*/
    private int msgPushInterval = 50;
    /**分包发送时，两包之间后的超时检测时间*/
    private int singlePackTimeout = 3000;
    /**自定义不同产品的数据*/
    private CustomProductDifferencesCfg customProductDifferencesCfg;

    public CustomProductDifferencesCfg getCustomProductDifferencesCfg() {
        return customProductDifferencesCfg;
    }

    public int getMsgPushInterval() {
        return msgPushInterval;
    }

    public int getSinglePackTimeout() {
        return singlePackTimeout;
    }

    public WristbandProduct getWristbandProduct() {
        return wristbandProduct;
    }

    public boolean isAutoConnAfterBleEnable() {
        return autoConnAfterBleEnable;
    }

    public boolean isAutoReConn() {
        return autoReConn;
    }

    public void setAutoConnAfterBleEnable(boolean autoConnAfterBleEnable) {
        this.autoConnAfterBleEnable = autoConnAfterBleEnable;
    }

    public void setAutoReConn(boolean autoReConn) {
        this.autoReConn = autoReConn;
    }

    public void setCustomProductDifferencesCfg(CustomProductDifferencesCfg customProductDifferencesCfg) {
        this.customProductDifferencesCfg = customProductDifferencesCfg;
    }

    public void setMsgPushInterval(int msgPushInterval) {
        this.msgPushInterval = msgPushInterval;
    }

    public void setSinglePackTimeout(int singlePackTimeout) {
        this.singlePackTimeout = singlePackTimeout;
    }

    public void setWristbandProduct(WristbandProduct wristbandProduct) {
        this.wristbandProduct = wristbandProduct;
    }
}
