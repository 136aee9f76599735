/*
 * Lists one month of step records: each day's total is a parent row and its timed segments are
 * child rows. refresh(Date) stores the date, shows it as yyyy/MM, asks
 * StepServiceImpl.queryByMonth for yyyy-MM, and rebuilds the list on the UI thread. Tapping the
 * date opens DateSelActivity at the stored date, and the picked date comes back through
 * onActivityResult into refresh.
 */
package com.evdeno.lelife.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityHealthStepRecBinding;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.step.StepDataEntity;
import com.evdeno.lelife.db.step.StepServiceImpl;
import com.evdeno.lelife.main.home.adapter.RecDataAdapter;
import com.evdeno.lelife.main.home.model.RecData;
import com.blankj.utilcode.util.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.tjd.tjd_data_lib.data.wristband.step.WristbandStepPartData;

import libs.tjd_module_base.log.core.TJDLog;

public class HealthStepRecActivity extends TitleActivity implements View.OnClickListener {
    private ActivityHealthStepRecBinding binding;

    /**
     * Passed to the date picker so it opens at the month currently shown.
     */
    private Date selDate;
    private String monthStr;
    private List<RecData> dataList;
    private RecDataAdapter adapter;

    /**
     * format gives the label text, format2 the query key, format3 each day's row label and format4
     * each segment's time.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM", Locale.US);
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM", Locale.US);
    private SimpleDateFormat format3 = new SimpleDateFormat("MM/dd", Locale.US);
    private SimpleDateFormat format4 = new SimpleDateFormat("HH:mm", Locale.US);


    @Override
    protected View loadLayoutView() {
        binding = ActivityHealthStepRecBinding.inflate(getLayoutInflater());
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
        // The adapter keeps this same list instance. refresh clears and refills it in place rather
        // than replacing it, so the adapter keeps seeing the current rows.
        dataList = new ArrayList<>();
        adapter = new RecDataAdapter(mContext, dataList);
        binding.lvDatas.setAdapter(adapter);


        refresh(new Date());
    }

    private void addListener() {
        binding.lldate.setOnClickListener(this);
    }


    private void refresh(Date date) {
        selDate = date;
        monthStr = format.format(date);
        binding.tvDate.setText(monthStr);
        String yearMonth = format2.format(date);
        // The listener runs off the UI thread, so the list and views are changed only inside
        // runOnUiThread.
        StepServiceImpl.getInstance().queryByMonth(yearMonth, new BaseDataListener<StepDataEntity>() {
            @Override
            public void onDataResult(StepDataEntity... entities) {
                TJDLog.log("" + GsonUtils.getGson().toJson(entities));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // One Calendar is reused for every segment, and each set call overwrites
                        // all the fields it needs.
                        Calendar calendar = Calendar.getInstance();
                        dataList.clear();
                        for (StepDataEntity entity : entities) {
                            // entity.time is multiplied by 1000, so it is read as seconds and
                            // turned into milliseconds for the MM/dd label.
                            RecData recData = new RecData(format3.format(entity.time * 1000L), entity.step + "", getString(R.string.unit_step));
                            List<WristbandStepPartData> partList = new ArrayList<>();
                            if (!TextUtils.isEmpty(entity.partData)) {
                                // partData holds a JSON array of segments. An empty string or an
                                // empty array leaves the day with no child rows.
                                WristbandStepPartData[] ds = GsonUtils.getGson().fromJson(entity.partData, WristbandStepPartData[].class);
                                if (ds != null && ds.length > 0)
                                    partList = Arrays.asList(ds.clone());
                            }
                            for (WristbandStepPartData data : partList) {
                                calendar.set(data.getYear(), data.getMonth(), data.getDay(), data.getHour(), data.getMinute(), 0);
                                RecData child = new RecData(format4.format(calendar.getTimeInMillis()), data.getStep() + "", getString(R.string.unit_step));
                                recData.children.add(child);
                            }
                            dataList.add(recData);
                        }
                        // Either the list or the empty view is shown, never both.
                        notifyDataSetChanged(adapter);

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
    public void onClick(final View v) {
        if (ClickUtils.isFastClick()) return;
        if (v.getId() == R.id.lldate) {
            Intent intent = new Intent(mContext, DateSelActivity.class);
            intent.putExtra("SEL_DATE", selDate);
            startActivityForResult(intent, 1003);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1003) {
            Date date = (Date) data.getSerializableExtra("SEL_DATE");
            refresh(date);
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, HealthStepRecActivity.class);
        context.startActivity(starter);
    }
}
