/*
 * Shows blood-oxygen statistics for a day, week, month or year picked on a tab strip, with a
 * summary panel grid, a chart series and a headline value. Each refresh runs two independent
 * BoServiceImpl queries, one for the average/max/min panels and one for the chart buckets, and
 * both callbacks hop to the UI thread before touching views. Every tab keeps its own remembered
 * date, so switching tabs redraws that tab's period, while picking a date in DateSelActivity
 * replaces only the current tab's date. A blood-oxygen measurement arriving over BLE is shown at
 * once, and the current tab is re-queried 500 ms later.
 */
package com.evdeno.lelife.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.ble.BleObservable;
import com.evdeno.lelife.ble.IMessage;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.common.utils.DateUtil;
import com.evdeno.lelife.databinding.ActivityHealthBoBinding;
import com.evdeno.lelife.db.bloodOxygen.BoServiceImpl;
import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupInt;
import com.evdeno.lelife.main.home.adapter.RecycleHealthPanelAdapter;
import com.evdeno.lelife.main.home.charts.HealthData;
import com.evdeno.lelife.main.home.model.HealthPanel;
import com.evdeno.lelife.main.share.activity.ContainActivity;
import com.evdeno.lelife.main.share.model.DisplayType;
import com.evdeno.lelife.main.share.utils.ShareUtils;
import com.evdeno.lelife.utils.FormatUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;

import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureResult;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.widget.TitleBar;

public class HealthBoActivity extends TitleActivity implements  View.OnClickListener {

   //视图绑定
    private ActivityHealthBoBinding binding;

   //适配器
    private RecycleHealthPanelAdapter adapter;
    /**
     * Backing list for the panel grid; it is cleared and refilled in place by statisticsMaxMinAvg,
     * so the adapter keeps the same instance.
     */
    private List<HealthPanel> panels;

    //统计类型
    private int      periodType=1;

    //日数据
    private Date day;
    //周数据
    private Date week;
    //月数据
    private Date month;
    //年数据
    private Date year;

    //图表数据
    private List<HealthData> dataList;

    //当前选中的日期
    private Date   currentSelectDate;

    //定义Handler
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected View loadLayoutView() {
        //初始化视图绑定
        binding = ActivityHealthBoBinding.inflate(getLayoutInflater());
        return  binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        //初始化Title
        initTitle(binding.includeTitleBar.titleBar);

        //初始化默认数据
        initData();

        //添加事件监听
        addListener();
    }

    @Override
    protected void initTitle(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setBackgroundColor(getColor(R.color.white));
        titleBar.setRightImage(R.mipmap.icon_rec);
        titleBar.setRightImageL(R.mipmap.ic_share);
        titleBar.setTitle(R.string.bo);
        // The share icon is configured but hidden here; its click listener is still attached in
        // addListener.
        titleBar.setRightImageLVisible(View.GONE);
    }

    /**
     * 初始化默认数据
     */
    private void initData() {
        panels   = new ArrayList<>();
        adapter  = new RecycleHealthPanelAdapter(mContext,panels);
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        binding.recyclerPanel.setLayoutManager(layoutManager);
        binding.recyclerPanel.setAdapter(adapter);
        day          = new Date();
        week         = new Date();
        month        = new Date();
        year         = new Date();
        // Records the last picked date of any tab. It changes only when a date is picked, not on
        // tab switch.
        currentSelectDate = day;
        binding.tvDate.setText(DateUtil.getDayStr(day));
        refresh();
    }

    /**
     * 添加事件监听
     */
    private void addListener() {

        //查看数据记录
        binding.includeTitleBar.titleBar.setRightViewOnClickListener(v -> HealthBoRecActivity.start(mContext));

        //添加分享图片
        binding.includeTitleBar.titleBar.setRightView2OnClickListener(v -> {
            // Picks the date remembered by the active tab, falling back to the day date for
            // periodType 1 or any other value.
            Date shareDate = periodType==2?week:periodType==3?month:periodType==4?year:day;
            ContainActivity.open(this,1, ShareUtils.creatBundle(DisplayType.BLOOD_OXYGEN,periodType,shareDate));
        });

        //添加Tab切换分类
        binding.lTabLayout.setOnTabSelectListener(mPeriodType -> {
            // Re-selecting the active tab does nothing, which avoids re-running both queries for
            // the same period.
            if(mPeriodType==periodType){
                return;
            }
            periodType = mPeriodType;
            binding.healthChartView.setPeriodType(periodType);
            binding.healthChartView.setShowMotion(false);
            // Passes no date, so the new tab redraws around its own remembered date rather than
            // the one shown on the previous tab.
            refresh();
        });

        //图表的选择监听
        binding.healthChartView.setOnItemSelectListener(index -> {
            // The chart's max field holds the group average (see the grouping methods), so the
            // headline shows that average. Empty buckets keep the -1 placeholder and are shown as
            // "0".
            HealthData data   = dataList.get(index);
            String showNumStr = data.max+"";
            if(data.max<0){
                showNumStr    = "0";
            }
            binding.tvNum.setText(showNumStr);
            binding.tvTime.setText(data.label);
            binding.llNum.setVisibility(View.VISIBLE);

        });

        binding.lldate.setOnClickListener(this);

        //开始测量
        binding.btnMeasure.setOnClickListener(this);

    }

