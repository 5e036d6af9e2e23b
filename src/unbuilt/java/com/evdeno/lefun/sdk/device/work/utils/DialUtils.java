/*
 * Answers capability and screen-shape questions about the currently connected wristband, and
 * prepares watch-face binaries for transfer. Each query looks up the cached record for LefunSdk's
 * connecting MAC through DeviceInfoDao, so results reflect whatever was last saved there, and a
 * missing record makes the capability checks return false. getWhScale prefers the stored screen
 * size and falls back to the model-prefix check. cutJieLiWatchHeader works only on files and
 * returns the path of a header-stripped copy.
 */
package com.evdeno.lefun.sdk.device.work.utils;

import com.evdeno.lefun.sdk.LefunSdk;
import com.evdeno.lefun.sdk.other.DeviceInfoDao;
import com.evdeno.lefun.sdk.other.LefunPrint;
import com.evdeno.lefun.sdk.other.model.WristbandInfo;
import com.evdeno.lefun.sdk.other.model.WristbandScreenPara;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class DialUtils {


    /**
     * Returns false when no record is cached for the connecting MAC; otherwise the stored flag
     * decides.
     */
    public static boolean isSupportDialPush() {
        WristbandInfo wristbandInfo = DeviceInfoDao.getWristbandInfo(LefunSdk.INSTANCE.getConnectingMac());
        return wristbandInfo != null && wristbandInfo.isSupportDialPush();
    }


    public static boolean isSupportWallpaperPush() {
        WristbandInfo wristbandInfo = DeviceInfoDao.getWristbandInfo(LefunSdk.INSTANCE.getConnectingMac());
        return wristbandInfo != null && wristbandInfo.isSupportWallPaper();
    }


    /**
     * Matches only the start of the device's internal model hex against two fixed prefixes; an
     * absent record gives false.
     */
    public static final boolean isRectangleScreen_80_160() {
        WristbandInfo wristbandInfo = DeviceInfoDao.getWristbandInfo(LefunSdk.INSTANCE.getConnectingMac());
        if (wristbandInfo != null) {
            String deviceInternalModelHex = wristbandInfo.getDeviceInternalModelHex();
            if (deviceInternalModelHex.startsWith("5031") || deviceInternalModelHex.startsWith("5331")) {
                return true;
            }
        }
        return false;
    }


    /**
     * Divides the stored screen width by its height, so an 80 by 160 screen gives 0.5. If either
     * dimension is missing or not positive, a model-prefix match supplies 0.5 and any other device
     * gets 1.0.
     */
    public static float getWhScale() {
        int wristbandScreenWidth = 0;
        int wristbandScreenHeight = 0;
        WristbandScreenPara paras = DeviceInfoDao.getWristbandScreenPara(LefunSdk.INSTANCE.getConnectingMac());
        if (paras != null && paras.getScreenWidth() > 0) {
            wristbandScreenWidth = paras.getScreenWidth();
        }
        if (paras != null && paras.getScreenHeight() > 0) {
            wristbandScreenHeight = paras.getScreenHeight();
        }

        float rate = 1.0f;
        if (wristbandScreenWidth > 0 && wristbandScreenHeight > 0) {
            rate = (float) wristbandScreenWidth / (wristbandScreenHeight * 1.0f);
        } else {
            if (DialUtils.isRectangleScreen_80_160()) {
                rate = 0.5f;
            }
        }

        if (rate < 0f) {
            rate = 1.0f;
        }

        return rate;
    }

    /**
     * Writes a copy next to the source file, with every ".bin" removed from its name and the first
     * six bytes dropped, and returns the copy's path. It returns null if opening, reading or
     * writing throws, after closing whichever streams were opened.
     */
    public static String cutJieLiWatchHeader(File baseOrigin) {
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(baseOrigin);
            File target = new File(new File(baseOrigin.getParent()), baseOrigin.getName().replace(".bin", ""));
            LefunPrint.i("DialUtils", "读取名称" + baseOrigin.getPath());
            LefunPrint.i("DialUtils", "输出名称" + target.getPath());
            fileOutputStream = new FileOutputStream(target);
            boolean is1stFlush = true;
            int read;
            byte[] bytess = new byte[1024];
            // Chunks are up to 1024 bytes and only the first one is trimmed, so a file shorter
            // than six bytes makes the write length negative, which throws and leads to the null
            // return.
            while ((read = fileInputStream.read(bytess)) != -1) {
                if (is1stFlush) {
                    // skip the 6-byte header at the start of the file
                    is1stFlush = false;
                    fileOutputStream.write(bytess, 6, read - 6);
                } else {
                    fileOutputStream.write(bytess, 0, read);
                }
                fileOutputStream.flush();
            }

            // Errors while closing are only logged here, so the copy's path is still returned.
            try {
                fileOutputStream.close();
                fileInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return target.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(fileOutputStream);
            closeQuietly(fileInputStream);
        }
        return null;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
