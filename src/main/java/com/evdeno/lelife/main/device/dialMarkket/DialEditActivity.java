/*
 * Lets the user customize a watch face and send it to the connected wristband. The background is
 * either a chosen image file or one of four built-in pictures, and the user also sets the time
 * position, the items shown above and below the time, and the text color. Each setting is read
 * from and saved to SpHelper, shown in a scaled preview, and sent to the band at once through
 * WristbandCommandManager.setLayoutPara. Image pushes go through the WallpaperPushHelper
 * singleton: a PushInfoDialog opens first, its confirm action sets the source and starts the push,
 * and the callback from addListener reports progress, success or failure on the UI thread. A
 * Bluetooth disconnect during a push closes the dialog and reports failure.
 */
package com.evdeno.lelife.main.device.dialMarkket;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.lelife.dialog.PushInfoDialog;
import com.evdeno.lelife.main.device.DevUtils;
import com.evdeno.lelife.main.device.dialMarkket.picker.PickerDataUtils;
import com.evdeno.lelife.push.dial.DialUtils;
import com.evdeno.lelife.push.dial.callback.PushCallback;
import com.evdeno.lelife.push.wallpaper.WallpaperPushHelper;
import com.evdeno.lelife.utils.AntiShake;
import com.evdeno.componentui.dialog.ComSelDialog;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper.WristbandLayoutPara;
import lib.tjd.tjd_data_lib.data.wristband.screenPara.WristbandScreenPara;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandLayoutContentEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandPlatformEnum;
import lib.tjd.tjd_sdk_lib.callback.BtConnCallback;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;

import libs.tjd_module_base.log.core.TJDLog;

public class DialEditActivity extends TitleActivity implements BtConnCallback {


    @BindView(R.id.skv_dial)
    ImageView skv_dial;

    @BindView(R.id.tv_time_position)
    TextView tv_time_position;

    @BindView(R.id.rl_time_top)
    View rl_time_top;

    @BindView(R.id.rl_inner_area)
    View rl_inner_area;


    @BindView(R.id.tv_time_top)
    TextView tv_time_top;

    @BindView(R.id.rl_time_bottom)
    View rl_time_bottom;

    @BindView(R.id.tv_time_bottom)
    TextView tv_time_bottom;

    @BindView(R.id.layout_more)
    View layout_more;
    @BindView(R.id.rl_dial_bg)
    RelativeLayout rl_dial_bg;

    @BindView(R.id.ll_time_content_layout)
    LinearLayout ll_time_content_layout;

