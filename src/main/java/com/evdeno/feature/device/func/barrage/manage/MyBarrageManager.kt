/*
 * Keeps the user's barrage labels and their text entries in memory, saves them as JSON through
 * CacheManager, and turns a chosen text into an image file that is pushed to the connected device.
 * init loads the saved label list into the shared mBarrageBean, the edit methods change that list,
 * and saveBarrageData writes it back. Some edits save at once and others wait for an explicit
 * save. The entry currently on display is stored separately under its own key. generateImage
 * renders text to a bitmap, writes PNG and par files, and sends the par file through LefunSdk
 * while one shared progress dialog tracks the transfer.
 */
package com.evdeno.feature.device.func.barrage.manage

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdeno.common.log.LogUtils
import com.evdeno.componentui.dialog.InstallProgressDialog
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.feature.device.R
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFileData
import com.evdeno.lefun.sdk.device.work.utils.ImageCompressUtil
import com.evdeno.lefun.sdk.device.work.utils.ToolCollection
import com.evdeno.lefun.sdk.other.CacheManager
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack
import com.evdeno.lefun.sdk.other.model.DeviceInfoModel
import com.evdeno.lefun.sdk.other.model.WristbandScreenPara

object MyBarrageManager {
    private const val CACHE_BARRAGE_LIST: String = "cache_barrage_list"
    private const val CACHE_CURRENT_DISPLAY_BARRAGE: String = "cache_current_display_barrage"

    private val gson: Gson = Gson()
    /**
     * In-memory label list that every method below reads and changes. addBarrage, deleteBarrage
     * and deleteBarrageToLabel write it to the cache at once, while modifyBarrageData,
     * changeBarrage and addBarrageToLabel change only memory until saveBarrageData runs.
     */
    private var mBarrageBean: MutableList<BarrageBean> = ArrayList()

    const val BARRAGE_BEAN_POSITION: String = "barrage_bean_position"
    const val BARRAGE_BEAN_DATA_POSITION: String = "barrage_bean_data_position"
    const val BARRAGE_TEXT: String = "barrage_text"
    const val FONT_SIZE: String = "font_size"
    const val TEXT_COLOR_POSITION: String = "text_color_position"
    const val BACKGROUND_COLOR_POSITION: String = "background_color_position"
    const val ROLLING_SPEED: String = "rolling_speed"


    /**
     * Serializes the whole entry under its own cache key, apart from the label list, so
     * currentDisplayBarrage can read it back on a later start.
     */
    fun savaCurrentDisplayBarrage(barrageData: BarrageDataBean) {
        val barrageJson: String = gson.toJson(barrageData).toString()
        CacheManager.saveString(CACHE_CURRENT_DISPLAY_BARRAGE, barrageJson)
    }

    /**
     * With nothing stored, or when parsing throws, it returns a built-in entry with fontSize 1,
     * rollingSpeed 3, textColorPosition 3 and backgroundColorPosition 1. With the mappers below,
     * that gives device text size 48f, rolling speed 5.3f and color barrage_color_03.
     */
    val currentDisplayBarrage: BarrageDataBean get() {
        val barrageJson: String = CacheManager.getString(CACHE_CURRENT_DISPLAY_BARRAGE)
        var barrageData = BarrageDataBean(
            "你妈妈喊你回家吃饭！",
            1,
            3,
            3,
            1
        )
        if (barrageJson.isEmpty()) {
            return barrageData
        }
        try {
            val type = object : TypeToken<BarrageDataBean?>() {
            }.type
            barrageData = gson.fromJson(barrageJson, type)
        } catch (e: Exception) {
            LogUtils.e("MyBarrageManager", "getAllBarrageData json parse error $e")
        }
        return barrageData
    }

    /**
     * Must run before the list is read or edited, or the manager starts from an empty list and a
     * later save overwrites the stored labels with it.
     */
    fun init() {
        val barrageJson: String = CacheManager.getString(CACHE_BARRAGE_LIST)
        try {
            val type = object : TypeToken<MutableList<BarrageBean>?>() {
            }.type
            // If parsing throws, or nothing was saved yet, the previous in-memory list is kept and
            // a parse error is only logged.
            mBarrageBean = gson.fromJson<MutableList<BarrageBean>>(barrageJson, type) ?: mBarrageBean
        } catch (e: Exception) {
            LogUtils.e("MyBarrageManager", "getAllBarrageData json parse error $e")
        }
    }

