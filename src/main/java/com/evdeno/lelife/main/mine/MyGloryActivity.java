/*
 * Shows the user's glory badges in a three-column grid and a judgement status card. initData
 * queries every glory entry asynchronously, splits the entries into two lists by type, counts the
 * earned ones and shows "earned/total". The two tabs swap which adapter the single RecyclerView
 * uses. onResume reads the stored judgement type from Preferences and updates the status images. A
 * type left pending in Preferences opens a dialog once and is then cleared, and the dialog's
 * result either opens the share screen or re-reads the status.
 */
package com.evdeno.lelife.main.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.common.utils.Preferences;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseActivity;
import com.evdeno.lelife.databinding.ActivityMyGloryBinding;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.glory.GloryDataEntity;
import com.evdeno.lelife.db.glory.GloryServiceImpl;
import com.evdeno.lelife.main.mine.adapter.RecycleBadgeAdapter;
import com.evdeno.lelife.widget.GloryDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 荣耀殿堂
 */
public class MyGloryActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMyGloryBinding binding;
    /**
     * Starts at 1 because initData attaches stepAdapter first; selectTab compares against this to
     * ignore repeated taps on the current tab.
     */
    private int mIndex = 1;

    private RecycleBadgeAdapter stepAdapter, sportAdapter;
    private List<GloryDataEntity> stepList, sportList;
    /**
     * Both are filled only inside the query callback, so the header shows its layout text until
     * the data arrives.
     */
    private int numTotal = 0, numAc = 0; // 总数量，当前已获得数量
    /**
     * Values 1 to 11 each map to their own image in ctrlPdType; any other non-zero value shows the
     * judged status but leaves ivGlory unchanged.
     */
    private int pdType; // 用户当前判定类型，0 表示未判定

    @Override
    protected View loadLayoutView() {
        binding = ActivityMyGloryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // initData must run before addListener, which sets click listeners on stepAdapter and
        // sportAdapter; these stay null until initData creates them.
        initData();
        addListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the status card reflects whatever
        // judgement type is stored when the user comes back from another screen.
        ctrlPdType();
    }

    // 初始化数据，查询荣耀列表并刷新
    private void initData() {
        // A positive value is a pending glory type. It is shown once and then reset to 0, so
        // reopening the screen does not show the same dialog again.
        int lastType = Preferences.getInt("TJD_GLORY_LAST_TYPE", 0);
        if(lastType > 0) {
            showGloryDialog(lastType);
            Preferences.putInt("TJD_GLORY_LAST_TYPE", 0);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerBadge.setLayoutManager(gridLayoutManager);

        stepList = new ArrayList<>();
        stepAdapter = new RecycleBadgeAdapter(this, stepList);
        // Only the first tab's adapter is attached here; sportAdapter is attached only when
        // selectTab(2) runs.
        binding.recyclerBadge.setAdapter(stepAdapter);

        sportList = new ArrayList<>();
        sportAdapter = new RecycleBadgeAdapter(this, sportList);

        GloryServiceImpl.getInstance().queryAll(new BaseDataListener<GloryDataEntity>() {
            @Override
            public void onDataResult(GloryDataEntity... entitys) {
                // Counts entries from both tabs. For example, 10 entries of which 4 have
                // updateTime > 0 display "4/10".
                numTotal = entitys.length;
                for (GloryDataEntity data : entitys) {
                    // Types below 7 go to the first tab and types 7 and up go to the second.
                    if (data.type < 7) {
                        stepList.add(data);
                    } else {
                        sportList.add(data);
                    }

                    if (data.updateTime > 0) numAc++;
                }
                binding.tvNum.setText(numAc + "/" + numTotal);
                // Only the attached adapter is notified; sportAdapter reads sportList when
                // selectTab(2) sets it on the RecyclerView.
                stepAdapter.notifyDataSetChanged();
            }
        });
    }

    private void ctrlPdType() {
        pdType = Preferences.getInt("TJD_GLORY_PD_TYPE", 0);
        // 0 is the default when nothing is stored, meaning no judgement yet.
        if (pdType == 0) {
            binding.ivStatus.setImageResource(R.mipmap.icon_glory_wpd);
            binding.tvStatus.setText(R.string.strid_glory_wpd_tip);
            binding.ivGlory.setImageResource(R.mipmap.icon_rr_wpd);
        } else {
            binding.ivStatus.setImageResource(R.mipmap.icon_glory_ypd);
            binding.tvStatus.setText(R.string.strid_glory_ypd_tip);

            switch (pdType) {
                case 1:
                    binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_1);
                    break;
                case 2:
                    binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_2);
                    break;
                case 3:
                    binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_3);
                    break;
                case 4:
                    binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_4);
                    break;
                case 5:
                    binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_5);
                    break;
                case 6:
                    binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_6);
                    break;
                case 7:
                    binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_7);
                    break;
                case 8:
                    binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_8);
                    break;
                case 9:
                    binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_9);
                    break;
                case 10:
                    binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_10);
                    break;
                case 11:
                    binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_11);
                    break;
            }
        }
    }


    /**
     * The same type g is passed to the dialog and, when the user chooses to share, to the share
     * screen.
     */
    private void showGloryDialog(int g) {
        GloryDialog dialog = new GloryDialog(this, g, new GloryDialog.Callback() {
            @Override
            public void callback(int result) {
                // Result 2 opens sharing and result 1 re-reads the stored judgement type; any
                // other result does nothing.
                if (result == 2) {
                    GloryShareActivity.start(mContext, g);
                } else if(result == 1) {
                    ctrlPdType();
                }
            }
        });
        dialog.show();
    }

    // 点击监听
    private void addListener() {
        binding.ivBack.setOnClickListener(this);
        binding.rlTab1.setOnClickListener(this);
        binding.rlTab2.setOnClickListener(this);

        stepAdapter.setOnItemClickListener(new RecycleBadgeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Drops taps that ClickUtils reports as too soon after the previous one, so one
                // badge cannot open two detail screens.
                if (ClickUtils.isFastClick()) return;

                GloryDataEntity data = stepList.get(position);
                // A badge counts as earned only when updateTime is positive, the same test used
                // for the header count; unearned badges show only a toast.
                if(data.updateTime > 0) {
                    GloryDetailActivity.start(mContext, data.type);
                } else {
                    showToast(R.string.strid_unget_the_glory);
                }
            }
        });

        sportAdapter.setOnItemClickListener(new RecycleBadgeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (ClickUtils.isFastClick()) return;

                GloryDataEntity data = sportList.get(position);
                if(data.updateTime > 0) {
                    GloryDetailActivity.start(mContext, data.type);
                } else {
                    showToast(R.string.strid_unget_the_glory);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Throttles the back button and both tabs with the same fast-click check used by the badge
        // items.
        if (ClickUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.rlTab1:
                selectTab(1);
                break;

            case R.id.rlTab2:
                selectTab(2);
                break;
        }
    }

    public void selectTab(int index) {
        // Tapping the current tab returns early, so the grid is not reset to the same adapter and
        // rebound.
        if (mIndex == index) return;
        mIndex = index;

        // Any index other than 1 or 2 still updates mIndex but changes no views.
        if (index == 1) {
            binding.tvTab1.setTextColor(getResources().getColor(R.color.colorMainTitle));
            binding.tvTab2.setTextColor(getResources().getColor(R.color.colorSubTitle));

            binding.vTab1.setVisibility(View.VISIBLE);
            binding.vTab2.setVisibility(View.GONE);

            binding.recyclerBadge.setAdapter(stepAdapter);
        } else if(index == 2){
            binding.tvTab1.setTextColor(getResources().getColor(R.color.colorSubTitle));
            binding.tvTab2.setTextColor(getResources().getColor(R.color.colorMainTitle));

            binding.vTab1.setVisibility(View.GONE);
            binding.vTab2.setVisibility(View.VISIBLE);

            binding.recyclerBadge.setAdapter(sportAdapter);
        }
    }


    /**
     * Opens this screen without extras; everything it shows comes from the database and
     * Preferences.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyGloryActivity.class);
        context.startActivity(intent);
    }

}
