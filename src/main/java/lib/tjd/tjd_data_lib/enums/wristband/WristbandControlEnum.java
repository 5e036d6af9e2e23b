package lib.tjd.tjd_data_lib.enums.wristband;

/**
 * Control events. Their order fixes ordinal(), so new values go last.
 */
public enum WristbandControlEnum {

    CtrMusicNext,// 下一曲
    CtrMusicStartPause,// 开始/暂停
    CtrMusicPrevious,// 上一曲
    FindPhone,// 查找手机
    CameraOption_Success,// 设置相机参数 成功
    CameraOption_Fail,// 设置相机参数 失败
    Open_Phone_Camera,// 设备进入拍照模式
    Device_TakePhoto,// 设备拍照
    VOLUME_UP,// 增加音量
    VOLUME_DOWN;// 减小音量
}
