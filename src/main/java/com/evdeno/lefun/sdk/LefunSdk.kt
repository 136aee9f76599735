/*
 * Acts as the single entry point an app calls to drive a BLE wristband or watch, forwarding each
 * call to a device service, a Jieli service, order builders or push helpers. It keeps two pieces
 * of state: a weak reference to the application context, set by initialize, and a cached
 * pause-auto-connect flag. initialize must run before getContext is used, and initSdk hands over
 * the notification config before starting the device service. Requests go out through BasicOrder,
 * DataOrder or ElectronicOrder, while longer transfers (dials, wallpapers, contacts, OTA) go
 * through singleton helpers that are given a callback first and then started. Message pushes
 * choose a numeric push type from the platform and the stored internal model hex before handing
 * the message to NotifyMessageTool.
 */
package com.evdeno.lefun.sdk

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.evdeno.lefun.sdk.ble.BleOrderModel
import com.evdeno.lefun.sdk.ble.utils.BleConvertUtils
import com.evdeno.lefun.sdk.device.DeviceServiceImpl
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.jieli.JieLiServiceImpl
import com.evdeno.lefun.sdk.device.lib.data.BleDevice
import com.evdeno.lefun.sdk.device.lib.data.InOtaData
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.auto.AutoConnect
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIHelper
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAITransImpl
import com.evdeno.lefun.sdk.device.work.transfer.basicfun.BasicFuncHelper
import com.evdeno.lefun.sdk.device.work.transfer.friend.DeviceFriendEnums
import com.evdeno.lefun.sdk.device.work.transfer.friend.DeviceFriendTransImpl
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiDialHelper
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiDialInfoData
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFileData
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack
import com.evdeno.lefun.sdk.other.helper.CommonFileTransHelper
import com.evdeno.lefun.sdk.other.CacheManager
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.InitCallback
import com.evdeno.lefun.sdk.other.callback.OTACallback
import com.evdeno.lefun.sdk.other.callback.PushCallback
import com.evdeno.lefun.sdk.other.enums.WristbandLangEnum
import com.evdeno.lefun.sdk.other.enums.WristbandMessageType
import com.evdeno.lefun.sdk.other.helper.ContactsPushHelper
import com.evdeno.lefun.sdk.other.helper.DialPushHelper
import com.evdeno.lefun.sdk.other.helper.OTAHelper
import com.evdeno.lefun.sdk.other.helper.WallpaperPushHelper
import com.evdeno.lefun.sdk.other.model.AlarmClockModel
import com.evdeno.lefun.sdk.other.model.ContactBean
import com.evdeno.lefun.sdk.other.model.WristbandAlarmClock
import com.evdeno.lefun.sdk.other.model.WristbandFuncState
import com.evdeno.lefun.sdk.other.model.WristbandLayoutPara
import com.evdeno.lefun.sdk.other.model.WristbandMessage
import com.evdeno.lefun.sdk.other.model.WristbandQrCode
import com.evdeno.lefun.sdk.other.model.WristbandUserInfo
import com.evdeno.lefun.sdk.other.model.WristbandWeather
import com.evdeno.lefun.sdk.other.orders.BasicOrder
import com.evdeno.lefun.sdk.other.orders.DataOrder
import com.evdeno.lefun.sdk.other.orders.ElectronicOrder
import com.evdeno.lefun.sdk.other.settings.NotifyConfigModel
import com.evdeno.lefun.sdk.other.settings.model.CloverDataModel
import com.evdeno.lefun.sdk.other.settings.model.DeviceUnit
import com.evdeno.lefun.sdk.other.settings.model.RemindSettings
import com.evdeno.lefun.sdk.other.settings.model.WeatherModel
import com.evdeno.lefun.sdk.other.tools.AppCommonTool
import com.evdeno.lefun.sdk.other.tools.NotifyMessageTool
import com.evdeno.lefun.sdk.other.tools.QrCodePushTool
import com.evdeno.lefun.sdk.other.tools.WeatherTool
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import kotlin.math.ceil

@Suppress("unused")
object LefunSdk {

    /**
     * Stays null until initialize runs. It only ever holds the application context, so keeping it
     * here cannot hold an Activity alive.
     */
    private var mContext: WeakReference<Context?>? = null
    /**
     * Log tag used by the message-push methods when they skip a push during OTA.
     */
    private const val TAG = "LefunSdk"

    /**
     * The spread operator passes the received vararg array on as varargs, so any number of
     * BleOrderModel orders go through in one call.
     */
    fun sendData(vararg orderModel: BleOrderModel){
        // A new DeviceServiceImpl is built on every call, here and in the other device methods.
        // This object never keeps a reference to it.
        DeviceServiceImpl().sendData(*orderModel)
    }
    fun initialize(context: Context){
        // applicationContext is stored instead of the caller's context, so the weak reference is
        // not tied to a short-lived component. CacheManager still receives the context exactly as
        // it was passed in.
        mContext = WeakReference(context.applicationContext)
        CacheManager.initialize(context)
    }


