/*
 * Recomputes distance and calories for step records and overwrites those fields in the record
 * passed in, then returns that same object. Height is mapped to a step length in cm through a
 * table. Distance is rounded to whole metres, and calories come from that distance and the weight.
 * A null config, or a height or weight of zero or less, falls back to 170 and 60; a non-null
 * config gets these defaults written into it.
 */
package lib.tjd.tjd_data_lib.utils.wristband;

import lib.tjd.tjd_data_lib.cfg.BtUserCfg;
import lib.tjd.tjd_data_lib.data.wristband.step.WristbandStepPartData;
import lib.tjd.tjd_data_lib.data.wristband.step.WristbandStepTotal;

public class WristbandStepPatchUtils {


    /**
     * 步长表（身高50~190，每10一档）
     */
    final static int[] stepLengthTable =
            {20, 22, 25, 29, 33, 37, 40, 44, 48, 51, 55, 59, 62, 66, 70};

    /**
     * 通过步数，获得里程。单位为米
     *
     * @param step       步数
     * @param userHeight 身高
     */
    private static int calculateDistance(int step, int userHeight) {
        // 根据身高从步长表中获取步长
        int stepDistance = lookupStepLength(userHeight);

        // 步长单位为cm，结果换算为米
        int distance = step * stepDistance;

        // 四舍五入
        if ((distance / 10) % 10 > 4) {
            distance += 100;
        }
        return distance / 100;
    }

    /**
     * 通过身高，从表中获取实际步长
     *
     * @param userHeight 身高
     */
    static int lookupStepLength(int userHeight) {

        if (userHeight < 50) {
            userHeight = 50;
        }
        if (userHeight > 190) {
            userHeight = 190;
        }
        // 不是10的倍数时向上取整到10的倍数
        if (userHeight % 10 != 0) {
            int y = userHeight / 10;
            userHeight = (y + 1) * 10;
        }

        // 设置默认步长
        int stepLength = 20;

        // 查表获取步长
        for (int i = 0; i < 15; i++) {
            if (userHeight == (i * 10 + 50)) {
                stepLength = stepLengthTable[i];
                break;
            }
        }
        return stepLength;
    }

    /**
     * 通过里程和体重计算卡路里
     *
     * @param step   里程
     * @param weight 体重，单位为KG
     */
    private static int calculateCalorie(int step, int weight) {
        // 热量 = 6 × 体重 × 里程 / 10000
        int calorie = 6 * weight * step;

        // 四舍五入
        if ((calorie / 1000) % 10 > 4) {
            calorie += 10000;
        }
        calorie = calorie/ 10 / 1000;
        return calorie;
    }

    /**
     * 矫正单节点计步数据
     */
    public static WristbandStepPartData patchPartStep(WristbandStepPartData partData, BtUserCfg userCfg) {
        if(userCfg ==null){
            userCfg = new BtUserCfg();
            userCfg.setWeight(60);
            userCfg.setHeight(170);
        }
        if (userCfg.getHeight() <= 0) {
            userCfg.setHeight(170);
        }
        if (userCfg.getWeight() <= 0) {
            userCfg.setWeight(60);
        }
        // 矫正里程
        int distance = calculateDistance(partData.getStep(), userCfg.getHeight());
        partData.setDistance(distance);
        // 矫正卡路里
        int calorie = calculateCalorie(partData.getDistance(), userCfg.getWeight());
        partData.setCalorie(calorie);
        return partData;
    }

    /**
     * 矫正总计计步数据
     */
    public static WristbandStepTotal patchTotalStep(WristbandStepTotal totalData, BtUserCfg userCfg) {
        if (userCfg == null) {
            userCfg = new BtUserCfg();
            userCfg.setWeight(60);
            userCfg.setHeight(170);
        }
        if (userCfg.getHeight() <= 0) {
            userCfg.setHeight(170);
        }
        if (userCfg.getWeight() <= 0) {
            userCfg.setWeight(60);
        }
        // 矫正里程
        int distance = calculateDistance(totalData.getStepTotal(), userCfg.getHeight());
        totalData.setDistanceTotal(distance);
        // 矫正卡路里
        int calorie = calculateCalorie(totalData.getDistanceTotal(), userCfg.getWeight());
        totalData.setCalorieTotal(calorie);
        return totalData;
    }
}
