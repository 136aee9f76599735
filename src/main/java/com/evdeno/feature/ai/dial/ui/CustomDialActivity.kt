/*
 * Lets the user build a custom wallpaper for the connected wristband and push it to the device.
 * The image path can come from the launching intent, a new intent or the view model's photo-picker
 * result. loadDialImage caches it per device MAC, and it is then shown in the preview and in the
 * background panel. A bottom navigation bar switches between five panels: background, time
 * position, top data icon, bottom data icon and colour. Every change in those panels updates the
 * preview, saves the four layout values and passes them on through sendSetImageParam. Installing
 * writes the image to a file, clipped to an oval on round screens, and streams it with LefunSdk
 * while a progress dialog blocks back navigation.
 */
package com.evdeno.feature.ai.dial.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.CacheManager
import com.evdeno.common.temp.DeviceKeyInfo
import com.evdeno.common.utils.BleDeviceUtil
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.FileUtils
import com.evdeno.common.utils.NumUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.dialog.InstallProgressDialog
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.view.GradientDrawableView
import com.evdeno.componentui.viewHolder.SpaceItemDecoration
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.ActivityCustomDialBinding
import com.evdeno.feature.ai.dial.adapter.CustomColorsAdapter
import com.evdeno.feature.ai.dial.entity.AiDialModel
import com.evdeno.feature.ai.dial.viewmodel.CustomDialViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.other.callback.PushCallback
import com.evdeno.lefun.sdk.other.enums.WristbandScreenShapeEnum
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

class CustomDialActivity : BaseActivity<CustomDialViewModel, ActivityCustomDialBinding>() {

    /**
     * Path of the processed image that is previewed and installed. installCustomDial refuses to
     * start while it is null, and the file-size failure path in loadDialImage sets it to null on
     * purpose.
     */
    private var mDialPath: String? = null
    /**
     * Source image path. When it is set, the picker reopens with it instead of mDialPath. It is
     * cached under its own per-MAC key, separate from mDialPath.
     */
    private var mOriginDialPath: String? = null
    /**
     * Read once in initData and used to build both per-device cache keys, so initData must run
     * before loadDialImage.
     */
    private lateinit var mMac: String

    /**
     * Set when the push starts and cleared by the SDK's success or failure callback. onBackPressed
     * refuses to leave while it is true.
     */
    private var isInstallIng = false
    private var mCurrentTimePosition = 0 //0表示上,1表示下
    private var mCurrentTimeTop = 0 //0表示无,1表示步数,2表示睡眠,3表示心率,4表示日期
    private var mCurrentTimeBottom = 0 //0表示无,1表示步数,2表示睡眠,3表示心率,4表示日期
    /**
     * Indexes colorListColors and the adapter's swatch list, which hold their nine entries in the
     * same order.
     */
    private var mCurrentColor = 0 // 0 - 1 - 2 - 3 - 4 - 5 - 6 - 7 - 8  序号 对应颜色集合

    /**
     * Tint colour resources, matched by position to the nine swatch drawables in
     * initCustomItemColors. Both adapter positions and cached values index this array directly, so
     * they must stay in 0..8.
     */
    private val colorListColors = intArrayOf(
        R.color.dial_color1,
        R.color.dial_color2,
        R.color.dial_color3,
        R.color.dial_color4,
        R.color.dial_color5,
        R.color.dial_color6,
        R.color.dial_color7,
        R.color.dial_color8,
        R.color.dial_color9
    )

    /**
     * Type codes shown in the slot icons, saved to cache and sent to the view model. They follow
     * the meanings in the field comments above, and TYPE_NOT (0) hides the icon.
     */
    private val TYPE_STEP = 1
    private val TYPE_SLEEP = 2
    private val TYPE_HR = 3
    private val TYPE_DATE = 4
    private var TYPE_NOT = 0

    /**
     * Either extra may be absent. In that case loadDialImage falls back to the paths cached for
     * this MAC.
     */
    override fun initData() {
        super.initData()
        mMac = LefunSdk.getConnectingMac()
        mDialPath = intent.getStringExtra("AI_IMAGE_CACHE_DIAL_PATH")
        mOriginDialPath = intent.getStringExtra("ai_image_local_path")
    }

