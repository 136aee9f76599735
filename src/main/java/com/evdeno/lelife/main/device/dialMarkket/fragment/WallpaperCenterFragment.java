/*
 * Shows a small preview of the user's custom watch face and opens DialEditActivity from its edit
 * button. initView picks one of two layouts from the device's support flag, and initDialShow
 * rebuilds the preview from saved settings: time position, top and bottom complications, text
 * colour and background image. The preview is sized to the watch screen's aspect ratio. onResume
 * repeats initDialShow, so edits made in the editor show up when the user returns.
 */
package com.evdeno.lelife.main.device.dialMarkket.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseFragment;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.lelife.main.device.dialMarkket.DialEditActivity;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.data.wristband.screenPara.WristbandScreenPara;

import libs.tjd_module_base.log.core.TJDLog;

public class WallpaperCenterFragment extends BaseFragment {

    @BindView(R.id.skv_dial)
    ImageView skv_dial;

    @BindView(R.id.rl_dial_bg)
    RelativeLayout rl_dial_bg;

    @BindView(R.id.ll_wallpaper_layout)
    View  ll_wallpaper_layout;

    @BindView(R.id.dial_for_p70_p80)
    View  dial_for_p70_p80;

    @BindView(R.id.ll_time_content_layout)
    LinearLayout ll_time_content_layout;

    @BindViews({R.id.iv_time_top, R.id.iv_time, R.id.iv_time_bottom})
    ImageView[] timeUpDown;


    private int currentTimePosition;
    private int currentTimeTop;
    private int currentTimeBottom;

    private int dialWidth = 240;
    private int dialHeight = 240;

    /**
     * Complication icons. A saved top or bottom value of 1 to 4 selects images[value - 1], and 0
     * means hidden.
     */
    int[] images = new int[]{R.mipmap.icon_dial_date_white, R.mipmap.icon_dial_sleep_white,R.mipmap.icon_dial_hrt_white,R.mipmap.icon_dial_step_white};

    /**
     * Text tint choices indexed by the saved colour value, so that value must be 0 to 8.
     */
    int[] color = new int[]{R.color.dial_color1, R.color.dial_color2
            , R.color.dial_color3, R.color.dial_color4, R.color.dial_color5
            , R.color.dial_color6, R.color.dial_color7, R.color.dial_color8, R.color.dial_color9};

    private int currentColor = 0;

    @Override
    protected int loadLayout() {
        return R.layout.new_fragment_wallpaper;
    }

    @Override
    protected void initView() {
        WristbandInfo wristbandInfo = BleDeviceUtil.getInstance().getBleBaseInfo();
        boolean isMiniSupport = false;
        if (wristbandInfo != null){
            isMiniSupport = wristbandInfo.isSupport_P70_AppImageSpot();
        }

        // Devices with the support flag get the dial_for_p70_p80 view in place of the wallpaper
        // preview; without device info the wallpaper preview is shown.
        if (isMiniSupport){
            ll_wallpaper_layout.setVisibility(View.GONE);
            dial_for_p70_p80.setVisibility(View.VISIBLE);
        }else{
            dial_for_p70_p80.setVisibility(View.GONE);
            ll_wallpaper_layout.setVisibility(View.VISIBLE);
        }

        initDialShow();

    }

    private void initDialShow() {
        // All preview settings are read fresh on each call.
        currentTimePosition = SpHelper.getTimePosition();
        currentTimeTop = SpHelper.getTimeTopContent();
        currentTimeBottom = SpHelper.getTimeBottomContent();
        currentColor = SpHelper.getTextColor();
        WristbandScreenPara bleScreenPara = BleDeviceUtil.getInstance().getBleScreenPara();
        if (bleScreenPara != null && bleScreenPara.getScreenWidth() > 0){
            dialWidth = bleScreenPara.getScreenWidth();
            dialHeight = bleScreenPara.getScreenHeight();
        }
        TJDLog.log("实际的表盘宽高:" + dialWidth+"-" + dialHeight);
        LinearLayout.LayoutParams rl_dial_bgLayoutParams = (LinearLayout.LayoutParams) rl_dial_bg.getLayoutParams();
        float dialRatio = dialWidth / (dialHeight * 1f);
        if (dialRatio < 0) {
            dialRatio = 1f;
        }

        // Height is fixed at 100 dp and width follows the screen ratio; for example, if 100 dp is
        // 300 px, a 240x280 screen gives a width of (int)(300 × 0.857) = 257 px.
        int dialWidthPx = QMUIDisplayHelper.dp2px(getContext(), 100);
        rl_dial_bgLayoutParams.width = (int) (dialWidthPx * dialRatio);
        rl_dial_bgLayoutParams.height = dialWidthPx;
        rl_dial_bg.setLayoutParams(rl_dial_bgLayoutParams);

        //居上 和 居下 的处理
        RelativeLayout.LayoutParams parentLayoutParameter = (RelativeLayout.LayoutParams) ll_time_content_layout.getLayoutParams();
        // Both alignment rules are removed before one is added, so a rule from an earlier call
        // does not linger. Positions other than 0 or 1 leave the time block with neither rule.
        parentLayoutParameter.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        parentLayoutParameter.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        //居上
        if (currentTimePosition == 0){
            parentLayoutParameter.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }else if (currentTimePosition == 1){ //居下
            parentLayoutParameter.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        ll_time_content_layout.setLayoutParams(parentLayoutParameter);

        // A top value of 3, for example, shows images[2] tinted with the saved colour.
        if (currentTimeTop == 0){
            timeUpDown[0].setVisibility(View.GONE);
        }else{
            timeUpDown[0].setVisibility(View.VISIBLE);
            timeUpDown[0].setImageResource(images[currentTimeTop - 1]);
            timeUpDown[0].setColorFilter(getResources().getColor(color[currentColor]));
        }

        // The middle time image is always visible and always tinted.
        timeUpDown[1].setColorFilter(getResources().getColor(color[currentColor]));

        if (currentTimeBottom == 0){
            timeUpDown[2].setVisibility(View.GONE);
        }else{
            timeUpDown[2].setVisibility(View.VISIBLE);
            timeUpDown[2].setImageResource(images[currentTimeBottom - 1]);

            timeUpDown[2].setColorFilter(getResources().getColor(color[currentColor]));
        }

        String imagePath = SpHelper.getDialImagePath();

        // A saved background image is loaded if present; otherwise a placeholder resource is
        // shown.
        if (!TextUtils.isEmpty(imagePath)){
            ImageManager.Load(imagePath, skv_dial);
        }else{
            skv_dial.setImageResource(R.mipmap.icon_dial_push_edit);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh when the activity or the bound views are not available.
        if (getActivity() == null || ll_time_content_layout == null){
            return;
        }

        initDialShow();
    }

    @OnClick(R.id.btn_edit)
    void click(View v){

        switch (v.getId()){
            case R.id.btn_edit:
                startActivity(DialEditActivity.class);
                break;
        }
    }
}