    /**
     * Passing false clears every label's selection before writing, so selections do not survive to
     * the next init. Passing true keeps them as they are.
     */
    fun saveBarrageData(isLabelEnter: Boolean) {
        if (!isLabelEnter) {
            for (i in mBarrageBean.indices) {
                mBarrageBean[i].isCheckbox = false
            }
        }
        val barrageJson: String = gson.toJson(mBarrageBean).toString()
        CacheManager.saveString(CACHE_BARRAGE_LIST, barrageJson)
    }

    /**
     * Replaces the contents in place rather than the reference, so earlier holders of
     * allBarrageData see the new items. Passing that same list empties it, because clear runs
     * before addAll reads it.
     */
    fun modifyBarrageData(barrageData: MutableList<BarrageBean>) {
        mBarrageBean.clear()
        mBarrageBean.addAll(barrageData)
    }

    /**
     * contains and indexOf use data-class equality, so the first label equal in name, flag and
     * entries to item is replaced. The item is renamed only when such a label exists, and the
     * change is not saved here.
     */
    fun changeBarrage(text: String, item: BarrageBean) {
        if (mBarrageBean.contains(item)) {
            val findPosition = mBarrageBean.indexOf(item)
            item.name = text
            mBarrageBean[findPosition] = item
        }
    }

    fun addBarrage(barrage: BarrageBean) {
        mBarrageBean.add(barrage)
        MyBarrageManager.saveBarrageData(true)
    }

    /**
     * The same entry instance is added to every selected label, so editing it in memory changes it
     * under each of them. After a save and reload they become separate copies. With no label
     * selected, nothing happens.
     */
    fun addBarrageToLabel(barrageData: BarrageDataBean) {
        for (i in mBarrageBean.indices) {
            if (mBarrageBean[i].isCheckbox) {
                mBarrageBean[i].barrageDataList.add(barrageData)
            }
        }
    }

    /**
     * Removes one entry from one label, saves, and returns that label's live entry list.
     * Out-of-range positions return null and save nothing. For example, with 3 labels,
     * dataPosition 3 returns null.
     */
    fun deleteBarrageToLabel(dataPosition: Int, barragePosition: Int): MutableList<BarrageDataBean>? {
        if (mBarrageBean.size > dataPosition) {
            if (mBarrageBean[dataPosition].barrageDataList.size > barragePosition) {
                mBarrageBean[dataPosition].barrageDataList.removeAt(barragePosition)
                MyBarrageManager.saveBarrageData(true)
                return mBarrageBean[dataPosition].barrageDataList
            }
        }
        return null
    }

    fun isCheckItem(): Boolean {
        for (i in mBarrageBean.indices) {
            if (mBarrageBean[i].isCheckbox) {
                return true
            }
        }
        return false
    }

    fun deleteBarrage(barrage: BarrageBean) {
        mBarrageBean.remove(barrage)
        MyBarrageManager.saveBarrageData(true)
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes show up in the manager and get
     * saved by the next saveBarrageData.
     */
    val allBarrageData: MutableList<BarrageBean> get() {
        return mBarrageBean
    }

    /**
     * number is a 1-based color position. Values 1 to 7 pick their own resource, and any other
     * value, 0 included, falls back to barrage_color_01.
     */
    fun obtainColor(context: Context, number: Int): Int {
        val id: Int = when (number) {
            1 -> R.color.barrage_color_01
            2 -> R.color.barrage_color_02
            3 -> R.color.barrage_color_03
            4 -> R.color.barrage_color_04
            5 -> R.color.barrage_color_05
            6 -> R.color.barrage_color_06
            7 -> R.color.barrage_color_07
            else -> R.color.barrage_color_01
        }
        return context.getColor(id)
    }

    /**
     * The +0.5f makes a later Int truncation round to the nearest value. For example, 10dp at
     * density 2.75 gives 27.5 + 0.5 = 28.0.
     */
    fun dip2px(context: Context, dpValue: Float): Float {
        val scale: Float = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f)
    }