    /**
     * The order matters. loadDialImage resolves mDialPath before isSupportCustomControl builds the
     * background panel that previews it.
     */
    override fun initViews() {
        super.initViews()
        mBinding.tvInstall.background = GradientDrawableView().createAIBtnDrawable(mContext)
        initListener()
        loadDialImage()
        isSupportCustomControl()
    }

    /**
     * A re-delivered intent re-reads the same two extras, and a null intent clears both paths so
     * that loadDialImage restores them from cache. isSupportCustomControl then rebuilds the menu
     * and re-applies the cached layout.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mDialPath = intent?.getStringExtra("AI_IMAGE_CACHE_DIAL_PATH")
        mOriginDialPath = intent?.getStringExtra("ai_image_local_path")
        loadDialImage()
        isSupportCustomControl()
    }

    override fun addObserve() {
        super.addObserve()
        // The picker result is a pair of (processed path, origin path). Only the preview and the
        // background panel are refreshed here; the menu and other panels are left alone.
        mViewModel.selectPhotoBitmapResult.observe(this) {
            mDialPath = it.first
            mOriginDialPath = it.second
            loadDialImage()
            initCustomItemBg()
        }
    }

    /**
     * Keeps the current path and the per-MAC cache in sync. A present path is shown and saved. An
     * absent one is restored from cache, or, if the cache is empty too, the bundled default image
     * is shown and mDialPath stays empty.
     */
    private fun loadDialImage() {
        if (!TextUtils.isEmpty(mDialPath)){
            ImageUtil.load(mContext, mBinding.customView, mDialPath!!)
            var key = DeviceKeyInfo.getCustomKey(mMac)
            CacheManager.saveString(key, mDialPath!!)
            // The origin path is saved only when present, so an older cached origin stays in place
            // when a new processed image arrives without one.
            if (!TextUtils.isEmpty(mOriginDialPath)) {
                LogUtils.i(TAG,"保存原图 - - - $mOriginDialPath")
                key = DeviceKeyInfo.getOriginalKey(mMac)
                CacheManager.saveString(key, mOriginDialPath!!)
            }
        }else{
            // Both keys are read together. The origin entry may be empty even when the custom
            // entry is set.
            var key = DeviceKeyInfo.getCustomKey(mMac)
            if (!TextUtils.isEmpty(CacheManager.getString(key))) {
                mDialPath = CacheManager.getString(key)
                key = DeviceKeyInfo.getOriginalKey(mMac)
                mOriginDialPath = CacheManager.getString(key)
                LogUtils.i(TAG,"读取原图 - - - $mOriginDialPath")
                ImageUtil.load(mContext, mBinding.customView, mDialPath)
            }else{
                ImageUtil.load(mContext, mBinding.customView, R.mipmap.img_dial_default)
            }
        }
        // The image bytes are copied into a new file and its length is shown in KB with two
        // decimals. For example, 1536 bytes gives 1536/1024 = "1.50KB".
        if (!TextUtils.isEmpty(mDialPath)){
            try {
                val file: File = CommonUtil.createFile(FileUtils.fileToByte(mDialPath))
                val format = String.format(Locale.US, "%.2fKB", file.length() / 1024f)
                mBinding.tvFileSize.text = format
            } catch (e: Exception) {
                mBinding.tvSelectType.text = getString(R.string.network_request_1000)
                mDialPath = null
                mOriginDialPath = null
                e.printStackTrace()
            }
        }
    }

    /**
     * Anchors the time block to the top or the bottom of the preview by swapping constraints on
     * clTimeViewControl. It then records 0 for top or 1 for bottom and saves all four values.
     */
    private fun setTimeViewPosition(isTop: Boolean) {
        val params: ConstraintLayout.LayoutParams = mBinding.clTimeViewControl.layoutParams as ConstraintLayout.LayoutParams
        val id = mBinding.customView.id
        if (isTop) {
            // In top mode both bottom constraints are cleared so the block is not also pulled
            // down. Bottom mode clears both top constraints for the same reason.
            params.topToTop = id
            params.bottomToTop = ConstraintSet.UNSET
            params.bottomToBottom = ConstraintSet.UNSET
            mCurrentTimePosition = 0

        } else {
            params.topToBottom = ConstraintSet.UNSET
            params.topToTop = ConstraintSet.UNSET
            params.bottomToBottom = id
            mCurrentTimePosition = 1
        }
        // Assigning the params back is what makes the layout apply the changed constraints.
        mBinding.clTimeViewControl.layoutParams = params
        sendSetImageParam()
    }

