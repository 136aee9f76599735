/*
 * Shows sport history for one week, month or year: a tab picks the period, a dialog picks the
 * sport type index (0 for all, 1 to 3 for one type), and a date screen picks which period to show.
 * Each change starts three independent asynchronous queries: totals through SportHistoryUtils,
 * chart points, and a recent-records list. Their callbacks return to the UI thread, and generation
 * counters drop results from superseded queries. The stored week, month and year dates and
 * currentDateBean are the shared state, and refresh must set currentDateBean before any query
 * runs.
 */
package com.evdeno.lelife.main.sport.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.AppCfg;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.common.utils.DateUtil;
import com.evdeno.lelife.databinding.ActivitySportHistoryBinding;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.sport.SportDataEntity;
import com.evdeno.lelife.db.sport.SportServiceImpl;
import com.evdeno.lelife.dialog.SelectSportTypeDialog;
import com.evdeno.lelife.main.home.DateSelActivity;
import com.evdeno.lelife.main.home.charts.HealthChartView;
import com.evdeno.lelife.main.home.charts.HealthData;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.main.sport.gaode.GaoDeSportDetailActivity;
import com.evdeno.lelife.main.sport.google.GoogleSportDetailActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.evdeno.lelife.widget.LTabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * 历史运动记录页面
 */
public class SportHistoryActivity extends TitleActivity implements View.OnClickListener {

    ActivitySportHistoryBinding sportHistoryBinding = null;
    private SportShortAdapter sportShortAdapter = null;
    /**
     * Passed to the adapter when it is created; updateRecentList clears and refills this same list
     * in place, then notifies the adapter.
     */
    private List<SportDataEntity> recentSportList = new ArrayList<>();
    // Incremented per query so that only the latest query's results are applied
    private int recentListGeneration = 0;
    /**
     * Same role as recentListGeneration, but for chart queries: each updateChartData call bumps
     * it, and a callback whose captured value differs returns without touching the chart.
     */
    private int chartGeneration = 0;

    // 用户选择自动日期
    private Date week;
    private Date month;
    private Date year;
    /**
     * Starts at 1, which no branch of refresh handles, so currentDateBean stays null until a tab
     * selection sets 2, 3 or 4.
     */
    private int periodType = 1;//2是周，3是月，4是年
    private int currentSportType = 0;//当前选中的运动类型, 默认是全部
    /**
     * 运动类型名称，用于字符串显示
     */
    private String[] sport_history_type = null;
    /**
     * Set only in refresh; every query reads its startDate and endDate.
     */
    private DateUtil.DateBean currentDateBean = null; //当前选中的日期范围

    @Override
    protected View loadLayoutView() {
        sportHistoryBinding = ActivitySportHistoryBinding.inflate(getLayoutInflater());
        return sportHistoryBinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBarWhiteBg();
        sport_history_type = getResources().getStringArray(R.array.sport_history_type);

        sportHistoryBinding.rvSportShortList.setLayoutManager(new LinearLayoutManager(this));
        // A tapped record opens the detail screen chosen by AppCfg.isCN(). The entity goes in the
        // extra "sportDataEntity", so the detail screens must read that key.
        sportShortAdapter = new SportShortAdapter(SportHistoryActivity.this, recentSportList) {
            @Override
            protected void onItemClick(SportDataEntity sportDataEntity, int position) {
                Intent intent = new Intent();
                if(AppCfg.isCN()){
                    intent.setClass(SportHistoryActivity.this.getContext(),GaoDeSportDetailActivity.class);
                }else{
                    intent.setClass(SportHistoryActivity.this.getContext(), GoogleSportDetailActivity.class);
                }
                intent.putExtra("sportDataEntity",sportDataEntity);
                SportHistoryActivity.this.startActivity(intent);
            }
        };
        sportHistoryBinding.rvSportShortList.setAdapter(sportShortAdapter);

        // initData and addListener come before selectTab(2) so that the stored dates, the sport
        // type and the tab listener all exist when the week tab is selected.
        initData();
        addListener();
        sportHistoryBinding.lTabLayout.selectTab(2);

    }

    private void initData() {
        // Defaults to 0 (all sports) and is used directly as an index into sport_history_type, so
        // callers of start must pass an index inside that array.
        currentSportType = getIntent().getIntExtra("sportType", 0);
        sportHistoryBinding.tvSportType.setText(sport_history_type[currentSportType]);
        // Each period starts from the current date until the date screen returns another one.
        week = new Date();
        month = new Date();
        year = new Date();
    }

