/*
 * Runs a scrolling-text ("barrage") screen in one of two modes. Mode 0 previews the text in a
 * rounded box (yanTextView) and, on send, passes the settings to MyBarrageManager to build an
 * image. Mode 1 scrolls the text on the phone, with an optional full-screen view. The current
 * text, font size, speed and colour positions live in activity fields: initData loads them from
 * MyBarrageManager.currentDisplayBarrage, onNewIntent replaces them from extras, and four settings
 * fragments in a bottom-sheet ViewPager2 report edits through callbacks. Most changes go through
 * renewBarrage, which redraws the view for the current modeType.
 */
package com.evdeno.feature.device.func.barrage

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.utils.ClickUtils
import com.evdeno.common.utils.CommonUtil
import com.evdeno.component.Navigator
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.componentui.dialog.HomeTopDialog.MenuBean
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityHandheldBarrageBinding
import com.evdeno.feature.device.func.barrage.fragment.BackgroundColorFragment
import com.evdeno.feature.device.func.barrage.fragment.FontSizeSelectionFragment
import com.evdeno.feature.device.func.barrage.fragment.RollingSpeedFragment
import com.evdeno.feature.device.func.barrage.fragment.TextColorFragment
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.dip2px
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.obtainColor
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.obtainRollingSpeed
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.obtainTextSize
import com.evdeno.feature.device.func.barrage.view.GradientDrawableView
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType

class HandheldBarrageActivity : BaseActivity<NoViewModel, ActivityHandheldBarrageBinding>() {

    /**
     * Null until initData assigns it, which is why the background callback reaches it through let.
     */
    private var mActivity: HandheldBarrageActivity? = null

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Assigned in initData and used only by the bottom-sheet click handlers to hide the keyboard,
     * so initData must run before those clicks can happen.
     */
    private lateinit var mImm: InputMethodManager

    /**
     * The global-layout listener sets this true once it judges the keyboard hidden and false once
     * it judges it shown. It starts false, so until the first layout pass the panel clicks take
     * the hide-keyboard branch.
     */
    private var mSoftKeyboardIsShow: Boolean = false

    /**
     * 0 previews for the watch on yanTextView and 1 shows the text on the phone. initData picks 0
     * only when DeviceDao reports HANDHELD_BARRAGE support and LefunSdk is connected. The menu
     * dialog toggles it.
     */
    private var modeType: Int = 0

    /**
     * Tab icons indexed by tab position. The order must match createFragment: font size, speed,
     * text colour, background.
     */
    private var titleSelected = arrayListOf(
        R.mipmap.ico_fame_select,
        R.mipmap.ico_speed_select,
        R.mipmap.ico_color_select,
        R.mipmap.ico_bg_select
    )
    /**
     * Its size sets the adapter's item count (4). Both icon lists must keep the same length and
     * order, or the tab listeners index past the end.
     */
    internal var titleUnSelected = arrayListOf(
        R.mipmap.ico_fame_unselect,
        R.mipmap.ico_speed_unselect,
        R.mipmap.ico_color_unselect,
        R.mipmap.ico_bg_unselect
    )

    private var mBarrageBeanPosition: Int = -1
    private var mBarrageBeanDataPosition: Int = -1

    /**
     * Working settings. initData overwrites these defaults, getBarrageData packs them, and the
     * set*Text methods read them. Colour values are positions passed to obtainColor. A background
     * position of -1 selects the tri-colour gradient in phone mode.
     */
    private var mBarrageText: String = ""
    private var mFontSize: Int = 1
    private var mRollingSpeed: Int = 1
    private var mTextColorPosition: Int = 3
    private var mBackgroundColorPosition: Int = 1

    /**
     * Read once in initData. The !! calls there throw if MyBarrageManager.currentDisplayBarrage is
     * null, so a current barrage must exist before this screen opens.
     */
    private var mBarrageDataBean: MyBarrageManager.BarrageDataBean? = null

