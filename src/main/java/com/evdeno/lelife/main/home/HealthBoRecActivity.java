/*
 * Lists the blood-oxygen readings stored for one month, grouped by calendar day. Each day row
 * shows its "min-max" range, and its children hold the individual readings by time. The month
 * comes from DateSelActivity, and each pick queries BoServiceImpl by a yyyy-MM key and rebuilds
 * the list on the UI thread.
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
import com.evdeno.lelife.databinding.ActivityHealthBoRecBinding;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.bloodOxygen.BloodOxygenDataEntity;
import com.evdeno.lelife.db.bloodOxygen.BoServiceImpl;
import com.evdeno.lelife.main.home.adapter.RecDataAdapter;
import com.evdeno.lelife.main.home.model.RecData;
import com.blankj.utilcode.util.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.log.core.TJDLog;

public class HealthBoRecActivity extends TitleActivity implements View.OnClickListener {

    //视图绑定
    private ActivityHealthBoRecBinding binding;

    private List<RecData> dataList;
    private RecDataAdapter adapter;

    /**
     * Month title for the header. Locale.US keeps the digits and separators fixed whatever the
     * device locale.
     */
    private SimpleDateFormat format  = new SimpleDateFormat("yyyy/MM", Locale.US);
    /**
     * Month key passed to queryByMonth.
     */
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM", Locale.US);
    /**
     * Day label used both to display and to find an entity's existing day row.
     */
    private SimpleDateFormat format3 = new SimpleDateFormat("MM/dd", Locale.US);
    /**
     * Time label for each single reading under a day.
     */
    private SimpleDateFormat format4 = new SimpleDateFormat("HH:mm", Locale.US);


    /**
     * Month currently shown; it is passed back to the picker as its preselected date.
     */
    private Date selDate;
    private String  monthStr;

    @Override
    protected View loadLayoutView() {
        //初始化视图绑定
        binding = ActivityHealthBoRecBinding.inflate(getLayoutInflater());
        return  binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        //初始化Title
        initTitle(binding.includeTitleBar.titleBar);
        binding.includeTitleBar.titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        binding.includeTitleBar.titleBar.setTitle(R.string.rec_data);

        //初始化默认数据
        initData();

        //添加事件监听
        addListener();
    }

    /**
     * 初始化默认数据
     */

    private void initData() {
        dataList = new ArrayList<>();
        adapter  = new RecDataAdapter(mContext,dataList);
        binding.lvDatas.setAdapter(adapter);
        refresh(new Date());
    }

    /**
     * 添加事件监听
     */
    private void addListener() {
        binding.lldate.setOnClickListener(this);
    }

    /**
     * 刷新数据
     */
    private void refresh(Date selDate){
        // The selected month is stored before querying, so a later picker launch starts from it.
        this.selDate = selDate;
        this.monthStr = format.format(this.selDate);
        binding.tvDate.setText(monthStr);
        // This local monthStr shadows the field: the field holds the title format, and this local
        // holds the query key.
        String monthStr = format2.format(selDate);
        TJDLog.log(monthStr);
        BoServiceImpl.getInstance().queryByMonth(monthStr, new BaseDataListener<BloodOxygenDataEntity>() {
            @Override
            public void onDataResult(BloodOxygenDataEntity... entities) {
                TJDLog.log(""+GsonUtils.getGson().toJson(entities));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is rebuilt from scratch on every result, so results for an
                        // earlier month cannot mix with the current one.
                        dataList.clear();
                        for (BloodOxygenDataEntity entity:entities){
                            boolean isExist = false;
                            for (RecData data:dataList){
                                // entity.time is treated as seconds; multiplying by 1000L in long
                                // arithmetic gives milliseconds without int overflow.
                                if(data.label.equals(format3.format(entity.time*1000L))){
                                    //value 形如 "最小值-最大值"
                                    String[] temp = data.value.split("-");
                                    // Widens the day's range. For a day at "95-97", a reading of
                                    // 93 gives "93-97", 98 gives "95-98", and 96 leaves it
                                    // unchanged.
                                    if(entity.value< Integer.valueOf(temp[0])){
                                        data.value = entity.value+"-"+temp[1];
                                    }else if(entity.value>Integer.valueOf(temp[1])){
                                        data.value = temp[0]+"-"+entity.value;
                                    }
                                    RecData childData = new RecData(format4.format(entity.time*1000L),entity.value+"","%");
                                    data.children.add(childData);
                                    isExist = true;
                                }
                            }
                            // The first reading of a day creates its row with a one-value range
                            // such as "96-96" and a single child. Days appear in the order their
                            // first reading arrives.
                            if(isExist==false){
                                RecData upperData = new RecData(format3.format(entity.time*1000L),entity.value+"-"+entity.value,"%");
                                RecData childData = new RecData(format4.format(entity.time*1000L),entity.value+"","%");
                                upperData.children.add(childData);
                                dataList.add(upperData);
                            }
                        }
                        HealthBoRecActivity.this.notifyDataSetChanged(adapter);
                        // Swaps between the list and the empty-state view; a month with no
                        // entities shows only the empty state.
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
        // Filters double taps so only one picker opens.
        if(ClickUtils.isFastClick()){
            return;
        }
        switch (v.getId()){
            case R.id.lldate:
                Intent intent = new Intent(mContext,DateSelActivity.class);
                intent.putExtra("SEL_DATE",selDate);
                startActivityForResult(intent,1003);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed picks reload; the returned date becomes the new month through refresh.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 1003:
                    refresh((Date) data.getSerializableExtra("SEL_DATE"));
                    break;
            }

        }
    }

    public static void start(Context context){
        context.startActivity(new Intent(context,HealthBoRecActivity.class));
    }


}
