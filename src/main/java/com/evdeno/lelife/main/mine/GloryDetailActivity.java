/*
 * Shows one glory badge picked by the "GLORY_TYPE" extra and lets the user wear it, take it off or
 * share it. initData chooses the image and text for types 1 to 11 and asynchronously loads the
 * badge's update date from GloryServiceImpl. It also compares the type with the stored
 * "TJD_GLORY_PD_TYPE" preference to decide which buttons are shown. That preference holds a single
 * worn type, with 0 for none, so wearing one badge replaces any other.
 */
package com.evdeno.lelife.main.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.common.utils.Preferences;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityGloryDetailBinding;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.glory.GloryDataEntity;
import com.evdeno.lelife.db.glory.GloryServiceImpl;

import java.text.SimpleDateFormat;
import java.util.Locale;

import libs.tjd_module_base.log.core.TJDLog;

public class GloryDetailActivity extends TitleActivity implements View.OnClickListener {
    private ActivityGloryDetailBinding binding;
    private int type;
    /**
     * Locale.US keeps the date digits and dots the same whatever the device language.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.US);

    @Override
    protected View loadLayoutView() {
        binding = ActivityGloryDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(binding.includeTitleBar.titleBar);
        binding.includeTitleBar.titleBar.setTitle(R.string.strid_glory_detail);
        initData();
        addListener();
    }

    private void initData() {
        // A missing extra gives 0, which closes the screen. The return skips the lookups, but
        // initView still goes on to attach listeners.
        type = getIntent().getIntExtra("GLORY_TYPE", 0);
        if (type == 0) {
            finish();
            return;
        }
        // Types above 11 match no case and keep the layout's default image and text.
        switch (type) {
            case 1:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_1);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_1);
                break;
            case 2:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_2);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_2);
                break;
            case 3:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_3);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_3);
                break;
            case 4:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_4);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_4);
                break;
            case 5:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_5);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_5);
                break;
            case 6:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_6);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_6);
                break;
            case 7:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_7);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_7);
                break;
            case 8:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_8);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_8);
                break;
            case 9:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_9);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_9);
                break;
            case 10:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_10);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_10);
                break;
            case 11:
                binding.ivGlory.setImageResource(R.mipmap.icon_glory_pd_11);
                binding.tvTips.setText(R.string.strid_glory_detail_desp_11);
                break;
        }
        // The result arrives through a listener. Only the first entity is used; an updateTime of 0
        // or less blanks the date, and an empty result leaves it as laid out.
        GloryServiceImpl.getInstance().queryDataByType(type, new BaseDataListener<GloryDataEntity>() {
            @Override
            public void onDataResult(GloryDataEntity... entitys) {
                TJDLog.log("GloryDataEntity --> " + entitys.length);
                if (entitys.length > 0) {
                    GloryDataEntity entity = entitys[0];
                    if (entity.updateTime > 0) {
                        binding.tvDate.setText(format.format(entity.updateTime));
                    } else {
                        binding.tvDate.setText("");
                    }
                }
            }
        });
        // If the stored worn type equals this badge, the status and Cancel are shown; otherwise
        // only Wear is shown.
        int value = Preferences.getInt("TJD_GLORY_PD_TYPE", 0);
        if (value == type) {
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnWear.setVisibility(View.GONE);
        } else {
            binding.tvStatus.setVisibility(View.INVISIBLE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnWear.setVisibility(View.VISIBLE);
        }
    }

    private void addListener() {
        binding.btnCancel.setOnClickListener(this);
        binding.btnWear.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.btnCancel) {
            // Taking off writes 0, so no badge is worn afterwards.
            Preferences.putInt("TJD_GLORY_PD_TYPE", 0);
            binding.tvStatus.setVisibility(View.INVISIBLE);
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnWear.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.btnWear) {
            // Wearing stores this type, which replaces any badge worn before.
            Preferences.putInt("TJD_GLORY_PD_TYPE", type);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnWear.setVisibility(View.GONE);
        } else if (viewId == R.id.btnShare) {
            GloryShareActivity.start(mContext, type);
        }
    }

    /**
     * The type must be nonzero, or initData closes the screen at once.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, GloryDetailActivity.class);
        intent.putExtra("GLORY_TYPE", type);
        context.startActivity(intent);
    }
}