    /**
     * 刷新数据
     */
    private void refresh(){
        refresh(null);
    }


    /**
     * 刷新数据
     * @param date  选中的日期
     */
    private void refresh(Date date){
        // Guards a delayed call from mHandler that may still arrive after the view is gone.
        if(binding==null){
            return;
        }
        // Clears any chart selection, because the old index may not exist in the series that is
        // about to load.
        binding.healthChartView.setCurIndex(-1);
        switch (periodType){
            case 1:
                // A null date keeps the tab's stored date, while a picked date replaces it. The
                // same pattern repeats in each case below.
                if(date!=null){
                    day  = date;
                    currentSelectDate = day;
                }
                binding.tvDate.setText(DateUtil.getDayStr(day));
                DateUtil.DateBean dayBean = new DateUtil.DateBean();
                // A single day is queried as a range whose start and end are the same date.
                dayBean.startDate=day;
                dayBean.endDate=day;
                statisticsMaxMinAvg(dayBean);
                statisticsMaxMinAvgGroupByHour(day);
                break;
            case 2:
                if(date!=null){
                    week = date;
                    currentSelectDate = week;
                }
                binding.tvDate.setText(DateUtil.getWeekStr(week));
                // X labels come from DateUtil and the grouping lookup uses
                // DateUtil.getWeekStrList; group rows only match when their date strings equal
                // these labels.
                binding.healthChartView.setxLabels(DateUtil.getWeekStrArray(week));
                DateUtil.DateBean weekBean = DateUtil.getWeekRange(week);
                statisticsMaxMinAvg(weekBean);
                statisticsMaxMinAvgGroup(weekBean,DateUtil.getWeekStrList(week));
                break;
            case 3:
                if(date!=null){
                    month = date;
                    currentSelectDate = month;
                }
                binding.tvDate.setText(DateUtil.getMonthStr(month));
                binding.healthChartView.setxLabels(DateUtil.getMonthStrArray(month));
                DateUtil.DateBean monthBean = DateUtil.getMonthRange(month);
                statisticsMaxMinAvg(monthBean);
                statisticsMaxMinAvgGroup(monthBean,DateUtil.getMonthStrList(month));
                break;
            case 4:
                if(date!=null){
                    year = date;
                    currentSelectDate = year;
                }
                binding.tvDate.setText(DateUtil.getYearStr(year));
                binding.healthChartView.setxLabels(DateUtil.getYearStrArray(year));
                DateUtil.DateBean yearBean = DateUtil.getYearRange(year);
                statisticsMaxMinAvg(yearBean);
                statisticsMaxMinAvgGroupByMonth(yearBean,DateUtil.getYearStrList(year));
                break;
        }
    }

