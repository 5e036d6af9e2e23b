/*
 * Holds the byte codes of a packet protocol between the phone and the device: the packet type, the
 * action sub-command, the command code, and the argument values each command takes. Small static
 * predicates classify single bytes, and generateCommand builds an outgoing packet from a type, a
 * command code, a sequence number and an optional payload. Fields in an interface are implicitly
 * public static final, so every constant is a compile-time byte compared with ==. The same small
 * values recur across groups, so a byte such as 0x01 has meaning only alongside the command it
 * belongs to.
 */
package com.telroto.sdk;

public interface TelroToCommandConst {

    /**
     * 一、CMD_TYPE(1Byte)
     * 表示该包的类型，包括：
     * 类型：数值：
     * 读数据：0x01
     * 应 答：0x02
     * 通 知：0x03
     */
    interface CommandType {

        /**
         * generateCommand writes the chosen type into byte 1 of the packet, and these three are
         * the only values isValidCommandType accepts.
         */
        byte REQUEST = 0x01;
        byte RESPONSE = 0x02;
        byte NOTIFY = 0x03;

        /**
         * True for exactly 0x01, 0x02 or 0x03. Any other byte, including 0x00, returns false.
         */
        static boolean isValidCommandType(byte commandType) {
            return commandType == REQUEST || commandType == RESPONSE || commandType == NOTIFY;
        }

        /**
         * A byte that passes isValidCommandType but fails both isResponse and isNotify can only be
         * REQUEST.
         */
        static boolean isResponse(byte commandType) {
            return commandType == RESPONSE;
        }

        static boolean isNotify(byte commandType) {
            return commandType == NOTIFY;
        }
    }

    /**
     * 二、ACTION_CMD(1Byte)
     * 表示当前包的子命令，包括：
     * 类型：数值：
     * 查询：0x00
     * 设置/推送数据：0x01
     * 停止/开始来电提醒：0x00/0x01
     * 数据透传：0x02
     * 推送天气信息：0x02
     */
    interface ActionCmd {

        /**
         * These share the values 0x00 to 0x02 with the incoming-call, weather and message
         * constants below. Which name applies depends on the command code that the sub-command
         * travels with.
         */
        byte QUERY = 0x00;
        byte SET = 0x01;
        byte TRANSPORT_DATA = 0x02;

        byte STOP_INCOMING_PHONE = 0x00;
        byte START_INCOMING_PHONE = 0x01;
        byte SYNC_WEATHER = 0x02;

        /**
         * MESSAGE_SETTING and MESSAGE_PUSH reuse 0x00 and 0x01, the bytes of QUERY and SET.
         */
        byte MESSAGE_SETTING = 0x00;
        byte MESSAGE_PUSH = 0x01;

        /**
         * Accepts only 0x00 and 0x01. TRANSPORT_DATA and SYNC_WEATHER, both 0x02, return false
         * here; isActionTransportData is the predicate that matches 0x02.
         */
        static boolean isValidActionCmd(byte actionCmd) {
            return actionCmd == SET || actionCmd == QUERY;
        }

        static boolean isActionSet(byte actionCmd) {
            return actionCmd == SET;
        }

        static boolean isActionTransportData(byte actionCmd) {
            return actionCmd == TRANSPORT_DATA;
        }
    }