    /**
     *  初始化数据
     */
    fun initSdk(context: Context,notifyConfigModel: NotifyConfigModel){
        // The notify configuration is set before init is called. The two calls run on two
        // separately constructed DeviceServiceImpl instances.
        DeviceServiceImpl().setNotifyConfig(notifyConfigModel)
        DeviceServiceImpl().init(context)
    }

    /** 自动连接*/
    fun autoConnect(boolean: Boolean){
        // Passing false does nothing at all. It does not stop an auto-connect that is already
        // running; use setPauseAutoConnect for that.
        if (boolean){
            AutoConnect.getInstance().startAutoConnect()
        }
    }


    /** 开启或关闭SDK日志输出*/
    fun setOpenLog(isOpen:Boolean){
        LefunPrint.init(isOpen)
    }


    fun getContext(): Context{
        // The !! throws a NullPointerException if initialize was never called or the weak
        // reference has been cleared. Callers must therefore initialize first.
        return mContext?.get()!!
    }


    /**
     *  ble设备监听
     */
    fun registerDeviceListener(listener: OnEventListener,vararg eventType: EventType){
        // The listener is registered only for the event types given. With no types, the empty
        // vararg array is what gets forwarded.
        DeviceServiceImpl().registerListener(listener, *eventType)
    }


    /**
     * 移除ble监听
     */
    fun unRegisterDeviceListener(listener: OnEventListener){
        DeviceServiceImpl().unregisterListener(listener)
    }


    /**
     *  开始扫描ble设备
     */
    fun startScanDevice(filters: List<String>){
        DeviceServiceImpl().scanDevice(filters = filters)
    }



    /**
     *  连接ble设备
     *  mac：ble地址
     */
    fun connectDevice(mac: String){
        DeviceServiceImpl().connectDevice(mac)
    }


    /**
     *  停止扫描
     */
    fun stopScanDevice(){
        DeviceServiceImpl().stopScanDevice()
    }

    /** 设置是否暂停自动连接*/
    private var pauseAutoConnectState = false
    /**
     * The flag is cached here first so the pauseAutoConnect property can report it without asking
     * the device service. It is then forwarded so the service applies it.
     */
    fun setPauseAutoConnect(isPause: Boolean){
        pauseAutoConnectState = isPause
        DeviceServiceImpl().setPauseAutoConnect(isPause)
    }




    /** 取消连接正在连接的设备*/
    fun cancelConnect(){
        DeviceServiceImpl().cancelConnect()
    }

    /**
     *  状态
     */
    fun getDeviceState(): Int{
        return DeviceServiceImpl().getDeviceState()
    }

    /**
     *  判断ble是否连接
     *  mac为空时判断当前设备
     */
    fun isConnected(mac: String? = null): Boolean{
        // Both null and an empty string count as no MAC and check the current device. Any other
        // value checks that specific address.
        return if (mac.isNullOrEmpty()){
            DeviceServiceImpl().isConnected()
        }else{
            DeviceServiceImpl().isConnected(mac)
        }
    }

    /**
     *  获取当前ble地址
     */
    fun getCurrentDeviceMac(): String{
        return DeviceServiceImpl().getCurrentDeviceMac()
    }


    /**
     *  获取ble连接地址
     */
    fun getConnectingMac(): String{
        return DeviceServiceImpl().getConnectingMac()
    }


    /**
     *  获取已连接的设备
     */
    fun getConnectedDevice(): BleDevice?{
        return DeviceServiceImpl().getConnectedDevice()
    }

    /** 断开连接*/
    fun disconnectDevice(mac: String? = null) {
        // Same rule as isConnected: a null or empty MAC disconnects the current device, and any
        // other value disconnects the given address.
        if (mac.isNullOrEmpty()){
            DeviceServiceImpl().disconnectDevice()
        }else{
            DeviceServiceImpl().disconnectDevice(mac = mac)
        }
    }


    /**
     * 刷新ble连接
     */
     fun refreshBle(device: BluetoothDevice){
        DeviceServiceImpl().refreshBle(device)
    }



    /**
     *  杰理设备授权
     */
    fun authJieli(bleDevice: BleDevice){
        DeviceServiceImpl().authJieLi(bleDevice)
    }


    /**
     *  扫描ble并连接
     */
    fun scanAndConnectDevice(mac: String){
        DeviceServiceImpl().scanAndConnectDevice(mac = mac)
    }

    /**
     *  连接进入OTA之后的设备
     */
    fun connectInOtaDevice(inOtaData: InOtaData){
        DeviceServiceImpl().connectInOtaDevice(inOtaData = inOtaData)
    }


    /**
     *  设置设备的IcPlatform
     */
    fun setDevIcPlatform(icPlatform: String){
        // Stores the IC platform string in DevicePlatformUtils. DevicePlatformUtils.isJieli is
        // what the message-push methods consult later.
        DevicePlatformUtils.setDevIcPlatform(icPlatform)
    }




