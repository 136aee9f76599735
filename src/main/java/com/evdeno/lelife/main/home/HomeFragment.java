/*
 * Runs the home screen of a wristband companion app. It shows today's step and calorie totals, a
 * seven-day step-goal grid, the last sport record, a list of data cards with the dial card first,
 * and the device connection state. It also starts device binding by QR scan or by search. Local
 * database services answer through callbacks, and the results are applied on the UI thread. Device
 * events reach the screen through onObserverCode (ObjType) and update (BleObservable messages).
 * cardBeanList, targetDataList and the step totals are shared between these paths, and qrCodeMap
 * with scanFlag carries a scanned device across activity results.
 */
package com.evdeno.lelife.main.home;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdeno.common.observers.ObjType;
import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.feature.user.dialog.EnvSetBottomDialogFragment;
import com.evdeno.lelife.MainActivity;
import com.evdeno.lelife.R;
import com.evdeno.lelife.ble.BleObservable;
import com.evdeno.lelife.ble.IMessage;
import com.evdeno.lelife.cache.DialCacheHelper;
import com.evdeno.lelife.common.base.BaseFragment;
import com.evdeno.lelife.common.utils.DateUtil;
import com.evdeno.lelife.common.utils.LogUtil;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.lelife.databinding.FragmentHomeBinding;
import com.evdeno.lelife.db.home.HomeDataServiceImpl;
import com.evdeno.lelife.db.sport.SportDataEntity;
import com.evdeno.lelife.db.sport.SportServiceImpl;
import com.evdeno.lelife.db.statistics.home.HomeDataBean;
import com.evdeno.lelife.db.step.StepDataEntity;
import com.evdeno.lelife.db.step.StepServiceImpl;
import com.evdeno.lelife.main.device.DevUtils;
import com.evdeno.lelife.main.device.DeviceSearchActivity;
import com.evdeno.lelife.main.device.ScanQrBindActivity;
import com.evdeno.lelife.main.home.adapter.RecycleTargetDataAdapter;
import com.evdeno.lelife.main.home.card.CardBean;
import com.evdeno.lelife.main.home.card.CardUtils;
import com.evdeno.lelife.main.home.card.DataCardAdapter;
import com.evdeno.lelife.main.home.card.EditCardActivity;
import com.evdeno.lelife.main.home.model.TargetData;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.main.sport.history.SportHistoryActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.evdeno.lelife.utils.NumUtils;
import com.evdeno.lelife.utils.UserUtils;
import com.evdeno.lelife.widget.AddSelPop;
import com.evdeno.lelife.widget.ComTipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import lib.tjd.tjd_bt_lib.core.scan.BleScanner;
import lib.tjd.tjd_bt_lib.device.BleDevice;
import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.data.wristband.notifyMsg.WristbandMessage;
import lib.tjd.tjd_data_lib.data.wristband.step.WristbandStepTotal;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandMsgPushHelper;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.permission.core.TJDPermissionInfo;
import libs.tjd_module_base.permission.tjdImpl.permission.FragmentPermissionManager;
import libs.tjd_module_base.permission.tjdImpl.permission.PermissionCallback;
import libs.tjd_module_base.util.base.DateTimeUtils;

/**
 * 首页
 */
@SuppressWarnings({"ConstantConditions", "rawtypes", "unchecked"})
public class HomeFragment extends BaseFragment implements View.OnClickListener, Observer {
    private final static String TAG = "HomeFragment";
    // Stays null until loadLayoutView runs, so every async callback checks it before touching
    // views.
    private FragmentHomeBinding fragmentHomeBinding;
    private RecycleTargetDataAdapter targetAdapter;
    // The adapter keeps this same list, so refreshData clears and refills it in place rather than
    // replacing it.
    private List<TargetData> targetDataList;
    // Created on the first tap of the add button and reused after that, so its selection callback
    // is built only once.
    private AddSelPop mAddSelPop;

    /** 启动蓝牙 */
    private static final int REQUEST_ENABLE_BT = 100;
    /** 扫描二维码 */
    private final int REQUEST_CODE_SCAN = 101;

    // Uses the looper of the thread that creates the fragment. It holds the debounced card reload
    // and the delayed reconnect from showTipDialog.
    private final Handler mHandler = new Handler();
    // Kept apart from mHandler, so cancelling the sync timeout never drops a pending card reload.
    private final Handler mSynDialogHandler = new Handler();

    // Passed by reference to DataCardAdapter, so it is never reassigned. Index 0 always holds the
    // dial card after a rebuild.
    private final List<CardBean> cardBeanList = new ArrayList<>();