    /**
     * 三、COMMAND(1Byte)
     * 单片机和手机互相发送的命令包都是包括这一部分数据，具体命令如下：
     * 命名名称：数值：
     * 同步时间：0x50
     * 获取电量：0x51
     * 屏幕亮度：0x52
     * 语言设置：0x53
     * 单位设置：0x54
     * 恢复出厂设置：0x55
     * 屏幕显示时间设置：0x56
     * 勿扰模式：0x57
     * 寻找设备：0x58
     * 寻找手机：0x59
     * 天气单位：0x5A
     * 时间单位：0x5B
     * 设备信息：0x5C
     * 手机类型：0x5D
     * 个人信息：0x70
     * 目标设置：0xB0
     * 消息推送：0xA0
     * 天气推送：0xA1
     * 定制表盘推送：0xE0
     * 打开或关闭免打扰模式：0XA6
     * 联系人设置：0xA4
     * 来电提醒：0xA5
     * 报警设置：0x83
     * 设备绑定功能码：0x81
     * 完成通知功能码：0x82
     * 间隔提醒：0x85
     * 社交开关设置：0x86
     * 设备开关设置：0x80
     * 远程拍照：0X91
     * 音乐控制：0X90
     * 自动心率监测时间段设置：0xBA
     * 长坐提醒：0XBC
     * HRV 数据：0XBD
     * 静息心率报警范围：0xBB
     * 自动睡眠监测时间段设置：0xB6
     * 静态心率数据删除：0xb8
     * 实时测量数据上报开关：0xc4
     * 实时测量数据：0xc5
     * 自动测量间隔时间：0xc6
     */
    interface Command {

        /**
         * generateCommand writes one of these into byte 2 of the packet. Codes of 0x80 and above
         * exceed Java's signed byte range and need the (byte) cast. For example, 0xB0 is stored as
         * -80, which still equals a byte read with the same bits, so == comparisons against
         * received bytes work.
         */
        byte SYNC_TIME = 0X50;
        byte GET_BATTERY = 0X51;

        byte SCREEN_BRIGHTNESS = 0X52;
        byte LANGUAGE = 0X53;
        byte DEVICE_UNIT = 0X54;

        byte RESTORE_FACTORY_SETTINGS = 0X55;
        byte SCREEN_TIME = 0X56;
        byte DO_NOT_DISTURB = 0X57;

        byte FIND_DEVICE = 0X58;
        byte FIND_PHONE = 0X59;
        byte WEATHER_UNIT = 0X5a;
        byte TIME_UNIT = 0X5b;

        byte DEVICE_INFO = 0X5c;
        byte PHONE_TYPE = 0X5d;
        byte PERSONAL_INFO = 0X70;
        byte TARGET_SETTING = (byte) 0XB0;

        byte MESSAGE_PUSH = (byte) 0XA0;
        byte WEATHER_PUSH = (byte) 0XA1;
        /**
         * The 0xE0 to 0xE3 codes sit together. Every command code must stay distinct, since two
         * commands with one value could not be told apart in a packet.
         */
        byte QRCODE_SETTING = (byte) 0XE3;
        byte CUSTOM_DIAL_PUSH_SETTING = (byte) 0XE1;
        byte DIAL_PUSH = (byte) 0XE0;

        byte INCOMING_MUTE = (byte) 0XA6;
        byte CONTACT_SETTING = (byte) 0XA4;
        byte INCOMING_CALL = (byte) 0XA5;
        byte ALARM = (byte) 0X83;
        byte DEVICE_BIND = (byte) 0X81;

        byte DEVICE_BIND_FINISH = (byte) 0X82;
        byte INTERVAL_REMIND = (byte) 0X85;
        byte SOCIAL_SWITCH_SETTING = (byte) 0X86;
        byte DEVICE_SWITCH_SETTING = (byte) 0X80;

        byte REMOTE_PHOTO = (byte) 0X91;
        byte MUSIC_CONTROL = (byte) 0X90;
        /**
         * Case of the hex digits does not matter: 0xba and 0XBA both become -70 after the cast.
         */
        byte AUTO_HEART_RATE_MONITOR_INTERVAL = (byte) 0xba;
        byte LONG_SIT_REMINDER = (byte) 0Xbc;

        byte HEART_RATE_ALARM_RANGE = (byte) 0xbb;

        byte AUTO_SLEEP_MONITOR_TIME = (byte) 0xb6;
        byte HEART_RATE_DATA_DELETE = (byte) 0xb8;
        byte REALTIME_MEASURE_REPORT_SWITCH = (byte) 0xc4;
        byte REALTIME_MEASURE_DATA = (byte) 0xc5;

        byte AUTO_MEASURE_INTERVAL = (byte) 0xc6;
        /**
         * The codes from here to the end of the group all lie between 0xb3 and 0xca. Groups named
         * after the sleep, sports and timed sports data commands appear further down.
         */
        byte SLEEP_DATA = (byte) 0xb5;
        byte SPORTS_DATA = (byte) 0xb3;

