/*
 * Fragment for a "mine" profile page: a user header with name, avatar and avatar frame, daily
 * goals for steps, calories and distance, a horizontal strip of glory entries, and rows that open
 * other screens. initView builds the glory adapter and wires the click listeners. onResume calls
 * refreshData, which repaints the header, goal texts, glory strip and frame from UserDao and
 * Preferences each time the page comes back. A goal row opens a picker dialog, and a pick writes
 * the value to Preferences and broadcasts ObjType.REFRESH_TARGET. For steps only, the pick is also
 * sent to the wristband.
 */
package com.evdeno.lelife.main.mine;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdeno.common.log.LogUtils;
import com.evdeno.common.observers.ObjObserver;
import com.evdeno.common.observers.ObjType;
import com.evdeno.common.storage.UserDao;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.common.utils.Preferences;
import com.evdeno.component.Navigator;
import com.evdeno.feature.user.setting.SettingActivity;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.api.ProgressObserver;
import com.evdeno.lelife.common.api.RequestClient;
import com.evdeno.lelife.common.base.BaseFragment;
import com.evdeno.lelife.common.utils.ImageManager;
import com.evdeno.lelife.common.utils.LogUtil;
import com.evdeno.lelife.databinding.FragmentMineBinding;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.glory.GloryDataEntity;
import com.evdeno.lelife.db.glory.GloryServiceImpl;
import com.evdeno.lelife.main.dialMarket2.mine.order.MyOrderListActivity;
import com.evdeno.lelife.main.mine.adapter.RecycleGloryAdapter;
import com.evdeno.lelife.netMoudle.AppUpdateUtils;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.netMoudle.update.AppUpdatePack;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evdeno.lelife.utils.UserUtils;
import com.evdeno.componentui.dialog.ComSelDialog;
import com.evdeno.lelife.widget.ComTipDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.tjd.tjd_data_lib.data.wristband.stepTarget.WristbandStepTarget;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;