    private void addListener() {
        sportHistoryBinding.tvMoreSport.setOnClickListener(this);
        sportHistoryBinding.llSportTypeSelect.setOnClickListener(this);
        sportHistoryBinding.llSportDate.setOnClickListener(this);

        //标题选择器
        sportHistoryBinding.lTabLayout.setOnTabSelectListener(new LTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                // Reselecting the current tab does not requery. Because periodType starts at 1,
                // the first selection of tab 2 always gets through.
                if (position == periodType) return;

                periodType = position;
                sportHistoryBinding.sportChartView.setPeriodType(periodType);
                sportHistoryBinding.sportChartView.setShowMotion(false);
                refresh();
            }
        });

        //图标数据点选择监听
        sportHistoryBinding.sportChartView.setOnItemSelectListener(new HealthChartView.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // The same position indexes both the chart's data list and its x labels. Both come
                // from the current period (setxLabels in refresh, setDataList in the chart
                // callback), so they line up.
                HealthData healthData = (HealthData) sportHistoryBinding.sportChartView.getDataList().get(position);
                String xLabel = sportHistoryBinding.sportChartView.getxLabels()[position];
                // max holds the slot's summed duration, as filled in by SportHistoryUtils, and is
                // formatted for display.
                String sportDuration = SportUtils.getSportDuration(healthData.max);
                sportHistoryBinding.tvNum.setText(sportDuration);
                sportHistoryBinding.tvTime.setText(xLabel);
                sportHistoryBinding.llNum.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 刷新界面所有数据
     */
    private void refresh() {
        refresh(null);
    }

    /**
     * 刷新所有数据
     *
     * @param refreshDate
     */
    private void refresh(Date refreshDate) {
        // A null refreshDate keeps the stored date. A non-null one replaces only the current
        // period's date, so switching tabs returns to each period's own last choice. Values
        // outside 2 to 4 leave the labels and currentDateBean unchanged.
        switch (periodType) {
            case 2: // 周
                if (refreshDate != null) {
                    week = refreshDate;
                }
                sportHistoryBinding.tvDate.setText(DateUtil.getWeekStr(week));
                sportHistoryBinding.sportChartView.setxLabels(DateUtil.getWeekStrArray(week));
                currentDateBean = DateUtil.getWeekRange(week);
                break;
            case 3: // 月
                if (refreshDate != null) {
                    month = refreshDate;
                }
                sportHistoryBinding.tvDate.setText(DateUtil.getMonthStr(month));
                sportHistoryBinding.sportChartView.setxLabels(DateUtil.getMonthStrArray(month));
                currentDateBean = DateUtil.getMonthRange(month);
                break;
            case 4: // 年
                if (refreshDate != null) {
                    year = refreshDate;
                }
                sportHistoryBinding.tvDate.setText(DateUtil.getYearStr(year));
                sportHistoryBinding.sportChartView.setxLabels(DateUtil.getYearStrArray(year));
                currentDateBean = DateUtil.getYearRange(year);
                break;
        }
        // The three calls each start their own asynchronous query, so results can arrive in any
        // order.
        updateSportCountData();
        updateChartData();
        updateRecentList();
    }

    /**
     * 更新统计文字显示
     */
    private void updateSportCountData() {
        SportHistoryUtils.updateCountShow(this, currentDateBean,
                currentSportType,
                sportHistoryBinding.tvSportSumDuration,
                sportHistoryBinding.tvSportSumCalorie,
                sportHistoryBinding.tvSportSumCount,
                sportHistoryBinding.tvSportSumDay);
    }

    /**
     * 更新指定时间段内最近的运动记录列表
     */
    public void updateRecentList() {
        // Cleared before querying. Callbacks from earlier calls fail the generation check, so they
        // cannot append to the new list.
        recentSportList.clear();
        final int generation = ++recentListGeneration;

        BaseDataListener dataListener = new BaseDataListener<SportDataEntity>() {
            @Override
            public void onDataResult(final SportDataEntity... dataList) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: two quick type changes make generations 1 and 2. If result 1
                        // arrives after the second call, 1 != 2 and it is ignored.
                        if (generation != recentListGeneration) return;
                        if (dataList != null && dataList.length > 0) {
                            for (SportDataEntity entity : dataList) {
                                recentSportList.add(entity);
                            }
                        }
                        // Called even when nothing was added, so an empty result still updates the
                        // list.
                        notifyDataSetChanged(sportShortAdapter);
                    }
                });
            }
        };

        // Locale.US keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String startDate = format.format(currentDateBean.startDate);
        String endDate = format.format(currentDateBean.endDate);

        // Types 1 to 3 use the typed overload. Any other value issues no query, so the list stays
        // cleared.
        switch (currentSportType) {
            case 0://所有运动
                SportServiceImpl.getInstance().queryLast(startDate, endDate, 10, dataListener);
                break;
            case 1:
                SportServiceImpl.getInstance().queryLast(1, startDate, endDate, 10, dataListener);
                break;
            case 2:
                SportServiceImpl.getInstance().queryLast(2, startDate, endDate, 10, dataListener);
                break;
            case 3:
                SportServiceImpl.getInstance().queryLast(3, startDate, endDate, 10, dataListener);
                break;
        }

    }

    /**
     * 更新图表
     */
    private void updateChartData() {
        final int generation = ++chartGeneration;
        SportHistoryUtils.OnChartDataListener dataListener = new SportHistoryUtils.OnChartDataListener() {
            @Override
            public void onChartList(final SportHistoryUtils.HealthDataAndMaxValue data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != chartGeneration) return;
                        // hasData is true whenever the query returned any rows, even if none of
                        // them fell into a chart slot.
                        if (data.hasData)
                            sportHistoryBinding.vNodata.setVisibility(View.GONE);
                        else
                            sportHistoryBinding.vNodata.setVisibility(View.VISIBLE);

                        sportHistoryBinding.sportChartView.setPeriodType(periodType);
                        sportHistoryBinding.sportChartView.setMaxValue(data.maxValue);
                        sportHistoryBinding.sportChartView.setDataList(data.healthDataList);

                        //从今天向前获取有效数据
                        List<HealthData> healthDataList = data.healthDataList;
                        String xLabel = "--";
                        HealthData validHealthData = null;
                        // Scans backward for the last slot with a positive duration, which is the
                        // latest day or month with activity, and takes the label at the same
                        // index. With no such slot it shows "--" and 00:00:00.
                        for (int i = healthDataList.size() - 1; i > -1; i--) {
                            HealthData healthData = healthDataList.get(i);
                            if (healthData.max > 0) {
                                validHealthData = healthData;
                                TJDLog.log(GsonUtils.getGson().toJson(healthData));
                                xLabel = sportHistoryBinding.sportChartView.getxLabels()[i];
                                break;
                            }
                        }
                        //显示图标最后点位数据
                        if (validHealthData != null) {

                            String sportDuration = SportUtils.getSportDuration(validHealthData.max);
                            sportHistoryBinding.tvNum.setText(sportDuration);
                            sportHistoryBinding.tvTime.setText(xLabel);
                            sportHistoryBinding.llNum.setVisibility(View.VISIBLE);
                        } else {
                            sportHistoryBinding.tvNum.setText("00:00:00");
                            sportHistoryBinding.tvTime.setText(xLabel);
                            sportHistoryBinding.llNum.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        };


        // Year uses the per-month query. Every other period goes to queryWeekMonthData, which
        // calls back only for periods 2 and 3.
        if (periodType == 4) { //年
            SportHistoryUtils.queryYearData(currentDateBean, currentSportType, dataListener);
        } else {//周、月
            SportHistoryUtils.queryWeekMonthData(currentDateBean, currentSportType, periodType, dataListener);
        }

    }


    @Override
    public void onClick(View v) {
        // Ignores rapid repeated taps.
        if (ClickUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.tv_more_sport:
                Intent intent = new Intent(this, SportMoreHistoryActivity.class);
                intent.putExtra("showMode", 0);
                startActivity(intent);
                break;
            case R.id.ll_sport_type_select:
                SelectSportTypeDialog selectSportTypeDialog = new SelectSportTypeDialog(this) {
                    @Override
                    protected void onItemClick(int position) {
                        // The date range does not change, so refresh is not needed; only the three
                        // queries rerun with the new type.
                        currentSportType = position;
                        sportHistoryBinding.tvSportType.setText(sport_history_type[position]);
                        updateSportCountData();
                        updateChartData();
                        updateRecentList();
                    }
                };
                selectSportTypeDialog.show(currentSportType);
                break;
            case R.id.ll_sport_date:
                // Stays at the current date when periodType is not 2, 3 or 4.
                Date selectDate = new Date();
                if (periodType == 2) {
                    selectDate = week;
                } else if (periodType == 3) {
                    selectDate = month;
                } else if (periodType == 4) {
                    selectDate = year;
                }
                Intent intentDateSel = new Intent(mContext, DateSelActivity.class);
                intentDateSel.putExtra("SEL_DATE", selectDate);
                // Request code 1003 must match the check in onActivityResult.
                startActivityForResult(intentDateSel, 1003);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1003) {
            // The returned "SEL_DATE" replaces the stored date of the current period, then
            // everything is requeried.
            refresh((Date) data.getSerializableExtra("SEL_DATE"));
        }
    }

    /**
     * @param context
     * @param sportType 运动类型
     */
    public static void start(Context context, int sportType) {
        // sportType is read in initData as an index into sport_history_type.
        Intent intent = new Intent(context, SportHistoryActivity.class);
        intent.putExtra("sportType", sportType);
        context.startActivity(intent);
    }
}
