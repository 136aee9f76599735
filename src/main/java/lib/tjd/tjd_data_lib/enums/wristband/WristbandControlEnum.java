/*
 * Names the control actions passed between wristband and phone: music next, previous and
 * play/pause, volume up and down, finding the phone, and camera entry, capture, exit and setup
 * result.
 */
package lib.tjd.tjd_data_lib.enums.wristband;

public enum WristbandControlEnum
{
    /**
     * 下一首控制。
     */
    CtrMusicNext,

    /**
     * 开始/暂停控制。
     */
    CtrMusicStartPause,

    /**
     * 上一首控制。
     */
    CtrMusicPrevious,

    /**
     * 查找手机。
     */
    FindPhone,

    /**
     * 拍照设置成功。
     */
    CameraOption_Success,

    /**
     * 拍照设置失败。
     */
    CameraOption_Fail,

    /**
     * 进入拍照模式。
     */
    Open_Phone_Camera,

    /**
     * 手环拍照控制手机。
     */
    Device_TakePhoto,

    /**
     * 退出手机拍照模式。
     */
    Finish_Phone_Camera,

    /**
     * 增加音量控制。
     */
    VOLUME_UP,

    /**
     * 减少音量控制。
     */
    VOLUME_DOWN,

}