/**
 * A single onClick handles every row registered in addListener and dispatches on the view id.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {
    private FragmentMineBinding binding;
    private RecycleGloryAdapter adapter;
    /**
     * This is the same list instance handed to RecycleGloryAdapter in initData, so
     * refreshGloryData clears and refills it in place; assigning a new list here would detach it
     * from the adapter.
     */
    private List<GloryDataEntity> gloryList;
    /**
     * Glory entities are kept only when their type is below maxShow + 1, so with 4 only types up
     * to 4 reach the strip.
     */
    private int maxShow = 4;

    @Override
    protected int loadLayout() {
        // Returns 0; the view comes from the binding inflated in loadLayoutView.
        return 0;
    }

    @Override
    protected View loadLayoutView() {
        // Every other method reads binding, so it must be set here before initView runs.
        binding = FragmentMineBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // initData has to run before addListener, because addListener calls
        // adapter.setOnItemClickListener and adapter is created only in initData.
        initData();
        addListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repainting on every resume lets profile, goal and frame changes made in other screens
        // show when the user returns.
        refreshData();
    }

    private void initData() {
        gloryList = new ArrayList<>();
        adapter = new RecycleGloryAdapter(getActivity(), gloryList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerGlory.setLayoutManager(manager);
        binding.recyclerGlory.setAdapter(adapter);
    }

    public void refreshData(){
        // The logged-out branch only swaps the header; goals, glory list and frame below are still
        // refreshed.
        if(!UserUtils.isLogin()){
            LogUtil.i("MineFragment", "token is null");
            showUnLoginView();
        }else {
            showLoginView();
            String nickName = UserDao.INSTANCE.getNickName();
            if (TextUtils.isEmpty(nickName)) {
                // With an empty nickname the name falls back to a prefix plus the user id, e.g. id
                // 123 gives "Lefun123".
                nickName = "Lefun" + UserDao.INSTANCE.getUser().getUserId();
            }
            binding.tvIds.setText(nickName);

            String avatar = UserDao.INSTANCE.getAvatar();
            if(!TextUtils.isEmpty(avatar)){
                ImageManager.Load(avatar, binding.ivAvatar);
            }else{
                // Gender "0" picks the male default and "1" the female default; any other value
                // leaves the avatar image as it was.
                String gender = UserDao.INSTANCE.getGender();
                if(gender.equals("0")){
                    binding.ivAvatar.setImageResource(R.mipmap.image_header_def_male);
                }else if(gender.equals("1")){
                    binding.ivAvatar.setImageResource(R.mipmap.image_header_def_female);
                }
            }
        }
        // These three run whether or not a user is logged in.
        setTargetDate();
        refreshGloryData();
        ctrlPdType();
    }


    private void showLoginView() {
        binding.tvIds.setVisibility(View.VISIBLE);
        binding.tvHintLogin.setVisibility(View.GONE);
        binding.tvHintContent.setVisibility(View.GONE);
    }

    private void showUnLoginView() {
        binding.tvIds.setVisibility(View.GONE);
        binding.tvHintLogin.setVisibility(View.VISIBLE);
        binding.tvHintContent.setVisibility(View.VISIBLE);
        binding.ivAvatar.setImageResource(R.mipmap.icon_login_default_nomal);
    }

    private void setTargetDate() {
        // Stored goals default to 8000 steps, 180 kcal and 5 distance units when nothing has been
        // saved yet.
        int step = Preferences.getInt("TJD_TARGET_STEP", 8000);
        binding.tvStep.setText(step + getResources().getString(R.string.unit_step));

        int cal = Preferences.getInt("TJD_TARGET_CAL", 180);
        binding.tvCal.setText(cal + getResources().getString(R.string.unit_kcal));

        // 美制距离
        int distance = Preferences.getInt("TJD_TARGET_DISTANCE", 5);
        // Distance is stored as whole kilometres; when isCN() is false it is shown in miles at a
        // factor of 0.62, e.g. 5 becomes "3.10" plus the mile unit.
        if(isCN()){
            binding.tvDistance.setText(distance + getResources().getString(R.string.unit_distance_km));
        }else{
            binding.tvDistance.setText(String.format(Locale.US,"%.2f",(Integer.valueOf(distance) * 0.62)) + getResources().getString(R.string.strId_Mile));
        }
    }

    private void refreshGloryData(){
        // The query result is handed to the UI thread before touching gloryList or the adapter,
        // and it is dropped if the fragment no longer has an activity.
        GloryServiceImpl.getInstance().queryAll(new BaseDataListener<GloryDataEntity>() {
            @Override
            public void onDataResult(GloryDataEntity... dataList) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("GloryDataEntity --> " + dataList.length);
                        gloryList.clear();
                        for(GloryDataEntity entity : dataList){
                            // 只显示前面的几项
                            if(entity.type < (maxShow+1)){
                                gloryList.add(entity);
                            }
                        }

                        // 排序: 未获取的放到后面
                        Collections.sort(gloryList, new Comparator<GloryDataEntity>() {
                            @Override
                            public int compare(GloryDataEntity entity1, GloryDataEntity entity2) {
                                if(entity1.updateTime == 0 && entity2.updateTime > 0){
                                    return 1;
                                }else if(entity1.updateTime > 0 && entity2.updateTime == 0){
                                    return -1;
                                }else{
                                    return 0;
                                }
                            }
                        });
                        notifyDataSetChanged(adapter);
                    }
                });
            }
        });
    }

    private void addListener(){
        binding.ivAvatar.setOnClickListener(this);
        binding.rlStep.setOnClickListener(this);
        binding.rlCalorie.setOnClickListener(this);
        binding.rlDistance.setOnClickListener(this);
        binding.rlPref.setOnClickListener(this);
        binding.rlBcgProtect.setOnClickListener(this);
        binding.rlFaq.setOnClickListener(this);
        binding.rlFeedback.setOnClickListener(this);
        binding.rlAbout.setOnClickListener(this);
        binding.rlMyGlory.setOnClickListener(this);
        binding.rlMyOrder.setOnClickListener(this);
        binding.rlMyUpdate.setOnClickListener(this);
        binding.rlMyFeedback.setOnClickListener(this);
        binding.rlMySetting.setOnClickListener(this);
        binding.rlMyInfo.setOnClickListener(this);
        // The item position is ignored; any glory tap opens MyGloryActivity, but only when
        // isNeedLogin() returns false.
        adapter.setOnItemClickListener(position -> {
            if(!isNeedLogin()){
                MyGloryActivity.start(mContext);
            }
        });

        binding.rlInfo.setOnClickListener(this);
    }

    /**
     * 头像框展示控制
     */
    private void ctrlPdType(){
        // Type 0 hides the frame, and 1 to 11 pick a frame image. Any other non-zero type makes
        // the frame visible but keeps whatever image it already had.
        int type = Preferences.getInt("TJD_GLORY_PD_TYPE", 0);
        if(type == 0){
            binding.ivAvatarFrame.setVisibility(View.GONE);
        }else{
            binding.ivAvatarFrame.setVisibility(View.VISIBLE);
            switch (type){
                case 1:
                    binding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_1);
                    break;
                case 2:
                    binding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_2);
                    break;
                case 3:
                    binding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_3);
                    break;
                case 4:
                    binding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_4);
                    break;
                case 5:
                    binding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_5);
                    break;
                case 6:
                    binding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_6);
                    break;
                case 7:
                    binding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_7);
                    break;
                case 8:
                    binding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_8);
                    break;
                case 9:
                    binding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_9);
                    break;
                case 10:
                    binding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_10);
                    break;
                case 11:
                    binding.ivAvatarFrame.setImageResource(R.mipmap.icon_pic_frame_11);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that ClickUtils.isFastClick() flags are dropped before any dispatch, so a double
        // tap does not open two dialogs or screens.
        if(ClickUtils.isFastClick()){
            return;
        }
        switch (view.getId()){
            case R.id.rlStep:
                // Each goal dialog opens only when isBtConnected(true) returns true.
                if(isBtConnected(true)){
                    showStepDialog();
                }
                 break;

            case R.id.rlCalorie: {
                if(isBtConnected(true)){
                    showCalDialog();
                }
                break;
            }
            case R.id.rlDistance:
                if(isBtConnected(true)){
                    showDistanceDialog();
                }
                break;
            case R.id.rlFeedback:
            // Both feedback rows share one branch and the same login gate.
            case R.id.rlMyFeedback:
                if(!isNeedLogin()){
                    FeedbackActiity.start(mContext);
                }
                 break;
            case R.id.rlAbout:
                AboutActivity.start(mContext);
                 break;
            case R.id.rlFaq:
                QuestionsActivity.start(mContext);
                break;
            case R.id.rlMyGlory:
                if(!isNeedLogin()){
                    MyGloryActivity.start(mContext);
                }
                 break;
            case R.id.rlMyOrder:
                if(!isNeedLogin()){
                    startActivity(MyOrderListActivity.class);
                }
                 break;
            case R.id.rlMyUpdate:
                checkAppVersion();
                 break;
            case R.id.rlInfo:
                // When logged out, this row redirects to login and breaks early instead of opening
                // AccountActivity.
                if(!UserUtils.isLogin()){
                    UserUtils.jumpLogin(mContext);
                    break;
                }
                Navigator.start(mContext, AccountActivity.class);
                 break;
            case R.id.rlMySetting:
                // Settings opens without any login check.
                Navigator.start(mContext,SettingActivity.class);
                 break;
            case R.id.rlMyInfo:
                if(UserUtils.isLogin()){
                    Navigator.start(mContext,PersonalDataActivity.class);
                }else{
                    UserUtils.jumpLogin(mContext);
                }
                 break;
            default:
                 break;
        }
    }

    /**
     * 设置-目标步数
     */
    private void showStepDialog(){
        // 中文和美制都使用公制步数
        int target_step = Preferences.getInt("TJD_TARGET_STEP", 8000);
        List<String> list = getTargetStepList();

        // The stored value is matched as a string against the choice list. A value not in the
        // list, such as 8200, gives -1, which falls back to index 0 (4000 steps).
        int position = list.indexOf(target_step + "");
        if(position == -1){
            position = 0;
        }
        new ComSelDialog(mContext, getString(R.string.step_num), position, getResources().getString(R.string.unit_step), list, new ComSelDialog.Callback() {
            @Override
            public void callback(int pos) {
                // pos indexes the same list shown in the dialog, so parsing that entry yields the
                // chosen step count.
                int value = Integer.parseInt(list.get(pos));
                binding.tvStep.setText(value + getResources().getString(R.string.unit_step));

                LogUtils.i("保存的目标步数:" + value);
                // Only the step goal is pushed to the wristband through WristbandCommandManager;
                // calorie and distance goals go to Preferences alone.
                WristbandCommandManager.setStepTarget(new WristbandStepTarget(value));
                Preferences.putInt("TJD_TARGET_STEP", value);
                // REFRESH_TARGET tells ObjObserver listeners that a goal value changed after it
                // has been saved.
                ObjObserver.getInstance().notifyObj(ObjType.REFRESH_TARGET);
            }
        }).show();
    }

    /**
     * 设置-热量
     */
    private void showCalDialog(){
        // 中文和美制都使用公制卡路里
        int calTarget = Preferences.getInt("TJD_TARGET_CAL", 180);
        // The label is reset to the stored value before the dialog opens.
        binding.tvCal.setText(calTarget + getResources().getString(R.string.unit_kcal));
        List<String> list = getTargetCalList();

        // The default of 180 is found at index 13 of the 50 to 5000 list.
        int position = list.indexOf(calTarget + "");
        if(position == -1){
            position = 0;
        }
        new ComSelDialog(mContext, getString(R.string.calorie), position, getResources().getString(R.string.unit_kcal), list, new ComSelDialog.Callback() {
            @Override
            public void callback(int pos) {
                int value = Integer.parseInt(list.get(pos));
                binding.tvCal.setText(value + getResources().getString(R.string.unit_kcal));

                LogUtils.i("保存的目标卡路里:" + value);
                Preferences.putInt("TJD_TARGET_CAL", value);
                ObjObserver.getInstance().notifyObj(ObjType.REFRESH_TARGET);
            }
        }).show();
    }

    /**
     * 设置-距离
     */
    private void showDistanceDialog(){
        int distanceTarget = Preferences.getInt("TJD_TARGET_DISTANCE", 5);
        List<String> list = getTargetDistanceList();
        List<String> displayList;
        String unit;
        // In kilometre mode the dialog shows the km list. Otherwise it shows the mile strings,
        // which have the same 30 entries in the same order, so an index means the same distance in
        // both.
        if(isCN()){
            unit = getResources().getString(R.string.unit_distance_km);
            displayList = list;
        }else{
            unit = getResources().getString(R.string.strId_Mile);
            displayList = getTargetDistanceTempList();
        }
        // The lookup always uses the km list, so a stored 5 gives index 4, which shows as "3.10"
        // in miles mode.
        int position = list.indexOf(distanceTarget + "");
        if(position == -1){
            position = 0;
        }
        new ComSelDialog(mContext, getString(R.string.distance), position, unit, displayList, new ComSelDialog.Callback() {
            @Override
            public void callback(int pos) {
                // The pick is mapped back through the km list, so the stored value stays in whole
                // kilometres even when miles were shown.
                int value = Integer.parseInt(list.get(pos));
                if(isCN()){
                    binding.tvDistance.setText(value + getResources().getString(R.string.unit_distance_km));
                }else{
                    binding.tvDistance.setText(String.format(Locale.US,"%.2f",(Integer.valueOf(value) * 0.62)) + getResources().getString(R.string.strId_Mile));
                }

                LogUtils.i("保存的目标距离:" + value);
                Preferences.putInt("TJD_TARGET_DISTANCE", value);
                ObjObserver.getInstance().notifyObj(ObjType.REFRESH_TARGET);
            }
        }).show();
    }

    private List<String> getTargetStepList(){
        List<String> list = new ArrayList<>();
        // i runs from 8 to 40, giving 33 choices from 4000 to 20000 steps in steps of 500.
        for(int i = 8; i < 41; i++){
            list.add((i * 500) + "");
        }
        return list;
    }

    private List<String> getTargetCalList(){
        List<String> list = new ArrayList<>();
        // i runs from 5 to 500, giving 496 choices from 50 to 5000 kcal in steps of 10.
        for(int i = 5; i < 501; i++){
            list.add((i*10) + "");
        }
        return list;
    }

    private List<String> getTargetDistanceList(){
        List<String> list = new ArrayList<>();
        // These are the 30 whole-kilometre choices from 1 to 30, stored as plain integers.
        for(int i = 1; i < 31; i++){
            list.add(i + "");
        }
        return list;
    }

    private List<String> getTargetDistanceTempList(){
        List<String> list = new ArrayList<>();
        for(int i = 1; i < 31; i++){
            // These are the mile labels matching the km list by index, from "0.62" for 1 km up to
            // "18.60" for 30 km.
            list.add(String.format(Locale.US, "%.2f", (i * 0.62)));
        }
        return list;
    }

    /**
     * 检测app更新
     */
    public void checkAppVersion() {
        // The update check sends an empty AppUserID and the installed version as myVer.
        Map<String, Object> paramsDate = new HashMap<>();
        // APPId and Key come from NetCfg, and OpName "newver" selects the version query.
        paramsDate.put("APPId", NetCfg.getAppId());
        paramsDate.put("Key", NetCfg.getAppKey());
        paramsDate.put("OpName", "newver");
        paramsDate.put("AppUserID", "");
        paramsDate.put("myVer", AppUtils.getAppVersionName());
        RequestClient.getInstance().checkAppVersion(paramsDate).subscribe(new ProgressObserver<Object>(mContext, false) {
            @Override
            public void onNext(Object o) {
                LogUtils.i("监测更新接口 = " + GsonUtils.getGson().toJson(o));
                // A null response or an empty update URL both show the up-to-date toast; a
                // non-empty URL opens the update dialog.
                if (o != null) {
                    AppUpdatePack appUpdatePack = AppUpdateUtils.getAppUpdatePack(GsonUtils.getGson().toJson(o));
                    if (!TextUtils.isEmpty(appUpdatePack.getUrl())) {
                        // forceUpdate is passed as true here, so the dialog opens without a cancel
                        // button and cannot be dismissed by back or an outside tap.
                        showUpdateDialog(true, appUpdatePack.getUrl());
                    } else {
                        showToast(R.string.current_version_last);
                    }
                } else {
                    showToast(R.string.current_version_last);
                }
            }
        });
    }

    private void showUpdateDialog(boolean forceUpdate, String url){
        ComTipDialog dialog = new ComTipDialog(mContext, getResources().getString(R.string.find_new_app_version), new ComTipDialog.Callback() {
            @Override
            public void callback(int which) {
                // Only which == 1 starts the update with the URL; any other value just closes the
                // callback with no action.
                if(which == 1){
                    // 提示更新
                    AppUpdateUtils.jumpToUpdate(getActivity(), url);
                }
            }
        });
        dialog.show();
        // The cancel button and cancelable flag are changed after show() has been called on the
        // dialog.
        if(forceUpdate){
            dialog.setBtnCancelVisible(false);
            dialog.setCancelable(false);
        }
    }

    @Override
    protected void onObserverCode(ObjType key, Object value) {
        // Events are ignored once the activity is gone or finishing. Handled events run on the UI
        // thread because they touch views.
        if(getActivity() == null || getActivity().isFinishing()){
            return ;
        }
        getActivity().runOnUiThread(() -> {
            switch (key){
                // REFRESH_USER_INFO is the only key handled; it repaints the avatar alone, not the
                // name.
                case REFRESH_USER_INFO:
                    updateUserIc();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 更新个人信息图标
     */
    private void updateUserIc(){
        String avatar = UserDao.INSTANCE.getAvatar();
        if(!TextUtils.isEmpty(avatar)){
            ImageManager.Load(avatar, binding.ivAvatar);
        }else{
            // Unlike refreshData, gender is parsed as a number here, and every non-zero value gets
            // the female default. A non-numeric value makes parseInt throw NumberFormatException.
            int gender = Integer.parseInt(UserDao.INSTANCE.getGender());
            if(gender == 0){
                binding.ivAvatar.setImageResource(R.mipmap.image_header_def_male);
            }else{
                binding.ivAvatar.setImageResource(R.mipmap.image_header_def_female);
            }
        }
    }
}
