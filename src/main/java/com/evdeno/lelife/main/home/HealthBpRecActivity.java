/*
 * Lists one month of blood pressure records grouped by day. refresh formats the chosen month,
 * queries BpServiceImpl.queryByMonth, and on the UI thread rebuilds dataList. Each day row is
 * labelled MM/dd and holds a "highest H-lowest L" range, with one child per reading labelled HH:mm
 * and valued H/L. The date area opens DateSelActivity, and its result re-runs refresh for the
 * chosen month.
 */
package com.evdeno.lelife.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityHealthBpRecBinding;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.bloodPressure.BloodPressureDataEntity;
import com.evdeno.lelife.db.bloodPressure.BpServiceImpl;
import com.evdeno.lelife.main.home.adapter.RecDataAdapter;
import com.evdeno.lelife.main.home.model.RecData;
import com.blankj.utilcode.util.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * 血压的数据记录
 */
public class HealthBpRecActivity extends TitleActivity implements View.OnClickListener {

    private ActivityHealthBpRecBinding binding;

    private List<RecData> dataList;
    private RecDataAdapter adapter;

    /**
     * Both are set by every refresh; selDate preselects the picker's date.
     */
    private String monthStr;
    private Date selDate;

    /**
     * These formats give the header (yyyy/MM), the query key (yyyy-MM), the day-row label (MM/dd)
     * and the reading time (HH:mm).
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM", Locale.US);
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM", Locale.US);
    private SimpleDateFormat format3 = new SimpleDateFormat("MM/dd", Locale.US);
    private SimpleDateFormat format4 = new SimpleDateFormat("HH:mm", Locale.US);

    @Override
    protected View loadLayoutView() {
        binding = ActivityHealthBpRecBinding.inflate(getLayoutInflater());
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
        adapter.setType(3);
        binding.lvDatas.setAdapter(adapter);
        // The first load shows the current month.
        refresh(new Date());
    }

    private void addListener() {
        binding.lldate.setOnClickListener(this);
    }


    private void refresh(Date date) {

        this.selDate = date;
        monthStr = format.format(date);
        binding.tvDate.setText(monthStr);

        String mouth = format2.format(date);
        TJDLog.log(mouth);
        // 按月查数据
        BpServiceImpl.getInstance().queryByMonth(mouth, new BaseDataListener<BloodPressureDataEntity>() {
            @Override
            public void onDataResult(BloodPressureDataEntity... bloodPressureDataEntities) {
                TJDLog.log("" + GsonUtils.getGson().toJson(bloodPressureDataEntities));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The rows are rebuilt from scratch on each callback so a month change
                        // leaves no old rows.
                        dataList.clear();
                        // 先统计时间分组，按天
                        for (BloodPressureDataEntity entity : bloodPressureDataEntities) {
                            boolean isAdd = false;
                            for (RecData recData : dataList) {

                                // entity.time is multiplied by 1000 to turn seconds into
                                // milliseconds, and readings on the same MM/dd join one row. For
                                // example, a row at "120-80" plus a reading of 135/75 gives low 75
                                // and high 135, so the row becomes "135-75".
                                if (recData.label.equals(format3.format(entity.time * 1000L))) {
                                    // 当天的范围：最高收缩压-最低舒张压
                                    String[] values = recData.value.split("-");
                                    int high = Integer.valueOf(values[0]);
                                    int low = Integer.valueOf(values[1]);
                                    if (entity.valueL < low) {
                                        low = entity.valueL;
                                    }
                                    if (entity.valueH > high) {
                                        high = entity.valueH;
                                    }
                                    recData.value = high + "-" + low;
                                    RecData child = new RecData(format4.format(entity.time * 1000L), entity.valueH + "/" + entity.valueL, getString(R.string.unit_bp));
                                    recData.children.add(child);
                                    isAdd = true;
                                }
                            }
                            // The first reading of a day creates its row with that reading as the
                            // initial range and first child. Rows and children keep the query's
                            // order.
                            if (!isAdd) {
                                // 没找到添加新的
                                RecData recData = new RecData(format3.format(entity.time * 1000L), entity.valueH + "-" + entity.valueL, getString(R.string.unit_bp));
                                RecData child = new RecData(format4.format(entity.time * 1000L), entity.valueH + "/" + entity.valueL, getString(R.string.unit_bp));
                                recData.children.add(child);
                                dataList.add(recData);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // Swaps between the list and the no-data view so only one of them is
                        // visible.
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
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.lldate) {
            Intent intent = new Intent(mContext, DateSelActivity.class);
            intent.putExtra("SEL_DATE", selDate);
            // Request code 1003 lets onActivityResult recognise the picker's result.
            startActivityForResult(intent, 1003);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1003) {
            Date date = (Date) data.getSerializableExtra("SEL_DATE");
            refresh(date);
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, HealthBpRecActivity.class);
        context.startActivity(starter);
    }
}
