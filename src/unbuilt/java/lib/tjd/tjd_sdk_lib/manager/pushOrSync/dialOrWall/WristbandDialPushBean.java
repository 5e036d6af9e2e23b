/*
 * Carries the input for a dial push: the watch info, the current MAC address and the image given
 * as a file path, raw bytes or a Bitmap. Every field starts null and has a plain getter and
 * setter, and nothing here stops a caller from setting several image sources at once.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall;

import android.graphics.Bitmap;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;

/**
 * 表盘推送的数据类
 */
public class WristbandDialPushBean {

    //手表信息

    private WristbandInfo wristbandInfo;
    //文件路径
    private String filePath;
    //文件原始的byte[]
    private byte[] bytes;
    //Bitmap
    private Bitmap bitmap;
    //当前的macAddress
    private String macAddress;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public WristbandInfo getWristbandInfo() {
        return wristbandInfo;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setWristbandInfo(WristbandInfo wristbandInfo) {
        this.wristbandInfo = wristbandInfo;
    }


}