        byte TIMED_SPORTS_DATA_TOTAL_COUNT = (byte) 0xc0;
        byte TIMED_SPORTS_DATA_DELETE = (byte) 0xc2;
        byte TIMED_SPORTS_DATA = (byte) 0xc1;
        byte STATIC_CALORIE_SWITCH = (byte) 0xbe;

        byte QUICKLY_HEART_RATE_DATA = (byte) 0xbf;
        byte HRV_DATA = (byte) 0xbd;
        byte HEART_RATE_DATA = (byte) 0xb9;
        byte LATEST_MEASURE_DATA = (byte) 0xca;
        byte SLEEP_HISTORY_DATA = (byte) 0xc9;
        byte STEP_COUNT_HISTORY_DATA = (byte) 0xc8;
        byte STEP_COUNT_TOADY_DATA = (byte) 0xc7;
    }

    /**
     * 测量数据类型
     */
    interface MeasureType {
        /**
         * Three consecutive values from 0x00, one byte naming which measurement is meant.
         */
        byte HEART_RATE = 0X00;
        byte BLOOD_OXYGEN = 0X01;
        byte BLOOD_PRESSURE = 0X02;
    }

    /**
     * 最新的测量数据类型
     */
    interface LatestMeasureData {
        byte STEP_CALORIES_DISTANCE = 0X00;
        byte HEART_PRESSURE_OXYGEN = 0X01;
    }

    /**
     * 历史睡眠数据操作命令
     */
    interface SleepHistoryActionCmd {
        /**
         * Delete is 0x02 here, 0x01 in SportsHistoryActionCmd and 0x00 in
         * TimedSportsDataActionCmd, so each data kind must use its own group's constant.
         */
        byte QUERY = 0X00;
        byte DELETE = 0X02;
    }

    /**
     * 历史运动数据操作命令
     */
    interface SportsHistoryActionCmd {
        byte QUERY = 0X00;
        byte DELETE = 0X01;
    }

    /**
     * 定时运动数据命令
     */
    interface TimedSportsDataActionCmd {
        byte DELETE = 0X00;
    }


    /**
     * 圆形手表上屏幕形状类型
     */
    interface ScreenShape {
        byte RECTANGLE = 0X00;
        byte CIRCLE = 0X01;
        byte RING = 0X02;
    }

    /**
     * 删除的心率数据的类型，分两类：一类是心率数据，从历史心率，最新自动测量的心率，一键心率中删除；
     * 另一类是HRV数据从歷史HRV数据中删除
     */
    interface HeartRateDataDeleteType {
        /**
         * 心率数据删除
         */
        byte HEART_RATE_DELETE = 0X00;
        /**
         * HRV数据删除
         */
        byte HRV_DELETE = 0X01;
    }

    /**
     * 自动睡眠监测时间段设置 和 自动心率监测时间段设置时的类型，分两类：一类是特定时间段，另一类是全天的时间设置
     */
    interface AutoSleepMonitorCycle {
        /**
         * 特定时间段监测
         */
        byte SPECIAL_TIME_MONITOR = 0X00;
        /**
         * 全天候监测
         */
        byte ALL_DAY_MONITOR = 0X01;
    }

    /**
     * 来电勿扰模式设置时的类型
     */
    interface IncomingMuteSettingType {
        /**
         * 常规模式
         */
        byte NORMAL = 0X00;
        /**
         * 静默模式
         */
        byte MUTE = 0X01;
    }

    /**
     * 联系人操作命令
     */
    interface ContactSettingType {
        /**
         * ADD to DELETE_ALL take the same four values, 0x00 to 0x03, as AlarmSetType.
         */
        byte ADD = 0x00;
        byte EDIT = 0x01;
        byte DELETE = 0x02;
        byte DELETE_ALL = 0x03;
    }

    /**
     * 联系人查询类型
     */
    interface ContactQueryType {
        /**
         * Three selectors, 0x00 to 0x02, laid out in parallel with AlarmType.
         */
        byte CONTACT_COUNT = 0x00;
        byte CONTACT_LIST = 0x01;
        byte ADD_CONTACT_INDEX = 0x02;

    }