    /**
     * isTop chooses which slot's state field and icon view are updated. Only codes 1 to 4 change
     * the image. With 0 the view is hidden and keeps whatever image it had.
     */
    private fun setCustomTypeTop(isTop: Boolean, type: Int) {
        val currentType: AppCompatImageView
        if (isTop) {
            mCurrentTimeTop = type
            currentType = mBinding.ivCustomTopType
        }else{
            mCurrentTimeBottom = type
            currentType = mBinding.ivCustomLowType
        }

        if (type == TYPE_NOT) currentType.visibility = View.GONE
        else currentType.visibility = View.VISIBLE

        if (type == TYPE_STEP) {
            currentType.setImageResource(R.mipmap.icon_dial_step_white)
        } else if (type == TYPE_SLEEP) {
            currentType.setImageResource(R.mipmap.icon_dial_sleep_white)
        } else if (type == TYPE_HR) {
            currentType.setImageResource(R.mipmap.icon_dial_hrt_white)
        } else if (type == TYPE_DATE) {
            currentType.setImageResource(R.mipmap.icon_dial_date_white)
        }

        sendSetImageParam()
    }

    /**
     * Applies one tint to the time image and to both icon views, so they share a colour. color is
     * a resource id resolved here, while position is the value that gets stored and sent.
     */
    private fun setCustomViewColor(color: Int, position: Int) {
        mCurrentColor = position
        mBinding.ivCustomTime.setColorFilter(ContextCompat.getColor(mContext, color))
        mBinding.ivCustomTopType.setColorFilter(ContextCompat.getColor(mContext, color))
        mBinding.ivCustomLowType.setColorFilter(ContextCompat.getColor(mContext, color))
        sendSetImageParam()
    }

