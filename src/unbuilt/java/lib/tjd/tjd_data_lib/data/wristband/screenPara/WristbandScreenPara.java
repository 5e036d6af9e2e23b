/*
 * Groups screen width, height, shape and a maximum push length into one record derived from the
 * shared band data base type. The ints default to zero and the shape to null until their setters
 * run, and no setter checks its value, so a zero width or height may mean the field was never
 * filled.
 */
package lib.tjd.tjd_data_lib.data.wristband.screenPara;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandScreenShapeEnum;

public class WristbandScreenPara extends WristbandData {
    private int maxPushLength;
    private int screenHeight;
    private int screenWidth;
    /**
     * Null until set, and the getter then returns null, so callers must check before switching on
     * it.
     */
    private WristbandScreenShapeEnum wristbandScreenShapeEnum;

    public int getMaxPushLength() {
        return maxPushLength;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public WristbandScreenShapeEnum getWristbandScreenShapeEnum() {
        return wristbandScreenShapeEnum;
    }

    public void setMaxPushLength(int maxPushLength) {
        this.maxPushLength = maxPushLength;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setWristbandScreenShapeEnum(WristbandScreenShapeEnum wristbandScreenShapeEnum) {
        this.wristbandScreenShapeEnum = wristbandScreenShapeEnum;
    }
}
