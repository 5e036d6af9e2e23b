/*
 * Holds the layout choices for a wristband dial or wallpaper as four enum values: a color, a
 * position for the time, and the content shown above and below it. Callers fill it through the
 * setters and read it back through the getters. There is no value constructor and no validation,
 * so each field stays null until it is set.
 */
package lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandLayoutColorEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandLayoutContentEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandLayoutPositionEnum;

public class WristbandLayoutPara extends WristbandData {
    
    private WristbandLayoutColorEnum                              color;
    /**
     * The bottom and top content share one enum type, so any content value can go on either side,
     * and the same value may be set for both.
     */
    private WristbandLayoutContentEnum                            timeBottomContent;
    private WristbandLayoutPositionEnum                           timePosition;
    private WristbandLayoutContentEnum                            timeTopContent;
    
    public WristbandLayoutColorEnum getColor() {
        return color;
    }
    
    public WristbandLayoutContentEnum getTimeBottomContent() {
        return timeBottomContent;
    }
    
    public WristbandLayoutPositionEnum getTimePosition() {
        return timePosition;
    }
    
    
    public WristbandLayoutContentEnum getTimeTopContent() {
        return timeTopContent;
    }
    
    public void setColor(WristbandLayoutColorEnum color) {
        this.color = color;
    }
    
    public void setTimeBottomContent(WristbandLayoutContentEnum timeBottomContent) {
        this.timeBottomContent = timeBottomContent;
    }
    
    public void setTimePosition(WristbandLayoutPositionEnum timePosition) {
        this.timePosition = timePosition;
    }
    
    public void setTimeTopContent(WristbandLayoutContentEnum timeTopContent) {
        this.timeTopContent = timeTopContent;
    }
}
