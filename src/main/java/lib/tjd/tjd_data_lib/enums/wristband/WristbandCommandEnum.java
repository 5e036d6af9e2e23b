package lib.tjd.tjd_data_lib.enums.wristband;

/**
 * Command kinds by name only; no wire code is attached here. Inserting or reordering entries
 * changes the ordinal() of every later entry, so anything keyed on ordinal() shifts with it.
 */
public enum WristbandCommandEnum {
    DEVICE_BASE_INFO,   // 获取设备基础信息的命名
    AUTH_BIND,          // 绑定相关的命名
    DEVICE_STANDARD,    // 获取设备类型和支持功能
    DEVICE_BATTERY,     // 获取电池
    DATE_TIME,          // 时间
    ALARM_CLOCK,        // 闹钟
    USER_INFO,          // 个人信息
    DEVICE_UI_SETTINGS, // 设备展示的设置，包括表盘、锁定界面、菜单样式、锁定界面展示内容等
    DEVICE_FUNCTION,    // 设备已开启的功能
    FIND_DEVICE,        // 查找设备
    FIND_PHONE,         // 查找手机
    LONG_SIT,           // 久坐提醒
    DRINK_WATER,        // 喝水提醒
    MEASURE_MODE,       // 心跳、血压、血氧 测量模式
    MEASURE_RESULT,     // 心跳、血压、血氧 结果
    SYNC_MEASURE_DATA,  // 单纯是让手表立即同步数据到app
    TOTAL_STEP_DATA,    // 同步总记录的计步数据
    DETAILS_STEP_DATA,  // 同步详细的计步数据
    TOTAL_SLEEP_DATA,   // 同步总记录的睡眠数据
    DETAILS_SLEEP_DATA, // 同步详细的睡眠数据
    MSG_PUSH_COUNT,     // 消息推送的计入次数（是否显示消息未读数）
    MSG_PUSH_CONTENT,   // 推送消息的内容
    DEVICE_LANG,        // 设置语言
    MUSIC_CONTROL,      // 音乐的一些特定指令
    SCREEN_PARA,        // 获取屏幕参数
    DIAL_PUSH_SIZE,     // 表盘推送大小
    WALLPAPER_PUSH_SIZE,// 壁纸推送大小
    WEATHER_DATA,       // 天气数据
    MAC_ADDRESS_30,     // 获取30版本的蓝牙mac地址
    CONTACTS_PUSH_SIZE, // 设置APP通讯录
    LAYOUT_PARA,        // 布局参数
    OTHER_FUNCTION,     // 其他功能
    STEP_TARGET,        // 步数目标
    CAMARE_OPTION,      // 设置拍照参数
    DEVICE_TAKEPHOTO,   // 设备开始拍照
    MODIFY_DEVICE_NAME, // 修改设备名字
    HR_MONITOR,         // 心率监测功能设置
    SWITCH_BT30,        // 切换到30版本蓝牙
}