    /**
     * On the jieli2 platform the editing panel is hidden, and the cached layout values are neither
     * applied nor sent. Otherwise the cached values are applied first, then the five menu items
     * are rebuilt, each added right before its panel is wired.
     */
    private fun isSupportCustomControl() {
        if (DevicePlatformUtils.isJieli2()) { // jieli2 不需要显示复杂编辑界面
            mBinding.clSupportCustomControl.visibility = View.GONE
            return
        }
        // Each of the four setters called here ends in sendSetImageParam, so opening the screen
        // saves and sends the cached combination four times.
        getCacheImageParam()
        val navView: BottomNavigationView = mBinding.bottomNavigationView
        navView.setBackgroundResource(R.color.color_2A2260)
        val mMenuBuilder: Menu = navView.menu
        // Clearing first stops repeated calls from onNewIntent from adding duplicate items.
        mMenuBuilder.clear()
        mMenuBuilder.add(Menu.NONE, R.id.navigation_bg, Menu.NONE, mContext.getString(R.string.custom_type_bg)).setIcon(R.drawable.selector_item_bg)
        initCustomItemBg()
        mMenuBuilder.add(Menu.NONE, R.id.navigation_position, Menu.NONE, mContext.getString(R.string.custom_type_position)).setIcon(R.drawable.selector_item_position)
        initCustomItemPosition()
        mMenuBuilder.add(Menu.NONE, R.id.navigation_type_up, Menu.NONE, mContext.getString(R.string.custom_type_top)).setIcon(R.drawable.selector_item_top)
        initCustomItemType(true)
        mMenuBuilder.add(Menu.NONE, R.id.navigation_type_low, Menu.NONE, mContext.getString(R.string.custom_type_low)).setIcon(R.drawable.selector_item_low)
        initCustomItemType(false)
        mMenuBuilder.add(Menu.NONE, R.id.navigation_color, Menu.NONE, mContext.getString(R.string.custom_type_color)).setIcon(R.drawable.selector_item_color)
        initCustomItemColors()
        // Each item's long press is consumed, so the item's default long-press action does not
        // run.
        for (i in 0 until mMenuBuilder.size()) {
            navView.findViewById<View>(mMenuBuilder.getItem(i).itemId).setOnLongClickListener { true }
        }
        // After any known selection exactly one of the five panels is visible, and tvSelectType
        // names it. Returning true marks the item selected; unknown ids return false and are not
        // selected.
        navView.setOnItemSelectedListener { menuItem ->
            if (menuItem.itemId == R.id.navigation_bg) {
                mBinding.tvSelectType.text = getString(R.string.custom_select_image)
                LogUtils.i(TAG, "选择了背景")
                mBinding.layoutCustomBg.clMail.visibility = View.VISIBLE
                mBinding.layoutCustomPosition.clMail.visibility = View.GONE
                mBinding.layoutCustomTypeUp.clMail.visibility = View.GONE
                mBinding.layoutCustomTypeLow.clMail.visibility = View.GONE
                mBinding.layoutCustomColor.clMail.visibility = View.GONE
                true
            } else if (menuItem.itemId == R.id.navigation_position) {
                mBinding.tvSelectType.text = getString(R.string.custom_select_position)
                LogUtils.i(TAG, "选择了位置")
                mBinding.layoutCustomBg.clMail.visibility = View.GONE
                mBinding.layoutCustomPosition.clMail.visibility = View.VISIBLE
                mBinding.layoutCustomTypeUp.clMail.visibility = View.GONE
                mBinding.layoutCustomTypeLow.clMail.visibility = View.GONE
                mBinding.layoutCustomColor.clMail.visibility = View.GONE
                true
            } else if (menuItem.itemId == R.id.navigation_type_up) {
                mBinding.tvSelectType.text = getString(R.string.custom_select_type_top)
                LogUtils.i(TAG, "选择了类型上方")
                mBinding.layoutCustomBg.clMail.visibility = View.GONE
                mBinding.layoutCustomPosition.clMail.visibility = View.GONE
                mBinding.layoutCustomTypeUp.clMail.visibility = View.VISIBLE
                mBinding.layoutCustomTypeLow.clMail.visibility = View.GONE
                mBinding.layoutCustomColor.clMail.visibility = View.GONE
                true
            } else if (menuItem.itemId == R.id.navigation_type_low) {
                mBinding.tvSelectType.text = getString(R.string.custom_select_type_low)
                LogUtils.i(TAG, "选择了类型下方")
                mBinding.layoutCustomBg.clMail.visibility = View.GONE
                mBinding.layoutCustomPosition.clMail.visibility = View.GONE
                mBinding.layoutCustomTypeUp.clMail.visibility = View.GONE
                mBinding.layoutCustomTypeLow.clMail.visibility = View.VISIBLE
                mBinding.layoutCustomColor.clMail.visibility = View.GONE
                true
            } else if (menuItem.itemId == R.id.navigation_color) {
                mBinding.tvSelectType.text = getString(R.string.custom_select_color)
                LogUtils.i(TAG, "选择了颜色")
                mBinding.layoutCustomBg.clMail.visibility = View.GONE
                mBinding.layoutCustomPosition.clMail.visibility = View.GONE
                mBinding.layoutCustomTypeUp.clMail.visibility = View.GONE
                mBinding.layoutCustomTypeLow.clMail.visibility = View.GONE
                mBinding.layoutCustomColor.clMail.visibility = View.VISIBLE
                true
            } else {
                false
            }
        }
    }

    /**
     * Previews the current image when there is one. Tapping opens the picker through the view
     * model with the origin path, falling back to mDialPath when the origin path is empty.
     */
    private fun initCustomItemBg() {
        val layoutBg = mBinding.layoutCustomBg
        if (!TextUtils.isEmpty(mDialPath)){
            ImageUtil.load(mContext, layoutBg.ivBg, mDialPath!!)
        }
        layoutBg.ivBg.setOnClickListener {
            mViewModel.showImageSelect(
                mContext,
                if (TextUtils.isEmpty(mOriginDialPath)) mDialPath else mOriginDialPath
            )
        }
    }