    /**
     * 远程拍照界面操作命令
     */
    interface CameraActionCmd {
        /**
         * 远程拍照
         */
        byte REMOTE_PHOTO = 0X00;

        /**
         * 退出APP拍照
         */
        byte EXIT_APP_PHOTO = 0X01;

        /**
         * 打开APP拍照
         */
        byte OPEN_APP_PHOTO = 0X02;
    }

    /**
     * 自拍界面操作命令
     */
    interface CameraControl {
        /**
         * 关闭摄像头
         */
        byte CLOSE = 0X00;

        /**
         * 打开摄像头
         */
        byte OPEN = 0X01;
    }

    /**
     * 音乐控制
     */
    interface MusicControl {
        /**
         * 暂停播放
         */
        byte PAUSE = 0X00;

        /**
         * 开始播放
         */
        byte PLAY = 0X01;

        /**
         * 上一首
         */
        byte PREVIOUS = 0X02;

        /**
         * 下一首
         */
        byte NEXT = 0X03;

        /**
         * 音量加
         */
        byte VOLUME_UP = 0X04;

        /**
         * 音量减
         */
        byte VOLUME_DOWN = 0X05;
    }

    /**
     * 充电状态
     */
    interface ChargeStatus {
        /**
         * 正在充电
         */
        byte CHARGING = 0X01;
    }

    /**
     * 手机绑定状态
     */
    interface DeviceBindControl {
        /**
         * 开始绑定的命令
         */
        byte START_BIND = 0X00;

        /**
         * 绑定完成命令
         */
        byte BIND_COMPLETE = 0X01;

        /**
         * 解除绑定
         */
        byte UNBIND = 0X02;
    }

    /**
     * 开关类型
     */
    interface SwitchType {
        /**
         * 社交开关设置中，0表示社交开关
         */
        byte SOCIAL_SWITCH = 0X00;
    }

    /**
     * 间隔提醒的种类设置
     */
    interface IntervalReminderType {
        /**
         * 久坐提醒
         */
        byte LONG_SIT = 0X00;
        /**
         * 喝水提醒
         */
        byte DRINK_WATER = 0X01;
        /**
         * 测心率提醒
         */
        byte HEART_RATE_MEASURE = 0X02;
        /**
         * 眼保健操提醒
         */
        byte OVERLOOKING = 0X03;
        /**
         * 运动提醒
         */
        byte SPORT = 0X04;
        /**
         * 吃药提醒
         */
        byte TAKE_MEDICINE = 0X05;
        /**
         * 阅读提醒
         */
        byte READ = 0X06;
        /**
         * 旅游提醒
         */
        byte TRAVEL = 0X07;
        /**
         * 睡眠提醒
         */
        byte SLEEP = 0X08;
    }

    /**
     * Values 0x00 to 0x03 match ContactSettingType one for one.
     */
    interface AlarmSetType {
        byte ADD = 0x00;
        byte EDIT = 0x01;
        byte DELETE = 0x02;
        byte DELETE_ALL = 0x03;
    }

    /**
     * Same three selector values as ContactQueryType, in the same order.
     */
    interface AlarmType {
        byte ALARM_MAX_COUNT = 0x00;
        byte ALARM_DATA = 0x01;
        byte FIRST_UNUSED_ALARM_INDEX = 0x02;
    }

    /**
     * 性别
     */
    interface Sex {
        /**
         * 男
         */
        byte MALE = 0X00;

        /**
         * 女
         */
        byte FEMALE = 0X01;

        /**
         * Only 0x00 counts as male. FEMALE and any unexpected byte both return false.
         */
        static boolean isMale(byte sex) {
            return sex == MALE;
        }
    }

    /**
     * 数据类型
     */
    interface DataType {
        /**
         * 手机类型
         */
        byte PHONE_TYPE = 0X00;

        /**
         * 屏幕信息
         */
        byte SCREEN_INFO = 0X01;
    }