    /**
     * Registered in initViews for TYPE_DEVICE_STATE only. A state event with code 0 dismisses
     * MyBarrageManager's install progress for this activity, and every other event is ignored.
     */
    private val mDeviceCallback = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                EventType.TYPE_DEVICE_STATE -> {
                    if (code == 0) {
                        MyBarrageManager.dismissInstallProgress(this@HandheldBarrageActivity)
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * The fragments are created once as fields, and createFragment returns these same instances.
     * That is how setCallback in initTabLayout and updateContent in onNewIntent reach the
     * fragments on screen.
     */
    private val mFontSizeSelectionFragment = FontSizeSelectionFragment()
    /**
     * Each settings callback stores the new value and calls renewBarrage(false), which redraws
     * without resetting the scroll direction.
     */
    private val mFontSizeCallback =
        object : FontSizeSelectionFragment.OnChangesFontSizeListening {
            override fun onFontSizeListening(fontSize: Int) {
                mFontSize = fontSize
                renewBarrage(false)
            }
        }

    private val mRollingSpeedFragment = RollingSpeedFragment()
    private val mRollingSpeedCallback = object : RollingSpeedFragment.OnRollingSpeedListening {
        override fun onRollingSpeedListening(speed: Int) {
            mRollingSpeed = speed
            renewBarrage(false)
        }
    }

    private val mTextColorFragment = TextColorFragment()
    private val mTextColorCallback = object : TextColorFragment.OnTextColorListening {
        override fun onTextColorListening(colorPosition: Int) {
            mTextColorPosition = colorPosition
            renewBarrage(false)
        }
    }

    private val mBackgroundColorFragment = BackgroundColorFragment()
    /**
     * Position -1 is handled apart and returns without renewBarrage. In phone mode it puts the
     * gradient on the whole screen and switches the title bar to white icons. In device mode it
     * repaints only the preview's rounded background. Any other position is stored and redrawn.
     * For example, 2 in mode 1 reaches setPhoneText, which switches to dark title icons for a
     * white background.
     */
    private val mBackgroundColorCallback =
        object : BackgroundColorFragment.OnBackgroundColorListening {
            override fun onBackgroundColorListening(colorPosition: Int) {
                if (modeType == 1) {//手机模式
                    if (colorPosition == -1) {
                        mBackgroundColorPosition = -1
                        mBinding.coordinatorLayout.setBackgroundResource(R.drawable.selector_tri_color_gradient)
                        mActivity?.let {
                            BarUtils.setStatusBarLightMode(
                                it, false
                            )
                        }
                        mBinding.myTitle.setTitleColor(mContext.getColor(R.color.white))
                        mBinding.myTitle.setIvBack(
                            mContext.getDrawable(R.mipmap.ico_tabbar_back)
                        )
                        mBinding.myTitle.setIvMenu(R.mipmap.ico_tabbar_more_1)
                        mBinding.ivRotate.setImageResource(R.mipmap.ico_revolve)
                        return
                    }
                } else {
                    if (colorPosition == -1) {
                        mBackgroundColorPosition = -1
                        // Builds the same 40dp rounded rectangle as the end of setSmokeText, so
                        // the device preview keeps its shape when only the background changes.
                        val drawable = GradientDrawable()
                        drawable.shape = GradientDrawable.RECTANGLE
                        drawable.cornerRadius = dip2px(mContext, 40f).toFloat()
                        drawable.setColor(obtainColor(mContext, mBackgroundColorPosition))
                        mBinding.yanTextView.background = drawable
                        return
                    }
                }
                mBackgroundColorPosition = colorPosition
                renewBarrage(false)
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerDeviceListener in initViews.
        LefunSdk.unRegisterDeviceListener(mDeviceCallback)
    }

    /**
     * Fields are replaced only when the extras carry "barrage_text". Missing int extras then
     * default to 1. Whether or not extras arrive, renewBarrage(true) runs at the end.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.extras != null) {
            val barrageText = intent.getStringExtra("barrage_text")
            if (barrageText != null) {
                mBarrageText = barrageText
                mBarrageBeanDataPosition =
                    intent.getIntExtra("barrage_bean_data_position", 1)
                mBarrageBeanPosition = intent.getIntExtra("barrage_bean_position", 1)
                mFontSize = intent.getIntExtra("font_size", 1)
                mRollingSpeed = intent.getIntExtra("rolling_speed", 1)
                mTextColorPosition =
                    intent.getIntExtra("text_color_position", 1)
                mBackgroundColorPosition =
                    intent.getIntExtra("background_color_position", 1)

                // Stores the incoming values as the current display barrage before the views are
                // refreshed.
                MyBarrageManager.savaCurrentDisplayBarrage(getBarrageData())
                // The TextWatcher attached in initViews reacts to this setText, so mBarrageText is
                // rewritten with the same string and renewBarrage(false) runs once before the
                // final renewBarrage(true).
                mBinding.etText.setText(mBarrageText)
                mBinding.etText.setSelection(mBarrageText.length)

                // itemCount is 4, so each of the four fragments gets its updateContent call once.
                // The else branch is not reached while titleUnSelected keeps four entries.
                for (i in 0 until mFragmentStateAdapter.itemCount) {
                    when (i) {
                        0 -> {
                            mFontSizeSelectionFragment.updateContent(mFontSize)
                        }

                        1 -> {
                            mRollingSpeedFragment.updateContent(mRollingSpeed)
                        }

                        2 -> {
                            mTextColorFragment.updateContent(mTextColorPosition)
                        }

                        3 -> {
                            mBackgroundColorFragment.updateContent(mBackgroundColorPosition)
                        }

                        else -> {
                            mFontSizeSelectionFragment.updateContent(mFontSize)
                        }
                    }
                }
            }
        }
        // true here also resets the scroll direction, so the restarted text begins fresh.
        renewBarrage(true)
    }

    /**
     * Loads the saved barrage into the fields, fills the input box and picks the starting mode. It
     * draws with renewBarrage(true).
     */
    override fun initData() {
        super.initData()
        mActivity = this@HandheldBarrageActivity
        mImm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        mBarrageDataBean = MyBarrageManager.currentDisplayBarrage
        mBarrageText = mBarrageDataBean!!.text
        mFontSize = mBarrageDataBean!!.fontSize
        mRollingSpeed = mBarrageDataBean!!.rollingSpeed
        mTextColorPosition = mBarrageDataBean!!.textColorPosition
        mBackgroundColorPosition = mBarrageDataBean!!.backgroundColorPosition
        mBinding.etText.setText(mBarrageText)
        mBinding.etText.setSelection(mBarrageText.length)
        // Device mode needs both the watch capability and a live connection. Otherwise the phone
        // mode is used, and the menu then offers no mode switch.
        modeType =
            if (DeviceDao.isSupport(TJDWatchSupportEnum.HANDHELD_BARRAGE.value) && LefunSdk.isConnected()) {
                0
            } else {
                1
            }
        renewBarrage(true)
    }

    /**
     * false asks BarUtils for light status-bar icons, matching the dark and gradient backgrounds
     * this screen starts with.
     */
    override fun initBarColor() {
        super.initBarColor()
        BarUtils.setStatusBarLightMode(this, false)
    }

    /**
     * Wires the title bar, text input, keyboard detection and the send, full-screen, rotate and
     * save buttons, then builds the tabs and the bottom sheet. bottomSheetBehavior is assigned
     * only in initBottomSheet at the end. The listeners below read it only when they fire later.
     */
    override fun initViews() {
        super.initViews()

        LefunSdk.registerDeviceListener(mDeviceCallback, EventType.TYPE_DEVICE_STATE)

        mBinding.myTitle.ivBack.setImageResource(R.mipmap.ico_tabbar_back)
        mBinding.myTitle.tvTitle.setTextColor(getColor(R.color.white))
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                showMenuDialog(mContext)
            }
        })

        // In dark theme the panel gets the bullet-pop image. Resource 0 removes the background in
        // light theme.
        if (CommonUtil.isDarkThemeOn(mContext)) {
            mBinding.llView.setBackgroundResource(R.mipmap.bg_pop_bullet)
        } else {
            mBinding.llView.setBackgroundResource(0)
        }

        // Every keystroke updates mBarrageText and redraws, so the preview follows the input box
        // live.
        mBinding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mBarrageText = s.toString()
                renewBarrage(false)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Infers the keyboard from the visible window frame. It counts as shown when the hidden
        // strip below the frame is more than 15% of the root height. For example, with a 2000px
        // root and a frame bottom of 1200, 800 > 300 means shown, while a 120px navigation strip
        // means hidden. The flag check makes each transition act only once, since this runs on
        // every layout pass.
        val rootView: View = window.decorView.rootView
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = rootView.rootView.height
            val keypadHeight = screenHeight - r.bottom
            if (keypadHeight > screenHeight * 0.15) {
                // 键盘显示
                if (mSoftKeyboardIsShow) {
                    LogUtils.d(TAG, "软键盘弹出")
                    mSoftKeyboardIsShow = false
                    // While the keyboard is up, dragging is locked and the sheet is collapsed,
                    // unless it is already expanded.
                    bottomSheetBehavior.isDraggable = false
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        return@addOnGlobalLayoutListener
                    }
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    mBinding.ivFoldAndUnfold.setImageResource(R.mipmap.ico_bullet_down)
                }

            } else {
                // 键盘隐藏
                if (!mSoftKeyboardIsShow) {
                    LogUtils.d(TAG, "软键盘隐藏")
                    mSoftKeyboardIsShow = true
                    // With the keyboard gone, dragging is re-enabled and the arrow icon is synced
                    // to the current sheet state.
                    bottomSheetBehavior.isDraggable = true
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        mBinding.ivFoldAndUnfold.setImageResource(R.mipmap.ico_bullet_up)
                    } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        mBinding.ivFoldAndUnfold.setImageResource(R.mipmap.ico_bullet_down)
                    }
                }
            }
        }


        // Empty text is ignored, and ClickUtils drops repeats within 2000 ms. Mode 1 hides the
        // settings and device areas and shows the full-screen text. Mode 0 packs the current
        // rotation angle, speed and background position, then hands them to generateImage with the
        // text, font size and resolved text colour.
        mBinding.ivBulletSend.setOnClickListener {
            if (mBarrageText.isEmpty()) {
                return@setOnClickListener
            }
            if (ClickUtils.isFastClick1(2000)) {
                LogUtils.i(TAG, "快速点击无效")
                return@setOnClickListener
            }
            when (modeType) {
                1 -> {
                    mBinding.llSettingLayout.visibility = View.GONE
                    mBinding.rlDeviceBarrage.visibility = View.GONE
                    setBigPhoneText()
                }

                0 -> {
                    val model = MyBarrageManager.setBarrageParams(
                        mBinding.yanTextView.getBigRotationAngle(), mRollingSpeed,
                        mBackgroundColorPosition
                    )
                    MyBarrageManager.generateImage(
                        mContext, mBarrageText, mFontSize, obtainColor(
                            mContext, mTextColorPosition
                        ), model
                    )
                }
            }
        }

        // Tapping the full-screen text restores the normal layout. It carries the full-screen
        // angle back to phoneTextView before redrawing it.
        mBinding.bigPhoneTextView.setOnClickListener {
            mBinding.llSettingLayout.visibility = View.VISIBLE
            mBinding.rlDeviceBarrage.visibility = View.VISIBLE
            mBinding.phoneTextView.startRotationAngle(mBinding.bigPhoneTextView.getBigRotationAngle())
            setPhoneText()
        }

        // Rotates whichever preview belongs to the current mode.
        mBinding.ivRotate.setOnClickListener {
            when (modeType) {
                0 -> {
                    mBinding.yanTextView.setRotationAngle()
                }

                1 -> {
                    mBinding.phoneTextView.setRotationAngle()
                }
            }
        }

        mBinding.btnRetract.background =
            GradientDrawableView().createCancelBtnDrawable(mContext)
        mBinding.btnSave.background =
            GradientDrawableView().createBtnDrawable(mContext)

        // Saving needs non-empty text, otherwise a toast is shown. The settings are stored as the
        // current display barrage, and BarrageLabelActivity opens with the same bundle keys that
        // onNewIntent reads, minus the two bean positions.
        mBinding.btnSave.setOnClickListener {
            if (mBarrageText.isEmpty()) {
                ToastUtils.showLong(getString(R.string.please_input_barrage))
                return@setOnClickListener
            }
            MyBarrageManager.savaCurrentDisplayBarrage(getBarrageData())
            val bundle = Bundle()
            bundle.putString("barrage_text", mBarrageText)
            bundle.putInt("font_size", mFontSize)
            bundle.putInt("rolling_speed", mRollingSpeed)
            bundle.putInt("text_color_position", mTextColorPosition)
            bundle.putInt("background_color_position", mBackgroundColorPosition)
            Navigator.start(
                mContext, BarrageLabelActivity::class.java, bundle
            )
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out)
        }

        initTabLayout()
        initBottomSheet()
    }


    /**
     * Both the panel and the settings icon share one toggle. While the flag is false, a click only
     * hides the keyboard. After that it flips the sheet between collapsed and expanded and sets
     * the arrow.
     */
    private fun initBottomSheet() {
        mBinding.llView.setOnClickListener {
            if (!mSoftKeyboardIsShow) {
                mImm.hideSoftInputFromWindow(mBinding.etText.windowToken, 0)
                return@setOnClickListener
            }
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                mBinding.ivFoldAndUnfold.setImageResource(R.mipmap.ico_bullet_up)
            } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                mBinding.ivFoldAndUnfold.setImageResource(R.mipmap.ico_bullet_down)
            }
        }
        mBinding.ivBulletSet.setOnClickListener {
            if (!mSoftKeyboardIsShow) {
                mImm.hideSoftInputFromWindow(mBinding.etText.windowToken, 0)
                return@setOnClickListener
            }
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                mBinding.ivFoldAndUnfold.setImageResource(R.mipmap.ico_bullet_up)
            } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                mBinding.ivFoldAndUnfold.setImageResource(R.mipmap.ico_bullet_down)
            }
        }

        // BottomSheetBehavior.from throws unless llSettingLayout's layout params carry a
        // BottomSheetBehavior, normally as a child of a CoordinatorLayout.
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.llSettingLayout)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // 85dp is converted with the system display metrics. On a density of 3 this gives a 255px
        // peek.
        val peekHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 85f, Resources.getSystem().displayMetrics
        ).toInt()
        bottomSheetBehavior.peekHeight = peekHeight

        mBinding.btnRetract.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }


        // Keeps the arrow icon in step when the sheet settles after a drag, a button press or a
        // state set in code.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    mBinding.ivFoldAndUnfold.setImageResource(R.mipmap.ico_bullet_down)
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBinding.ivFoldAndUnfold.setImageResource(R.mipmap.ico_bullet_up)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * The adapter must be set before TabLayoutMediator.attach, which throws if the ViewPager2 has
     * no adapter. Callbacks are wired to the field fragments that the adapter returns.
     */
    private fun initTabLayout() {
        mBinding.vpContent.adapter = mFragmentStateAdapter

        mFontSizeSelectionFragment.setCallback(mFontSizeCallback)

        mRollingSpeedFragment.setCallback(mRollingSpeedCallback)

        mBackgroundColorFragment.setCallback(mBackgroundColorCallback)

        mTextColorFragment.setCallback(mTextColorCallback)

        // Only position 0 starts with its selected icon, because the pager opens on the first
        // page. After that the selection listener swaps icons.
        TabLayoutMediator(mBinding.tlTabs, mBinding.vpContent) { tab, position ->
            if (position == 0) {
                tab.icon = getDrawable(titleSelected[position])
            } else {
                tab.icon = getDrawable(titleUnSelected[position])
            }
        }.attach()

        mBinding.tlTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.icon = getDrawable(titleSelected[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.icon = getDrawable(titleUnSelected[tab.position])
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * A property initializer, so it already exists during construction, before initTabLayout uses
     * it. Out-of-range positions fall back to the font-size fragment.
     */
    private val mFragmentStateAdapter =
        object : FragmentStateAdapter(this@HandheldBarrageActivity) {
            override fun getItemCount(): Int {
                return titleUnSelected.size
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        mFontSizeSelectionFragment
                    }

                    1 -> {
                        mRollingSpeedFragment
                    }

                    2 -> {
                        mTextColorFragment
                    }

                    3 -> {
                        mBackgroundColorFragment
                    }

                    else -> {
                        mFontSizeSelectionFragment
                    }
                }
            }
        }

    /**
     * The first entry always opens MyBarrageActivity. A second entry, naming the mode to switch
     * to, appears only with watch support and a live connection. Choosing it toggles modeType and
     * redraws the target view without resetting its scroll direction. The parameter shadows the
     * field of the same name.
     */
    fun showMenuDialog(mContext: Context) {
        val menuList = ArrayList<MenuBean>()
        menuList.add(
            MenuBean(
                getString(R.string.my_barrage_retract), 0
            )
        )
        if (DeviceDao.isSupport(TJDWatchSupportEnum.HANDHELD_BARRAGE.value) && LefunSdk.isConnected()) {
            when (modeType) {
                0 -> {
                    menuList.add(
                        MenuBean(
                            getString(R.string.handheld_barrage_phone_mode), 0
                        )
                    )
                }

                1 -> {
                    menuList.add(
                        MenuBean(
                            getString(R.string.handheld_barrage_equipment_mode), 0
                        )
                    )
                }
            }
        }
        val dialog = HomeTopDialog(mContext, menuList) {
            when (it) {
                //我的弹幕
                0 -> {
                    Navigator.start(
                        mContext, MyBarrageActivity::class.java
                    )
                }
                //切换模式
                1 -> {
                    when (modeType) {
                        0 -> {
                            modeType = 1
                            mBinding.phoneTextView.startRotation()
                            setPhoneText()
                        }

                        1 -> {
                            modeType = 0
                            mBinding.yanTextView.startRotation()
                            setSmokeText()
                        }
                    }
                }
            }
        }
        dialog.showMenuDialog()
    }

    /**
     * A fresh snapshot of the working fields, used by save and onNewIntent to record the current
     * display barrage.
     */
    private fun getBarrageData(): MyBarrageManager.BarrageDataBean {
        val mBarrageDataBean = MyBarrageManager.BarrageDataBean(
            mBarrageText, mFontSize, mRollingSpeed,
            mTextColorPosition, mBackgroundColorPosition
        )
        return mBarrageDataBean
    }

    /**
     * isStart is true only from initData and onNewIntent, where the scroll direction is reset
     * before rotation restarts. Setting changes pass false. A modeType other than 0 or 1 does
     * nothing.
     */
    fun renewBarrage(isStart: Boolean) {
        when (modeType) {
            0 -> {
                if (isStart) {
                    mBinding.yanTextView.setScrollDirection()
                }
                mBinding.yanTextView.startRotation()
                setSmokeText()
            }

            1 -> {
                if (isStart) {
                    mBinding.phoneTextView.setScrollDirection()
                }
                mBinding.phoneTextView.startRotation()
                setPhoneText()
            }

            else -> {

            }
        }
    }

    /**
     * Shows only the full-screen view and copies phoneTextView's angle so the text keeps its
     * orientation. It then applies all settings and paints the screen with the gradient for -1 or
     * with the resolved colour otherwise.
     */
    private fun setBigPhoneText() {
        mBinding.ivBulletSend.setImageResource(R.mipmap.btn_bullet_full)
        mBinding.rlYanContent.visibility = View.GONE
        mBinding.phoneTextView.visibility = View.GONE
        mBinding.bigPhoneTextView.visibility = View.VISIBLE

        mBinding.bigPhoneTextView.startRotationAngle(mBinding.phoneTextView.getBigRotationAngle())

        mBinding.bigPhoneTextView.text = mBarrageText
        mBinding.bigPhoneTextView.textSize = dip2px(this, obtainTextSize(mFontSize))
        mBinding.bigPhoneTextView.setTextColor(
            obtainColor(
                mContext, mTextColorPosition
            )
        )

        mBinding.bigPhoneTextView.setScrollSpeed(obtainRollingSpeed(mRollingSpeed))

        if (mBackgroundColorPosition != -1) {
            mBinding.coordinatorLayout.setBackgroundColor(
                obtainColor(
                    mContext, mBackgroundColorPosition
                )
            )
        } else {
            mBinding.coordinatorLayout.setBackgroundResource(R.drawable.selector_tri_color_gradient)
        }
    }

    /**
     * Shows the phone preview and applies the text settings. Background positions 2 and 1 switch
     * the title bar, status bar and rotate icon to dark or light styling, and other positions keep
     * the current styling. For -1 the screen background is left as the background callback set it.
     */
    private fun setPhoneText() {
        mBinding.ivBulletSend.setImageResource(R.mipmap.btn_bullet_full)
        mBinding.rlYanContent.visibility = View.GONE
        mBinding.phoneTextView.visibility = View.VISIBLE
        mBinding.bigPhoneTextView.visibility = View.GONE
        mBinding.phoneTextView.text = mBarrageText
        mBinding.phoneTextView.textSize = dip2px(this, obtainTextSize(mFontSize))
        mBinding.phoneTextView.setTextColor(
            obtainColor(
                mContext, mTextColorPosition
            )
        )

        mBinding.phoneTextView.setScrollSpeed(obtainRollingSpeed(mRollingSpeed))

        //白色
        if (mBackgroundColorPosition == 2) {
            BarUtils.setStatusBarLightMode(this, true)
            mBinding.myTitle.setTitleColor(mContext.getColor(R.color.color_333333))
            mBinding.myTitle.setIvBack(
                AppCompatResources.getDrawable(
                    mContext, R.drawable.ic_back_black
                )
            )
            mBinding.myTitle.setIvMenu(R.mipmap.ico_tabbar_more_black)
            mBinding.ivRotate.setImageResource(R.mipmap.ico_revolve_black)
        }
        //黑色
        if (mBackgroundColorPosition == 1) {
            BarUtils.setStatusBarLightMode(this, false)
            mBinding.myTitle.setTitleColor(mContext.getColor(R.color.white))
            mBinding.myTitle.setIvBack(
                AppCompatResources.getDrawable(
                    mContext, R.mipmap.ico_tabbar_back
                )
            )
            mBinding.myTitle.setIvMenu(R.mipmap.ico_tabbar_more_1)
            mBinding.ivRotate.setImageResource(R.mipmap.ico_revolve)
        }
        if (mBackgroundColorPosition != -1) {
            mBinding.coordinatorLayout.setBackgroundColor(
                obtainColor(
                    mContext, mBackgroundColorPosition
                )
            )
        }
    }

    /**
     * Device-mode styling is fixed: light title icons over the gradient, whatever the chosen
     * background. The background colour goes into the preview's rounded drawable instead. The
     * btn_bullet_send icon, versus btn_bullet_full in phone mode, marks which mode is active.
     */
    private fun setSmokeText() {
        BarUtils.setStatusBarLightMode(this, false)
        mBinding.myTitle.setTitleColor(mContext.getColor(R.color.white))
        mBinding.myTitle.setIvBack(
            AppCompatResources.getDrawable(
                mContext, R.mipmap.ico_tabbar_back
            )
        )
        mBinding.myTitle.setIvMenu(R.mipmap.ico_tabbar_more_1)
        mBinding.ivRotate.setImageResource(R.mipmap.ico_revolve)
        mBinding.coordinatorLayout.setBackgroundResource(R.drawable.selector_tri_color_gradient)

        mBinding.ivBulletSend.setImageResource(R.mipmap.btn_bullet_send)
        mBinding.rlYanContent.visibility = View.VISIBLE
        mBinding.phoneTextView.visibility = View.GONE
        mBinding.bigPhoneTextView.visibility = View.GONE

        mBinding.yanTextView.text = mBarrageText
        mBinding.yanTextView.textSize = dip2px(this, obtainTextSize(mFontSize))
        mBinding.yanTextView.setTextColor(
            obtainColor(
                mContext, mTextColorPosition
            )
        )

        mBinding.yanTextView.setScrollSpeed(obtainRollingSpeed(mRollingSpeed))

        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = dip2px(mContext, 40f).toFloat()
        drawable.setColor(obtainColor(mContext, mBackgroundColorPosition))
        mBinding.yanTextView.background = drawable
    }
}
