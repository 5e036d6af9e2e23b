/*
 * Bundles the wearer's gender, height, weight and age with a reference to a WristbandExpandFunInfo
 * holding feature flags. It extends the shared band data base type; getters and setters pass
 * values through unchanged, and toString prints the flag object through its own toString.
 */
package lib.tjd.tjd_data_lib.data.wristband.userinfo;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandGenderEnum;

public class WristbandUserInfo extends WristbandData {
    /**
     * Neither constructor sets this, so it stays null until setWristbandExpandFunInfo is called;
     * callers must check before reading its flags, and toString then prints null for it.
     */
    private WristbandExpandFunInfo wristbandExpandFunInfo;
    private WristbandGenderEnum wristbandGenderEnum;
    private int height;
    private int weight;
    private int age;

    public WristbandUserInfo() {
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public WristbandExpandFunInfo getWristbandExpandFunInfo() {
        return wristbandExpandFunInfo;
    }

    public WristbandGenderEnum getWristbandGenderEnum() {
        return wristbandGenderEnum;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWristbandExpandFunInfo(WristbandExpandFunInfo wristbandExpandFunInfo) {
        this.wristbandExpandFunInfo = wristbandExpandFunInfo;
    }

    public void setWristbandGenderEnum(WristbandGenderEnum wristbandGenderEnum) {
        this.wristbandGenderEnum = wristbandGenderEnum;
    }

    @Override
    public String toString() {
        return "WristbandUserInfo{" +
                "wristbandGenderEnum=" + wristbandGenderEnum +
                ", height=" + height +
                ", weight=" + weight +
                ", age=" + age +
                ", wristbandExpandFunInfo=" + wristbandExpandFunInfo +
                '}';
    }

    /**
     * Fills only the four profile fields and leaves the feature-flag reference null. No value is
     * range-checked, so height and weight keep whatever units the caller uses.
     */
    public WristbandUserInfo(WristbandGenderEnum wristbandGenderEnum, int height, int weight, int age) {
        this.wristbandGenderEnum = wristbandGenderEnum;
        this.height = height;
        this.weight = weight;
        this.age = age;
    }
}
