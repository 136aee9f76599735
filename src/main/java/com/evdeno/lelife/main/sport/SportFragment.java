/*
 * Main sport screen: three tabs for run, walk and ride, with the total distance for the selected
 * type. The selected tab index (pageIndex) is the shared state. Tab taps and horizontal swipes on
 * the map area both update it, refresh the labels and icons, and reload the total from the sport
 * service. The buttons check login, then open history, the target screen, or a location permission
 * request. A granted request starts the timed sport screen.
 */
package com.evdeno.lelife.main.sport;

import android.Manifest;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.evdeno.common.observers.ObjType;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseFragment;
import com.evdeno.lelife.databinding.FragmentSportBinding;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.sport.SportServiceImpl;
import com.evdeno.lelife.db.sport.count.SportCountRow;
import com.evdeno.lelife.main.sport.core.SportBean;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.main.sport.history.SportMoreHistoryActivity;
import com.evdeno.lelife.main.sport.target.SportTargetActivity;
import com.evdeno.lelife.utils.UserUtils;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.tabbar.TabSegment;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.permission.core.TJDPermissionInfo;
import libs.tjd_module_base.permission.tjdImpl.permission.FragmentPermissionManager;
import libs.tjd_module_base.permission.tjdImpl.permission.PermissionCallback;

/**
 * 功能: 运动主界面
 *
 */
public class SportFragment extends BaseFragment implements View.OnClickListener {

    private FragmentSportBinding sportBinding;
    String[] sport_tv_type = null;
    String[] sport_distance_type = null;
    /**
     * Indexed by tab position, like sport_distance_type, so each array must have one entry per
     * tab, in run, walk, ride order.
     */
    int[] sport_icon_type = {R.mipmap.ico_sport_run, R.mipmap.ico_sport_walk, R.mipmap.ico_sport_ride};
    int[] go_sport_icon = {R.mipmap.icon_go_run, R.mipmap.icon_go_walk, R.mipmap.icon_go_riding};

    /**
     * X positions of the current touch, written by the touch listener and read by calculcationMove
     * when the finger lifts.
     */
    private float downX = 0, moveX = 0;
    /**
     * Selected tab: 0 is run, 1 is walk and 2 is ride, as mapped by getSportType.
     */
    private int pageIndex = 0;

    @Override
    protected View loadLayoutView() {
        this.sportBinding = FragmentSportBinding.inflate(getLayoutInflater());
        return sportBinding.getRoot();
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_sport;
    }

    @Override
    protected void initView() {
        // 初始化运动类型
        initSportType();
        addListener();
        // 请求数据
        updateSumSport(getSportType());
    }