    /**
     *  初始化杰理的的日志输出文件
     */
    fun initJlLog(context: Context){
        JieLiServiceImpl.initLogOut(context)
    }


    /** 初始化杰理*/
    fun initJieli(initCallback: InitCallback){
        JieLiServiceImpl.initJieLi(initCallback)
    }

    /** 杰理授权标记*/
    fun isAuthJieli(): Boolean{
        return JieLiServiceImpl.isAuthJieli()
    }


    /** 释放杰理*/
    fun releaseJieli(){
        JieLiServiceImpl.release()
    }


    /** 断开杰理*/
    fun disConnectJieli(mac: String){
        JieLiServiceImpl.disConnectJieli(mac = mac)
    }



    /** 重新杰理ble连接*/
    fun connectJieliBle(mac: String){
        JieLiServiceImpl.connectJieliBle(mac = mac)
    }



    /** 是否连接杰理ble*/
    fun isConnectJieliBle(): Boolean{
        return JieLiServiceImpl.isConnectJieliBle()

    }


    /**
     * 初始化阿里IOT
     */
    fun initAliIot(){
        JieLiServiceImpl.initAliIot()
    }


    /**
     * 解绑阿里IOT
     */
    fun unBindIot(){
        JieLiServiceImpl.unBindIot()
    }


    /**
     * 设备是否连接阿里IOT服务器
     */
    fun isIOTServerConnect(): Boolean{
        return JieLiServiceImpl.isIOTServerConnect()
    }

    /** 同步设备基础数据*/
    fun syncDeviceBaseData(){
        // Like the other get and sync order methods below, this only issues the request. Nothing
        // is returned to the caller here.
        BasicOrder.syncBaseData()
    }

    /**
     * 获取设备信息
     */
    fun getDeviceInfo(){
        BasicOrder.getDeviceInfo()
    }

    /**
     * 同步电量
     */
     fun syncBatteryNumber(){
         BasicOrder.getElectricQuantity()
    }

    /** 同步时间*/
    fun syncTime(){
        BasicOrder.setTime()
    }

    /** 同步闹钟*/
    fun getAlarm(){
        BasicOrder.getAlarm()
    }


    /** 设置闹钟*/
    fun setAlarm(alarmClock: AlarmClockModel){
        // Copies AlarmClockModel onto the wire model one field at a time. alarmId becomes the
        // clock number, and values becomes the week selection.
        val wristbandAlarmClock = WristbandAlarmClock()
        wristbandAlarmClock.setClockNumber(alarmClock.alarmId)
        wristbandAlarmClock.setClockEnable(alarmClock.switchFlag)
        wristbandAlarmClock.setWeeks(alarmClock.values)
        wristbandAlarmClock.setClockHour(alarmClock.hour)
        wristbandAlarmClock.setClockMinute(alarmClock.minute)
        wristbandAlarmClock.setInterval(alarmClock.interval)
        wristbandAlarmClock.setOnlyOne(alarmClock.isOnlyOne)
        // Every field, including the enable flag, is sent in this single alarm order.
        BasicOrder.setAlarm(wristbandAlarmClock);
    }


    /** 同步用户信息*/
    fun getDeviceUserInfo(){
        BasicOrder.getUserInfo()
    }



    /** 设置用户信息*/
    fun setDeviceUserInfo(userInfo: WristbandUserInfo){
        BasicOrder.setUserInfo(userInfo)
    }

    /** 同步功能开关信息*/
    fun getFunctionSwitch(){
        BasicOrder.getFunctionSwitch()
    }

    /** 设置开关*/
    fun setFunctionSwitch(state: WristbandFuncState){
        // The whole WristbandFuncState is packed into one switch byte array, so every switch is
        // sent at once, not only the one that changed.
        val functionSwitchBytes =  BleConvertUtils().getSwitchPack(state)
        BasicOrder.setFunctionSwitch(functionSwitchBytes)
    }


    /** 寻找手环*/
    fun sendSearchDevice(){
        BasicOrder.sendSearchDevice()
    }

    /** 发送查找手机数据*/
    fun sendSearchPhone(type: Int){
        BasicOrder.sendSearchPhone(type)
    }


    /**
     *  获取 久坐提醒参数
     */
    fun getLongSitRemind(){
        BasicOrder.getLongSit()
    }


    /**
     *  设置 久坐提醒参数
     */
    fun setLongSitRemind(longSitRemind: RemindSettings){
        // Reads the stored switch state for the connecting MAC, updates only the long-sit flag,
        // and resends the full switch pack. For example, with switch=true and intervalTime=60, it
        // sends the pack with long-sit on and then the 60 interval. With switch=false, only the
        // pack is sent.
        try {
            val deviceInfo = DeviceInfoDao.getWristbandFuncState(getConnectingMac())
            deviceInfo.setSelectsed(longSitRemind.switch)
            setFunctionSwitch(deviceInfo)
            // The interval order is sent only when the reminder is being enabled. Turning it off
            // sends just the updated switch pack.
            if (longSitRemind.switch){
                BasicOrder.setLongSit(longSitRemind.intervalTime)
            }
        }catch (e: Exception){
            // Any exception, such as a failure in the DeviceInfoDao lookup or the send, is printed
            // and swallowed. The caller gets no signal that nothing was sent.
            e.printStackTrace()
        }
    }