    /**
     * Top and Low act as a two-way toggle: the selected flag and green text move to the tapped
     * option. These highlights change only on a tap, not when getCacheImageParam restores the
     * position.
     */
    private fun initCustomItemPosition() {
        val layoutPosition = mBinding.layoutCustomPosition
        layoutPosition.tvPositionTop.setOnClickListener {
            layoutPosition.tvPositionTop.isSelected = true
            layoutPosition.tvPositionLow.isSelected = false
            layoutPosition.tvPositionTop.setTextColor(mContext.getColor(R.color.color_theme_green))
            layoutPosition.tvPositionLow.setTextColor(mContext.getColor(R.color.color_dddee2))
            LogUtils.i(TAG, "位置 选择上方")
            setTimeViewPosition(true)
        }
        layoutPosition.tvPositionLow.setOnClickListener {
            layoutPosition.tvPositionLow.isSelected = true
            layoutPosition.tvPositionTop.isSelected = false
            layoutPosition.tvPositionLow.setTextColor(mContext.getColor(R.color.color_theme_green))
            layoutPosition.tvPositionTop.setTextColor(mContext.getColor(R.color.color_dddee2))
            LogUtils.i(TAG, "位置 选择下方")
            setTimeViewPosition(false)
        }
    }

    /**
     * Wires the five options for one slot. Each tap stores its code through setCustomTypeTop, then
     * marks that option's row and icon selected and clears the other four. The highlighted text is
     * red for the none option and green for the others.
     */
    private fun initCustomItemType(isTop: Boolean) {
        val layoutUp = if (isTop) mBinding.layoutCustomTypeUp
                       else mBinding.layoutCustomTypeLow
        layoutUp.llCustomTypeNot.setOnClickListener {
            LogUtils.i(TAG, "类型 无")
            setCustomTypeTop(isTop, TYPE_NOT)
            layoutUp.llCustomTypeNot.isSelected = true
            layoutUp.llCustomTypeStep.isSelected = false
            layoutUp.llCustomTypeSleep.isSelected = false
            layoutUp.llCustomTypeHr.isSelected = false
            layoutUp.llCustomTypeDate.isSelected = false
            layoutUp.ivCustomTypeNot.isSelected = true
            layoutUp.ivCustomTypeStep.isSelected = false
            layoutUp.ivCustomTypeSleep.isSelected = false
            layoutUp.ivCustomTypeHr.isSelected = false
            layoutUp.ivCustomTypeDate.isSelected = false
            layoutUp.tvCustomTypeNot.setTextColor(mContext.getColor(R.color.color_FF5857))
            layoutUp.tvCustomTypeStep.setTextColor(mContext.getColor(R.color.color_dddee2))
            layoutUp.tvCustomTypeSleep.setTextColor(mContext.getColor(R.color.color_dddee2))
            layoutUp.tvCustomTypeHr.setTextColor(mContext.getColor(R.color.color_dddee2))
            layoutUp.tvCustomTypeDate.setTextColor(mContext.getColor(R.color.color_dddee2))
        }
        layoutUp.llCustomTypeStep.setOnClickListener {
            LogUtils.i(TAG, "类型 步数")
            setCustomTypeTop(isTop, TYPE_STEP)
            layoutUp.llCustomTypeNot.isSelected = false
            layoutUp.llCustomTypeStep.isSelected = true
            layoutUp.llCustomTypeSleep.isSelected = false
            layoutUp.llCustomTypeHr.isSelected = false
            layoutUp.llCustomTypeDate.isSelected = false
            layoutUp.ivCustomTypeNot.isSelected = false
            layoutUp.ivCustomTypeStep.isSelected = true
            layoutUp.ivCustomTypeSleep.isSelected = false
            layoutUp.ivCustomTypeHr.isSelected = false
            layoutUp.ivCustomTypeDate.isSelected = false
            layoutUp.tvCustomTypeNot.setTextColor(mContext.getColor(R.color.color_dddee2))
            layoutUp.tvCustomTypeStep.setTextColor(mContext.getColor(R.color.color_theme_green))
            layoutUp.tvCustomTypeSleep.setTextColor(mContext.getColor(R.color.color_dddee2))
            layoutUp.tvCustomTypeHr.setTextColor(mContext.getColor(R.color.color_dddee2))
            layoutUp.tvCustomTypeDate.setTextColor(mContext.getColor(R.color.color_dddee2))
        }
        layoutUp.llCustomTypeSleep.setOnClickListener {
            LogUtils.i(TAG, "类型 睡眠")
            setCustomTypeTop(isTop, TYPE_SLEEP)
            layoutUp.llCustomTypeNot.isSelected = false
            layoutUp.llCustomTypeStep.isSelected = false
            layoutUp.llCustomTypeSleep.isSelected = true
            layoutUp.llCustomTypeHr.isSelected = false
            layoutUp.llCustomTypeDate.isSelected = false
            layoutUp.ivCustomTypeNot.isSelected = false
            layoutUp.ivCustomTypeStep.isSelected = false
            layoutUp.ivCustomTypeSleep.isSelected = true
            layoutUp.ivCustomTypeHr.isSelected = false
            layoutUp.ivCustomTypeDate.isSelected = false
            layoutUp.tvCustomTypeNot.setTextColor(mContext.getColor(R.color.color_dddee2))
            layoutUp.tvCustomTypeStep.setTextColor(mContext.getColor(R.color.color_dddee2))
            layoutUp.tvCustomTypeSleep.setTextColor(mContext.getColor(R.color.color_theme_green))
            layoutUp.tvCustomTypeHr.setTextColor(mContext.getColor(R.color.color_dddee2))
            layoutUp.tvCustomTypeDate.setTextColor(mContext.getColor(R.color.color_dddee2))
        }
        layoutUp.llCustomTypeHr.setOnClickListener {
            LogUtils.i(TAG, "$isTop" + " 类型 心率")
            setCustomTypeTop(isTop, TYPE_HR)
            layoutUp.llCustomTypeNot.isSelected = false
            layoutUp.llCustomTypeStep.isSelected = false
            layoutUp.llCustomTypeSleep.isSelected = false
            layoutUp.llCustomTypeHr.isSelected = true
            layoutUp.llCustomTypeDate.isSelected = false
            layoutUp.ivCustomTypeNot.isSelected = false
            layoutUp.ivCustomTypeStep.isSelected = false
            layoutUp.ivCustomTypeSleep.isSelected = false
            layoutUp.ivCustomTypeHr.isSelected = true
            layoutUp.ivCustomTypeDate.isSelected = false
            layoutUp.tvCustomTypeNot.setTextColor(mContext.getColor(R.color.color_dddee2))
            layoutUp.tvCustomTypeStep.setTextColor(mContext.getColor(R.color.color_dddee2))
            layoutUp.tvCustomTypeSleep.setTextColor(mContext.getColor(R.color.color_dddee2))
            layoutUp.tvCustomTypeHr.setTextColor(mContext.getColor(R.color.color_theme_green))
            layoutUp.tvCustomTypeDate.setTextColor(mContext.getColor(R.color.color_dddee2))
        }
        layoutUp.llCustomTypeDate.setOnClickListener {
            LogUtils.i(TAG, "类型 日期")
            setCustomTypeTop(isTop, TYPE_DATE)
            layoutUp.llCustomTypeNot.isSelected = false
            layoutUp.llCustomTypeStep.isSelected = false
            layoutUp.llCustomTypeSleep.isSelected = false
            layoutUp.llCustomTypeHr.isSelected = false
            layoutUp.llCustomTypeDate.isSelected = true
            layoutUp.ivCustomTypeNot.isSelected = false
            layoutUp.ivCustomTypeStep.isSelected = false
            layoutUp.ivCustomTypeSleep.isSelected = false
            layoutUp.ivCustomTypeHr.isSelected = false
            layoutUp.ivCustomTypeDate.isSelected = true
            layoutUp.tvCustomTypeNot.setTextColor(mContext.getColor(R.color.color_dddee2))
            layoutUp.tvCustomTypeStep.setTextColor(mContext.getColor(R.color.color_dddee2))
            layoutUp.tvCustomTypeSleep.setTextColor(mContext.getColor(R.color.color_dddee2))
            layoutUp.tvCustomTypeHr.setTextColor(mContext.getColor(R.color.color_dddee2))
            layoutUp.tvCustomTypeDate.setTextColor(mContext.getColor(R.color.color_theme_green))
        }
    }