    /**
     * 手机终端类型
     */
    interface PhoneType {
        /**
         * android手机
         */
        byte ANDROID = 0X00;

        /**
         * iphone
         */
        byte IPHONE = 0X01;
    }

    /**
     * 手表的类型，分手表和手环
     */
    interface WatchType {
        /**
         * 方形时钟型
         */
        byte RECTANGLE = 0X00;
        /**
         * 圆形时钟型
         */
        byte CIRCLE = 0X01;
        /**
         * 手环
         */
        byte BRACELET = 0X02;
        /**
         * 圆形手环
         */
        byte CIRCLE_BRACELET = 0X03;

        /**
         * Matches 0x01 and 0x03, the two round types, so CIRCLE_BRACELET is both isCircle and
         * isBracelet.
         */
        static boolean isCircle(byte watchType) {
            return watchType == CIRCLE || watchType == CIRCLE_BRACELET;
        }

        /**
         * Matches 0x02 and 0x03.
         */
        static boolean isBracelet(byte watchType) {
            return watchType == BRACELET || watchType == CIRCLE_BRACELET;
        }

        /**
         * isWatch and isBracelet split the four defined types with no overlap, so each defined
         * type is exactly one of them. A byte outside 0x00 to 0x03 is neither.
         */
        static boolean isWatch(byte watchType) {
            return watchType == RECTANGLE || watchType == CIRCLE;
        }

    }

    /**
     * 设备信息的类型
     */
    interface DeviceInfoDataType {
        /**
         * 手表类型
         */
        byte WATCH_TYPE = 0x00;

        /**
         * 支持语言
         */
        byte SUPPORT_LANGUAGE = 0x01;

        /**
         * 产品序列号
         */
        byte SERIAL_NO = 0x02;

        /**
         * 软件版本号
         */
        byte FIRMWARE_VERSION = 0x03;
    }

    /**
     * 时间单位
     */
    interface TimeUnit {
        /**
         * 12小时
         */
        byte HOUR_12 = 0X00;

        /**
         * 24小时
         */
        byte HOUR_24 = 0X01;

        /**
         * Only 0x00 returns true. HOUR_24 and any undefined byte return false; isCelsius and
         * isMetric follow the same rule for their groups.
         */
        static boolean isHour12(byte timeUnit) {
            return timeUnit == HOUR_12;
        }
    }

    /**
     * 天气时间类型
     */
    interface WeatherTimeType {
        /**
         * 今天
         */
        byte TODAY = 0X00;

        /**
         * 明天
         */
        byte TOMORROW = 0X01;

        /**
         * 后天
         */
        byte DAY_AFTER_TOMORROW = 0X02;
    }

    /**
     * 天气类型
     */
    interface WeatherType {

        /**
         * NONE takes 0x00, so the named weather kinds start at 0x01 and an all-zero byte maps to
         * NONE.
         */
        byte NONE = 0x00;
        /**
         * 晴天
         */
        byte SUNSHINE = 0X01;

        /**
         * 多云
         */
        byte CLOUDY = 0X02;

        /**
         * 雨
         */
        byte RAIN = 0X03;

        /**
         * 雪
         */
        byte SNOW = 0X04;

        /**
         * 阴
         */
        byte OVERCAST = 0X05;
    }

    /**
     * 天气单位
     */
    interface WeatherUnit {
        /**
         * 摄氏度
         */
        byte CELSIUS = 0X00;

        /**
         * 华氏度
         */
        byte FAHRENHEIT = 0X01;

        static boolean isCelsius(byte weatherUnit) {
            return weatherUnit == CELSIUS;
        }
    }


    /**
     * 寻找设备，寻找手机
     */
    interface FindActionCmd {
        /**
         * 开启寻找
         */
        byte START_FIND = 0X00;

        /**
         * 关闭寻找
         */
        byte STOP_FIND = 0X01;
    }

    /**
     * 勿扰模式，0表示关闭，1表示开启
     */
    interface DoNotDisturb {
        /**
         * 0表示关闭
         */
        byte SWITCH_OFF = 0X00;