    /** 目标步数 */
    private final int targetStep = 8000;

    /** 扫描得到的二维码信息 */
    private final HashMap<String, String> qrCodeMap = new HashMap<>();

    // Kept between calls, so a target-only refresh (isTarget true) redraws the last known values
    // without a new reading.
    int totalStep = 0, totalCalorie = 0, totalDistance = 0;

    // Ends the pull-to-refresh wait by stopping the spinner and closing MainActivity's loading
    // dialog. It is posted at once when no device is connected, 40 s after a sync starts, or when
    // update() sees a message that ends the sync.
    private final Runnable dismissSynDialogEvent = new Runnable() {
        @Override
        public void run() {
            if (fragmentHomeBinding != null) {
                TJDLog.log(TAG, "dismissSynDialogEvent");
                fragmentHomeBinding.swipeRefreshLayout.setRefreshing(false);
            }
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).dismissLoadingDialog();
            }
        }
    };

    @Override
    protected View loadLayoutView() {
        // View binding is used here, and the stored binding is the only route later code has to
        // the views.
        fragmentHomeBinding = FragmentHomeBinding.inflate(getLayoutInflater());
        return fragmentHomeBinding.getRoot();
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_home;
    }

    // Must exist before addListener runs, because addListener sets its item click listener.
    private DataCardAdapter dataCardAdapter = null;

    @Override
    protected void initView() {

        // With no binding there are no views to set up, so nothing below runs.
        if (fragmentHomeBinding == null) {
            return;
        }

        fragmentHomeBinding.rvHomeCardlist.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets cardBeanList itself, so later rebuilds of that list appear after a
        // notify without a new adapter.
        dataCardAdapter = new DataCardAdapter(getContext(), cardBeanList);
        fragmentHomeBinding.rvHomeCardlist.setAdapter(dataCardAdapter);

        // Order matters. initData creates targetDataList and the grid adapter, and addListener
        // needs dataCardAdapter from above. The last three calls fill views bound here with
        // today's steps, the link state and the dial card.
        initData();
        addListener();
        queryLastStep();
        updateConnState();
        loadNetOrLocalDial();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the weekly grid and the last sport record on every resume. This depends on
        // initData having created targetDataList and targetAdapter.
        refreshData();
    }

    @Override
    public void onDestroyView() {
        // Undoes the addObserver in addListener before the view goes, so BleObservable stops
        // calling update on this fragment.
        BleObservable.getInstance().deleteObserver(this);
        super.onDestroyView();
    }


    public void refreshData() {
        // 7天目标
        targetDataList.clear();
        // Indexes 0 to 6 are read as Monday to Sunday below, so the query runs from the first to
        // the seventh date of this list.
        final List<String> curWeek = DateUtil.getCurWeek();
        notifyDataSetChanged(targetAdapter);
        StepServiceImpl.getInstance().queryByDuration(curWeek.get(0), curWeek.get(6), entitys -> {
            // The callback can arrive after the fragment has left its activity. The result is then
            // dropped.
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(() -> {
                for (int i = 0; i < curWeek.size(); i++) {
                    final String data = curWeek.get(i);
                    String week = "";
                    switch (i) {
                        case 0:
                            week = getString(R.string.monday);
                            break;
                        case 1:
                            week = getString(R.string.tuesday);
                            break;
                        case 2:
                            week = getString(R.string.wednesday);
                            break;
                        case 3:
                            week = getString(R.string.thursday);
                            break;
                        case 4:
                            week = getString(R.string.friday);
                            break;
                        case 5:
                            week = getString(R.string.saturday);
                            break;
                        case 6:
                            week = getString(R.string.sunday);
                            break;
                    }
                    // Each day starts at status 0 and keeps it if no stored entity matches its
                    // date.
                    TargetData targetData = new TargetData(0, week, data);
                    for (StepDataEntity entity : entitys) {
                        // Matching uses contains on the date text. If several entities match one
                        // day, the last one decides the status.
                        if (entity.date.contains(targetData.date)) {
                            // For example, 8000 steps gives 2 (goal met), 5000 gives 1, and 0
                            // gives 0.
                            if (entity.step >= targetStep) {//达到目标成功
                                targetData.status = 2;
                            } else if (entity.step > 0) {
                                targetData.status = 1;
                            } else {
                                targetData.status = 0;
                            }
                        }
                    }
                    TJDLog.log(GsonUtils.getGson().toJson(targetData));
                    targetDataList.add(targetData);
                }
                notifyDataSetChanged(targetAdapter);
            });
        });
        // Only the newest sport record is read. Distance is shown in km when isCN() holds and in
        // miles otherwise.
        SportServiceImpl.getInstance().queryLast(entitys -> {
            if (getActivity() == null || fragmentHomeBinding == null) return;
            getActivity().runOnUiThread(() -> {
                if (entitys != null && entitys.length > 0 && entitys[0] != null) {
                    SportDataEntity entity = entitys[0];
                    if (isCN()) {
                        fragmentHomeBinding.tvDistance.setText(SportUtils.getDistance(entity.distance, true));
                        fragmentHomeBinding.tvDistanceUnit.setText(R.string.unit_distance_km);
                    } else {
                        fragmentHomeBinding.tvDistance.setText(SportUtils.getDistance(entity.distance, false));
                        fragmentHomeBinding.tvDistanceUnit.setText(R.string.strId_Mile);
                    }
                    fragmentHomeBinding.tvDuration.setText(SportUtils.getSportDuration(entity.duration));
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd", Locale.US);
                    // The stored time is in seconds. Multiplying by 1000L makes the product a
                    // long, so the milliseconds cannot overflow int. Locale.US keeps the MM.dd
                    // digits in ASCII.
                    String date = simpleDateFormat.format(entity.time * 1000L);
                    fragmentHomeBinding.tvSportMore.setText(date);
                } else {
                    // With no record, zeros are shown and the date slot falls back to the "more"
                    // label.
                    if (isCN()) {
                        fragmentHomeBinding.tvDistance.setText("0");
                        fragmentHomeBinding.tvDistanceUnit.setText(R.string.unit_distance_km);
                    } else {
                        fragmentHomeBinding.tvDistance.setText("0");
                        fragmentHomeBinding.tvDistanceUnit.setText(R.string.strId_Mile);
                    }
                    fragmentHomeBinding.tvDuration.setText("00:00:00");
                    fragmentHomeBinding.tvSportMore.setText(R.string.more);
                }
            });
        });
    }

    // Reads the stored record for today's date. With no record, null goes to updateTodayStep,
    // which resets all three totals to 0.
    private void queryLastStep() {
        String todayStr = DateTimeUtils.formatDate(new Date());
        StepServiceImpl.getInstance().queryByDate(todayStr, entitys -> {
            StepDataEntity dataEntity = null;
            if (entitys != null && entitys.length > 0) {
                dataEntity = entitys[0];
            }
            updateTodayStep(dataEntity, false);
        });
    }

    private void initData() {
        targetDataList = new ArrayList<>();
        targetAdapter = new RecycleTargetDataAdapter(mContext, targetDataList);
        // Seven columns, so the seven TargetData items fill one row, one per weekday.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 7);
        fragmentHomeBinding.recyclerTarget.setLayoutManager(manager);
        fragmentHomeBinding.recyclerTarget.setAdapter(targetAdapter);

        // Only schedules the card rebuild. It runs 50 ms later through mHandler.
        reloadCardShow();
    }


    private void addListener() {
        // All four clicks go to onClick, which filters fast repeats first.
        fragmentHomeBinding.ibAdd.setOnClickListener(this);
        fragmentHomeBinding.llStep.setOnClickListener(this);
        fragmentHomeBinding.llSportRec.setOnClickListener(this);
        fragmentHomeBinding.btnEditCard.setOnClickListener(this);

        // Registration here is paired with deleteObserver in onDestroyView.
        BleObservable.getInstance().addObserver(this);

        //下拉刷新
        fragmentHomeBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // When connected, the sync starts and a 40 s timeout is queued. update() ends the wait
            // earlier when the sync finishes, fails or the link changes. Without a connection the
            // spinner stops at once.
            if (isBtConnected(true)) {
                mSynDialogHandler.postDelayed(dismissSynDialogEvent, 40000L);
                BleObservable.getInstance().syncData();
            } else {
                mSynDialogHandler.post(dismissSynDialogEvent);
            }
        });

        dataCardAdapter.setOnItemClickListener(() -> {
            // With Bluetooth off, the user is asked to enable it first. scanFlag false makes
            // onActivityResult open device search, not reconnect to a scanned MAC. A failure to
            // start that request is only logged.
            if (!BleScanner.getInstance().isEnabled()) {
                scanFlag = false;
                try {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                } catch (Exception e) {
                    LogUtil.i(TAG, e.getMessage());
                }
            } else {
                // With Bluetooth on, search opens only for a logged-in user, and the login screen
                // opens otherwise.
                if (!UserUtils.isLogin()) {
                    UserUtils.jumpLogin(mContext);
                } else {
                    DeviceSearchActivity.start(mContext);
                }
            }
        });

        fragmentHomeBinding.homedebugTv.setVisibility(View.GONE);
        fragmentHomeBinding.homedebugTv.setOnClickListener(view -> {
            new EnvSetBottomDialogFragment(mContext).show();
        });

    }

    /** 按设备内部型号选择编码推送消息 */
    private void pushCode(WristbandMessage message) {
        // The code defaults to 4. It changes only when DevUtils.isJL_DEVICE() holds and the
        // internal model hex starts with one of the two prefixes below, for example 4132… gives
        // 10.
        int sportCode = 4;
        if (DevUtils.isJL_DEVICE()) {
            // 如果是JL设备
            WristbandInfo baseInfo = BleDeviceUtil.getInstance().getBleBaseInfo();
            if (baseInfo != null && !TextUtils.isEmpty(baseInfo.getDeviceInternalModelHex())) {
                // 内部型号不为空
                String modelHex = baseInfo.getDeviceInternalModelHex();
                TJDLog.log("hex--> " + modelHex);
                if (modelHex.startsWith("4131")) {
                    sportCode = 7;
                } else if (modelHex.startsWith("4132")) {
                    sportCode = 10;
                }
            }
        }
        WristbandMsgPushHelper.getInstance().pushMsg(message, sportCode);
    }


    // Held in a field so removeCallbacks in reloadCardShow gets the same instance. A fresh method
    // reference each time would not match the queued one.
    private final Runnable refreshCardDataEvent = this::refreshCardDataCode;

    /** 排序强制延迟 */
    private void reloadCardShow() {
        // Only the last request in a burst is kept, and it runs 50 ms later. Other pending tasks
        // on mHandler, such as a delayed connect queued by showTipDialog, are kept.
        mHandler.removeCallbacks(refreshCardDataEvent);
        mHandler.postDelayed(refreshCardDataEvent, 50);
    }

    private void refreshCardDataCode() {
        // Both strings are card type codes joined by '#'. "NONE" in both means the user has never
        // saved an order.
        String showIndex = SpHelper.getShowCardIndex();
        String hideIndex = SpHelper.getHideCardIndex();
        TJDLog.log("showIndex = " + showIndex);
        TJDLog.log("hideIndex = " + hideIndex);
        // Three cases follow: no saved order loads default cards, a saved show list loads those
        // cards, and an empty show list leaves only the dial card.
        if ("NONE".equalsIgnoreCase(showIndex) && "NONE".equalsIgnoreCase(hideIndex)) {
            // 以上两组排序为空，那么就加载后台默认数据
            queryLocalLastData(true);
        } else if (!TextUtils.isEmpty(showIndex)) {
            // 显示数据不为空，加载设置中显示的数据
            final String[] split = showIndex.split("#");
            final List<String> showNewIndex = new ArrayList<>();
            if (split.length > 0) {
                for (String s : split) {
                    if (!s.equalsIgnoreCase("2") && !s.equals("3") && !s.equals("4")) {
                        TJDLog.log("CardSotrStr:" + s);
                        showNewIndex.add(s);
                    }
                }

                // If every entry was filtered out, the empty array still rebuilds the list,
                // leaving only the dial card.
                queryLocalLastData(false, showNewIndex.toArray(new String[0]));
            }
        } else {
            // 显示数据为空，且隐藏数据不为空，那么所有都设置成隐藏了；
            TJDLog.log("没有显示项");
            // Reached when the show string is empty or null and the pair is not both "NONE". Every
            // data card is hidden, but the dial card stays.
            cardBeanList.clear();
            cardBeanList.add(CardUtils.crateDialBean());
            notifyDataSetChanged(dataCardAdapter);
        }
    }

    // The dial card is always at index 0, and data cards follow. cardBeanList is rebuilt and the
    // adapter notified on the UI thread.
    private void queryLocalLastData(boolean isDefault, String... cardParams) {
        // Only the newest HomeDataBean is used. With no record, null goes to CardUtils for every
        // card.
        HomeDataServiceImpl.getInstance().queryLastData(entity -> {
            if (getActivity() == null || fragmentHomeBinding == null) return;
            HomeDataBean dataBean = null;
            if (entity != null && entity.length > 0) {
                dataBean = entity[0];
            }

            // A final copy is needed to use the value inside the UI-thread lambda.
            final HomeDataBean finalDataBean = dataBean;
            getActivity().runOnUiThread(() -> {
                if (isDefault) {
                    // 加载后台默认数据
                    cardBeanList.clear();
                    cardBeanList.add(CardUtils.crateDialBean());
                    cardBeanList.addAll(CardUtils.loadDefaultCardList(finalDataBean));
                } else {
                    // 加载设置中显示的数据
                    cardBeanList.clear();
                    cardBeanList.add(CardUtils.crateDialBean());
                    TJDLog.log("cardTypes = " + GsonUtils.getGson().toJson(cardParams));
                    if (cardParams != null && cardParams.length > 0) {
                        for (String s : cardParams) {
                            // Non-numeric entries become type 0. For example, "5" gives a card of
                            // type 5 and "x" gives type 0.
                            int cardType = NumUtils.str2Int(s, 0);
                            CardBean cardBean = CardUtils.createCardWithHomeDataBean(cardType, finalDataBean);
                            cardBeanList.add(cardBean);
                        }
                    }
                }
                TJDLog.log("cardBeanList = " + cardBeanList.size());
                notifyDataSetChanged(dataCardAdapter);
            });
        });
    }


    @Override
    protected void onObserverCode(ObjType type, Object object) {
        // Events that come while the activity is gone or finishing are dropped. The rest run on
        // the UI thread, because every branch touches views or the card list.
        if (getActivity() == null) return;
        if (getActivity().isFinishing()) return;
        getActivity().runOnUiThread(() -> {
            switch (type) {
                case REFRESH_HR:
                    // Live readings replace one card by type code: heart rate 5, blood pressure 8,
                    // blood oxygen 7. The dial uses 9 in loadNetOrLocalDial.
                    refreshDataShow(5, object);
                    break;
                case REFRESH_BP:
                    refreshDataShow(8, object);
                    break;
                case REFRESH_BO:
                    refreshDataShow(7, object);
                    break;
                case SYNC_DATA_FINISH:
                    // After a sync, the dial card and the card list are both reloaded, because
                    // stored values may have changed.
                    loadNetOrLocalDial();
                    TJDLog.log("数据同步完成");
                    reloadCardShow();
                    break;
                case REFRESH_HOME_CARD_SORT:
                    TJDLog.log("卡片排序");
                    reloadCardShow();
                    break;
                case REFRESH_STEP:
                    updateTodayStep(object, false);
                    break;
                case REFRESH_TARGET:
                    // true keeps the stored totals and only redraws them.
                    updateTodayStep(object, true);
                    break;
                case REFRESH_DEVICE:
                    reloadCardShow();
                    // A device change rebuilds the cards, rereads today's steps and redraws the
                    // link state.
                    queryLastStep();
                    updateConnState();
                    break;
                case REFRESH_CONN_STATE:
                    updateConnState();
                    break;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Repeat taps inside ClickUtils' window are ignored for every button.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_edit_card:
                //检测蓝牙是否连接才可以拖动
                if (isBtConnected(true)) {
                    startActivity(EditCardActivity.class);
                }
                break;
            case R.id.ibAdd:
                // The add menu is for logged-in users only, so a guest is sent to login instead.
                if (!UserUtils.isLogin()) {
                    UserUtils.jumpLogin(mContext);
                    return;
                }
                showAddSelPop(fragmentHomeBinding.ibAdd);
                break;
            case R.id.llSportRec:
                startActivity(SportHistoryActivity.class);
                break;
            case R.id.llStep:
                HealthStepActivity.start(getActivity());
                break;
            default:
                break;
        }
    }


    // Updates one card in place. Only the first card of the given type is replaced, and nothing
    // happens if the user has hidden that type or the list is empty.
    private void refreshDataShow(int type, Object obj) {
        if (getActivity() == null) return;
        if (fragmentHomeBinding == null || cardBeanList.size() <= 0) return;
        int modifyIndex = -1;
        for (int i = 0; i < cardBeanList.size(); i++) {
            final CardBean cardBean = cardBeanList.get(i);
            if (cardBean.getType() == type) {
                modifyIndex = i;
                break;
            }
        }
        if (modifyIndex == -1) {
            return;
        }
        // A new CardBean is built from the event data and replaces the old object, not its fields.
        final CardBean modifyCardBean = CardUtils.createCardWithData(type, obj);
        if (getActivity() != null) {
            final int finalModifyIndex = modifyIndex;
            getActivity().runOnUiThread(() -> {
                cardBeanList.set(finalModifyIndex, modifyCardBean);
                notifyDataSetChanged(dataCardAdapter);
            });
        }
    }

    /**
     * @param obj      步数数据
     * @param isTarget 为true时不更新总步数、总热量、总距离，只刷新显示
     */
    private void updateTodayStep(Object obj, boolean isTarget) {
        // obj is a StepDataEntity from the database or a WristbandStepTotal from the device. Any
        // other non-null type leaves the totals as they were, and null resets them to 0.
        if (getActivity() == null || fragmentHomeBinding == null) {
            return;
        }
        TJDLog.log("刷新步数数据 = " + GsonUtils.getGson().toJson(obj));
        // With isTarget true this block is skipped, so the redraw below shows the previous totals.
        if (!isTarget) {
            if (obj == null) {
                totalStep = 0;
                totalCalorie = 0;
                totalDistance = 0;
            } else {
                if (obj instanceof StepDataEntity) {
                    final StepDataEntity stepDataEntity = (StepDataEntity) obj;
                    totalStep = stepDataEntity.step;
                    totalCalorie = stepDataEntity.calorie;
                    totalDistance = stepDataEntity.distance;
                } else if (obj instanceof WristbandStepTotal) {
                    final WristbandStepTotal wristbandStepTotal = (WristbandStepTotal) obj;
                    totalStep = wristbandStepTotal.getStepTotal();
                    totalCalorie = wristbandStepTotal.getCalorieTotal();
                    totalDistance = wristbandStepTotal.getDistanceTotal();
                }
            }
        }

        if(getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // Appending "" makes a String. A bare int would go to the setText(int) overload and be
            // read as a resource id.
            fragmentHomeBinding.tvStep.setText(totalStep + "");
            fragmentHomeBinding.tvCal.setText(totalCalorie + "");
            // Step and calorie counts are shown here. For distance only the unit label is set.
            if (isCN()) {
                fragmentHomeBinding.tvDistanceUnit.setText(R.string.unit_distance_km);
            } else {
                fragmentHomeBinding.tvDistanceUnit.setText(R.string.strId_Mile);
            }
        });
    }

    public void updateConnState() {
        // Touches views directly, so it must run on the UI thread, as both calls in this code do.
        if (getActivity() == null || fragmentHomeBinding == null) {
            return;
        }
        // No bound device counts as not bound, whatever the link state. Only a bound device is
        // checked for CONNECTING and CONNECTED, and any other state shows unconnected.
        if (BleDeviceUtil.getInstance().getBleDevice() == null) {
            fragmentHomeBinding.ivStatus.setImageResource(R.mipmap.image_disconnect);
            fragmentHomeBinding.tvStatus.setText(R.string.not_bind_device);
            fragmentHomeBinding.vStatusFlag.setBackgroundResource(R.drawable.bg_circle_disconnect);
        } else {
            if (BtManager.getInstance().getBtConnState() == BtConnState.CONNECTING) {
                fragmentHomeBinding.ivStatus.setImageResource(R.mipmap.image_disconnect);
                fragmentHomeBinding.tvStatus.setText(R.string.connecting);
                fragmentHomeBinding.vStatusFlag.setBackgroundResource(R.drawable.bg_circle_disconnect);
            } else if (BtManager.getInstance().getBtConnState() == BtConnState.CONNECTED) {
                fragmentHomeBinding.ivStatus.setImageResource(R.mipmap.image_connected);
                fragmentHomeBinding.tvStatus.setText(R.string.connected);
                fragmentHomeBinding.vStatusFlag.setBackgroundResource(R.drawable.bg_circle_connected);
            } else {
                fragmentHomeBinding.ivStatus.setImageResource(R.mipmap.image_disconnect);
                fragmentHomeBinding.tvStatus.setText(R.string.unconnected);
                fragmentHomeBinding.vStatusFlag.setBackgroundResource(R.drawable.bg_circle_disconnect);
            }
        }
    }


    @Override
    public void update(Observable o, Object arg) {
        // arg is cast to IMessage with no check, so BleObservable must always send IMessage
        // objects.
        if (o instanceof BleObservable) {
            final IMessage msg = (IMessage) arg;
            switch (msg.type) {
                case SYNC_FAILD:
                case CONNECTING:
                case CONNEXCEPTION:
                case SYNC_SUCCESS:
                    TJDLog.log(TAG, "update msg.type = " + msg.type);
                    if (fragmentHomeBinding != null) {
                        // Cancelling the queued 40 s timeout first keeps the dismiss from running
                        // a second time later. The other message types leave the wait running.
                        mSynDialogHandler.removeCallbacks(dismissSynDialogEvent);
                        mSynDialogHandler.post(dismissSynDialogEvent);
                    }
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A declined enable request leaves scanFlag and qrCodeMap as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCAN) {
                if (data == null) return;
                // The scan screen returns its text in the "codedContent" extra. Text without
                // "mac=" is rejected before parsing.
                String scanResult = data.getStringExtra("codedContent");
                TJDLog.log("扫描结果是:" + scanResult);
                if (TextUtils.isEmpty(scanResult) || !scanResult.contains("mac=")) {
                    Toast.makeText(getActivity(), R.string.qr_not_mac, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Parsing must come first, because handScanResult reads only qrCodeMap.
                getQrCodeString(scanResult);
                handScanResult();
            } else if (requestCode == REQUEST_ENABLE_BT) {
                // With scanFlag set, the scanned MAC still in qrCodeMap is used. Otherwise device
                // search opens, or login when the user is not logged in.
                if (scanFlag) {
                    // handScanResult checks Bluetooth again, so a scan continues to connect once
                    // the adapter is on.
                    handScanResult();
                } else if (!UserUtils.isLogin()) {
                    UserUtils.jumpLogin(mContext);
                } else {
                    DeviceSearchActivity.start(mContext);
                }
            }
        }
    }

    private void showAddSelPop(View asPop) {
        if (mAddSelPop == null) {
            // Position 1 scans a QR code after the permission check, and position 2 searches for
            // devices.
            mAddSelPop = new AddSelPop(mContext, position -> {
                switch (position) {
                    case 1:
                        TJDPermissionInfo permissionInfo = createPermissionStencilInfo();
                        // From API 31, Bluetooth scan and connect permissions are requested
                        // together with the camera. Older releases ask only for the camera.
                        if (Build.VERSION.SDK_INT >= 31) {
                            permissionInfo.setPermissionGroup(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,Manifest.permission.CAMERA);
                            permissionInfo.setMessage(getResources().getString(R.string.camera_permission_for_scab_qr_31));
                        } else {
                            permissionInfo.setPermissionGroup(Manifest.permission.CAMERA);
                            permissionInfo.setMessage(getResources().getString(R.string.camera_permission_for_scab_qr));
                        }
                        basePermissionService.setTjdPermissionInfo(permissionInfo);
                        FragmentPermissionManager.requestPermission(basePermissionService, this, new PermissionCallback() {
                            @Override
                            public void onGetPermissionResult(boolean status) {
                                // The scan screen opens only when every permission in the group is
                                // granted. A refusal does nothing.
                                if (status) { //获取权限才跳转
                                    Intent intent = new Intent(getActivity(), ScanQrBindActivity.class);
                                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                                }
                            }

                            @Override
                            public void onDisagree() {

                            }
                        });
                        break;
                    case 2:
                        // Position 2 needs no login check here, because onClick already required
                        // login before this menu shows.
                        if (!BleScanner.getInstance().isEnabled()) {
                            scanFlag = false;
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                        } else {
                            DeviceSearchActivity.start(mContext);
                        }
                        break;
                }
            });
        }

        // A second tap while the popup is open does not show it again. It drops 10 dp below the
        // add button.
        if (!mAddSelPop.isShowing())
            mAddSelPop.showAsDropDown(asPop, dip2px(0), dip2px(10));
    }

    private void getQrCodeString(String scanResult) {
        // Entries from an earlier scan are dropped, so only this code's values are used.
        qrCodeMap.clear();
        // Parsing starts after "html?". If that text is absent, the whole text is parsed.
        int htmlIndex = scanResult.indexOf("html?");
        // The offset 5 is the length of "html?", so parsing starts right after the question mark.
        String strTemp = htmlIndex >= 0 ? scanResult.substring(htmlIndex + 5) : scanResult;
        TJDLog.log("处理后的content = " + strTemp);
        // For example, "mac=a1b2c3d4e5f6&name=W1" splits into "mac=a1b2c3d4e5f6" and "name=W1".
        String[] strArray = strTemp.split("&");
        if (strArray.length > 0) {
            for (String keyValue : strArray) {
                if (TextUtils.isEmpty(keyValue)) {
                    continue;
                }
                // Only the text between the first and second '=' is kept as the value. For
                // example, "k=a=b" stores "a".
                String[] split = keyValue.split("=");
                // 没有值的参数跳过
                if (split.length < 2) {
                    continue;
                }
                String key = split[0];
                String value = split[1];

                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    // Keys are stored as written. Only a key matching "mac" in any case gets its
                    // value formatted.
                    if (key.equalsIgnoreCase("mac")) {
                        value = value.toUpperCase(Locale.US);
                        // Only a 12-character value is reformatted. For example, "a1b2c3d4e5f6"
                        // becomes "A1:B2:C3:D4:E5:F6". %02X on a Byte adds 256 to negatives, so
                        // each byte prints as exactly two hex digits.
                        if (value.length() == 12) {
                            // 在这里把Mac处理一下
                            final byte[] bytes = BtUtil.hexStr2Byte(value);
                            value = String.format(Locale.US, "%02X:%02X:%02X:%02X:%02X:%02X",
                                    bytes[0], bytes[1], bytes[2], bytes[3], bytes[4], bytes[5]);
                        }
                    }
                    qrCodeMap.put(key, value);
                }
            }
        }
    }

    // true only while the enable-Bluetooth request started by a valid scan is pending. It tells
    // onActivityResult to reuse the MAC in qrCodeMap.
    private boolean scanFlag = false;

    /**
     * 处理扫码结果
     */
    private void handScanResult() {
        // 带冒号的Mac地址长度为17
        if (qrCodeMap.containsKey("mac") && !TextUtils.isEmpty(qrCodeMap.get("mac")) && qrCodeMap.get("mac").length() == 17) {
            // name is null when the code had no name parameter, and the BleDevice is built with it
            // anyway.
            String mac = qrCodeMap.get("mac");
            String name = qrCodeMap.get("name");
            // With Bluetooth off, the scan is parked. qrCodeMap keeps the MAC and scanFlag marks
            // it for onActivityResult.
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                scanFlag = true;
            } else {
                scanFlag = false;
                BleDevice bleDevice = new BleDevice(name, mac);
                // An existing link is not dropped without asking. Only an idle link connects at
                // once.
                if (BtManager.getInstance().isBtConnected()) {
                    showTipDialog(bleDevice);
                } else {
                    conectDevice(bleDevice);
                }
            }
        } else {
            Toast.makeText(getActivity(), R.string.qr_not_mac, Toast.LENGTH_SHORT).show();
        }
    }

    private void showTipDialog(BleDevice bleDevice) {
        ComTipDialog comTipDialog = new ComTipDialog(mContext, getString(R.string.switch_connect_tips), which -> {
            // Only choice 1 switches devices. Any other choice keeps the current link and the
            // scanned MAC.
            if (which == 1) {
                BtManager.getInstance().disConnectDevice();
                // Clears every pending task on mHandler, including a queued card reload, so only
                // this reconnect remains. The connect runs 500 ms after the disconnect call, not
                // right after it.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(() -> conectDevice(bleDevice), 500);
            }
        });
        comTipDialog.show();
    }

    private void conectDevice(BleDevice bleDevice) {
        // The device is stored as current after the connect call. Clearing qrCodeMap keeps a later
        // enable-Bluetooth result from reconnecting to it.
        BtManager.getInstance().connectDevice(bleDevice.getMac());
        BleDeviceUtil.getInstance().setBleDevice(bleDevice);
        qrCodeMap.clear();
    }

    private void loadNetOrLocalDial() {
        final WristbandInfo baseInfo = BleDeviceUtil.getInstance().getBleBaseInfo();
        // Without device info, or when the device does not support dial push, the dial card (type
        // 9) is refreshed with null and no list is fetched.
        if (baseInfo == null || !baseInfo.isSupportDialPush()) {
            refreshDataShow(9, null);
            return;
        }
        DialCacheHelper.getInstance().getDialList((macAddress, diralListNew) -> {
            TJDLog.log(macAddress + " 获取到的表盘 = " + GsonUtils.getGson().toJson(diralListNew));
            if (getActivity() == null || fragmentHomeBinding == null) {
                return;
            }
            final BleDevice bleDevice = BleDeviceUtil.getInstance().getBleDevice();
            // With no current device or MAC, the result cannot be matched and is dropped.
            if (bleDevice == null || TextUtils.isEmpty(bleDevice.getMac())) {
                return;
            }
            // The list comes back asynchronously and names the MAC it was fetched for. A list for
            // an earlier device is dropped.
            if (!macAddress.contains(bleDevice.getMac())) {
                // 返回的表盘不属于当前设备
                return;
            }
            refreshDataShow(9, diralListNew);
        });
    }

}
