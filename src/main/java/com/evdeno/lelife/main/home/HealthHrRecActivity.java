/*
 * Lists one month's heart-rate records grouped by calendar day. refresh(date) shows the month as
 * "yyyy/MM", queries HrServiceImpl.queryByMonth with a "yyyy-MM" key, and on the UI thread
 * rebuilds dataList. Each day becomes one RecData labelled "MM/dd", whose value is a "min-max"
 * range and whose children are the single readings labelled "HH:mm". The date picker, request code
 * 1003, supplies a new month to refresh.
 */
package com.evdeno.lelife.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityHealthHrRecBinding;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.heartRate.HeartRateDataEntity;
import com.evdeno.lelife.db.heartRate.HrServiceImpl;
import com.evdeno.lelife.main.home.adapter.RecDataAdapter;
import com.evdeno.lelife.main.home.model.RecData;
import com.blankj.utilcode.util.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.log.core.TJDLog;

public class HealthHrRecActivity extends TitleActivity implements View.OnClickListener {

    private ActivityHealthHrRecBinding binding;

    /**
     * Sent to the date picker as the current selection.
     */
    private Date selDate;
    private String monthStr;

    /**
     * format gives the header, format2 the query key, format3 the day grouping label and format4
     * each reading's time label. All four are used only on the main thread.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM", Locale.US);
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM", Locale.US);
    private SimpleDateFormat format3 = new SimpleDateFormat("MM/dd", Locale.US);
    private SimpleDateFormat format4 = new SimpleDateFormat("HH:mm", Locale.US);

    /**
     * The adapter holds this instance, so it is cleared in place rather than replaced.
     */
    private List<RecData> dataList;
    private RecDataAdapter adapter;

    @Override
    protected View loadLayoutView() {
        binding = ActivityHealthHrRecBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(binding.includeTitleBar.titleBar);
        binding.includeTitleBar.titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        binding.includeTitleBar.titleBar.setTitle(R.string.rec_data);
        initData();
        addListener();
    }

    private void initData() {
        dataList = new ArrayList<>();
        adapter = new RecDataAdapter(mContext, dataList);
        binding.lvDatas.setAdapter(adapter);
        // Starts at the current month.
        refresh(new Date());
    }

    private void addListener() {
        binding.lldate.setOnClickListener(this);
    }

    private void refresh(Date selDate) {
        this.selDate = selDate;
        monthStr = format.format(selDate);
        binding.tvDate.setText(monthStr);

        String date = format2.format(selDate);
        TJDLog.log(date);
        HrServiceImpl.getInstance().queryByMonth(date, new BaseDataListener<HeartRateDataEntity>() {
            @Override
            public void onDataResult(HeartRateDataEntity... entities) {
                TJDLog.log(GsonUtils.getGson().toJson(entities) + "");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 按日分组: 每组记录当日最小-最大值及各条记录
                        dataList.clear();


                        // entity.time is in seconds and the long multiplication by 1000L turns it
                        // into milliseconds. Each record scans the existing groups for its "MM/dd"
                        // label. A match widens that group's range and gets a child. Otherwise a
                        // new group is appended, so groups keep the order in which their first
                        // records arrive.
                        for (HeartRateDataEntity entity : entities) {

                            boolean is = false;

                            for (RecData data : dataList) {

                                if (data.label.equals(format3.format(entity.time * 1000L))) {

                                    // The range is stored as text "min-max". For example, with
                                    // "70-90", a value of 65 gives "65-90", 95 gives "70-95", and
                                    // 80 leaves it unchanged.
                                    String[] s = data.value.split("-");//拆分现有部分
                                    if (entity.value < Integer.valueOf(s[0])) {
                                        data.value = entity.value + "-" + s[1];
                                    } else if (entity.value > Integer.valueOf(s[1])) {
                                        data.value = s[0] + "-" + entity.value;
                                    }

                                    // The reading is added as a child whether or not the range
                                    // changed.
                                    RecData child = new RecData(format4.format(entity.time * 1000L), "" + entity.value, getString(R.string.unit_hr));
                                    data.children.add(child);
                                    is = true;
                                }

                            }

                            if (!is) {

                                // A day's first record starts its range as "v-v", for example
                                // "72-72".
                                RecData data = new RecData(format3.format(entity.time * 1000L), entity.value + "-" + entity.value, getString(R.string.unit_hr));

                                RecData child = new RecData(format4.format(entity.time * 1000L), "" + entity.value, getString(R.string.unit_hr));//子

                                data.children.add(child);
                                dataList.add(data);

                            }
                        }

                        notifyDataSetChanged(adapter);
                        // The list and the empty view are shown alternately, depending on whether
                        // any day was found.
                        if (dataList.size() > 0) {
                            binding.recNoData.setVisibility(View.GONE);
                            binding.lvDatas.setVisibility(View.VISIBLE);
                        } else {
                            binding.recNoData.setVisibility(View.VISIBLE);
                            binding.lvDatas.setVisibility(View.GONE);

                        }
                    }
                });
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Repeated taps in quick succession are ignored.
        if (ClickUtils.isFastClick()) return;
        int viewId = v.getId();
        if (viewId == R.id.lldate) {
            Intent intent = new Intent(mContext, DateSelActivity.class);
            intent.putExtra("SEL_DATE", selDate);
            startActivityForResult(intent, 1003);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed picker result reloads, and it replaces the month shown.
        if (resultCode == RESULT_OK && requestCode == 1003) {
            Date selDate = (Date) data.getSerializableExtra("SEL_DATE");
            refresh(selDate);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HealthHrRecActivity.class);
        context.startActivity(intent);
    }
}
