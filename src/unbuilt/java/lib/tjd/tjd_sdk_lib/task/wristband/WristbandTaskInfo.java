/*
 * Describes one queued watch command: the command enum, an optional operation type telling which
 * method to use, optional WristbandData and a free-text label. Four constructors cover the command
 * alone or with either or both optional parts, and anything not passed stays null until its setter
 * is called.
 */
package lib.tjd.tjd_sdk_lib.task.wristband;

import lib.tjd.tjd_data_lib.ble.wristband.WristbandDataOpsType;
import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;

/**
 * 手表的队列命令数据类
 */
public class WristbandTaskInfo {

    //调用的命令
    private WristbandCommandEnum wristbandCommandEnum;

    //用的哪一种方法？
    private WristbandDataOpsType opsType;

    //WristbandData,可以为空
    private WristbandData wristbandData;

    /**
     * Optional label, null unless set.
     */
    private String  taskInfo;

    /**
     * 构建执行命令
     *
     * @param wristbandCommandEnum
     */
    public WristbandTaskInfo(WristbandCommandEnum wristbandCommandEnum) {
        // Leaves opsType and wristbandData null.
        this.wristbandCommandEnum = wristbandCommandEnum;
    }

    public WristbandDataOpsType getOpsType() {
        return opsType;
    }

    public String getTaskInfo() {
        return taskInfo;
    }

    public WristbandCommandEnum getWristbandCommandEnum() {
        return wristbandCommandEnum;
    }

    public WristbandData getWristbandData() {
        return wristbandData;
    }

    public void setOpsType(WristbandDataOpsType opsType) {
        this.opsType = opsType;
    }

    /**
     * Returns this, unlike the other setters, so a label can be chained onto construction, as in
     * new WristbandTaskInfo(cmd).setTaskInfo(label).
     */
    public WristbandTaskInfo setTaskInfo(String taskInfo) {
        this.taskInfo = taskInfo;
        return this;
    }

    public void setWristbandCommandEnum(WristbandCommandEnum wristbandCommandEnum) {
        this.wristbandCommandEnum = wristbandCommandEnum;
    }

    public void setWristbandData(WristbandData wristbandData) {
        this.wristbandData = wristbandData;
    }

    /**
     * 构建执行命令
     *
     * @param wristbandCommandEnum
     * @param opsType              使用哪一个方法
     */
    public WristbandTaskInfo(WristbandCommandEnum wristbandCommandEnum, WristbandDataOpsType opsType) {
        // wristbandData stays null with this form.
        this.wristbandCommandEnum = wristbandCommandEnum;
        this.opsType = opsType;
    }

    /**
     * 构建执行命令
     *
     * @param wristbandCommandEnum
     * @param wristbandData
     */
    public WristbandTaskInfo(WristbandCommandEnum wristbandCommandEnum, WristbandData wristbandData) {
        // opsType stays null with this form, unlike the three-argument one.
        this.wristbandCommandEnum = wristbandCommandEnum;
        this.wristbandData = wristbandData;
    }

    /**
     * 构建执行命令
     *
     * @param wristbandCommandEnum
     * @param opsType              使用哪一个方法
     * @param wristbandData
     */
    public WristbandTaskInfo(WristbandCommandEnum wristbandCommandEnum, WristbandDataOpsType opsType, WristbandData wristbandData) {
        this.wristbandCommandEnum = wristbandCommandEnum;
        this.opsType = opsType;
        this.wristbandData = wristbandData;
    }
}