    /**
     * 显示最后一条有效数据
     * @param list
     */
    private void initShowValue(List<HealthData> list){
        // Walks from the last bucket backwards and stops at the first one whose min and max are
        // both positive, so the headline shows the latest period with data. Placeholder buckets
        // (-1) are skipped.
        HealthData mHealthData = null;
        for (int i=list.size()-1;i>-1;i--){
            HealthData healthData = list.get(i);
            if(healthData.min>0&&healthData.max>0){
                mHealthData = healthData;
                TJDLog.log(GsonUtils.getGson().toJson(healthData));
                break;
            }
        }
        if(mHealthData!=null){
            binding.tvNum.setText(""+mHealthData.max);
            binding.tvTime.setText(mHealthData.label);
            binding.llNum.setVisibility(View.VISIBLE);

        }else{
            //暂无数据
            binding.tvNum.setText("0");
            binding.tvTime.setText("--");
            binding.llNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查询统计数据（平均、最高、最低）
     * @param dateBean
     */
    private void statisticsMaxMinAvg(DateUtil.DateBean dateBean){
        String  startDate = "";
        String  endDate   = "";
        // Day, week and month ranges are sent as yyyy-MM-dd strings. For the year tab each bound
        // is formatted as yyyy-MM and padded, so the start becomes "<month>-01" and the end
        // "<month>-31", covering every day of the end month as a string range.
        if(periodType!=4){
            SimpleDateFormat format = FormatUtils.getyyyy_MM_DD();
            startDate  = format.format(dateBean.startDate);
            endDate    = format.format(dateBean.endDate);
        }else{
            SimpleDateFormat format = FormatUtils.getyyyy_MM();
            startDate  = format.format(dateBean.startDate)+"-01";
            endDate    = format.format(dateBean.endDate)+"-31";
        }
        BoServiceImpl.getInstance().statisticsMaxMinAvg(startDate,endDate, maxMinAvgs ->
                runOnUiThread(()->{
                    panels.clear();
                    // Panels are added only when the first row has a positive max. Otherwise the
                    // grid is left empty, because the list was just cleared. The order is average,
                    // max, min.
                    if(maxMinAvgs.length>0&&maxMinAvgs[0].maxValue>0){
                        panels.add(new HealthPanel(getResources().getString(R.string.bo_label_average), maxMinAvgs[0].avgValue, R.mipmap.icon_label_bo, "%"));
                        panels.add(new HealthPanel(getResources().getString(R.string.bo_label_max), maxMinAvgs[0].maxValue, R.mipmap.icon_up_bo, "%"));
                        panels.add(new HealthPanel(getResources().getString(R.string.bo_label_min), maxMinAvgs[0].minValue, R.mipmap.icon_down_bo, "%"));
                    }
                    notifyDataSetChanged(adapter);
                }));
    }

    /**
     * 按小时分组查询日统计数据
     * @param date
     */
    private void statisticsMaxMinAvgGroupByHour(Date date){
        // The service receives one yyyy-MM-dd day string and returns rows grouped by hour.
        String dateStr = FormatUtils.getyyyy_MM_DD().format(date);
        BoServiceImpl.getInstance().statisticsMaxMinAvgGroupByHour(dateStr, groups -> runOnUiThread(() -> {
            dataList = new ArrayList<>();
            if(groups!=null&&groups.length>0){
                // Builds exactly 24 buckets. For i = 1 the label is "00:00 - 01:00", for i = 10 it
                // is "09:00 - 10:00", and for i = 24 it is "23:00 - 24:00". The zero padding
                // applies only below 10.
                for (int i = 1;i<25;i++){
                    String start = (i-1)<10?("0"+(i-1)+":00"):((i-1)+":00");
                    String end   = i<10?("0"+i+":00"):(i+":00");
                    String label = start+" - "+end;
                    // Starts as -1/-1 so hours with no row stay below zero; both the chart and
                    // initShowValue treat that as no data.
                    HealthData data = new HealthData(-1,-1,label);
                    for (MaxAvgMinGroupInt group:groups){
                        // Rows match on the bucket's start time, so a row dated "09:00" fills
                        // "09:00 - 10:00". If several rows match, the last one wins, and its
                        // average is stored in max.
                        if(group.date.equals(start)){
                            data.min = group.minValue;
                            data.max = group.avgValue;
                        }
                    }
                    dataList.add(data);
                }
                binding.vNodata.setVisibility(View.GONE);
            }else{
                // With no rows the series stays empty, so the chart is cleared and the no-data
                // view is shown.
                binding.vNodata.setVisibility(View.VISIBLE);
            }
            binding.healthChartView.setDataList(dataList);
            initShowValue(dataList);
        }));
    }

    /**
     * 分组查询周、月统计数据
     * @param dateBean
     * @param params
     */
    private void statisticsMaxMinAvgGroup(DateUtil.DateBean dateBean,List<String>  params){
        String  startDate = "";
        String  endDate   = "";
        SimpleDateFormat format = FormatUtils.getyyyy_MM_DD();
        startDate  = format.format(dateBean.startDate);
        endDate    = format.format(dateBean.endDate);
        BoServiceImpl.getInstance().statisticsMaxMinAvgGroup(startDate,endDate, groups -> runOnUiThread(() -> {
            dataList = new ArrayList<>();
            if(groups!=null&&groups.length>0){
                // One bucket is created per label that DateUtil supplies for the week or month, in
                // that order. Labels with no matching row keep -1/-1.
                for (String param:params){
                    HealthData data = new HealthData(-1,-1,param);
                    for (MaxAvgMinGroupInt group:groups){
                        if(group.date.equals(data.label)){
                            data.min = group.minValue;
                            data.max = group.avgValue;
                        }
                    }
                    dataList.add(data);
                }
                binding.vNodata.setVisibility(View.GONE);
            }else{
                binding.vNodata.setVisibility(View.VISIBLE);
            }
            binding.healthChartView.setDataList(dataList);
            initShowValue(dataList);
        }));
    }

    /**
     * 分组查询年统计数据
     * @param dateBean
     * @param params
     */
    private void statisticsMaxMinAvgGroupByMonth(DateUtil.DateBean dateBean,List<String>  params){
        String  startDate = "";
        String  endDate   = "";
        // Uses the same month-padding as the year branch of statisticsMaxMinAvg, so the query
        // bounds agree with the summary panels.
        SimpleDateFormat format = FormatUtils.getyyyy_MM();
        startDate  = format.format(dateBean.startDate)+"-01";
        endDate    = format.format(dateBean.endDate)+"-31";
        BoServiceImpl.getInstance().statisticsMaxMinAvgGroupByMonth(startDate,endDate, groups -> runOnUiThread(() -> {
            dataList = new ArrayList<>();
            if(groups!=null&&groups.length>0){
                // Buckets follow DateUtil's year labels, so month rows must carry the same label
                // strings to be plotted.
                for (String param:params){
                    HealthData data = new HealthData(-1,-1,param);
                    for (MaxAvgMinGroupInt group:groups){
                        if(group.date.equals(data.label)){
                            data.min = group.minValue;
                            data.max = group.avgValue;
                        }
                    }
                    dataList.add(data);
                }
                binding.vNodata.setVisibility(View.GONE);
            }else{
                binding.vNodata.setVisibility(View.VISIBLE);
            }
            binding.healthChartView.setDataList(dataList);
            initShowValue(dataList);
        }));
    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeat taps, so the picker or the measurement screen is not opened twice.
        if(ClickUtils.isFastClick()){
            return;
        }
        switch (v.getId()){
            case R.id.lldate:
                // Defaults to now; each branch then replaces it with the active tab's remembered
                // date to preselect in the picker.
                Date mCurrentSelDate = new Date();
                if(periodType==1){
                    mCurrentSelDate = day;
                }else if(periodType==2){
                    mCurrentSelDate = week;
                }else if(periodType==3){
                    mCurrentSelDate = month;
                }else if(periodType==4){
                    mCurrentSelDate = year;
                }
                Intent intent = new Intent(mContext,DateSelActivity.class);
                intent.putExtra("SEL_DATE",mCurrentSelDate);
                // The result comes back through onActivityResult under the same request code,
                // 1003.
                startActivityForResult(intent,1003);
                break;
            case R.id.btnMeasure:
                //进行测量
                boolean isConnected = isBtConnected(false);
                if (isConnected) {
                    MeasureActivity.start(mContext, 3);
                }else{
                    showBottomTip(R.string.unconnected_tip);
                }
                break;
        }
    }

    @Override
    protected void onUpdate(Observable o, Object arg) {
        if(binding==null){
            return;
        }
        if (o instanceof BleObservable) {
            // Assumes every BleObservable argument is an IMessage; other observables are ignored.
            IMessage iMessage = (IMessage) arg;
            switch (iMessage.type) {
                case MEASURE_RESULT://测量数据过来了
                    WristbandMeasureResult result = (WristbandMeasureResult) iMessage.obj;
                    WristbandMeasureEnum measureType = result.getMeasureType();
                    // Other measurement types arriving on the same channel are ignored on this
                    // screen.
                    if (measureType == WristbandMeasureEnum.BloodOxygen) {
                        binding.healthChartView.setCurIndex(-1);
                        binding.tvNum.setText(""+result.getBloodOxygen());
                        // Labels the live value with the current time, because it is not yet part
                        // of any queried bucket.
                        binding.tvTime.setText(FormatUtils.getyyyy_MM_dd_HH_mm().format(System.currentTimeMillis()));
                        binding.llNum.setVisibility(View.VISIBLE);
                        // After 500 ms the current tab's queries run again, replacing this live
                        // value with the newest stored bucket. The callback is removed in
                        // onDestroy.
                        mHandler.postDelayed(this::refresh,500);
                    }
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks leave the tab's date unchanged.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 1003:
                    // The picker returns the date under the same "SEL_DATE" key used when
                    // launching it.
                    Date selDate = (Date) data.getSerializableExtra("SEL_DATE");
                    refresh(selDate);
                    break;
            }

        }
    }

    @Override
    protected void onDestroy() {
        binding.healthChartView.release();
        // Drops any pending delayed refresh so it cannot run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    public static void start(Context context){
        context.startActivity(new Intent(context,HealthBoActivity.class));
    }

}