    /**
     *  获取喝水提醒参数
     */
    fun getDrinkRemind(){
        BasicOrder.getDrink()
    }

    /**
     *  设置喝水提醒参数
     */
    fun setDrinkRemind(drinkSitRemind: RemindSettings){
        // Same sequence as setLongSitRemind, but it changes only the drink flag before resending
        // the full switch pack. The interval follows only when the switch is on.
        try {
            val deviceInfo = DeviceInfoDao.getWristbandFuncState(getConnectingMac())
            deviceInfo.setSelectDrink(drinkSitRemind.switch)
            setFunctionSwitch(deviceInfo)
            if (drinkSitRemind.switch){
                BasicOrder.setDrink(drinkSitRemind.intervalTime)
            }
        }catch (e: Exception){
            // Failures are printed and swallowed here as well, with no result reported to the
            // caller.
            e.printStackTrace()
        }
    }




    /**
     *  相机状态
     */
    fun sendCamera(enable: Boolean){
        BasicOrder.sendCamera(enable)
    }


    /**
     *  获取设备ID
     */
    fun getDeviceId(){
        BasicOrder.getDeviceId()
    }


    /**
     *  app 向手表发送经纬度
     */
    fun sendLatAndLon( lat: Double, lon: Double){
        BasicOrder.sendLatAndLon(lat, lon)
    }

    /** app向手环发送ecg值*/
    fun sendECG(ecg: Int){
        BasicOrder.sendECG(ecg)
    }



    /**
     *  设置设备语言类型
     */
    fun setDeviceLanguage(context: Context, local: WristbandLangEnum? = null){
        // local defaults to null, and that null is handed to BasicOrder unchanged along with the
        // context.
        BasicOrder.setLanguage(context,local)
    }


    /**
     *  获取设备推送开关状态
     */
    fun getPushSwitch(){
        BasicOrder.getPushSwitch()
    }


    /**
     *  设置设备推送开关状态
     */
    fun setPushSwitch(pushSwitch: Int){
        BasicOrder.setPushSwitch(pushSwitch)
    }


    /**
     *  获取运动目标
     */
    fun getStepGoal(){
        BasicOrder.getStepGoal()
    }

    /**
     *  设置运动目标
     */
    fun setStepGoal(stepGoal: Int){
        BasicOrder.setStepGoal(stepGoal)
    }

    /**
     *  设置设备公共单位
     *  时间和单位 设置格式
     */
    fun setDeviceUnit(deviceUnit: DeviceUnit){
        // Passes the time format first and the unit format second, both taken from DeviceUnit.
        BasicOrder.setDeviceUnit(deviceUnit.timeFormat, deviceUnit.uitFormat)
    }


    /**
     *  获取设备公共单位
     *  时间和单位 设置格式
     */
    fun getDeviceUnit(){
        BasicOrder.getDeviceUnit()
    }



    /**
     *  获取亮度
     */
    fun getBright(){
        BasicOrder.getBright()
    }

    /**
     *  设置亮度
     */
    fun setBright(value: Int){
        BasicOrder.setBright(value)
    }

    /**
     *  获取蓝牙30的Mac地址
     */
    fun getBlue30Mac(){
        BasicOrder.getBlue30Mac()
    }

    /**
     *  获取蓝牙30的连接状态
     */
    fun getBlue30ConnectStatus(){
        BasicOrder.getBlue30ConnectStatus()
    }


    /**
     *  获取设备屏幕信息
     */
    fun getScreenInfo(){
        BasicOrder.getScreenInfo()
    }

    /**
     *  获取categoriesHex标记
     */
    fun getFuncCategoryInfo(){
        BasicOrder.getFuncCategory()
    }

    /**
     *  通知设备支付的支付的状态（是否支付成功）
     */
    fun setAlipayStatus(status: Int){
        BasicOrder.setAlipayStatus(status)
    }

    /**
     *  设置蓝牙切换
     */
    fun setSwitchBt30(value: Int){
        BasicOrder.setSwitchBt30(value)
    }





    /**
     *  app 向手环是否重联
     */
    fun sendIsReConnect(isReConnect: Boolean){
        BasicOrder.sendIsReConnect(isReConnect)
    }


    /**
     *  获取设备激活的状态
     */
    fun getIotActivationStatus(){
        BasicOrder.getIotActivationStatus()
    }



    /**
     *  APP 控制手环进入游戏模式
     */
    fun sendGameMode(mode: Int){
        BasicOrder.sendGameMode(mode)
    }


