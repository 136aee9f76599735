/*
 * Builds a share preview for one health metric (steps, heart rate, blood pressure, blood oxygen or
 * sleep), shown as a headline value, up to three labelled summary boxes and a chart. initView
 * reads the display type, time type, integer time type and date from the fragment arguments. It
 * builds a ShareDaoManager from them, sets up the title bar, tells the chart view what to display
 * and asks the manager to query. The manager replies through a callback whose methods forward to
 * the per-metric handlers below, each writing into the shared view binding. Sharing renders the
 * scroll view to a bitmap, and onDestroy releases the manager.
 */
package com.evdeno.lelife.main.share.fragment.preview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseFragment;
import com.evdeno.lelife.common.utils.DateUtil;
import com.evdeno.lelife.common.utils.StringUtil;
import com.evdeno.lelife.databinding.FgSharePreBinding;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgInt;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgIntOfBp;
import com.evdeno.lelife.db.statistics.maxavgmin.SumAvgInt;
import com.evdeno.lelife.main.home.charts.GraphChartData;
import com.evdeno.lelife.main.home.charts.HealthData;
import com.evdeno.lelife.main.share.model.DisplayType;
import com.evdeno.lelife.main.share.model.ShareDaoManager;
import com.evdeno.lelife.main.share.model.SleepDataStatistics;
import com.evdeno.lelife.main.share.model.TimeType;
import com.evdeno.lelife.main.share.utils.ShareUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evdeno.lelife.utils.NumUtils;

import java.util.Date;
import java.util.List;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.widget.TitleBar;

public class SharePreBaseFragment extends BaseFragment {

    /**
     * Stays null when the fragment has no arguments; it is created in parseIntentData and released
     * in onDestroy, so every use checks for null first.
     */
    private ShareDaoManager shareDaoManager;

    private DisplayType displayType;
    private TimeType timeType;
    /**
     * Read with Bundle.getInt, so it is 0 when the key is absent; it goes both to the manager and
     * to the chart view's display call.
     */
    private int timeType_int;
    private Date date;

    /**
     * Uses the intent's extras directly as the fragment arguments, so the caller must put the
     * values under the keys declared below. With no extras the arguments are null, and
     * parseIntentData then leaves every field unset.
     */
    public static SharePreBaseFragment creatShareFragment(Intent intent) {

        Bundle bundle = intent.getExtras();

        SharePreBaseFragment sharePreFragment = new SharePreBaseFragment();
        sharePreFragment.setArguments(bundle);
        return sharePreFragment;
    }


    /**
     * Null until loadLayoutView inflates it; most handlers return early when it is still null.
     */
    private FgSharePreBinding binding;


    /**
     * Argument keys read in parseIntentData: DisplayType and TimeType are stored as Serializable
     * values and the integer time type with putInt.
     */
    public final static String DISPLAYTYPE = "displayType";
    public final static String TIMETYPE = "timeType";
    public final static String TIMETYPE_INT = "timeType_int";


    /**
     * The Date is read with getSerializable, so it must be put as a Serializable value.
     */
    public final static String TIME_DATE = "TIME_DATE";

