/*
 * Carries one reminder interval for long-sit reminders, in the same shape as the drink-water
 * class, with no range check on the value.
 */
package lib.tjd.tjd_data_lib.data.wristband.longSit;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandLongSit extends WristbandData {
    
    private int remindInterval;
    
    public WristbandLongSit() { }
    
    public int getRemindInterval() { return remindInterval; }
    
    public void setRemindInterval(int remindInterval) { this.remindInterval = remindInterval; }
    
    @Override
    public String toString() {
        return "BtLongSit{" +
                "remindInterval=" + remindInterval +
                '}';
    }
    /**
     * The no-argument form leaves the interval at 0.
     */
    public WristbandLongSit(int remindInterval) {
        
        this.remindInterval = remindInterval;
    }
}
