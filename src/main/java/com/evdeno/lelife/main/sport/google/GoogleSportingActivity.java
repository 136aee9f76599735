/*
 * Runs a live sport session on a Google map held in a SupportMapFragment. getBinding inflates the
 * layout and fetches and initializes the GoogleSportManager singleton, which loadSportManager
 * returns, so getBinding must run first. The map arrives asynchronously in onMapReady, which
 * stores it, sets it up and turns on my-location. Location updates are drawn on the UI thread
 * together with a GPS level from the manager's accuracy. stopSport takes the final SportBean and,
 * on a worker thread, may save it, notify observers, queue glory work for runs and open the Google
 * detail screen, then resets the manager and finishes.
 */
package com.evdeno.lelife.main.sport.google;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.evdeno.common.observers.ObjObserver;
import com.evdeno.common.observers.ObjType;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.ActivitySportIngGoogleBinding;
import com.evdeno.lelife.db.sport.SportDataEntity;
import com.evdeno.lelife.main.sport.BaseSportingActivity;
import com.evdeno.lelife.main.sport.core.BaseSportManager;
import com.evdeno.lelife.main.sport.core.LocationLatLng;
import com.evdeno.lelife.main.sport.core.SportBean;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.main.sport.core.google.GoogleMapUtils;
import com.evdeno.lelife.main.sport.core.google.GoogleSportManager;
import com.evdeno.lelife.service.GloryUpdateService;
import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * @description Google地图的运动中
 */
public class GoogleSportingActivity extends BaseSportingActivity implements OnMapReadyCallback {
    /**
     * Stays null until getBinding has run.
     */
    private GoogleSportManager sportManager;
    ActivitySportIngGoogleBinding sportIngBinding = null;
    private GoogleMap googleMap;

    @Override
    protected BaseSportManager loadSportManager() {
        return sportManager;
    }

    @Override
    protected ViewBinding getBinding() {
        sportIngBinding = ActivitySportIngGoogleBinding.inflate(getLayoutInflater());
        sportManager = GoogleSportManager.getInstance();
        sportManager.init(MyApplication.getContext());
        return sportIngBinding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The map is requested asynchronously; googleMap stays null until onMapReady.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.google_map);
        mapFragment.getMapAsync(this);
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
        // The bean is taken before the worker starts, so resetData later cannot clear it first.
        SportBean sportBean = sportManager.stopSport();

        // Saving runs off the UI thread; screen changes are posted back with runOnUiThread.
        new Thread(() -> {
            if (whetherToSave) {
                SportDataEntity sportDataEntity = SportUtils.saveData(sportBean);
                ObjObserver.getInstance().notifyObj(ObjType.REFRESH_SPORT, sportDataEntity);
                // Only records of type SPORT_RUN trigger the glory update.
                if (sportDataEntity.sportType == SportBean.SPORT_RUN) {
                    startGloryUpdateService(sportDataEntity);
                }
                runOnUiThread(() -> {
                    Intent intent = new Intent(getContext(), GoogleSportDetailActivity.class);
                    intent.putExtra("sportDataEntity", sportDataEntity);
                    startActivity(intent);
                });
            }
            // The reset happens whether or not the record was saved, and finish is queued after
            // the detail screen start.
            sportManager.resetData();
            runOnUiThread(() -> finish());
        }).start();
    }

    /**
     * The distance is cast to int, so 987.6 becomes 987.
     */
    private void startGloryUpdateService(SportDataEntity sportDataEntity) {
        Intent intent = new Intent(mContext, GloryUpdateService.class);
        intent.putExtra("TJD_GLORY_TAG", 1);
        intent.putExtra("TJD_GLORY_TAG_DATE", sportDataEntity.date);
        intent.putExtra("TJD_GLORY_TAG_DISTANCE", (int) sportDataEntity.distance);
        GloryUpdateService.enqueueWork(this, intent);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        TJDLog.log("onMapReady = " + googleMap.getMaxZoomLevel());
        this.googleMap = googleMap;
        GoogleMapUtils.initMap(googleMap);
        // My-location display is switched on after the shared setup.
        GoogleMapUtils.enableMyLocation(googleMap);
    }

    /**
     * Drawing uses googleMap, which is null until onMapReady has run; the accuracy is read when
     * the posted runnable runs.
     */
    @Override
    public void onLocation(List<List<LocationLatLng>> locationList) {
        //UI线程画路径
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TJDLog.log("locationList = " + GsonUtils.getGson().toJson(locationList));
                //画轨迹
                GoogleMapUtils.drawRealSportPath(MyApplication.getContext(), googleMap, locationList);
                updateGps(sportManager.getAccuracy());
            }
        });
    }

    /**
     * Half-open bands: [0,20) gives 5, [20,40) 4, [40,65) 3, [65,100) 2. Negatives, values of 100
     * or more and NaN give 1; e.g. 64.9 gives 3 and 65 gives 2.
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