    @Override
    protected int loadLayout() {
        return R.layout.fg_share_pre;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shareDaoManager != null) {
            shareDaoManager.release();
        }
    }

    /**
     * The left icon finishes the host activity if one is attached; the right icon starts sharing
     * through shareBtClick.
     */
    protected void initTitle(TitleBar titleBar) {
        titleBar.setLeftImage(R.mipmap.ico_back_black);
        titleBar.setTitleColor(R.color.color_040415);
        titleBar.setTitle(getString(R.string.show_pre));

        titleBar.setRightImage(R.mipmap.ic_share);
        titleBar.setLeftViewOnClickListener(view -> {

            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        titleBar.setRightViewOnClickListener(view -> {
            shareBtClick();
        });
    }

    @Override
    protected View loadLayoutView() {

        binding = FgSharePreBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Must run before updateUI, which reads displayType, timeType_int, date and
        // shareDaoManager set here.
        parseIntentData(getArguments());

        initTitle(binding.includeTitleBar.titleBar);
        updateUI();
    }

    private void parseIntentData(Bundle bundle) {
        if (bundle != null) {
            displayType = (DisplayType) bundle.getSerializable(DISPLAYTYPE);
            timeType = (TimeType) bundle.getSerializable(TIMETYPE);
            timeType_int = bundle.getInt(TIMETYPE_INT);
            date = (Date) bundle.getSerializable(TIME_DATE);

            // Created only inside this branch, which is why updateUI and onDestroy guard against a
            // null manager.
            shareDaoManager = new ShareDaoManager(displayType, timeType, timeType_int,date);

            TJDLog.log("qa open SharePreBaseFragment displayType=" + displayType + "-timeType=" + timeType + "-date=" + date + "-timeType_int=" + timeType_int);
        }
    }

    private void updateUI() {
        // Runs even without arguments, in which case displayType and date are still null.
        binding.healthChartAllInView.display(displayType, timeType_int,date);

        if (shareDaoManager != null) {
            // The manager decides which of these callbacks fire; most forward straight to a
            // handler of the same metric below.
            shareDaoManager.queryDataUpdateUi(new ShareDaoManager.CallBackListener() {
                @Override
                public void onStepSumAvgListener(SumAvgInt[] sumAvgInts) {
                    onStepSumAvg(sumAvgInts);
                }

                @Override
                public void onStepDataListListener(List<HealthData> healthDataList) {
                    onStepDataList(healthDataList);
                }

                @Override
                public void onHeartRateMaxMinAvgIntListener(MaxMinAvgInt[] maxMinAvgIntData) {
                    onHeartRateMaxMinAvgInt(maxMinAvgIntData);
                }

                @Override
                public void onHeartRateDataListListener(List<GraphChartData> graphChartDataslist) {
                    onHeartRateDataList(graphChartDataslist);
                }

                @Override
                public void onBloodPressListener(MaxMinAvgIntOfBp maxMinAvgIntOfBp, List<HealthData> healthDataList) {
                    onBloodPress(maxMinAvgIntOfBp, healthDataList);
                }

                @Override
                public void onBloodOxListener(MaxMinAvgInt maxMinAvgIntData, List<HealthData> healthDataList) {
                    onBloodOx(maxMinAvgIntData, healthDataList);
                }

                @Override
                public void onTemListener(DisplayType displayType) {

                }

                @Override
                public void onSleepListener(SleepDataStatistics sleepDataStatistics) {
                    onSleep(sleepDataStatistics);
                }
            });
        }


    }

    /**
     * The headline shows the max of the latest entry whose min and max are both positive, with "%"
     * as its unit. When the list is null the four headline views and the time label are left
     * untouched.
     */
    private void onBloodOx(MaxMinAvgInt maxMinAvgInt, List<HealthData> healthDataList) {
        if (binding == null) {
            return;
        }
        binding.tvSharetype.setText(R.string.bo);
        binding.healthChartAllInView.setBloodOx(maxMinAvgInt, healthDataList);

        if (healthDataList != null) {
            binding.tvData1.setVisibility(View.VISIBLE);
            binding.tvData2.setVisibility(View.VISIBLE);
            binding.tvData3.setVisibility(View.GONE);
            binding.tvData4.setVisibility(View.GONE);
            HealthData heathDataOne = getLastValue(healthDataList);
            if (heathDataOne != null) {
                // For example, a latest valid entry with max 98 shows "98" next to "%".
                binding.tvData1.setText("" + heathDataOne.max);
                binding.tvSharePreTime.setText(heathDataOne.label);
            } else {
                binding.tvData1.setText("0");
                binding.tvSharePreTime.setText("");
            }

            binding.tvData2.setText("%");
        }

        // The three boxes show average, minimum and maximum in that order, each with a percent
        // sign.
        if (maxMinAvgInt != null) {
            binding.firstCl.setVisibility(View.VISIBLE);
            binding.firstTv1.setText(maxMinAvgInt.avgValue + "%");
            binding.firstTv2.setText(R.string.bo_label_average);

            binding.secondCl.setVisibility(View.VISIBLE);
            binding.secondTv1.setText(maxMinAvgInt.minValue + "%");
            binding.secondTv2.setText(R.string.bo_label_min);

            binding.threeCl.setVisibility(View.VISIBLE);
            binding.threeTv1.setText(maxMinAvgInt.maxValue + "%");
            binding.threeTv2.setText(R.string.bo_label_max);
        }
    }

    // Latest entry with both min and max above zero, or null if there is none
    private HealthData getLastValue(List<HealthData> healthDataList) {

        HealthData lastData = null;
        if (healthDataList == null) {
            return null;
        }
        // Walks from the last index down to 0. For [ (95,98), (0,0) ] index 1 fails the check and
        // index 0 is returned.
        for (int i = healthDataList.size() - 1; i > -1; i--) {
            HealthData item = healthDataList.get(i);
            if (item.min > 0 && item.max > 0) {
                // Logs the chosen entry as JSON through Gson before returning it.
                TJDLog.log(GsonUtils.getGson().toJson(item));
                lastData = item;
                break;
            }

        }
        return lastData;
    }

    /**
     * Unlike onBloodOx, the headline is written even when the list is null, since getLastValue
     * then returns null and "0/0" is shown.
     */
    private void onBloodPress(MaxMinAvgIntOfBp maxMinAvgIntOfBp, List<HealthData> healthDataList) {
        if (binding == null) {
            return;
        }
        binding.tvSharetype.setText(R.string.bp);

        binding.healthChartAllInView.setBloodPress(maxMinAvgIntOfBp, healthDataList);

        binding.tvData1.setVisibility(View.VISIBLE);
        binding.tvData2.setVisibility(View.VISIBLE);
        binding.tvData3.setVisibility(View.GONE);
        binding.tvData4.setVisibility(View.GONE);


        HealthData healthData = getLastValue(healthDataList);
        if (healthData != null) {
            // max comes first; an entry with max 120 and min 80 shows "120/80".
            binding.tvData1.setText(healthData.max + "/" + healthData.min);
            binding.tvSharePreTime.setText(healthData.label);
        } else {
            binding.tvData1.setText("0/0");
            binding.tvSharePreTime.setText("");
        }

        binding.tvData2.setText(R.string.bp_unit_final);

        // Only two averages are shown, high first and low second, so the third box is hidden.
        if (maxMinAvgIntOfBp != null) {
            binding.firstCl.setVisibility(View.VISIBLE);
            binding.firstTv1.setText(maxMinAvgIntOfBp.avgValueH + StringUtil.getStr(R.string.bp_unit_final));
            binding.firstTv2.setText(R.string.sbp_label_average);

            binding.secondCl.setVisibility(View.VISIBLE);
            binding.secondTv1.setText(maxMinAvgIntOfBp.avgValueL + StringUtil.getStr(R.string.bp_unit_final));
            binding.secondTv2.setText(R.string.dbp_label_average);
            binding.threeCl.setVisibility(View.GONE);
        }
    }

    /**
     * Shows total sleep as hours and minutes in the four headline views, then deep, light and
     * awake totals in the three boxes; unlike the other handlers it does not check binding or its
     * argument for null.
     */
    private void onSleep(SleepDataStatistics sleepDataStatistics) {

        binding.healthChartAllInView.setSleepData(sleepDataStatistics);
        binding.tvSharetype.setText(R.string.sleep);
        binding.tvData1.setVisibility(View.VISIBLE);
        binding.tvData2.setVisibility(View.VISIBLE);
        binding.tvData3.setVisibility(View.VISIBLE);
        binding.tvData4.setVisibility(View.VISIBLE);

        // Element 0 is written before the hour unit and element 1 before the minute unit; the same
        // layout is used for the three totals below.
        int[] sumTime = ShareUtils.min2H_m(sleepDataStatistics.sumSleep);
        binding.tvData1.setText(NumUtils.int2StrAp0(sumTime[0]));//sumSleep
        binding.tvData2.setText(R.string.unit_hour);
        binding.tvData3.setText(NumUtils.int2StrAp0(sumTime[1]));
        binding.tvData4.setText(R.string.unit_minute);


        // The time label is always today's date, not the date field.
        binding.tvSharePreTime.setText(DateUtil.getDayStr7(new Date()));

        int[] deepTime = ShareUtils.min2H_m(sleepDataStatistics.sumDeep);
        binding.firstCl.setVisibility(View.VISIBLE);
        binding.firstTv1.setText(NumUtils.int2StrAp0(deepTime[0]) + StringUtil.getStr(R.string.unit_hour) + NumUtils.int2StrAp0(deepTime[1]) + StringUtil.getStr(R.string.unit_minute));
        binding.firstTv2.setText(R.string.sleep_deep);


        int[] lightTime = ShareUtils.min2H_m(sleepDataStatistics.sumLight);
        binding.secondCl.setVisibility(View.VISIBLE);
        binding.secondTv1.setText(NumUtils.int2StrAp0(lightTime[0]) + StringUtil.getStr(R.string.unit_hour) + NumUtils.int2StrAp0(lightTime[1]) + StringUtil.getStr(R.string.unit_minute));
        binding.secondTv2.setText(R.string.sleep_light);


        int[] awakeTime = ShareUtils.min2H_m(sleepDataStatistics.sumAwake);
        binding.threeCl.setVisibility(View.VISIBLE);
        binding.threeTv1.setText(NumUtils.int2StrAp0(awakeTime[0]) + StringUtil.getStr(R.string.unit_hour) + NumUtils.int2StrAp0(awakeTime[1]) + StringUtil.getStr(R.string.unit_minute));
        // The third box takes the awake total, labelled with the sober string.
        binding.threeTv2.setText(R.string.sleep_sober);

    }

    /**
     * Sends the whole list to the chart, then shows the latest positive value as the headline with
     * the heart-rate unit.
     */
    private void onHeartRateDataList(List<GraphChartData> heartRetesList) {
        if (heartRetesList == null) {
            return;
        }

        if (binding == null) {
            return;
        }
        binding.healthChartAllInView.setHeartRateDataList(heartRetesList);

        // Latest entry with a value above zero
        GraphChartData retGraphChartData = null;
        for (int i = heartRetesList.size() - 1; i > -1; i--) {
            GraphChartData item = heartRetesList.get(i);

            if (item.value > 0) {
                retGraphChartData = item;
                break;
            }
        }

        binding.tvData1.setVisibility(View.VISIBLE);
        binding.tvData2.setVisibility(View.VISIBLE);
        binding.tvData3.setVisibility(View.GONE);
        binding.tvData4.setVisibility(View.GONE);
        binding.tvData2.setText(R.string.unit_hr);

        // The time label shows the current date, not the date field. In both branches below it is
        // then replaced by the entry's label or by an empty string.
        binding.tvSharePreTime.setText(DateUtil.getDayStr7(new Date()));


        if (retGraphChartData != null) {
            binding.tvData1.setText("" + retGraphChartData.value);
            binding.tvSharePreTime.setText(retGraphChartData.label);
        } else {
            binding.tvData1.setText("0");
            binding.tvSharePreTime.setText("");
        }
    }

    /**
     * Only the first element of the array is used; an empty or null array leaves the view
     * unchanged.
     */
    private void onHeartRateMaxMinAvgInt(MaxMinAvgInt[] maxMinAvgInts) {
        if (maxMinAvgInts == null || maxMinAvgInts.length == 0 || binding == null) {
            return;
        }

        MaxMinAvgInt maxMinAvgInt = maxMinAvgInts[0];

        // The chart's maximum is set only when it is above zero, while the boxes below show the
        // values even when they are zero.
        if (maxMinAvgInt.maxValue > 0) {
            binding.healthChartAllInView.setHeartRateMaxValue(maxMinAvgInt);
        }

        binding.tvSharetype.setText(R.string.xzjk_str);

        binding.firstCl.setVisibility(View.VISIBLE);
        binding.firstTv1.setText(maxMinAvgInt.avgValue + StringUtil.getStr(R.string.unit_hr));
        binding.firstTv2.setText(R.string.hr_label_average);

        binding.secondCl.setVisibility(View.VISIBLE);
        binding.secondTv1.setText(maxMinAvgInt.minValue + StringUtil.getStr(R.string.unit_hr));
        binding.secondTv2.setText(R.string.hr_label_min);


        binding.threeCl.setVisibility(View.VISIBLE);
        binding.threeTv1.setText(maxMinAvgInt.maxValue + StringUtil.getStr(R.string.unit_hr));
        binding.threeTv2.setText(R.string.hr_label_max);

    }


    /**
     * Only the first element is used. The chart receives the totals here with a null list, and the
     * list later through onStepDataList with null totals, so each call passes one part.
     */
    private void onStepSumAvg(SumAvgInt[] sumAvgInts) {
        if (sumAvgInts == null || sumAvgInts.length == 0 || binding == null) {
            return;
        }

        SumAvgInt sumAvgInt = sumAvgInts[0];
        binding.healthChartAllInView.setHealthStepChartView(sumAvgInt, null);
        binding.tvSharetype.setText(R.string.strId_StepCount);
        binding.tvData1.setVisibility(View.VISIBLE);
        binding.tvData2.setVisibility(View.VISIBLE);
        binding.tvData3.setVisibility(View.GONE);
        binding.tvData4.setVisibility(View.GONE);
        binding.tvData1.setText("" + sumAvgInt.totalStep);
        binding.tvData2.setText(R.string.step_num_unit);

        // As in onSleep, the time label shows today's date rather than the date field.
        binding.tvSharePreTime.setText(DateUtil.getDayStr7(new Date()));


        binding.firstCl.setVisibility(View.VISIBLE);
        binding.firstTv1.setText(sumAvgInt.maxStep + StringUtil.getStr(R.string.step_num_unit));
        binding.firstTv2.setText(R.string.step_max);


        binding.secondCl.setVisibility(View.VISIBLE);
        // The distance is divided by 1000 before the km unit is added; for example 3500 becomes
        // 3.5, with final formatting left to num2Str.
        binding.secondTv1.setText(NumUtils.num2Str(sumAvgInt.maxDistance / 1000f) + StringUtil.getStr(R.string.unit_distance_km));
        binding.secondTv2.setText(R.string.distance_max);

        binding.threeCl.setVisibility(View.VISIBLE);
        // The calorie value is also divided by 1000 before the kcal unit, so 250000 becomes 250.
        binding.threeTv1.setText(NumUtils.num2Str(sumAvgInt.maxCalorie / 1000f) + StringUtil.getStr(R.string.unit_kcal));
        binding.threeTv2.setText(R.string.calorie_max);

    }


    /**
     * Forwards only the list to the chart; the headline and boxes come from onStepSumAvg.
     */
    private void onStepDataList(List<HealthData> healthDataList) {

        if (binding == null) {
            return;
        }

        binding.healthChartAllInView.setHealthStepChartView(null, healthDataList);
    }


    /**
     * Captures the whole scroll view as one bitmap and passes it with an empty string to the share
     * helper; it is protected so subclasses can override it.
     */
    protected void shareBtClick() {
        if (getActivity() == null) {
            return;
        }
        Bitmap viewBitmap = ShareUtils.getViewBitmap(binding.scrollView);
        ShareUtils.shareImage(getActivity(), viewBitmap, "");

    }


}
