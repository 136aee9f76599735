/*
 * Lets the user pick a sport target of distance, time or calories on a wheel picker, then asks for
 * location permission and starts the sport-tracking screen. A tab click sets selectIndex. initData
 * fills the picker with that tab's display texts and sets targetType. updateSelectValue then reads
 * the number at the same picker position from the matching data list into targetValue.
 * targetArrayIndex keeps one picker position per tab, so switching tabs restores the earlier
 * choice. The Go button passes sportType, targetType and targetValue to the map-specific tracking
 * activity and then closes this one.
 */
package com.evdeno.lelife.main.sport.target;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.google.gson.Gson;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.AppCfg;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivitySportTargetBinding;
import com.evdeno.lelife.main.sport.core.SportBean;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.main.sport.gaode.GaoDeSportingActivity;
import com.evdeno.lelife.main.sport.google.GoogleSportingActivity;
import com.evdeno.lelife.utils.PickerUtils;
import com.xuexiang.xui.widget.tabbar.TabSegment;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.permission.core.TJDPermissionInfo;
import libs.tjd_module_base.permission.tjdImpl.permission.ActivityPermissionManager;
import libs.tjd_module_base.permission.tjdImpl.permission.PermissionCallback;

public class SportTargetActivity extends TitleActivity {

    ActivitySportTargetBinding sportTargetBinding = null;

    /**
     * Returns 0 because the content view comes from loadLayoutView through view binding.
     */
    @NonNull
    @Override
    protected int loadLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    protected View loadLayoutView() {
        // Stores the binding in the field that initView, initData, updateSelectValue and the
        // listeners read.
        sportTargetBinding = ActivitySportTargetBinding.inflate(getLayoutInflater());
        sportTargetBinding.includeTitleBar.titleBar.setTitle(R.string.set_sport_target);
        return sportTargetBinding.getRoot();
    }

    /**
     * Current tab index, 0 to 2. It must match the switch cases in initData and updateSelectValue.
     */
    private int selectIndex = 0;
    /**
     * Picker position remembered for each of the three tabs. Every slot starts at 0, the first
     * entry of each list.
     */
    private int[] targetArrayIndex = new int[3];
    private int targetType;
    /**
     * Numeric target parsed from the data list. It is sent as a float extra when the sport starts.
     */
    private float targetValue;
    private int sportType = SportBean.SPORT_RUN;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Falls back to SportBean.SPORT_RUN when the caller gave no sportType extra.
        sportType = getIntent().getIntExtra("sportType", sportType);

        // Tab order in this string array must line up with switch cases 0 distance, 1 time and 2
        // calories.
        String[] arrTitle = getResources().getStringArray(R.array.sport_target);
        for (String title : arrTitle) {
            sportTargetBinding.tabSegment.addTab(new TabSegment.Tab(title));
        }
        sportTargetBinding.tabSegment.setMode(TabSegment.MODE_FIXED);


        addListener();

