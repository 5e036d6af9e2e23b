/*
 * Carries a single int operation code for the watch camera, set either through the one-argument
 * constructor or through the setter.
 */
package lib.tjd.tjd_data_lib.data.wristband.camera;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * 手表拍照
 */
public class WristbandCameraOption extends WristbandData {
    /**
     * 拍照操作码
     */
    private int cameraOption;

    /**
     * Leaves cameraOption at 0 until setCameraOption is called.
     */
    public WristbandCameraOption() {
    }

    /**
     * 拍照操作码
     */
    public int getCameraOption() {
        return cameraOption;
    }

    /**
     * 拍照操作码
     */
    public void setCameraOption(int cameraOption) {
        this.cameraOption = cameraOption;
    }

    @Override
    public String toString() {
        return "WristbandCameraOption{" +
                "cameraOption=" + cameraOption +
                '}';
    }

    /**
     * Stores the code as given, with no range check.
     */
    public WristbandCameraOption(int cameraOption) {
        this.cameraOption = cameraOption;
    }
}