    /**
     * Nine selection frames for the text colors, indexed by currentColor in the same order as the
     * color array; updateColor highlights exactly one of them.
     */
    @BindViews({R.id.bar_color_1, R.id.bar_color_2, R.id.bar_color_3, R.id.bar_color_4, R.id.bar_color_5, R.id.bar_color_6, R.id.bar_color_7, R.id.bar_color_8, R.id.bar_color_9})
    View[] colorBars;
    /* 表盘宽、高 */
    private int dialWidth = 240;
    /**
     * The 240 defaults apply only until initDialShow reads a valid screen size from the band or
     * forces the 80x160 case.
     */
    private int dialHeight = 240;
    /**
     * Index into PickerDataUtils.getTimePositionItems(); updateTimePosition maps 0 to the top of
     * the preview and 1 to the bottom.
     */
    private int currentTimePosition;
    /**
     * Index into PickerDataUtils.getTimeUpDownItems(); 0 hides the icon above the time, and any n
     * greater than 0 shows images[n - 1].
     */
    private int currentTimeTop;
    /**
     * Same rule as currentTimeTop, applied to the icon below the time.
     */
    private int currentTimeBottom;
    @Override
    protected int loadLayoutId() {
        return R.layout.new_activity_dial_custom_edit;
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar.setTitle(R.string.CustomDial);
        // Resets the push state before the listeners are registered, so a new screen never starts
        // in the pushing or done state.
        pushState = 0;
        addListener();
        //more_other_dial
        if(DevUtils.getDevicePlatform() != WristbandPlatformEnum.JieLi){
            layout_more.setVisibility(View.VISIBLE);
        }else {
            boolean isSupportPushDial = (DevUtils.getDevicePlatform() == WristbandPlatformEnum.JieLi && BleDeviceUtil.getInstance().getBleOtherFunction().isSupportJLTJDDialPush());
            if(isSupportPushDial){
                layout_more.setVisibility(View.VISIBLE);
            }else {
                layout_more.setVisibility(View.GONE);
            }
        }


        initDialShow();

        // The rows for choosing the content above and below the time are hidden together when
        // DevUtils.isShowContent() is false.
        if(DevUtils.isShowContent()){
            rl_time_top.setVisibility(View.VISIBLE);
            rl_time_bottom.setVisibility(View.VISIBLE);
        }else {
            rl_time_top.setVisibility(View.GONE);
            rl_time_bottom.setVisibility(View.GONE);
        }

        // Only the 80x160 rectangular screen shows the inner-area block; initDialShow also forces
        // the preview to that size.
        if(DialUtils.isRectangleScreen_80_160()){//特殊处理
            rl_inner_area.setVisibility(View.VISIBLE);
        }else {
            rl_inner_area.setVisibility(View.GONE);
        }


    }
    /* 推送方式 */
    private int pushState = 0;  //0：未开始推送  1：推送中  2：推送完成
    /**
     * At most one dialog is kept; each new push cancels the previous dialog before replacing it,
     * and the callbacks check for null because cancelPushDialog clears the field.
     */
    private PushInfoDialog pushInfoDialog = null;
    private void addListener() {
        // The helper is a shared singleton, so this activity's callback replaces any earlier one;
        // onDestroy sets it back to null.
        WallpaperPushHelper.getInstance().setPushCallback(new PushCallback() {
            @Override
            public void onFailure() {
                // Both image sources are cleared on failure and on success, so the next push
                // starts with only the source it sets itself.
                WallpaperPushHelper.getInstance().setBitmap(null);
                WallpaperPushHelper.getInstance().setFilePath(null);
                runOnUiThread(() -> {
                    if (pushInfoDialog != null) {
                        pushInfoDialog.cancel();
                    }
                    showToast(R.string.strId_dial_fial);

                    // A failed push returns the preview to the placeholder and deletes the saved
                    // path, so initDialShow does not show the failed image next time.
                    skv_dial.setImageResource(R.mipmap.icon_dial_push_edit);
                    SpHelper.setDialImagePath(null);
                });
            }

            @Override
            public void onSuccess() {
                WallpaperPushHelper.getInstance().setBitmap(null);
                WallpaperPushHelper.getInstance().setFilePath(null);
                // The done state is set on the callback thread before the UI work is posted, so a
                // disconnect check that runs in between no longer sees 1.
                pushState = 2;
                runOnUiThread(() -> {
                            cancelPushDialog();
                            showToast(R.string.strId_dial_success);
                        }
                );
            }

            @Override
            public void onProgress(float progress) {
                runOnUiThread(() -> {
                    if (pushInfoDialog != null) {
                        pushInfoDialog.updateProgress(progress);
                    }
                });
            }
        });
        // Registers this activity for onConnState; it is paired with the unregister call in
        // onDestroy.
        BtManager.getInstance().registerConnCallback(this);
    }

    private void initDialShow() {
        // Restores the four saved indexes first, because the update methods below and the picker
        // dialogs all read these fields.
        currentTimePosition = SpHelper.getTimePosition();
        currentTimeTop = SpHelper.getTimeTopContent();
        currentTimeBottom = SpHelper.getTimeBottomContent();
        currentColor = SpHelper.getTextColor();
        WristbandScreenPara bandScreenPara = BleDeviceUtil.getInstance().getBleScreenPara();

        // A missing screen description or a width of 0 keeps the 240x240 default instead of giving
        // a zero or infinite aspect ratio.
        if(bandScreenPara != null && bandScreenPara.getScreenWidth()>0){
            dialWidth = bandScreenPara.getScreenWidth();
            dialHeight = bandScreenPara.getScreenHeight();
        }

        // The 80x160 screen overrides whatever size the band reported.
        if(DialUtils.isRectangleScreen_80_160()){
            dialWidth = 80;
            dialHeight = 160;
        }




        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) skv_dial.getLayoutParams();
        // The preview height is fixed at 140dp and the width follows the screen's aspect ratio.
        // For example, a 240x280 screen gives a scale of about 0.857; at 3x density the height is
        // 420px and the width is 360px. An 80x160 screen gives 0.5 and a width of 210px.
        float scale = (dialWidth)/((float) dialHeight);
        if(scale<0)scale=1;
        int constHeight = QMUIDisplayHelper.dp2px(this,140);
        params.width = (int) (constHeight*scale);
        params.height = constHeight;
        skv_dial.setLayoutParams(params);
        //时间位置
        updateTimePosition();
        //时间上的文字内容
        updateTimeUp();
        //时间下的文字内容
        updateTimeDown();
        //颜色
        updateColor();