    /**
     *  APP 向手环发送数据：通过自定义16进制指令
     */
    fun sendJieli( byte: ByteArray){
        // The bytes are forwarded exactly as given. No framing or checksum is added in this
        // method.
        BasicOrder.sendJieli(byte)
    }


    /**
     * app 获取手势开关
     */
    fun getGestureSwitch(){
        BasicOrder.getGestureSwitch()
    }


    /**
     *  app 设置手势开关
     */
    fun setGestureSwitch(gestureSwitch: Int){
        BasicOrder.sendGestureSwitch(gestureSwitch)
    }



    /**
     *  app 设置log开关
     */
    fun setLogcatSwitch(logcatSwitch: Int){
        BasicOrder.sendLogcatSwitch(logcatSwitch)
    }


    /**
     *  app 设置ble名称
     */
    fun setDeviceBleName(bleName: String){
        BasicOrder.sendSetBleName(bleName)
    }



    /**
     *  APP 的用户名称
     */
    fun sendAppUserName(nickName: String){
        BasicOrder.sendSetAppUserName(nickName)
    }


    /**
     *  app 设置sos联系人
     */
    fun sendSosContacts(phoneName: String){
        BasicOrder.sendSetSosContacts(phoneName)
    }

    fun sendAppBackgroundStatus(status: Int){
        BasicOrder.sendAppBackgroundStatus(status)
    }






    /** 手环测量*/
    fun sendMeasurement(type: Int){
        DataOrder.sendMeasurement(type)
    }


    /** 同步测量的健康数据*/
    fun getSyncHealthData(type: Int){
        // Sends a measurement-sync request for the given type. This differs from sendMeasurement,
        // which starts a measurement.
        DataOrder.sendSysMeasurement(type)
    }


    /** 获取总运动数据*/
    fun getTotalSport(day:Int){
        DataOrder.getTotalSport(day)
    }


    /** 获取详细步数*/
    fun getDetailsStep(day:Int){
        DataOrder.getDetailsStep(day)
    }

    /** 获取睡眠总数据（已丢没）*/
    @Deprecated("Get sleep mode discarded", ReplaceWith("DataOrder.getTotalSleep(day)", "com.evdeno.lefun.sdk.other.orders.DataOrder"))
    fun getTotalSleep(day: Int){
        // Kept only for existing callers. It still forwards to DataOrder.getTotalSleep.
        DataOrder.getTotalSleep(day)
    }

    /** 获取详细睡眠数据*/
    fun getDetailsSleep(day: Int){
        DataOrder.getSleep(day)
    }

    /** 根据开发者 制作的图片布局 发送图片到手表*/
    fun setImageWallParam(wristbandData: WristbandLayoutPara){
        DataOrder.sendSetImage(wristbandData)
    }


    /**
     *  设置用户nickName名称
     */
    fun setUserNickName(nickName: String){
        // Does exactly the same as sendAppUserName: both call BasicOrder.sendSetAppUserName with
        // the given name.
        BasicOrder.sendSetAppUserName(nickName)
    }



    /** 发送同步健康标记位校准*/
    fun sendSyncHealthyCalibration(byte: ByteArray){
        DataOrder.sendSyncHealthyCalibration(byte)
    }


    ////////////////////////////////自动推送 使用1//////////////////////////////////////////////////////////////////////////////////////////////////////


    /** 发送表盘的长度数据*/
     internal fun sendDialSize(dialLength: Int){
        // internal means these send helpers are not visible outside the module. The dial length is
        // sent on its own, apart from the dial packets.
        DataOrder.sendDialSize(dialLength)
    }

    /** 安装表盘*/
    internal fun sendInstallDial(sequence: Int, byte: ByteArray, isLastPack: Boolean){
        // sequence numbers the packet within the dial data, and isLastPack flags the final one.
        DataOrder.sendInstallDial(sequence, byte, isLastPack)
    }


    /** 发送背景图的长度数据*/
     internal fun sendWallpaperSize(dialLength: Int){
        DataOrder.sendWallpaperSize(dialLength)
    }

    /** 安装背景图*/
    internal fun sendInstallWallpaper(sequence: Int, byte: ByteArray, isLastPack: Boolean){
        // Same packet shape as the dial install: a sequence number, a data chunk and a last-packet
        // flag.
        DataOrder.sendInstallWallpaper(sequence, byte, isLastPack)
    }

    /**  发送address book的总条数*/
    internal fun sendAddressBookSize(addressBookSize: Int){
        DataOrder.sendAddressBookSize(addressBookSize)
    }

    /** 发送 联系人*/
    internal fun sendAddressBookList(sequence: Int,data: ByteArray){
        // sequence numbers each contact packet, and data holds the already-encoded bytes.
        DataOrder.sendAddressBookList(sequence, data)
    }

    /** 发送 二维码图片*/
    internal fun sendQrCode(data: ByteArray){
        DataOrder.sendQrCode(data)
    }