        initData(selectIndex);
        //首次更新选中值
        updateSelectValue(selectIndex);
    }

    /**
     * Rebuilds the picker for one tab. Picker values run from 0 to size-1, so each value is an
     * index into that tab's text list and also into its data list.
     */
    private void initData(int selectIndex) {


        List<String> dataList = new ArrayList<>();

        // 目标类型：1 距离，2 时间，3 卡路里
        switch (selectIndex) {
            case 0:
                dataList.addAll(PickerUtils.pickerDistanceText());
                targetType = SportBean.TARGET_DISTANCE;
                break;
            case 1:
                dataList.addAll(PickerUtils.pickerTimeText());
                targetType = SportBean.TARGET_TIME;
                break;
            case 2:
                dataList.addAll(PickerUtils.pickerCalorieText());
                targetType = SportBean.TARGET_CALORIE;
                break;
        }


        String[] splitAreaData = dataList.toArray(new String[0]);

        sportTargetBinding.sportsTargetPicker.setDisplayedValues(splitAreaData, true);
        //设置范围
        sportTargetBinding.sportsTargetPicker.setMinValue(0);
        sportTargetBinding.sportsTargetPicker.setMaxValue(splitAreaData.length - 1);
        //循环滚动
        sportTargetBinding.sportsTargetPicker.setWrapSelectorWheel(true);


        //设置默认显示
        sportTargetBinding.sportsTargetPicker.setValue(targetArrayIndex[selectIndex]);
    }



    private void addListener() {

        sportTargetBinding.tabSegment.setOnTabClickListener(new TabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // Updates the shared index first, because initData and updateSelectValue read the
                // slot for that index.
                selectIndex = index;
                initData(selectIndex);
                updateSelectValue(selectIndex);
            }
        });
        sportTargetBinding.tabSegment.selectTab(selectIndex);

        sportTargetBinding.sportsTargetPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //记录选中的
                        targetArrayIndex[selectIndex] = newVal;
                        //实时更新
                        updateSelectValue(selectIndex);
                    }
                });
            }
        });


        sportTargetBinding.btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeated taps so the permission request and launch do not run
                // twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                @NonNull TJDPermissionInfo tjdPermissionInfo = createPermissionStencilInfo();
                tjdPermissionInfo.setMessage(getResources().getString(R.string.permission_start_sport));
                // Tracking needs fine or coarse location, so the sport starts only after this
                // group is granted.
                tjdPermissionInfo.setPermissionGroup(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION);
                basePermissionService.setTjdPermissionInfo(tjdPermissionInfo);
                ActivityPermissionManager.requestPermission(basePermissionService, SportTargetActivity.this, new PermissionCallback() {
                    @Override
                    public void onGetPermissionResult(boolean isPermission) {
                        if (isPermission) {
                            Intent intent = new Intent();
                            // AppCfg.isCN() decides between the GaoDe-based and the Google-based
                            // tracking activity.
                            if (AppCfg.isCN()) {
                                intent.setClass(getContext(), GaoDeSportingActivity.class);
                            } else {
                                intent.setClass(getContext(), GoogleSportingActivity.class);
                            }
                            intent.putExtra("sportType", sportType);
                            intent.putExtra("targetType", targetType);
                            intent.putExtra("targetValue", targetValue);
                            startActivity(intent);
                            // Finishes this screen so Back from the tracking screen does not come
                            // back to target selection.
                            finish();
                        }
                    }

                    @Override
                    public void onDisagree() {

                    }
                });
            }
        });
    }

    /**
     * Shows the chosen text and unit, then sets targetValue. For example, picker position 3 on the
     * time tab shows pickerTimeText().get(3) and sets targetValue to
     * Float.valueOf(pickerTimeData().get(3)). The text and data lists must have the same length
     * and order for the shown text and the value to agree.
     */
    private void updateSelectValue(int selectIndex) {
        List<String> textList = new ArrayList<>();
        //所有数据列表
        List<String> dataList = new ArrayList<>();
        switch (selectIndex) {
            case 0:
                textList.addAll(PickerUtils.pickerDistanceText());
                // The distance data and the unit label both take the SportUtils.isCN() flag, so
                // the value and its unit follow the same setting. The text list takes no flag.
                dataList.addAll(PickerUtils.pickerDistanceData(SportUtils.isCN()));
                SportUtils.showDistanceUnit(sportTargetBinding.tvTargetUnit, SportUtils.isCN());
                break;

            case 1:
                textList.addAll(PickerUtils.pickerTimeText());
                dataList.addAll(PickerUtils.pickerTimeData());
                sportTargetBinding.tvTargetUnit.setText(R.string.sport_target_time_format);
                break;


            case 2:
                textList.addAll(PickerUtils.pickerCalorieText());
                dataList.addAll(PickerUtils.pickerCalorieData());
                sportTargetBinding.tvTargetUnit.setText(R.string.unit_kcal);
                break;
        }

        sportTargetBinding.tvTargetValue.setText(textList.get(targetArrayIndex[selectIndex]));

        TJDLog.log("dataList = " + new Gson().toJson(dataList));
        // Float.valueOf throws NumberFormatException if a data entry is not numeric.
        targetValue = Float.valueOf(dataList.get(targetArrayIndex[selectIndex]));
        TJDLog.log("targetValue = " + targetValue);
    }
}
