/*
 * Carries one reminder interval for drink-water reminders, set through either the one-argument
 * constructor or the setter.
 */
package lib.tjd.tjd_data_lib.data.wristband.drinkWater;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandDrinkWater extends WristbandData {
    
    private int remindInterval;
    
    public WristbandDrinkWater() { }
    
    public int getRemindInterval() { return remindInterval; }
    
    public void setRemindInterval(int remindInterval) { this.remindInterval = remindInterval; }
    
    /**
     * Log output starts with BtDrinkWater rather than the class name, so search logs for that tag.
     */
    @Override
    public String toString() {
        return "BtDrinkWater{" +
                "remindInterval=" + remindInterval +
                '}';
    }
    public WristbandDrinkWater(int remindInterval) {
        
        this.remindInterval = remindInterval;
    }
}
