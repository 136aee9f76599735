/*
 * Shows one finished workout, read from the serialized "sportDataEntity" intent extra. initView
 * wires the back button and the pace list, then fills the user header and the workout figures. The
 * two bindings, llSportDetail and behavior are never assigned here and must be non-null before
 * initView runs. showSportData formats distance, duration, calories and average pace, and fills
 * the pace list from the entity's JSON. After the first layout pass, it sets the bottom sheet's
 * top height from the screen height.
 */
package com.evdeno.lelife.main.sport;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdeno.common.storage.UserDao;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseActivity;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.databinding.IncludeSportDetailDataBinding;
import com.evdeno.lelife.databinding.IncludeSportDetailPaceBinding;
import com.evdeno.lelife.db.sport.SportDataEntity;
import com.evdeno.lelife.main.sport.core.PaceBean;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.main.sport.history.PaceListAdapter;
import com.evdeno.lelife.utils.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evdeno.lelife.widget.bottomdrag.GaoDeBottomSheetBehavior;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.log.core.TJDLog;

public class BaseSportDetailActivity extends BaseActivity {
    protected IncludeSportDetailDataBinding sportDetailDataBinding;
    protected IncludeSportDetailPaceBinding sportDetailPaceBinding;
    protected GaoDeBottomSheetBehavior behavior = null;
    protected View llSportDetail;
    protected PaceListAdapter paceListAdapter;
    /**
     * The adapter gets this same instance. Its contents are changed with clear and addAll, never
     * by reassigning the field, so the list keeps showing them.
     */
    protected List<PaceBean> paceBeanList = new ArrayList<>();