    /** 发送 天气数据*/
    internal fun sendWeather(weather: WristbandWeather){
        DataOrder.sendWeather(weather)
    }


    /** 发送 3天的天气情况*/
    internal fun send3DayWeather(byte: ByteArray){
        DataOrder.send3DayWeather(byte)
    }


    ////////////////////////////////自动推送 使用1//////////////////////////////////////////////////////////////////////////////////////////////////////


    /////////////////////////////////消息推送--根据不同设备获取不同的数据，具体消息类型看WristbandMessageType类//////////////////////////

    /**
     *   发送消息具体的内容
     *   @param content 消息的内容
     *   @param type 消息类型
     */
    fun startPushMsgContent(content: String, type: WristbandMessageType){
        // Builds the message from the content and converts the enum to a numeric message ID with
        // BleConvertUtils. Both the ID and the enum are kept on the message.
        val wristbandMessage = WristbandMessage()
        wristbandMessage.setMessageContent(content)
        wristbandMessage.setMessageId(BleConvertUtils().getMsgType(type))
        wristbandMessage.setWristbandMessageType(type)
        // Stored wristband info is looked up only on the Jieli platform. On any other platform
        // this is null, so the push type below is always 4.
        val wristbandInfo = if (DevicePlatformUtils.isJieli())  DeviceInfoDao.getWristbandInfo(this.getConnectingMac()) else null
        // Chooses the push type passed to NotifyMessageTool. On Jieli, a deviceInternalModelHex
        // starting with "4132" gives 10 and any other non-empty hex gives 7. A missing record, an
        // empty hex, or a non-Jieli platform gives 4.
        val pushType = if (wristbandInfo != null && !TextUtils.isEmpty(wristbandInfo.deviceInternalModelHex)){
            val internalModelHex = wristbandInfo.deviceInternalModelHex
            if (internalModelHex.startsWith("4132")){
                10
            }else{
                7
            }
        }else{
            4
        }
        // The message is built before this check, but while an OTA is running it is only logged
        // and then dropped, without telling the caller.
        if (AppCommonTool.getInstance().isOtaIng()){
            LefunPrint.i(TAG,"正在OTA 不发送设备消息通知")
            return
        }
        NotifyMessageTool.instance.startPush(wristbandMessage,pushType)
    }

    /**
     * @param content
     * @param messageId (消息的类型)
     */
    fun startPushMsgContent(content: String, messageId: Int){
        // This overload takes a raw message ID and never sets a WristbandMessageType on the
        // message. Otherwise it uses the same push-type rule and OTA check as the enum version.
        val wristbandMessage = WristbandMessage()
        wristbandMessage.setMessageContent(content)
        wristbandMessage.setMessageId(messageId)
        val wristbandInfo = if (DevicePlatformUtils.isJieli())  DeviceInfoDao.getWristbandInfo(this.getConnectingMac()) else null
        val type = if (wristbandInfo != null && !TextUtils.isEmpty(wristbandInfo.deviceInternalModelHex)){
            val internalModelHex = wristbandInfo.deviceInternalModelHex
            if (internalModelHex.startsWith("4132")){
                10
            }else{
                7
            }
        }else{
            4
        }
        if (AppCommonTool.getInstance().isOtaIng()){
            LefunPrint.i(TAG,"正在OTA 不发送设备消息通知")
            return
        }
        NotifyMessageTool.instance.startPush(wristbandMessage,type)
    }


    /**
     * 主动推送表盘
     *
     * @param filePath     表盘文件路径
     * @param callback 推送进度回调
     */
    fun startPushDial(context: Context, filePath: String, callback: PushCallback){
        // The helper is a singleton, so the callback is set before startPush. Each call replaces
        // whichever callback an earlier push had set.
        DialPushHelper.getInstance().setPushCallback(callback)
        DialPushHelper.getInstance().startPush(context,filePath)
    }



    /** 推送背景图文件*/
    fun startPushWallpaperFile(context: Context,filePath: String?,callback: PushCallback){
        // Clearing the bitmap before setting the path removes any bitmap left on the singleton by
        // an earlier bitmap push.
        WallpaperPushHelper.getInstance().setPushCallback(callback)
        WallpaperPushHelper.getInstance().setBitmap(null)
        WallpaperPushHelper.getInstance().setFilePath(filePath)
        WallpaperPushHelper.getInstance().startPush()
    }


    /** 推送背景图*/
    fun startPushWallpaperBitmap(context: Context, bitmap: Bitmap?, callback: PushCallback){
        // Mirror of the file variant: the file path is cleared so a path left by an earlier file
        // push does not sit beside the bitmap.
        WallpaperPushHelper.getInstance().setPushCallback(callback)
        WallpaperPushHelper.getInstance().setBitmap(bitmap)
        WallpaperPushHelper.getInstance().setFilePath(null)
        WallpaperPushHelper.getInstance().startPush()
    }