    /**
     * Builds nine swatches from drawables in the same order as colorListColors, so an adapter
     * position doubles as the colour index. With 6 spans they lay out as a row of 6 and a row of
     * 3.
     */
    private fun initCustomItemColors() {
        val colorListDrawables = intArrayOf(
            R.drawable.bg_custom_color_1,
            R.drawable.bg_custom_color_2,
            R.drawable.bg_custom_color_3,
            R.drawable.bg_custom_color_4,
            R.drawable.bg_custom_color_5,
            R.drawable.bg_custom_color_6,
            R.drawable.bg_custom_color_7,
            R.drawable.bg_custom_color_8,
            R.drawable.bg_custom_color_9,
        )
        val colorList: MutableList<AiDialModel.ColorsData> = ArrayList()
        for (item in colorListDrawables) {
            colorList.add(AiDialModel.ColorsData(item))
        }
        val colorsAdapter = CustomColorsAdapter()
        mBinding.layoutCustomColor.rvColors.layoutManager = GridLayoutManager(mContext, 6, RecyclerView.VERTICAL, false)
        mBinding.layoutCustomColor.rvColors.adapter = colorsAdapter
        // The spacing decoration is added only when none exists, so that rebuilding the panel does
        // not stack extra spacing.
        if (mBinding.layoutCustomColor.rvColors.itemDecorationCount == 0) {
            mBinding.layoutCustomColor.rvColors.addItemDecoration(SpaceItemDecoration(UIHelper.dp2px(6f)))
        }
        colorsAdapter.setList(colorList)
        // The tapped position drives both the adapter's selection mark and the preview tint and
        // stored index.
        colorsAdapter.setOnItemClickListener { _, _, position ->
            //item Click
            colorsAdapter.setSelect(position)
            setCustomViewColor(colorListColors[position], position)
        }
    }

