/*
 * Shows one month of sport records as expandable day groups. initView reads the show mode, builds
 * the list and adapter, then calls refresh. refresh formats the selected month, clears the shared
 * group list and asks SportMoreHistoryUtils for groups on a background thread. Results are added
 * on the UI thread only if no newer refresh has started since, and then the adapter, built over
 * that same list, is notified. Tapping a group header toggles it, tapping a record opens a detail
 * screen chosen by AppCfg.isCN(), and the date row opens a picker whose result sets a new month
 * and refreshes again.
 */
package com.evdeno.lelife.main.sport.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.AppCfg;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivitySportMoreHistoryBinding;
import com.evdeno.lelife.db.sport.SportDataEntity;
import com.evdeno.lelife.main.home.DateSelActivity;
import com.evdeno.lelife.main.sport.gaode.GaoDeSportDetailActivity;
import com.evdeno.lelife.main.sport.google.GoogleSportDetailActivity;
import com.evdeno.lelife.main.sport.history.bean.SportHistoryGroup;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * 体育运动更多历史数据：按月分组显示
 */
public class SportMoreHistoryActivity extends TitleActivity implements View.OnClickListener {

    /**
     * Set in loadLayoutView and used by every other method to reach the title bar, date row, list
     * and empty-state view.
     */
    ActivitySportMoreHistoryBinding moreHistoryBinding;

    //所有体育运动分组数据
    private List<SportHistoryGroup> sportHistoryGroupList = new ArrayList<>();

    //父适配器
    private SportGroupAdapter sportGroupAdapter;

    //当前显示日期
    private Date date;

    //显示模式
    private int showMode = 0;

    //当前查询序号，只采用最新一次查询的结果
    private int refreshSeq = 0;

    @Override
    protected View loadLayoutView() {
        moreHistoryBinding = ActivitySportMoreHistoryBinding.inflate(getLayoutInflater());
        return moreHistoryBinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Must be read before addListener, because the adapter is built there with this value; the
        // field's default of 0 is kept when the extra is absent.
        showMode = getIntent().getIntExtra("showMode", showMode);

        initTitle(moreHistoryBinding.includeTitleBar.titleBar);
        moreHistoryBinding.includeTitleBar.titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        moreHistoryBinding.includeTitleBar.titleBar.setTitle(R.string.rec_data);

        // Starts on the current month; refresh reads this field, so it has to be set before the
        // first refresh.
        date = new Date();

        moreHistoryBinding.srvMoreView.setLayoutManager(new LinearLayoutManager(this));
        moreHistoryBinding.srvMoreView.setItemAnimator(null);

        // addListener creates sportGroupAdapter, so it must run before refresh, whose callback
        // notifies that adapter.
        addListener();

        refresh();

        initData();
    }

    private void addListener() {
        moreHistoryBinding.lldate.setOnClickListener(this);
        moreHistoryBinding.srvMoreView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter works on flat list positions, so a position is first classified as
                // header or child and then mapped back to an index in sportHistoryGroupList, which
                // the adapter shares.
                if (sportGroupAdapter.isParentItem(position)) {//点击的是父容器

                    int parentPosition = sportGroupAdapter.parentItemPosition(position);

                    // The group's isExpanded flag is changed and the header rebound before
                    // collapsing or expanding, so the rebound header reflects the new state.
                    if (sportGroupAdapter.isExpanded(parentPosition)) {
                        sportHistoryGroupList.get(parentPosition).isExpanded = false;
                        sportGroupAdapter.notifyParentChanged(parentPosition);//更新布局

                        sportGroupAdapter.collapseParent(parentPosition);
                    } else {
                        sportHistoryGroupList.get(parentPosition).isExpanded = true;
                        sportGroupAdapter.notifyParentChanged(parentPosition);//更新布局

                        sportGroupAdapter.expandParent(parentPosition);
                    }
                } else {//点击的是子View

                    // A child maps to both its group index and its index within that group's
                    // sportList, which gives the record that was tapped.
                    int parentPosition = sportGroupAdapter.parentItemPosition(position);
                    int childPosition = sportGroupAdapter.childItemPosition(position);

                    SportDataEntity sportDataEntity = sportHistoryGroupList.get(parentPosition).sportList.get(childPosition);

                    Intent intent = new Intent();
                    // The same record extra is sent either way; only the target screen depends on
                    // the region check.
                    if (AppCfg.isCN()) {
                        intent.setClass(getContext(), GaoDeSportDetailActivity.class);
                    } else {
                        intent.setClass(getContext(), GoogleSportDetailActivity.class);
                    }
                    intent.putExtra("sportDataEntity", sportDataEntity);
                    startActivity(intent);
                }
            }
        });

        sportGroupAdapter = new SportGroupAdapter(this, sportHistoryGroupList, showMode);
        moreHistoryBinding.srvMoreView.setAdapter(sportGroupAdapter);
    }

    @Override
    public void onClick(View v) {

        // Repeated taps that ClickUtils treats as too fast are ignored, so the picker is not
        // opened twice.
        if (ClickUtils.isFastClick()) return;

        if (v.getId() == R.id.lldate) {
            Date date = this.date;
            Intent intent = new Intent(mContext, DateSelActivity.class);
            // The picker receives the current date so it can start from the month already shown.
            intent.putExtra("SEL_DATE", date);
            startActivityForResult(intent, 1003);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1003:
                    // Only a successful result for request 1003 replaces the date and reloads; a
                    // cancelled picker leaves the current month unchanged.
                    date = (Date) data.getSerializableExtra("SEL_DATE");
                    refresh();
                    break;
            }
        }
    }

    /**
     * 刷新数据
     */
    private void refresh() {

        //设置布局显示的日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // Calendar.MONTH counts from zero, so one is added before formatting; a MONTH value of 1
        // becomes 2 and is printed as "02".
        String strDate = String.format(Locale.US, "%04d-%02d", year, month);
        moreHistoryBinding.tvDate.setText(strDate);

        //查询一个月的数据
        String startDate = String.format(Locale.US, "%04d-%02d-01", year, month);
        // The range ends on day 31 for every month, whatever the month's real length, and the
        // query uses these strings as its bounds.
        String endDate = String.format(Locale.US, "%04d-%02d-31", year, month);
        TJDLog.log("startDate = " + startDate + " , endDate = " + endDate);

        // The old groups are removed before the new query, so its results replace the old ones
        // instead of adding to them.
        sportHistoryGroupList.clear();
        // Each refresh raises the counter and keeps its own value, and the callback compares that
        // value against the latest one.
        final int seq = ++refreshSeq;
        SportMoreHistoryUtils.queryMoreData(startDate, endDate, new SportMoreHistoryUtils.OnGroupDataCallback() {
            @Override
            public void onGetData(List<SportHistoryGroup> historyGroups) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Results of an older query are dropped once a newer month was requested.
                        if (seq != refreshSeq) return;
                        sportHistoryGroupList.addAll(historyGroups);

                        // The no-data view is shown only when the query returned no day groups.
                        if (sportHistoryGroupList.size() > 0) {
                            moreHistoryBinding.recNoData.setVisibility(View.GONE);
                        } else {
                            moreHistoryBinding.recNoData.setVisibility(View.VISIBLE);
                        }

                        notifyDataSetChanged(sportGroupAdapter);//刷新数据

                        TJDLog.log("分组 = " + sportHistoryGroupList.size());
                    }
                });
            }
        });
    }

    private void initData() {
    }

}