    private void addListener() {
        sportBinding.rlMapView.setClickable(true);
        sportBinding.rlMapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //当触点按下的时候
                        downX = event.getX();
                        moveX = downX;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //当触点移动的时候
                        moveX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        //当触点离开屏幕的时候
                        calculcationMove();
                        break;
                }
                // Returning false leaves the touch unconsumed, so the view's own handling still
                // runs after the swipe is tracked.
                return false;
            }
        });

        sportBinding.rlSportGo.setOnClickListener(this);
        sportBinding.rlSportCount.setOnClickListener(this);
        sportBinding.rlSportCount2.setOnClickListener(this);
        sportBinding.ivSportTarget.setOnClickListener(this);
    }

    private void initSportType() {
        sport_tv_type = getResources().getStringArray(R.array.sport_tv_type);
        sport_distance_type = getResources().getStringArray(R.array.sport_distance_type);
        for (String tabName : sport_tv_type) {
            sportBinding.tabSegment.addTab(new TabSegment.Tab(tabName));
        }
        // 设置为平均分配 item
        sportBinding.tabSegment.setMode(TabSegment.MODE_FIXED);
        // 监听 Tab 点击事件
        sportBinding.tabSegment.setOnTabClickListener(onTabClickListener);
        // Selects the starting tab. The listener then only reacts to later taps, which is why
        // initView loads the total itself.
        sportBinding.tabSegment.selectTab(pageIndex);
    }

    @Override
    protected void onObserverCode(ObjType objType, Object data) {
        super.onObserverCode(objType, data);
        if (getActivity() == null || sportBinding == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            // Only the REFRESH_SPORT event reloads the total for the current tab. Other events are
            // ignored here.
            if (objType == ObjType.REFRESH_SPORT) {
                TJDLog.log("SportFragment 刷新运动数据");
                updateSumSport(getSportType());
            }
        });
    }

    TabSegment.OnTabClickListener onTabClickListener = new TabSegment.OnTabClickListener() {
        @Override
        public void onTabClick(int index) {
            if (sport_tv_type == null || sportBinding.tvSportDistanceType == null) {
                return;
            }
            // The label, sport icon and go-button background are all picked by the same index
            // before pageIndex is updated and the total reloaded.
            sportBinding.tvSportDistanceType.setText(sport_distance_type[index]);
            sportBinding.ivSportType.setImageResource(sport_icon_type[index]);
            sportBinding.rlSportGo.setBackgroundResource(go_sport_icon[index]);

            pageIndex = index;
            updateSumSport(getSportType());
        }
    };

    private void updateSumSport(int sportType) {
        TJDLog.log("sportType = " + sportType);
        SportServiceImpl.getInstance().sumSport(sportType, new BaseDataListener<SportCountRow>() {
            @Override
            public void onDataResult(final SportCountRow... dataList) {
                // The callback can arrive after the fragment has left its activity, so it returns
                // early when there is no activity.
                if (getActivity() == null || sportBinding.tvTotalDistance == null) {
                    return;
                }

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dataList != null && dataList.length > 0) {
                            // The stored distance is multiplied by 1000 before formatting. For
                            // example, 2.5 becomes 2500, which SportUtils.getDistance formats for
                            // metric or imperial display.
                            float sumDis = dataList[0].distance * 1000f;
                            String distanceString = SportUtils.getDistance(sumDis, SportUtils.isCN());
                            sportBinding.tvSumSportDistance.setText(distanceString);
                            sportBinding.tvTotalDistance.setText(distanceString);
                        } else {
                            sportBinding.tvSumSportDistance.setText("0.00");
                            sportBinding.tvTotalDistance.setText("0.00");
                        }
                    }
                });
            }
        });
    }

    private int getSportType() {
        int sportType = SportBean.SPORT_RUN;
        // Any index other than 1 or 2 falls back to running.
        switch (pageIndex) {
            case 1:
                sportType = SportBean.SPORT_WALK;
                break;
            case 2:
                sportType = SportBean.SPORT_RIDE;
                break;
        }
        return sportType;
    }


    /**
     * 滑动距离
     */
    private void calculcationMove() {
        float moveDistance = moveX - downX;

        // Moves shorter than 50 dp in either direction are treated as taps and ignored.
        if (Math.abs(moveDistance) < DensityUtils.dp2px(50)) {
            return;
        }
        TJDLog.log("moveDistance = " + moveDistance);
        // 向右滑动,指示器需要左滑，向左滑动则指示器需要右滑
        if (moveDistance > 0) {
            TJDLog.log("从左到右滑动，指示器需要左滑 = " + moveDistance);
            // A right swipe moves one tab left and stops at tab 0. A left swipe moves right,
            // blocked once pageIndex is above 1, so it stops at tab 2.
            if (pageIndex < 1) {
                return;
            }
            pageIndex--;
            sportBinding.tabSegment.selectTab(pageIndex);
            // selectTab only moves the indicator here. Calling the listener directly also updates
            // the labels and reloads the total.
            onTabClickListener.onTabClick(pageIndex);
        } else {
            TJDLog.log("从右到左滑动，指示器需要右滑 = " + moveDistance);
            if (pageIndex > 1) {
                return;
            }
            pageIndex++;
            sportBinding.tabSegment.selectTab(pageIndex);
            onTabClickListener.onTabClick(pageIndex);
        }
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.rl_sport_go) {  // 快去运动只有登录后才可使用
            if (!UserUtils.isLogin()) {
                UserUtils.jumpLogin(mContext);
                return;
            }
            startGo();
        } else if (id == R.id.rl_sport_count || id == R.id.rl_sport_count2) { // 运动更多，需要先判断登录
            if (!UserUtils.isLogin()) {
                UserUtils.jumpLogin(mContext);
                return;
            }
            Intent historyIntent = new Intent(getActivity(), SportMoreHistoryActivity.class);
            // The history screen opens with showMode 1.
            historyIntent.putExtra("showMode", 1);
            startActivity(historyIntent);
        } else if (id == R.id.iv_sport_target) {
            if (isNeedLogin()) {
                return;
            }
            Intent intent = new Intent(getActivity(), SportTargetActivity.class);
            // 传递运动类型至运动目标界面
            intent.putExtra("sportType", getSportType());
            startActivity(intent);
        }
    }

    /**
     * 快去运动，检查权限
     */
    public void startGo() {
        TJDPermissionInfo permissionInfo = createPermissionStencilInfo();
        permissionInfo.setMessage(getResources().getString(R.string.permission_start_sport));
        // Both fine and coarse location are requested. The timed sport screen only opens when the
        // result is granted, and a refusal does nothing.
        permissionInfo.setPermissionGroup(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        basePermissionService.setTjdPermissionInfo(permissionInfo);
        FragmentPermissionManager.requestPermission(basePermissionService, SportFragment.this, new PermissionCallback() {

            @Override
            public void onGetPermissionResult(boolean isAgree) {
                if (isAgree) {
                    // 开启计时运动
                    Intent intent = new Intent(getActivity(), TimeCountActivity.class);
                    // The current tab's sport type goes to the timed screen under "sportType", the
                    // same key the sporting activity reads.
                    intent.putExtra("sportType", getSportType());
                    startActivity(intent);
                }
            }

            @Override
            public void onDisagree() {

            }
        });

    }
}
