/*
 * Holds a user's height, weight and gender as plain mutable values; the setters overwrite without
 * checks, so any int is kept as given.
 */
package lib.tjd.tjd_data_lib.cfg;

import lib.tjd.tjd_data_lib.enums.wristband.WristbandGenderEnum;

/**
 * 用戶信息 身高 体重 性别
 */
public class BtUserCfg {
    /**
     * 性别
     */
    private WristbandGenderEnum gender = null;
    /**
     * 身高
     */
    private int height = 170;
    /**
     * 体重
     */
    private int weight = 60;

    /**
     * Returns null until setGender is called, since the field starts as null.
     */
    public WristbandGenderEnum getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public void setGender(WristbandGenderEnum gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        // Prints height and weight before gender, which is not the field order; an unset gender
        // shows as null.
        return "BtUserCfg{" +
                "height=" + height +
                ", weight=" + weight +
                ", gender=" + gender +
                '}';
    }
}