        tv_time_position.setText(PickerDataUtils.getTimePositionItems().get(currentTimePosition));
        tv_time_top.setText(PickerDataUtils.getTimeUpDownItems().get(currentTimeTop));
        tv_time_bottom.setText(PickerDataUtils.getTimeUpDownItems().get(currentTimeBottom));

        // A path is saved only after the user confirms a custom image push in onImageSelect, and a
        // failed push deletes it.
        String filePath = SpHelper.getDialImagePath();
        if (!TextUtils.isEmpty(filePath)){
            ImageManager.Load(filePath,skv_dial);
        }else {
            skv_dial.setImageResource(R.mipmap.icon_dial_push_edit);
        }
    }

    @OnClick({
            2131363176, 2131363177, 2131363175, 2131362096, 2131362068, 2131362615, 2131362649, 2131362644, 2131362605
    })
    void click(View v) {
        // Repeated taps that AntiShake rejects are dropped before any picker or push starts.
        if(AntiShake.check(v))return;
        switch (v.getId()) {
            case R.id.rl_time_position://时间位置
                pickerTimePosition();
                break;
            case R.id.btn_select_img://选择背景图片
                // Each image push returns early while isLowPower() is true; the pickers for time
                // position and content are not blocked.
                if(isLowPower())return;
                // Request code 101 is the only one onImageSelect handles, and the dial size is
                // passed as the target size for the chosen image.
                chooseImg(101, true,dialWidth, dialHeight);
                break;
            case R.id.iv_one://云表盘
                if(isLowPower())return;
                pushInnerImage(0);
                break;
            case R.id.iv_two://霓虹幻彩
                if(isLowPower())return;
                pushInnerImage(1);
                break;
            case R.id.iv_three://凝脂蓝
                if(isLowPower())return;
                pushInnerImage(2);
                break;
            case R.id.iv_four://炫动黑白
                if(isLowPower())return;
                pushInnerImage(3);
                break;
            case R.id.rl_time_top://时间上方内容
                pickerTimeTopContent();
                break;
            case R.id.rl_time_bottom://时间下方内容
                pickerTimeBottomContent();
                break;
            default:
                break;
        }

    }
    /**
     * 表盘内置图片推送
     * @param index
     */
    private void pushInnerImage(int index){
        // Indexes 0 to 3 map to the four built-in pictures, in the same order as the click
        // handler.
        int imageId = 0;
        switch (index){
            case 0://云表盘
                imageId = R.mipmap.icon_dial_push_yun;
                break;
            case 1://霓虹幻彩
                imageId = R.mipmap.icon_dial_push_verude;
                break;
            case 2://凝脂蓝
                imageId = R.mipmap.icon_dial_push_blue;
                break;
            case 3://炫动黑白
                imageId = R.mipmap.icon_dial_push_bw;
                break;
        }
        // try-with-resources closes the resource stream even when decoding or showing the dialog
        // throws.
        try (InputStream inputStream = getResources().openRawResource(imageId)) {
            final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            TJDLog.log("bitmap = "+bitmap.getWidth()+"//"+bitmap.getHeight());
            if (pushInfoDialog != null) {
                pushInfoDialog.cancel();
            }
            // The helper is set up only when the user confirms. It receives the decoded bitmap
            // with the file path set to null, plus the band's current screen parameters read at
            // that moment.
            pushInfoDialog = new PushInfoDialog(this, () -> {
                pushState = 1;
                WallpaperPushHelper.getInstance().setBitmap(bitmap);
                WallpaperPushHelper.getInstance().setFilePath(null);
                WallpaperPushHelper.getInstance().setWristbandScreenPara(BleDeviceUtil.getInstance().getBleScreenPara());
                WallpaperPushHelper.getInstance().startPush();

            });
            // The size shown is half the bitmap's byte count; for example, a 240x240 ARGB_8888
            // bitmap has 230400 bytes and shows 115200.
            pushInfoDialog.showPushDialOrWallPaper(imageId,bitmap.getByteCount()/2);

        } catch (Exception e) {
        }
    }


    @Override
    protected void onImageSelect(int requestCode, String filePath) {
        super.onImageSelect(requestCode, filePath);
        // The preview loads the chosen file at once, before the user confirms the push.
        if (requestCode == 101) {
            ImageManager.Load(filePath,skv_dial);
            File file = new File(filePath);
            if (pushInfoDialog != null) {
                pushInfoDialog.cancel();
            }
            pushInfoDialog = new PushInfoDialog(this, () -> {
                TJDLog.log("表盘:" + filePath);
                pushState = 1;
                // The path is saved only on confirmation, and the file path becomes the push
                // source with the bitmap cleared.
                SpHelper.setDialImagePath(filePath);
                WallpaperPushHelper.getInstance().setFilePath(filePath);
                WallpaperPushHelper.getInstance().setBitmap(null);
                WallpaperPushHelper.getInstance().setWristbandScreenPara(BleDeviceUtil.getInstance().getBleScreenPara());
                WallpaperPushHelper.getInstance().startPush();

            });
            // The size shown here is the file length in bytes, unlike the bitmap-based size used
            // for the built-in pictures.
            pushInfoDialog.showPushDialOrWallPaper(filePath, (int) file.length());
        }
    }
    //颜色
    int[] images = {R.mipmap.icon_dial_date_white, R.mipmap.icon_dial_sleep_white, R.mipmap.icon_dial_hrt_white, R.mipmap.icon_dial_step_white};
    /**
     * Nine color resources in the same order as colorBars and the color containers.
     */
    int[] color = {R.color.dial_color1, R.color.dial_color2, R.color.dial_color3, R.color.dial_color4, R.color.dial_color5, R.color.dial_color6, R.color.dial_color7, R.color.dial_color8, R.color.dial_color9};
    private int currentColor = 0;

    @OnClick({
            R.id.ll_color_1,R.id.ll_color_2,R.id.ll_color_3,R.id.ll_color_4,R.id.ll_color_5,R.id.ll_color_6,R.id.ll_color_7,R.id.ll_color_8,R.id.ll_color_9})
    void colorClick(View v){
        // Maps the nine color containers to indexes 0 to 8, then saves the choice, redraws the
        // preview and sends the full layout to the band.
        switch (v.getId()){
            case R.id.ll_color_1:
                currentColor = 0;
                break;
            case R.id.ll_color_2:
                currentColor = 1;
                break;
            case R.id.ll_color_3:
                currentColor = 2;
                break;
            case R.id.ll_color_4:
                currentColor = 3;
                break;
            case R.id.ll_color_5:
                currentColor = 4;
                break;
            case R.id.ll_color_6:
                currentColor = 5;
                break;
            case R.id.ll_color_7:
                currentColor = 6;
                break;
            case R.id.ll_color_8:
                currentColor = 7;
                break;
            case R.id.ll_color_9:
                currentColor = 8;
                break;
        }
        SpHelper.setTextColor(currentColor);
        updateColor();
        DialInfoSet();
    }
    private void updateColor(){
        // Clears every frame before highlighting the current one, so exactly one color looks
        // selected.
        for(View view : colorBars){
            view.setBackgroundResource(R.drawable.new_bg_null);
        }
        colorBars[currentColor].setBackgroundResource(R.drawable.new_bg_border_300);
        // Tints the middle time icon directly; the side icons are tinted by updateTimeUp and
        // updateTimeDown, which also check whether they are visible.
        timeUpDown[1].setColorFilter(getResources().getColor(color[currentColor]));
        updateTimeUp();
        updateTimeDown();
    }

    /**
     * 时间位置图标
     */
    @BindViews({R.id.iv_time_top, R.id.iv_time, R.id.iv_time_bottom})
    ImageView[] timeUpDown;

    private void updateTimePosition() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_time_content_layout.getLayoutParams();
        // Both alignment rules are removed first so they do not pile up when the position changes;
        // an index other than 0 or 1 leaves neither rule.
        params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        if (currentTimePosition == 0) {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else if (currentTimePosition == 1) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        ll_time_content_layout.setLayoutParams(params);
        timeUpDown[1].setColorFilter(getResources().getColor(color[currentColor]));
        String text = PickerDataUtils.getTimePositionItems().get(currentTimePosition);
        tv_time_position.setText(text);
    }

    private void updateTimeUp() {
        String text = PickerDataUtils.getTimeUpDownItems().get(currentTimeTop);
        tv_time_top.setText(text);
        // For example, currentTimeTop 2 shows images[1], the sleep icon, tinted with the current
        // color; 0 hides the icon but still sets the text.
        if(currentTimeTop == 0){
            timeUpDown[0].setVisibility(View.GONE);
        }else {
            timeUpDown[0].setVisibility(View.VISIBLE);
            timeUpDown[0].setImageResource(images[currentTimeTop - 1]);
            timeUpDown[0].setColorFilter(getResources().getColor(color[currentColor]));
        }
    }

    private void updateTimeDown() {
        // Same mapping as updateTimeUp, for the icon below the time.
        String text = PickerDataUtils.getTimeUpDownItems().get(currentTimeBottom);
        tv_time_bottom.setText(text);
        if(currentTimeBottom == 0){
            timeUpDown[2].setVisibility(View.GONE);
        }else {
            timeUpDown[2].setVisibility(View.VISIBLE);
            timeUpDown[2].setImageResource(images[currentTimeBottom - 1]);
            timeUpDown[2].setColorFilter(getResources().getColor(color[currentColor]));
        }
    }

    /**
     * 发送表盘信息设置---将自定义信息发送给绑定的表
     */
    private void DialInfoSet() {
        // Sends all four current values together, each converted by WallpaperUtils into the band's
        // types, whenever any one setting changes.
        WristbandLayoutPara dialInfo = new WristbandLayoutPara();
        dialInfo.setTimePosition(WallpaperUtils.getTimePosition(currentTimePosition));

        WristbandLayoutContentEnum imgTop = WallpaperUtils.getContent(currentTimeTop);
        WristbandLayoutContentEnum imgBottom = WallpaperUtils.getContent(currentTimeBottom);

        dialInfo.setTimeTopContent(imgTop);
        dialInfo.setTimeBottomContent(imgBottom);
        dialInfo.setColor(WallpaperUtils.getColor(currentColor));
        WristbandCommandManager.setLayoutPara(dialInfo);
    }

    private void defaultDial() {

        currentTimePosition = 0;
        SpHelper.setTimePosition(0);
        currentTimeTop = 0;
        SpHelper.setTimeTopContent(0);

        currentTimeBottom = 1;
        SpHelper.setTimeBottomContent(1);

        currentColor = 0;
        SpHelper.setTextColor(0);

        updateTimePosition();
        updateTimeUp();
        updateTimeDown();
        updateColor();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any open dialog and removes the callback from the shared helper, so later push
        // events no longer reach this destroyed activity.
        cancelPushDialog();
        pushState = 0;
        WallpaperPushHelper.getInstance().setPushCallback(null);
        BtManager.getInstance().unRegisterConnCallback(this);
    }

    @Override
    public void notSupport() {

    }

    @Override
    public void onConnState(BtConnState btConnState) {
        // Ignores connection events when there is no activity or when the views are not bound yet.
        if(getActivity() == null || rl_time_top ==null)return;
        if(btConnState != BtConnState.CONNECTED){
           // The pushing state is captured before the reset below, because the posted action runs
           // later and would otherwise always see 0.
           final boolean wasPushing = pushState == 1;
           getActivity().runOnUiThread(() -> {
                cancelPushDialog();
                if(wasPushing){
                    showToast(R.string.strId_dial_fial);
                }
                pushState = 0;
            });
        }
        pushState = 0;
    }

    private void cancelPushDialog() {
        if(pushInfoDialog != null){
            // Clearing the field lets the push callbacks and later pushes skip the closed dialog.
            pushInfoDialog.cancel();
            pushInfoDialog = null;
        }
    }

    private void pickerTimePosition() {
        List<String> strings = PickerDataUtils.getTimePositionItems();
        // A stored -1 opens the picker on the first item; otherwise the saved index is
        // preselected.
        int position = currentTimePosition == -1 ? 0 : currentTimePosition;
        new ComSelDialog(this, getString(R.string.strId_time_position), position, "", strings, selectedPosition -> {
            // The chosen index is saved, shown in the preview and sent to the band in that order.
            currentTimePosition = selectedPosition;
            SpHelper.setTimePosition(currentTimePosition);
            updateTimePosition();
            //发送显示
            DialInfoSet();
        }).show();
    }
    private void pickerTimeTopContent() {
        List<String> strings = PickerDataUtils.getTimeUpDownItems();
        int position = currentTimeTop == -1 ? 0 : currentTimeTop;
        new ComSelDialog(this, getString(R.string.strId_time_top_content), position, "", strings, new ComSelDialog.Callback() {
            @Override
            public void callback(int position) {
                // This changes only the top content and its icon; the color and position stay as
                // they are.
                currentTimeTop = position;
                SpHelper.setTimeTopContent(currentTimeTop);
                updateTimeUp();
                //发送显示
                DialInfoSet();
            }
        }).show();
    }
    private void pickerTimeBottomContent() {
        List<String> strings = PickerDataUtils.getTimeUpDownItems();
        int position = currentTimeBottom == -1 ? 0 : currentTimeBottom;
        new ComSelDialog(this, getString(R.string.strId_time_bottom_content), position, "", strings, new ComSelDialog.Callback() {
            @Override
            public void callback(int position) {
                // This changes only the bottom content and its icon, then sends the full layout.
                currentTimeBottom = position;
                SpHelper.setTimeBottomContent(currentTimeBottom);
                updateTimeDown();
                //发送显示
                DialInfoSet();
            }
        }).show();
    }



}