    @Override
    protected boolean isDarkMode() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // The adapter must exist before initData, because showSportData calls refreshData on it.
        paceListAdapter = new PaceListAdapter(BaseSportDetailActivity.this, paceBeanList);
        sportDetailPaceBinding.rvPaceList.setLayoutManager(new LinearLayoutManager(BaseSportDetailActivity.this));
        sportDetailPaceBinding.rvPaceList.setAdapter(paceListAdapter);
        // The entity must be non-null, because both calls below dereference it.
        SportDataEntity sportDataEntity = (SportDataEntity) getIntent().getSerializableExtra("sportDataEntity");
        showUserHeader(sportDataEntity);
        initData(sportDataEntity);

    }

    void showUserHeader(SportDataEntity sportDataEntity) {
        String name = UserDao.INSTANCE.getNickName();
        // An empty nickname falls back to a fixed prefix followed by the user id.
        if (TextUtils.isEmpty(name)) {
            sportDetailDataBinding.tvNickName.setText("Lefun" + UserDao.INSTANCE.getUser().getUserId());
        } else {
            sportDetailDataBinding.tvNickName.setText(name);
        }
        sportDetailDataBinding.tvStartDate.setText(sportDataEntity.date);

        String webIcon = UserDao.INSTANCE.getAvatar();
        // With an avatar path set, the default image depends on gender: 0 picks the male image,
        // and any other value the female one. A path with no local file loads only that default.
        // An existing file is loaded with the default passed along.
        if (!TextUtils.isEmpty(webIcon)) {
            int ava = R.mipmap.image_header_def_female;
            if (Integer.parseInt(UserDao.INSTANCE.getGender()) == 0) {
                ava = R.mipmap.image_header_def_male;
            }
            if (!FileUtils.isExit(webIcon)) {
                //图片不存在，则加载默认图
                ImageManager.Load(ava, sportDetailDataBinding.sivUserHeader);
            } else {
                ImageManager.Load2(webIcon, sportDetailDataBinding.sivUserHeader, ava);
            }

        } else {
            // With no avatar, gender 0 and 1 get their own images and any other number gets a
            // neutral one.
            int sex = Integer.parseInt(UserDao.INSTANCE.getGender());
            if (sex == 0) {
                //男
                ImageManager.Load(R.mipmap.image_header_def_male, sportDetailDataBinding.sivUserHeader);
            } else if (sex == 1) {
                //女
                ImageManager.Load(R.mipmap.image_header_def_female, sportDetailDataBinding.sivUserHeader);
            } else {
                //其他
                ImageManager.Load(R.mipmap.icon_login_default_nomal, sportDetailDataBinding.sivUserHeader);
            }
        }

    }


    void initData(SportDataEntity sportDataEntity) {
        // Cleared first so that a repeated call does not add the same segments twice.
        paceBeanList.clear();
        TJDLog.log("历史运动数据 = " + GsonUtils.getGson().toJson(sportDataEntity));
        showSportData(sportDataEntity);

    }

    protected void showSportData(SportDataEntity sportDataEntity) {
        String distance = SportUtils.getDistance(sportDataEntity.distance, SportUtils.isCN());
        sportDetailDataBinding.tvDetailSportDistance.setText(distance);
        SportUtils.showDistanceUnit(sportDetailDataBinding.tvDetailsportDistanceUnit, SportUtils.isCN());
        String duration = SportUtils.getSportDuration(sportDataEntity.duration);
        sportDetailDataBinding.tvDetailSportDuration.setText(duration);
        // Locale.US keeps a dot as the decimal separator on every device, so 3.5 shows as "3.50".
        String calorie = String.format(Locale.US, "%.2f", sportDataEntity.calorie);

        sportDetailDataBinding.tvDetailSportCalorie.setText(calorie);

        // The same average-pace string is also shown in the pace panel below.
        String pace = SportUtils.getPaceFormatString(SportUtils.getAvgPace(sportDataEntity.distance, sportDataEntity.duration));
        sportDetailDataBinding.tvDetailSportAvgPace.setText(pace);

        List<PaceBean> paceList = JSON.parseArray(sportDataEntity.paceList, PaceBean.class);
        // With zero or one segment the pace panel is hidden, and no slowest or fastest value is
        // worked out.
        if (paceList.size() <= 1) {
            //配速数据不足，隐藏掉配速板块
            sportDetailPaceBinding.getRoot().setVisibility(View.GONE);
        } else {
            paceBeanList.addAll(paceList);
            sportDetailPaceBinding.getRoot().setVisibility(View.VISIBLE);

            //只有距离达到1000的配速参与最慢/最快统计
            List<Integer> pacems = new ArrayList<>();
            for (PaceBean pb : paceBeanList) {
                if (pb.getDistance() >= 1000) {
                    pacems.add(pb.getTimeCount());
                }
            }
            // The largest time count is the slowest segment and the smallest is the fastest. Both
            // go to the adapter, and only the fastest is shown as text.
            int maxPace = Collections.max(pacems);
            int fastPace = Collections.min(pacems);
            paceListAdapter.refreshData(maxPace, fastPace);
            sportDetailPaceBinding.tvAvgPace.setText(pace);
            sportDetailPaceBinding.tvFastPace.setText(SportUtils.getPaceFormatString(fastPace));
        }
        DisplayMetrics dm = DensityUtils.getDisplayMetrics(getContext(), true);
        int screenHeight = dm.heightPixels;
        int otherHeight = DensityUtils.dp2px(55f);
        // The panel's measured height is known only after layout, so the top height is worked out
        // in a global-layout callback.
        llSportDetail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int bottomHeight = llSportDetail.getMeasuredHeight();
                int height = 0;
                // A panel at least as tall as the screen gives 0. Otherwise the top height is the
                // remaining gap minus 55dp: a 2000 px screen, a 1200 px panel and 165 px for 55dp
                // give 635.
                if (bottomHeight >= screenHeight) {
                    height = 0;
                } else {
                    height = screenHeight - bottomHeight - otherHeight;
                }
                behavior.setTopHeight(height);
                TJDLog.log("height = " + height);
                TJDLog.log("height = " + llSportDetail.getHeight());

                // The listener removes itself, so the height is set only once and later layout
                // passes do not reset it.
                llSportDetail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
