/*
 * Runs a live sport session on an AMap MapView. getBinding inflates the layout and fetches and
 * initializes the GaoDeSportManager singleton, which loadSportManager returns, so getBinding must
 * run first or the manager is null. Start, continue and pause go straight to the manager. Location
 * updates arrive in onLocation, which redraws the path on the UI thread and turns the manager's
 * accuracy into a GPS level from 1 to 5. stopSport takes the final SportBean and, on a worker
 * thread, may save it, notify observers, queue glory work for runs and open the detail screen,
 * then resets the manager and finishes.
 */
package com.evdeno.lelife.main.sport.gaode;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.evdeno.common.observers.ObjObserver;
import com.evdeno.common.observers.ObjType;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.databinding.ActivitySportIngGaodeBinding;
import com.evdeno.lelife.db.sport.SportDataEntity;
import com.evdeno.lelife.main.sport.BaseSportingActivity;
import com.evdeno.lelife.main.sport.core.BaseSportManager;
import com.evdeno.lelife.main.sport.core.LocationLatLng;
import com.evdeno.lelife.main.sport.core.SportBean;
import com.evdeno.lelife.main.sport.core.SportDebugData;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.main.sport.core.gaode.GaoDeMapUtils;
import com.evdeno.lelife.main.sport.core.gaode.GaoDeSportManager;
import com.evdeno.lelife.service.GloryUpdateService;
import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * @description 运动中
 */
public class GaoDeSportingActivity extends BaseSportingActivity {
    /**
     * Stays null until getBinding has run.
     */
    private GaoDeSportManager sportManager;
    private ActivitySportIngGaodeBinding sportIngBinding;
    private AMap aMap;

    @Override
    protected int loadLayoutId() {
        // No layout resource id is given; the view comes from the binding built in getBinding.
        return 0;
    }

    @Override
    protected BaseSportManager loadSportManager() {
        // Returns null if getBinding has not run yet.
        return sportManager;
    }

    @Override
    protected ViewBinding getBinding() {
        sportIngBinding = ActivitySportIngGaodeBinding.inflate(getLayoutInflater());
        // The manager is one shared instance, set up with the application context and not this
        // activity.
        sportManager = GaoDeSportManager.getInstance();
        sportManager.init(MyApplication.getContext());
        return sportIngBinding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initMap(savedInstanceState);

        // Runtime permissions exist only from API 23 (M), so the fine location request is made
        // there, with request code 200.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        }
    }

    @Override
    protected void startSport(int scrollPos, int type, float value) {
        sportManager.startSport(scrollPos, type, value);
    }

    @Override
    protected void continueSport() {
        sportManager.continueSport();
    }

    @Override
    protected void pauseSport() {
        sportManager.pauseSport();
    }

    @Override
    protected void stopSport(boolean whetherToSave) {
        // The manager is stopped on the calling thread and its bean captured before the worker
        // starts, so the resetData call later cannot clear data that has not been taken.
        SportBean sportBean = sportManager.stopSport();

        TJDLog.log("sportBean = " + GsonUtils.getGson().toJson(sportBean));

        // Saving runs on a new thread so database work stays off the UI thread; the detail screen
        // and finish are posted back with runOnUiThread.
        new Thread(() -> {
            if (whetherToSave) {
                SportDataEntity sportDataEntity = SportUtils.saveData(sportBean);
                ObjObserver.getInstance().notifyObj(ObjType.REFRESH_SPORT, sportDataEntity);
                // Only records of type SPORT_RUN queue the glory update.
                if (sportDataEntity.sportType == SportBean.SPORT_RUN) {
                    startGloryUpdateService(sportDataEntity);
                }
                runOnUiThread(() -> {
                    Intent intent = new Intent(getContext(), GaoDeSportDetailActivity.class);
                    intent.putExtra("sportDataEntity", sportDataEntity);
                    startActivity(intent);
                });
            }
            // The manager is reset whether or not the record was saved, and finish is posted after
            // the detail screen start, so both are queued on the UI thread in that order.
            sportManager.resetData();
            runOnUiThread(() -> finish());
        }).start();
    }

    /**
     * The distance is cast to int, so 1234.9 becomes 1234; the tag value 1 is fixed.
     */
    private void startGloryUpdateService(SportDataEntity sportDataEntity) {
        Intent intent = new Intent(mContext, GloryUpdateService.class);
        intent.putExtra("TJD_GLORY_TAG", 1);
        intent.putExtra("TJD_GLORY_TAG_DATE", sportDataEntity.date);
        intent.putExtra("TJD_GLORY_TAG_DISTANCE", (int) sportDataEntity.distance);
        GloryUpdateService.enqueueWork(this, intent);
    }

    private void initMap(Bundle savedInstanceState) {
        if (sportIngBinding.mapSport != null) {
            sportIngBinding.mapSport.onCreate(savedInstanceState);
        }
        aMap = sportIngBinding.mapSport.getMap();
        // My-location display is switched on before the shared map setup runs.
        GaoDeMapUtils.enableMyLocation(aMap);
        GaoDeMapUtils.initMap(aMap);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sportIngBinding.mapSport != null) {
            sportIngBinding.mapSport.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sportIngBinding.mapSport != null) {
            sportIngBinding.mapSport.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The binding is null-checked since it is only set once getBinding has run; the MapView is
        // destroyed before the base class teardown.
        if (sportIngBinding != null && sportIngBinding.mapSport != null) {
            sportIngBinding.mapSport.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Draws the fixed sample segments from SportDebugData as a finished path with a start point,
     * in place of live data.
     */
    private void debugPath() {
        List<List<LocationLatLng>> locationList = SportDebugData.getPath();
        TJDLog.log("locationList = " + GsonUtils.getGson().toJson(locationList));
        GaoDeMapUtils.drawPathAndStartPoint(MyApplication.getContext(), aMap, locationList);
    }

    /**
     * 位置更新
     */
    @Override
    public void onLocation(List<List<LocationLatLng>> locationList) {
        //UI线程画路径
        runOnUiThread(new Runnable() {
            // onLocation may be called off the UI thread, so the drawing is posted to it; the
            // received segment list is drawn as is.
            @Override
            public void run() {
                TJDLog.log("locationList = " + GsonUtils.getGson().toJson(locationList));
                //画轨迹
                GaoDeMapUtils.drawRealSportPath(MyApplication.getContext(), aMap, locationList);

                //定位精确度
                TJDLog.log("sportManager.getAccuracy() = " + sportManager.getAccuracy());
                // Accuracy is read from the manager when the runnable runs, not when the update
                // arrived.
                updateGps(sportManager.getAccuracy());

            }
        });
    }

    /**
     * Maps accuracy to a level by half-open bands: [0,20) gives 5, [20,40) 4, [40,65) 3, [65,100)
     * 2. Anything else, including negatives, values of 100 or more and NaN (every comparison
     * fails), gives 1; e.g. 30 gives 4 and 150 gives 1.
     */
    private void updateGps(double accuracy) {
        int gpsLevel = 0;
        if (accuracy >= 0 && accuracy < 20) {//信号最强
            gpsLevel = 5;
        } else if (accuracy >= 20 && accuracy < 40) {
            gpsLevel = 4;
        } else if (accuracy >= 40 && accuracy < 65) {
            gpsLevel = 3;
        } else if (accuracy >= 65 && accuracy < 100) {
            gpsLevel = 2;
        } else {
            gpsLevel = 1;
        }
        showGpsLevel(gpsLevel);
    }
}