    /**
     * One dialog is shared by all transfers. Each generateImage call replaces the reference, so
     * dismissInstallProgress and the callbacks act on the most recent one.
     */
    private var installProgressDialog: InstallProgressDialog? = null
    /**
     * context must be an Activity, because the delayed block and the callbacks cast it. textSize
     * is a 1-based size position that is turned into a device size before the text is drawn.
     */
    fun generateImage(
        context: Context,
        text: String,
        textSize: Int,
        textColor: Int,
        barragePramsModel: HisiFileData.BarragePramsModel
    ) {
        if (!LefunSdk.isConnected()) {
            ToastUtils.showLong(context.getString(R.string.device_ota_force_tip_3))
            return
        }
        LoadingBottomDialog.showLoading(context)

        // After one second the loading dialog is closed. The rest only runs if the Activity is
        // still alive, because it builds a dialog on that Activity.
        ThreadUtils.runOnUiThreadDelayed({
            LoadingBottomDialog.dismissLoading()
            // Activity 是否已经销毁
            if ((context as Activity).isFinishing || context.isDestroyed) {
                LogUtils.w("MyBarrageManager", "Activity 已经销毁了")
                return@runOnUiThreadDelayed
            }

            val deviceInfoModel: DeviceInfoModel? = DeviceInfoDao.getDeviceInfoModel(LefunSdk.getConnectingMac())
            val wristbandScreenParaModel: WristbandScreenPara? = deviceInfoModel?.wristbandScreenPara
            // Falls back to a width of 320 when no screen parameters are stored for the connected
            // device. The image height is always 120.
            val screenWidth: Int = wristbandScreenParaModel?.screenWidth ?: 320
            val bitmap: Bitmap =
                ImageCompressUtil.createTransparentTextImage(
                    text,
                    obtainDeviceTextSize(textSize),
                    textColor,
                    screenWidth,
                    120
                )
            val imgPath: String = ToolCollection.getAppImageCache()
            // The base name is the current time in whole seconds. The .png and .par files below
            // share it.
            val fileName =
                imgPath + (System.currentTimeMillis() / 1000)

            installProgressDialog = InstallProgressDialog(context)
            installProgressDialog!!.setUiType(4)
            installProgressDialog!!.setCancelable(false) // 用户不能手动取消
            installProgressDialog!!.show()
            // The PNG write runs on a single background thread. onSuccess then builds and writes
            // the par file and starts the device transfer.
            ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Boolean>() {
                override fun doInBackground(): Boolean {
                    return ImageUtils.save(bitmap, "$fileName.png", Bitmap.CompressFormat.PNG)
                }

                override fun onSuccess(result: Boolean) {
                    // The par bytes come from the in-memory bitmap, not from the saved PNG file. A
                    // null result only closes the progress dialog, in the else branch below.
                    val fileBytes: ByteArray? = ImageCompressUtil.bitmapToPar(bitmap, true, false, true)
                    if (fileBytes != null) {
                        val parFileName = "$fileName.par"
                        val writeSuccess: Boolean = FileIOUtils.writeFileFromBytesByStream(parFileName, fileBytes)
                        // On a write failure the transfer is never started, so the dialog has to
                        // be closed here.
                        if (!writeSuccess) {
                            LogUtils.i("MyBarrageManager", "弹幕文件写入失败")
                            ToastUtils.showLong(context.getString(R.string.failed_to_write_barrage_file))
                            if (installProgressDialog != null && installProgressDialog!!.isShowing) {
                                installProgressDialog?.dismiss()
                            }
                            return
                        }
                        LefunSdk.startPushBarrageTrans(
                            context, parFileName, barragePramsModel,
                            object : DevicePushCallBack {
                                override fun onSuccess() {
                                    // Activity 是否已经销毁
                                    if ((context as Activity).isFinishing || context.isDestroyed) {
                                        LogUtils.w("MyBarrageManager", "Activity 已经销毁了")
                                        return
                                    }

                                    if (installProgressDialog != null && installProgressDialog!!.isShowing) {
                                        installProgressDialog?.dismiss()
                                    }
                                }

                                override fun onFailure(msg: String) {
                                    super.onFailure(msg)
                                    // Activity 是否已经销毁
                                    if ((context as Activity).isFinishing || context.isDestroyed) {
                                        LogUtils.w("MyBarrageManager", "Activity 已经销毁了")
                                        return
                                    }
                                    ToastUtils.showLong(msg)
                                    if (installProgressDialog != null && installProgressDialog!!.isShowing) {
                                        installProgressDialog?.dismiss()
                                    }
                                }

                                override fun onFailure(commandErrorEnum: Int) {
                                    super.onFailure(commandErrorEnum)
                                }

                                // progress is scaled by 100 before it is shown, so a value of 0.42
                                // becomes 42. The update is posted to the UI thread because the
                                // dialog belongs to it.
                                override fun onProgress(progress: Float) {
                                    super.onProgress(progress)
                                    ThreadUtils.runOnUiThread(Runnable {
                                        installProgressDialog!!.setProgress((progress * 100).toInt())
                                    })
                                }
                            })
                    } else {
                        if (installProgressDialog != null && installProgressDialog!!.isShowing) {
                            installProgressDialog?.dismiss()
                        }
                    }
                }
            })
        }, 1000)
    }

    /**
     * The dismiss is posted to the main looper so it can be called from any thread. It is skipped
     * once the Activity window is gone or the Activity is finishing.
     */
    fun dismissInstallProgress(context: Activity) {
        if (installProgressDialog == null) {
            LogUtils.i("MyBarrageManager", "installProgressDialog 为null")
            return
        }

        Handler(Looper.getMainLooper()).post {
            if (installProgressDialog!!.isShowing && context.getWindow() != null && !context.isFinishing()) {
                installProgressDialog?.dismiss()
            }
        }
    }


    /**
     * Builds seven labels, each already selected and holding three entries that cannot be slid
     * right. It returns a new list each call and leaves mBarrageBean unchanged, so the list must
     * go through modifyBarrageData and a save to become the stored data.
     */
    fun getDefaultBarrage(context: Context): MutableList<BarrageBean> {
        // 默认模板
        // 日常生活
        val dailyLifeList = mutableListOf<BarrageDataBean>().apply {
            add(BarrageDataBean("你妈妈喊你回家吃饭！", isCanRightSlide = false))
            add(BarrageDataBean("嗨，小伙伴们，集合啦！", isCanRightSlide = false))
            add(BarrageDataBean("快来快来，就差你一个啦！", isCanRightSlide = false))
        }
        // 社交平台
        val socialPlatformList = mutableListOf<BarrageDataBean>().apply {
            add(BarrageDataBean("加个联系方式吧！", isCanRightSlide = false))
            add(BarrageDataBean("嗨，你的笑容让我心动了！", isCanRightSlide = false))
            add(BarrageDataBean("可以认识一下吗？我是缘分派来的。", isCanRightSlide = false))
        }
        // 购物需要
        val shoppingNeedsList = mutableListOf<BarrageDataBean>().apply {
            add(BarrageDataBean("走过路不要错过！", isCanRightSlide = false))
            add(BarrageDataBean("全场九块九包邮", isCanRightSlide = false))
            add(BarrageDataBean("优惠多多，买到就是赚到！", isCanRightSlide = false))
        }
        // 搞笑娱乐
        val funnyEntertainmentList = mutableListOf<BarrageDataBean>().apply {
            add(BarrageDataBean("亚比！囧囧囧！", isCanRightSlide = false))
            add(BarrageDataBean("哈哈，你是来搞笑的吗？", isCanRightSlide = false))
            add(BarrageDataBean("前方高能，非战斗人员撤退！", isCanRightSlide = false))
        }
        // 甜言蜜语
        val sweetWordsList = mutableListOf<BarrageDataBean>().apply {
            add(BarrageDataBean("宝宝，妈妈爱你", isCanRightSlide = false))
            add(BarrageDataBean("中国队，加油！", isCanRightSlide = false))
            add(BarrageDataBean("中国队，加油必胜，国足雄起！", isCanRightSlide = false))
        }
        // 节日祝福
        val festivalBlessingList = mutableListOf<BarrageDataBean>().apply {
            add(BarrageDataBean("祝你生日快乐！", isCanRightSlide = false))
            add(BarrageDataBean("祝你一路顺风！", isCanRightSlide = false))
            add(BarrageDataBean("祝中国盛世辉煌！", isCanRightSlide = false))
        }
        // 提示吧
        val promptList = mutableListOf<BarrageDataBean>().apply {
            add(BarrageDataBean("请保持安静！", isCanRightSlide = false))
            add(BarrageDataBean("请离开这里！", isCanRightSlide = false))
            add(BarrageDataBean("8点钟叫我起床哦~", isCanRightSlide = false))
        }
        val defaultBarrageList = mutableListOf<BarrageBean>().apply {
            add(BarrageBean(context.getString(R.string.handheld_barrage_default_label_01), true, dailyLifeList))
            add(BarrageBean(context.getString(R.string.handheld_barrage_default_label_02), true, socialPlatformList))
            add(BarrageBean(context.getString(R.string.handheld_barrage_default_label_03), true, shoppingNeedsList))
            add(BarrageBean(context.getString(R.string.handheld_barrage_default_label_04), true, funnyEntertainmentList))
            add(BarrageBean(context.getString(R.string.handheld_barrage_default_label_05), true, sweetWordsList))
            add(BarrageBean(context.getString(R.string.handheld_barrage_default_label_06), true, festivalBlessingList))
            add(BarrageBean(context.getString(R.string.handheld_barrage_default_label_07), true, promptList))
        }
        return defaultBarrageList
    }

    /**
     * A label: name is its title, isCheckbox marks it as selected for addBarrageToLabel and
     * isCheckItem, and barrageDataList holds its entries.
     */
    data class BarrageBean(
        var name: String = "",
        var isCheckbox: Boolean = false,
        var barrageDataList: MutableList<BarrageDataBean> = arrayListOf()
    )

    /**
     * 弹幕数据
     */
    data class BarrageDataBean(
        var text: String = "",  // 弹幕文字
        var fontSize: Int = 1,  // 字号大小
        var rollingSpeed: Int = 1,  // 滚动速度
        var textColorPosition: Int = 1, // 字体颜色
        var backgroundColorPosition: Int = 2,   // 背景颜色
        var isCanRightSlide: Boolean = true
    )

    interface UpdatableFragment {
        fun updateContent(value: Int)
    }

    /**
     * Turns UI choices into device parameters. Only exactly 0, 90, 180 or 270 degrees map to 0 to
     * 3, and any other angle gives 0. Speed position 1 becomes 2 and 2 becomes 1, while any other
     * value becomes 0. The background position is 1-based and becomes 0-based. For example, (180F,
     * 1, 2) gives (2, 2, 1).
     */
    fun setBarrageParams(direction: Float, speed: Int, background: Int): HisiFileData.BarragePramsModel {
        val alignmentValue = when (direction) {
            0F -> 0
            90F -> 1
            180F -> 2
            270F -> 3
            else -> 0
        }
        val speedValue = when (speed) {
            1 -> 2
            2 -> 1
            else -> 0
        }
        val backgroundColorValue = background - 1
        return HisiFileData.BarragePramsModel(alignmentValue, speedValue, backgroundColorValue)
    }


    /**
     * Size used when drawing the text image in generateImage. Positions 1 to 4 map to rising
     * sizes, and anything else uses the smallest.
     */
    fun obtainDeviceTextSize(number: Int): Float {
        val size: Float = when (number) {
            1 -> 48f
            2 -> 72f
            3 -> 96f
            4 -> 114f
            else -> 48f
        }
        return size
    }

    /**
     * Positions 1 and 2 give the two slower speeds. Every other value, including 0 and 3, gives
     * 5.3f.
     */
    fun obtainRollingSpeed(number: Int): Float {
        val roll: Float = when (number) {
            1 -> 1.8f
            2 -> 2.7f
            else -> 5.3f
        }
        return roll
    }

    /**
     * Same positions as obtainDeviceTextSize but a smaller scale, 25 to 100. Out-of-range values
     * fall back to 25f.
     */
    fun obtainTextSize(number: Int): Float {
        val size: Float = when (number) {
            1 -> 25f
            2 -> 50f
            3 -> 75f
            4 -> 100f
            else -> 25f
        }
        return size
    }
}