    /**
     * 主动推送二维码 function: 发送二维码数据到手表
     */
    fun startPushQrCode(wristbandQrCode: WristbandQrCode?, callback: PushCallback){
        // The QR code model may be null. It is passed to QrCodePushTool along with the callback,
        // unchecked.
        QrCodePushTool.instance.startPush(wristbandQrCode,callback)
    }

    /**
     * 联系人推送
     *
     * @param contactsList 联系人列表
     * @param callback 推送进度
     */
    fun startPushContactList(contactsList: List<ContactBean>, callback: PushCallback){
        // The list and the callback are set on the singleton before start, so the transfer begins
        // with this call's data and this call's callback.
        ContactsPushHelper.getInstance().setContactBeanList(contactsList)
        ContactsPushHelper.getInstance().setPushCallback(callback)
        ContactsPushHelper.getInstance().start()
    }


    /**
     * 发送地址名称，按每包14字节计算总包数
     *
     */
    fun startPushAddressToDevice(address: String){
        // The length is counted in UTF-8 bytes, not characters. For example, "abc" is 3 bytes, and
        // a 5-character Chinese name is 15 bytes.
        val addressBytes = address.toByteArray(StandardCharsets.UTF_8)
        // Packet count is ceil(bytes / 14). For example, 3 bytes gives 1, 15 bytes gives 2, 30
        // bytes gives 3, and an empty string gives 0, so nothing is sent.
        val count = ceil(addressBytes.size / 14.0).toInt()
        for (index in 0 until count) {
            // Every call receives the whole byte array plus its index and the total count.
            // Producing the per-packet slice is left to DataOrder.
            DataOrder.sendAddressToDevice(index, count, addressBytes)
        }
    }

    /**
     * 推送天气数据
     *
     * @param list 天气列表
     */
    fun startPushWeatherToDevice(list: List<WeatherModel.ListDTO>, altitude: Double? = 0.0){
        // altitude defaults to 0.0 but is nullable, so an explicit null is passed on to
        // WeatherTool unchanged.
        WeatherTool.instance.startPushWeather(list,altitude)
    }


    /** 开始OTA 参数分别是 上下文、OTA文件路径、OTA回调*/
    fun startPushOta(context: Context,filePath: String,otaCallback: OTACallback){
        // OTAHelper is a singleton; it receives the context, the file path and the callback
        // together in start.
        OTAHelper.getInstance().start(context,filePath,otaCallback)
    }




    ////或主动推送的内容，设置完成//////////////////////////////////////////////////////////////////////////////////////////////////////


    /** 发送获取设备Mtu 的指令*/
    fun getDeviceMtu(){
        BasicOrder.getMtuSize()
    }

    /** 同步设备GMT时间*/
    fun syncDeviceGmtTime(){
        BasicOrder.sendSyncGmtTime()
    }


    /**
     *  控制设备进入OTA
     */
    fun setZkDeviceStartOta(){
        BasicOrder.sendZkOtaStart()
    }


    /** 设备 添加电子烟 获取电子烟数据*/
    fun getDeviceSmokeData(){
        // The electronic-cigarette requests go through ElectronicOrder, not BasicOrder.
        ElectronicOrder.sendGetDeviceElectronicSmokeData()
    }

    /** 获取 电子烟的功率  */
    fun getDeviceElectronicPower(){
        ElectronicOrder.sendGetDeviceElectronicPower()
    }

    /** 同步 电子烟 每日允许吸得总口数  */
    fun getDeviceLimitNumber(){
        ElectronicOrder.sendSyncDeviceLimitNumber()
    }

    /** 设备 电子烟 设置 每日允许吸得总口数  */
    fun setDeviceElectronicLimitNumber(number: Int){
        // number is the daily puff limit, forwarded without any range check here.
        ElectronicOrder.sendSetDeviceLimitNumber(number)
    }

    /** 获取 电子烟 当前吸的口数  */
    fun getDeviceCurrentPuffs(){
        ElectronicOrder.sendSyncDeviceCurrentPuffs()
    }


    /** 同步 电子烟 当前油量  */
    fun getDeviceCurrentFuel(){
        ElectronicOrder.sendSyncDeviceCurrentFuel()
    }

    /** 设置/读取是否暂停自动连接 (property form of setPauseAutoConnect) */
    @get:JvmName("isPauseAutoConnect")
    @set:JvmName("updatePauseAutoConnect")
    var pauseAutoConnect: Boolean
        get() = pauseAutoConnectState
        set(value) {
            // The setter goes through setPauseAutoConnect so the cached flag and the device
            // service both change, while the getter reads only the cached flag. The @JvmName
            // renames avoid a JVM signature clash with the existing setPauseAutoConnect function.
            setPauseAutoConnect(value)
        }

    /** ble连接地址 (property form of getConnectingMac) */
    @get:JvmName("connectingMacValue")
    val connectingMac: String
        get() = getConnectingMac()