        /**
         * 1表示开启
         */
        byte SWITCH_ON = 0X01;
    }

    interface ScreenTime {
        /**
         * 永久显示
         */
        byte FOREVER = 0X00;
    }

    /**
     * 单位设置，0公制，1英制
     */
    interface DeviceUnit {
        /**
         * 0公制
         */
        byte METRIC = 0X00;

        /**
         * 1英制
         */
        byte IMPERIAL = 0X01;

        static boolean isMetric(byte value) {
            return value == METRIC;
        }
    }

    /**
     * 开关状态
     */
    interface Switch {
        /**
         * 关闭开关
         */
        byte SWITCH_OFF = 0X00;

        /**
         * 开启开关
         */
        byte SWITCH_ON = 0X01;
    }

    /**
     * 语言设置
     */
    interface Language {
        /**
         * Declaration order does not follow the codes: PORTUGUESE is declared before SPANISH but
         * is 0x04, not 0x03. The values run without gaps from 0x00 to 0x26, 39 languages, so code
         * that maps a byte to a language must use the values, not the positions.
         */
        byte ENGLISH = 0x00;
        byte SIMPLIFIED_CHINESE = 0x01;
        byte ITALIAN = 0x02;
        byte PORTUGUESE = 0x04;
        byte SPANISH = 0x03;
        byte RUSSIAN = 0x05;
        byte JAPANESE = 0x06;
        byte TRADITIONAL_CHINESE = 0x07;
        byte GERMAN = 0x08;
        byte KOREAN = 0x09;
        byte THAI = 0x0a;
        byte ARABIC = 0x0b;
        byte TURKISH = 0x0c;
        byte FRENCH = 0x0d;
        byte VIETNAMESE = 0x0e;
        byte POLISH = 0x0f;
        byte DUTCH = 0x10;
        byte HEBREW = 0x11;
        byte PERSIAN = 0x12;
        byte GREEK = 0x13;
        byte MALAY = 0x14;
        byte BURMESE = 0x15;
        byte DANISH = 0x16;
        byte UKRAINIAN = 0x17;
        byte SWEDISH = 0x18;
        byte INDONESIAN = 0x19;
        byte CZECH = 0x1a;
        byte HUNGARIAN = 0x1b;
        byte ROMANIAN = 0x1c;
        byte BULGARIAN = 0x1d;
        byte CROATIAN = 0x1e;
        byte SLOVAK = 0x1f;
        byte SLOVENIAN = 0x20;
        byte LATVIAN = 0x21;
        byte LITHUANIAN = 0x22;
        byte FINNISH = 0x23;
        byte NORWEGIAN = 0x24;
        byte ESTONIAN = 0x25;
        byte ICELANDIC = 0x26;
    }


    /**
     * Form for commands without payload, yielding only the 6-byte header.
     */
    static byte[] generateCommand(byte type, byte code, byte packageSeq) {
        return generateCommand(type, code, packageSeq, null);
    }

    /**
     * 单片机和手机互相发送的命令包都是包括这一部分数据
     */
    static byte[] generateCommand(byte type, byte code, byte packageSeq, byte[] data) {
        // Null and empty payloads both give length 0, so the packet is just the header and the
        // copy is skipped.
        int length = data == null || data.length == 0 ? 0 : data.length;
        // Six header bytes followed by the payload; a 3-byte payload yields a 9-byte array.
        byte[] newBuffer = new byte[6 + length];
        // Bytes 0 and 3 are zero in every packet built here.
        newBuffer[0] = 0x00;
        newBuffer[1] = type;
        newBuffer[2] = code;
        newBuffer[3] = 0x00;
        // Counts the sequence byte plus the payload, for example 1 + 3 = 4. The cast keeps only
        // the low 8 bits, so a 255-byte payload gives 256, stored as 0.
        newBuffer[4] = (byte) (1 + length);
        newBuffer[5] = (byte) packageSeq;
        if (length > 0) {
            // The payload is copied into the new array starting at offset 6, directly after the
            // sequence byte.
            System.arraycopy(data, 0, newBuffer, 6, length);
        }
        return newBuffer;
    }

}
