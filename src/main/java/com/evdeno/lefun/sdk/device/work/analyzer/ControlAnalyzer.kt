/*
 * Decodes control frames sent by the watch and turns them into saved per-device settings and app
 * events. analyzeOrder checks the 0x5A header, loads the settings model for the MAC and dispatches
 * on the command code at index 2. Each handler then either writes values into that model and calls
 * DeviceSettingsMgr.save, or sends an event through DeviceEventMgr, and some do both. Most setting
 * handlers treat a nonzero byte 3 as the watch's reply to an app write, with byte 4 equal to 1
 * meaning success, and a zero byte 3 as the watch reporting its current values. Camera frames are
 * handled on the UI thread after a 500 ms delay.
 */
package com.evdeno.lefun.sdk.device.work.analyzer

import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.work.DeviceConnectMgr
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsModel
import com.evdeno.lefun.sdk.other.tools.AppCommonTool

class ControlAnalyzer  : BleOrderAnalyzer {

    private val TAG = "ControlAnalyzer"

    override fun onMount(mgr: DeviceConnectMgr) {
        super.onMount(mgr)
    }

    /**
     * Entry point for one received frame. datas mirrors the frame as ints and is used only for the
     * header and command checks. The handlers read fixed positions of bytes directly, so the frame
     * must be long enough for its command; for example, a step-target report needs index 7.
     */
    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>) {
        // Frames shorter than three values carry no command code and are dropped silently.
        if (datas.size < 3) {
            return
        }
        // Index 0 holds the frame type; any frame that does not start with 0x5A is left for other
        // analyzers.
        val type = datas[0]
        if (type != 0x5A) {
            return
        }
        // The model is loaded before dispatch, even for commands that never use it, such as music
        // or weather.
        val model = DeviceSettingsMgr.getDeviceSettingsModel(mac)
        // Command codes that are not listed fall through with no log and no event.
        when (datas[2]) {
            0x02 -> { //设备标准(公制/英制)
                analysisDeviceStandard(bytes, model)
            }
            0x27 -> { //音乐控制命令
                analyzeMusicControl(bytes)
            }
            0x0a -> { //查找手机
                LefunPrint.i(TAG, "设备查找手机")
                // The value 1 means the watch started searching for the phone; 2, sent for command
                // 0x54, means it stopped.
                DeviceEventMgr.send(EventType.TYPE_DEVICE_FIND_PHONE, 1)
            }
            0x54 -> { //设备停止查找手机
                LefunPrint.i(TAG, "设备停止查找手机")
                DeviceEventMgr.send(EventType.TYPE_DEVICE_FIND_PHONE, 2)
            }
            0x0b -> { // ※ 久坐提醒
                analysisLongSit(bytes, model)
            }
            0x0c -> { // ※ 喝水提醒
                analysisDrinkSit(bytes, model)
            }
            0xba -> { //日志透传开关状态
                analysisSwitchLogcat(bytes, model)
            }
            // Both camera codes share one handler, which reads bytes[2] again to tell them apart.
            0x0d, 0x0e -> { //相机操作命令
                analyzerCameraControl(mac, bytes)
            }
            0x25 -> { //目标步数
                analysisStepTarget(bytes, model)
            }
            0x2a -> { // ※ 主动请求 App的天气数据
                analyzerWeather(bytes)
            }
            0x2f -> { //App 是否可以进行联系人传输
                analyzerContacts(bytes)
            }

        }
    }

    /**
     * App是否可以进行联系人传输
     */
    private fun analyzerContacts(bytes: ByteArray) {
        val data = BtUtil.byte2IntLR(bytes[3])
        LefunPrint.i(TAG, "是否能进行联系人传输 $data ${data == 1}")
        // The raw byte is forwarded rather than the boolean, so the listener decides what 1 means;
        // the log treats 1 as allowed.
        DeviceEventMgr.send(EventType.TYPE_DEVICE_START_CONTACTS, 0, data)
        // A reply of 7 bytes or more also carries the watch's contact capacity (bytes 4-5), the
        // answer to LefunSdk.getContactsMaxPush.
        if (bytes.size >= 7) {
            val max = BtUtil.byte2IntLR(bytes[4], bytes[5])
            DeviceEventMgr.send(EventType.TYPE_DEVICE_FUNC_SETTING, DeviceFunctionEnum.DEVICE_CONTACTS_MAX_PUSH.value, max)
        }
    }

    /**
     * 主动请求 App 的天气数据
     */
    private fun analyzerWeather(bytes: ByteArray) {
        val flag = BtUtil.byte2IntLR(bytes[3])
        LefunPrint.i(TAG, "天气 设备返回 $flag")
        // Flag values other than 0, 1 or 2 are ignored without an event.
        when (flag) {
            0 -> { //设置失败
                LefunPrint.i(TAG, "设置 - 天气失败")
                DeviceEventMgr.send(EventType.TYPE_DEVICE_FUNC_SETTING, DeviceFunctionEnum.WEATHER.value, false)
            }
            1 -> { //设置成功
                LefunPrint.i(TAG, "设置 - 天气成功")
                DeviceEventMgr.send(EventType.TYPE_DEVICE_FUNC_SETTING, DeviceFunctionEnum.WEATHER.value, true)
            }
            2 -> { //设备主动请求
                LefunPrint.i(TAG, "设备主动请求 天气")
                DeviceEventMgr.send(EventType.TYPE_DEVICE_FUNC_SETTING, DeviceFunctionEnum.REQUEST_WEATHER.value)
            }
        }
    }

    /**
     * 控制命令 - 音乐控制
     */
    private fun analyzeMusicControl(bytes: ByteArray) {
        LefunPrint.w(TAG, "音乐控制 - ${ByteUtils.bytesToHexStr(bytes)}")
        // The byte is masked with 0xFF so that codes above 0x7F arrive as 128 to 255 and not as
        // negative numbers; 0x80, for example, becomes 128.
        val op = bytes[3].toInt() and 0xFF
        DeviceEventMgr.send(EventType.TYPE_DEVICE_MUSIC_CONTROL, op)
    }

    /**
     * 控制命令 - 相机操作
     */
    private fun analyzerCameraControl(mac: String, bytes: ByteArray) {
        // The 500 ms delay and the switch to the UI thread apply to every camera frame, so
        // listeners get these events late and on the main thread. The lambda captures bytes, so
        // the array must not be reused before it runs.
        ThreadUtils.runOnUiThreadDelayed(Runnable {
            when (bytes[2].toInt() and 0xFF) {
                0x0d -> { //相机操作命令
                    when (bytes[3].toInt() and 0xFF) {
                        0x00 -> { //相机操作命令 响应失败

                            LefunPrint.i(TAG, "相机操作命令响应失败")
                        }
                        0x01 -> { //相机操作命令 响应成功
                            LefunPrint.i(TAG, "相机操作命令响应成功")
                            // A success reply is only turned into a take-photo event when the app
                            // itself started the camera action; otherwise the reply is just
                            // logged.
                            if (AppCommonTool.getInstance().isActiveClickControlPhotoFunc) {
                                LefunPrint.i(TAG, "App 点击拍照")
                                DeviceEventMgr.send(EventType.TYPE_DEVICE_TAKE, 2)
                            }
                        }
                        0x02 -> { //启动拍照
                            LefunPrint.i(TAG, "设备 启动拍照")

                            DeviceEventMgr.send(EventType.TYPE_DEVICE_TAKE, 2)
                        }
                        0x03 -> { //关闭拍照
                            LefunPrint.i(TAG, "设备 关闭拍照")
                            // The TAKE values are 0 to close the camera, 1 when the watch triggers
                            // a shot, and 2 to open it, whether the watch or the app started it.
                            DeviceEventMgr.send(EventType.TYPE_DEVICE_TAKE, 0)
                        }
                    }
                }
                0x0e -> { //设备发送拍照
                    LefunPrint.i(TAG, "设备发送 拍照")
                    DeviceEventMgr.send(EventType.TYPE_DEVICE_TAKE, 1)
                }
            }
        }, 500)
    }

    /**
     * 设备标准(公制/英制)
     */
    private fun analysisDeviceStandard(bytes: ByteArray, model: DeviceSettingsModel) {
        val flag = BtUtil.byte2IntLR(bytes[3])
        // A nonzero flag marks the reply to a unit write: for example, 5A .. 02 01 01 gives true,
        // and 5A .. 02 01 00 gives false.
        if (flag != 0) {
            LefunPrint.i(TAG, "设备制式 写入读取")
            val state = BtUtil.byte2IntLR(bytes[4])
            val result = if (state == 1) {
                LefunPrint.i(TAG, "设置 - 设备制式成功")
                true
            } else {
                LefunPrint.d(TAG, "设置 - 设备制式失败")
                false
            }
            DeviceEventMgr.send(EventType.TYPE_DEVICE_FUNC_SETTING, DeviceFunctionEnum.DEVICE_STANDARD.value, result)
            return
        }
        LefunPrint.i(TAG, "解析设备制式 - ${ByteUtils.bytesToHexStr(bytes)}")
        // In a device report, byte 4 is skipped; byte 5 holds the time format and byte 6 the
        // distance unit.
        val timeStandard = BtUtil.byte2IntLR(bytes[5])
        //公制（0x00），英制（0x01）时间制式
        val distanceStandard = BtUtil.byte2IntLR(bytes[6])
        //公制（0x00），英制（0x01）距离制式

        model.apply {
            // Any nonzero value is stored as 1, so an unexpected 0x02 from the watch still counts
            // as imperial.
            deviceUnit.timeFormat = if (timeStandard == 0) 0 else 1
            deviceUnit.uitFormat = if (distanceStandard == 0) 0 else 1
        }
        DeviceSettingsMgr.save(model)
        // This event fires only for reports from the watch, which lets listeners tell them apart
        // from write replies that use DEVICE_STANDARD.
        DeviceEventMgr.send(EventType.TYPE_DEVICE_FUNC_SETTING, DeviceFunctionEnum.DEVICE_ACTIVE_SEND_STANDARD.value, true)
    }

    /**
     * 目标步数
     */
    private fun analysisStepTarget(bytes: ByteArray, model: DeviceSettingsModel) {
        val flag = BtUtil.byte2IntLR(bytes[3])
        // Same reply convention as the unit command; a reply only sends an event and does not
        // change the stored target.
        if (flag != 0) {
            LefunPrint.i(TAG, "目标步数 回复读取")
            val state = BtUtil.byte2IntLR(bytes[4])
            val result = if (state == 1) {
                LefunPrint.i(TAG, "设置 - 步数目标成功")
                true
            } else {
                LefunPrint.d(TAG, "设置 - 步数目标失败")
                false
            }
            DeviceEventMgr.send(EventType.TYPE_DEVICE_FUNC_SETTING, DeviceFunctionEnum.STEP_TARGET.value, result)
            return
        }
        // The target is built from four bytes, 4 to 7, so it can go beyond 65535. Unlike the other
        // reports, it is saved without sending any event.
        val target = BtUtil.byte2IntLR(bytes[4], bytes[5], bytes[6], bytes[7])
        LefunPrint.i(TAG, "目标步数 $target")
        model.stepTarget = target
        DeviceSettingsMgr.save(model)
    }

    /**
     * ※ 久坐提醒
     */
    private fun analysisLongSit(bytes: ByteArray, model: DeviceSettingsModel) {
        val flag = BtUtil.byte2IntLR(bytes[3])
        if (flag != 0) {
            LefunPrint.i(TAG, "久坐提醒 回复读取")
            val state = BtUtil.byte2IntLR(bytes[4])
            val result = if (state == 1) {
                LefunPrint.i(TAG, "设置 - 久坐提醒成功")
                true
            } else {
                LefunPrint.d(TAG, "设置 - 久坐提醒失败")
                false
            }
            DeviceEventMgr.send(EventType.TYPE_DEVICE_FUNC_SETTING, DeviceFunctionEnum.LONG_SIT.value, result)
            return
        }
        // Byte 4 is the interval reported by the watch, stored as is, with no range check.
        val time = BtUtil.byte2IntLR(bytes[4])
        LefunPrint.i(TAG, "久坐提醒 设备读取 $time")
        // The on/off switch is not read from the frame; it is copied from the state stored by
        // DeviceInfoDao for this MAC, so only the interval reflects the watch.
        val state = DeviceInfoDao.getWristbandFuncState(model.mac)
        model.longSitRemind.let {
            it.switch = state.isSelectsed
            it.intervalTime = time
        }
        DeviceSettingsMgr.save(model)    }

    /**
     * ※ 喝水提醒
     */
    private fun analysisDrinkSit(bytes: ByteArray, model: DeviceSettingsModel) {
        val flag = BtUtil.byte2IntLR(bytes[3])
        if (flag != 0) {
            LefunPrint.i(TAG, "喝水提醒 回复读取")
            val state = BtUtil.byte2IntLR(bytes[4])
            val result = if (state == 1) {
                LefunPrint.i(TAG, "设置 - 喝水提醒成功")
                true
            } else {
                LefunPrint.d(TAG, "设置 - 喝水提醒失败")
                false
            }
            DeviceEventMgr.send(EventType.TYPE_DEVICE_FUNC_SETTING, DeviceFunctionEnum.DRINK_SIT.value, result)
            return
        }
        val time = BtUtil.byte2IntLR(bytes[4])
        val state = DeviceInfoDao.getWristbandFuncState(model.mac)
        LefunPrint.i(TAG, "喝水提醒 设备读取 $time")
        model.drinkSitRemind.let {
            // As with the sitting reminder, the switch comes from the stored isSelectDrink flag,
            // and only the interval comes from byte 4.
            it.switch = state.isSelectDrink
            it.intervalTime = time
        }
        DeviceSettingsMgr.save(model)
    }

    /**
     * 日志透传开关状态
     */
    private fun analysisSwitchLogcat(bytes: ByteArray, model: DeviceSettingsModel) {
        val data = BtUtil.byte2IntLR(bytes[3])
        LefunPrint.i(TAG, "日志透传开关 - ${ByteUtils.bytesToHexStr(bytes)}  状态 = ${if (data == 1) "开启" else "关闭"}")
        model.apply {
            // Only the exact value 1 counts as enabled; any other byte is stored as off.
            this.isSwitchLogcat = data == 1
        }
        DeviceSettingsMgr.save(model)
        // The event carries the raw byte and not the boolean, so a value such as 2 reaches
        // listeners unchanged while being saved as off.
        DeviceEventMgr.send(EventType.TYPE_DEVICE_SWITCH_LOGCAT, data)
    }

}