    /**
     * 获取联系人最大存储数量: asks the watch (0x2F frame with count 0 and flag 0 = query only);
     * the capacity comes back as a TYPE_DEVICE_FUNC_SETTING event with code
     * DeviceFunctionEnum.DEVICE_CONTACTS_MAX_PUSH and the count as data.
     */
    fun getContactsMaxPush() {
        DataOrder.getContactsMaxPush()
    }

    /** 设置朝拜闹钟: a prayer alarm is written like a normal alarm, numbered by its alarmId. */
    fun setWorshipClock(alarmClock: AlarmClockModel) {
        // Identical to setAlarm: the same field mapping and the same order are used.
        setAlarm(alarmClock)
    }

    /** GoMore 睡眠算法 key 下发 (0xD2) */
    fun activeSleepGoMore(key: ByteArray) {
        // The key bytes go out unchanged through BasicFuncHelper.customDialRequest.
        BasicFuncHelper.customDialRequest(key)
    }

    /** 推送背景图文件; isAiImage marks an AI-generated picture (only logged). */
    fun startPushWallpaperFile(context: Context, filePath: String?, callback: PushCallback, isAiImage: Boolean) {
        // Adds only a log line, then calls the three-argument overload. isAiImage goes no further
        // than this log.
        LefunPrint.i("LefunSdk", "startPushWallpaperFile isAiImage = $isAiImage")
        startPushWallpaperFile(context, filePath, callback)
    }

    /** 好友相关数据下发 (avatar request, interaction message, ...) */
    fun startFriendHealthTransData(enums: DeviceFriendEnums.FriendFuncEnums, data: Any) {
        // data is typed Any, so DeviceFriendTransImpl must interpret it according to the enum
        // value. No type check is made here.
        DeviceFriendTransImpl.startSend(enums, data)
    }

    /** 四叶草健康任务下发 */
    fun sendCloverHealthData(dataModel: CloverDataModel.CloverTaskModel) {
        CommonFileTransHelper.startSendCloverHealthData(dataModel)
    }

    /** 通用文件传输 (type: HisiFuncEnums.FileDescribeEnum value) */
    fun startCommonFileTrans(context: Context?, filePath: String?, fileType: Int, callback: DevicePushCallBack) {
        // The context and the file path may both be null and are passed on unchecked. fileType
        // selects the kind of file being sent.
        CommonFileTransHelper.startTrans(context, filePath, fileType, callback)
    }

    /** 弹幕(字幕)文件传输 */
    fun startPushBarrageTrans(
        context: Context?, filePath: String?,
        barragePramsModel: HisiFileData.BarragePramsModel, callback: DevicePushCallBack
    ) {
        // The barrage parameters travel alongside the file path in a single call to
        // CommonFileTransHelper.
        CommonFileTransHelper.startBarrageTrans(context, filePath, barragePramsModel, callback)
    }

    /** 下发自定义表盘安装参数 */
    fun sendHisiCustomDialInstallParams(data: HisiDialInfoData.HisiCustomDialAttributeModel) {
        HisiDialHelper.sendCustomDialParams(data)
    }

    /** 数据流下发 (text etc.) to the device */
    fun startSendDataStream(
        content: String, macAddress: String, dataType: Int,
        callback: DevicePushCallBack, dataId: Int? = null
    ) {
        // dataId defaults to null. The content, target MAC and data type are forwarded together
        // with the callback.
        DeviceAITransImpl.startSend(content, macAddress, dataType, callback, dataId)
    }

    /** AI 功能请求/应答 */
    fun sendDeviceAIFuncRequest(requestType: Int, mode: Int, attribute: Int, status: Int? = null) {
        // status is optional and defaults to null. The same pattern applies to the other AI and
        // AUX requests below.
        DeviceAIHelper.sendDeviceAIFuncRequest(requestType, mode, attribute, status)
    }

    /** AI 功能属性 */
    fun sendDeviceAIAttributeRequest(status: Int, transDataSize: Int) {
        DeviceAIHelper.sendDeviceAIAttributeRequest(status, transDataSize)
    }

    /** AUX 管理 */
    fun sendDeviceAuxManagerRequest(requestType: Int, mode: Int, status: Int? = null) {
        DeviceAIHelper.sendDeviceAuxManagerRequest(requestType, mode, status)
    }

    /** AI 图片生成 */
    fun sendDeviceImageCreateRequest(dataId: Int, sendStatus: Int, status: Int? = null) {
        // dataId identifies the image being generated, and sendStatus and status are forwarded
        // unchanged.
        DeviceAIHelper.sendDeviceImageCreateRequest(dataId, sendStatus, status)
    }

    /** AI 图片传输 */
    fun sendDeviceImageTransRequest(requestType: Int, status: Int? = null) {
        // Only the request type and an optional status are sent; any image bytes are not passed
        // through this method.
        DeviceAIHelper.sendDeviceImageTransRequest(requestType, status)
    }
}