    private fun initListener() {

        mBinding.tvInstall.setOnClickListener {
            installCustomDial()
        }

        // Tapping the preview opens the same picker as the background panel, with the same
        // origin-first choice of path.
        mBinding.customView.setOnClickListener {
            mViewModel.showImageSelect(
                mContext,
                if (TextUtils.isEmpty(mOriginDialPath)) mDialPath else mOriginDialPath
            )
        }

        mBinding.myTitle.setCallBack {
            finish()
        }

    }

    /**
     * The checks run in order: a connected device, a chosen image, then battery above 20 (20 is
     * refused, 21 continues). Each failed check shows a toast and returns before any file is
     * written.
     */
    private fun installCustomDial() {
        if (!LefunSdk.isConnected()) {
            ToastUtils.showToast(getString(R.string.message_tip35))
            return
        }
        if (mDialPath == null) {
            ToastUtils.showToast(getString(R.string.custom_select_img_tip))
            return
        }
        if (NumUtils.getBatteryKey(LefunSdk.getConnectingMac()) <= 20) {
            ToastUtils.showToast(getString(R.string.dial_low_powwer_install))
            return
        }
        // On a circular screen the image is decoded, clipped to an oval and re-encoded as PNG at
        // quality 100 before being written. Other shapes get the original bytes copied unchanged.
        var file: File
        val para = BleDeviceUtil.getInstance().bleScreenPara
        val bytes = FileUtils.fileToByte(mDialPath)
        if (para.wristbandScreenShapeEnum == WristbandScreenShapeEnum.Circle) { //圆形
            val result: Bitmap = CommonUtil.toOvalBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            val os = ByteArrayOutputStream()
            result.compress(Bitmap.CompressFormat.PNG, 100, os) // 将此图保存为PNG格式的图片
            file = CommonUtil.createFile(os.toByteArray())
        } else {
            file = CommonUtil.createFile(bytes)
        }
        val path = file.absolutePath
        LogUtils.i(TAG,"自定义壁纸 File $path")
        // The loading sheet stays up for a fixed 2000 ms before the push. The activity may close
        // during that wait, which is why the finishing and destroyed check comes first.
        LoadingBottomDialog.showLoading(mContext,getString(R.string.dialog_dial_Starting),true)
        val dialog  = InstallProgressDialog(mContext)
        ThreadUtils.runOnUiThreadDelayed({
            LoadingBottomDialog.dismissLoading()
            if (isFinishing || isDestroyed) return@runOnUiThreadDelayed
            dialog.setCancelable(false)
            dialog.show()
            // Set only after the non-cancelable dialog is showing. From here back navigation is
            // blocked until a callback clears the flag.
            isInstallIng = true
            LefunSdk.startPushWallpaperFile(mContext, path, object : PushCallback{
                    override fun onSuccess() {
                        // SDK callbacks are moved to the UI thread before they touch the dialog or
                        // the flag.
                        ThreadUtils.runOnUiThread {
                            isInstallIng = false
                            // The flag is cleared even while the activity is finishing. The toast
                            // and dismiss happen only if the progress dialog is still showing.
                            if (!isFinishing){
                                if (dialog.isShowing) {
                                    ToastUtils.showToast(getString(R.string.push_success_tip))
                                    dialog.dismiss()
                                }
                            }
                        }
                    }

                    override fun onFailure() {
                        super.onFailure()
                        ThreadUtils.runOnUiThread {
                            isInstallIng = false
                            if (!isFinishing) {
                                if (dialog.isShowing) {
                                    ToastUtils.showToast(getString(R.string.push_failed_tip))
                                    dialog.dismiss()
                                }
                            }
                        }
                    }

                    override fun onProgress(progress: Float) {
                        super.onProgress(progress)
                            ThreadUtils.runOnUiThread{
                                LogUtils.i(TAG, "自定义表盘安装进度 $progress")
                                // The progress is scaled by 100 and truncated, so a reported 0.427
                                // shows as 42.
                                dialog.setProgress((progress * 100).toInt())
                            }
                    }
                })
        },2000)
    }


