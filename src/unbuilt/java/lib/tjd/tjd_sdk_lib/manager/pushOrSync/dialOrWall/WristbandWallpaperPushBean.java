/*
 * Carries the input for a wallpaper push read by WristbandWallpaperPushHelper: the watch info, the
 * screen size and the image as a file path, a Bitmap or RGB565 bytes. When more than one image
 * source is set, the helper lets bytes win over the Bitmap and the Bitmap over the file. The
 * screen size and watch info are read only when the image comes from a file, where they decide the
 * scaled size.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall;

import android.graphics.Bitmap;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.data.wristband.screenPara.WristbandScreenPara;

/**
 * 壁纸推送的数据类
 */
public class WristbandWallpaperPushBean {

    //手表信息
    private  WristbandInfo wristbandInfo;
    //手表的屏幕尺寸对象,在调用这个推送方法之前，需要先调用设备信息里面的查询最新屏幕尺寸信息，
    // 手表尺寸不一样，需要压缩的宽高是不一样的，
    // 所以需要外部给最新的数据，然后不能为空。
    private WristbandScreenPara wristbandScreenPara;
    //文件路径
    private String filePath;
    //文件原始的byte[]，也就是编码后的格式是RGB565
    private byte[] bytes;
    //Bitmap
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String getFilePath() {
        return filePath;
    }

    public WristbandInfo getWristbandInfo() {
        return wristbandInfo;
    }

    public WristbandScreenPara getWristbandScreenPara() {
        return wristbandScreenPara;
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

    public void setWristbandInfo(WristbandInfo wristbandInfo) {
        this.wristbandInfo = wristbandInfo;
    }

    public void setWristbandScreenPara(WristbandScreenPara wristbandScreenPara) {
        this.wristbandScreenPara = wristbandScreenPara;
    }



}
