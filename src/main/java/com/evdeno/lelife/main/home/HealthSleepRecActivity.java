/*
 * Lists one row per stored sleep record in a chosen month, showing its day as MM/dd and its deep
 * plus light minutes. refresh keeps the date, shows it as yyyy/MM and queries SleepServiceImpl
 * with its yyyy-MM key. The callback clears and refills dataList on the UI thread, calls
 * notifyDataSetChanged, and shows either the list or the empty view. The date row opens
 * DateSelActivity with request 1003, and its result feeds refresh again; the title-bar image opens
 * the description screen.
 */
package com.evdeno.lelife.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityHealthSleepRecBinding;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.sleep.SleepDataEntity;
import com.evdeno.lelife.db.sleep.SleepServiceImpl;
import com.evdeno.lelife.main.home.adapter.RecDataAdapter;
import com.evdeno.lelife.main.home.model.RecData;
import com.blankj.utilcode.util.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.log.core.TJDLog;

public class HealthSleepRecActivity extends TitleActivity implements View.OnClickListener {

    /**
     * The formats use Locale.US so digits and month numbers come out the same on every device
     * locale.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy/MM", Locale.US);
    private SimpleDateFormat monthKeyFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
    private SimpleDateFormat dayFormat = new SimpleDateFormat("MM/dd", Locale.US);
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
    private String monthStr;
    /**
     * Date last passed to refresh, handed to the date picker so it opens on the month shown.
     */
    private Date selDate;
    private List<RecData> dataList;
    private RecDataAdapter adapter;
    private ActivityHealthSleepRecBinding binding;
    @Override
    protected View loadLayoutView() {
        binding = ActivityHealthSleepRecBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(binding.includeTitleBar.titleBar);
        binding.includeTitleBar.titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        binding.includeTitleBar.titleBar.setRightImage(R.mipmap.icon_desc);
        binding.includeTitleBar.titleBar.setTitle(R.string.rec_data);
        initData();
        addListener();
    }

    private void initData() {
        dataList = new ArrayList<>();
        adapter = new RecDataAdapter(mContext, dataList);
        adapter.setType(4);
        binding.lvDatas.setAdapter(adapter);
        // Starts on the current month.
        refresh(new Date());
    }

    private void addListener() {
        binding.includeTitleBar.titleBar.setRightViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HealthSleepDescActivity.start(mContext);
            }
        });

        binding.lldate.setOnClickListener(this);
    }

    private void refresh(Date selDate){
        this.selDate = selDate;
        monthStr = monthFormat.format(selDate);
        binding.tvDate.setText(monthStr);
        String mKey = monthKeyFormat.format(selDate);
        SleepServiceImpl.getInstance().queryByMonth(mKey, new BaseDataListener<SleepDataEntity>() {
            @Override
            public void onDataResult(SleepDataEntity... sleepBeans) {
                TJDLog.log(""+GsonUtils.getGson().toJson(sleepBeans));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // dataList is cleared and refilled, not replaced, because it is the list
                        // the adapter was built with.
                        dataList.clear();
                        for(SleepDataEntity sleepDataEntity : sleepBeans) {
                            // Minutes shown are deep plus light, leaving out awake time, e.g. 120
                            // + 300 gives "420".
                            int sumMotion = sleepDataEntity.sumDeep + sleepDataEntity.sumLight;
                            // time is in seconds, and multiplying by 1000L turns it into
                            // milliseconds in long arithmetic before it is formatted as MM/dd.
                            RecData datarec = new RecData(dayFormat.format(sleepDataEntity.time*1000L), ""+sumMotion,getString(R.string.unit_sleep_minute));
                            dataList.add(datarec);
                        }
                        notifyDataSetChanged(adapter);
                        // An empty result hides the list and shows the no-data view, and any
                        // result shows the list again.
                        if(dataList.size() > 0) {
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
        // Rapid repeated taps are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.lldate) {
            //选择日期
            Intent intent = new Intent(mContext, DateSelActivity.class);
            intent.putExtra("SEL_DATE", selDate);
            startActivityForResult(intent, 1003);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1003 is used, and the picked date reloads its month.
        if (resultCode == Activity.RESULT_OK && requestCode == 1003) {
            Date selDate = (Date) data.getSerializableExtra("SEL_DATE");
            refresh(selDate);
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, HealthSleepRecActivity.class));
    }
}