    /**
     * Restores the four layout values from cache and applies each through its setter, where
     * position 0 means top. The colour index goes straight into colorListColors.
     */
    private fun getCacheImageParam(){
        mCurrentTimePosition = CacheManager.getInt("custom_time_position_key")
        mCurrentTimeTop = CacheManager.getInt("custom_time_top_content_key")
        mCurrentTimeBottom = CacheManager.getInt("custom_time_bottom_content_key")
        mCurrentColor = CacheManager.getInt("custom_text_color_key")
        setTimeViewPosition(mCurrentTimePosition == 0)
        setCustomTypeTop(true, mCurrentTimeTop)
        setCustomTypeTop(false, mCurrentTimeBottom)
        setCustomViewColor(colorListColors[mCurrentColor], mCurrentColor)

    }

    /**
     * Saves all four values under the keys that getCacheImageParam reads, then forwards them to
     * the view model. Each of the four setters ends here, so the cache and the view model receive
     * the latest combination after every change.
     */
    private fun sendSetImageParam() {
        CacheManager.saveInt("custom_time_position_key", mCurrentTimePosition)
        CacheManager.saveInt("custom_time_top_content_key", mCurrentTimeTop)
        CacheManager.saveInt("custom_time_bottom_content_key", mCurrentTimeBottom)
        CacheManager.saveInt("custom_text_color_key", mCurrentColor)
        mViewModel.sendSetImageParam(
            mCurrentTimePosition,
            mCurrentTimeTop,
            mCurrentTimeBottom,
            mCurrentColor
        )
    }

    /**
     * While isInstallIng is true, back is consumed and only a toast is shown.
     */
    override fun onBackPressed() {
        if (isInstallIng){
            //如果正在安装不可退出
            ToastUtils.showToast(getString(R.string.dial_installe_unable_to_exit))
        }else{
            super.onBackPressed()
        }
    }
}
