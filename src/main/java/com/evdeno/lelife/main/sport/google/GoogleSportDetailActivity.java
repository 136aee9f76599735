/*
 * Shows a saved sport record on a Google map held in a SupportMapFragment. loadLayoutView inflates
 * the layout and passes its bindings and bottom sheet behavior to the base class. initView asks
 * the fragment for the map asynchronously, and onMapReady stores it and runs the shared map setup.
 * showSportData shows the sport type name, drops empty path segments and draws the rest on the
 * stored map. The map field is set only in onMapReady.
 */
package com.evdeno.lelife.main.sport.google;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.ActivitySportDetailGoogleBinding;
import com.evdeno.lelife.db.sport.SportDataEntity;
import com.evdeno.lelife.main.sport.BaseSportDetailActivity;
import com.evdeno.lelife.main.sport.core.LocationLatLng;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.main.sport.core.google.GoogleMapUtils;
import com.evdeno.lelife.widget.bottomdrag.GaoDeBottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * @description Google地图的 运动详情
 */
public class GoogleSportDetailActivity extends BaseSportDetailActivity implements OnMapReadyCallback {
    /**
     * A static pool of four threads, shared by every instance of this class and its subclasses.
     */
    protected final static ExecutorService executor = Executors.newFixedThreadPool(4);

    ActivitySportDetailGoogleBinding sportDetailBinding;
    private GoogleMap googleMap;


    @Override
    protected View loadLayoutView() {
        sportDetailBinding = ActivitySportDetailGoogleBinding.inflate(getLayoutInflater());
        sportDetailDataBinding = sportDetailBinding.includeSportDetailData;
        // These base-class fields are bound before the root view is returned.
        sportDetailPaceBinding = sportDetailBinding.includeSportDetailPace;
        llSportDetail = sportDetailBinding.llSportDetail;
        behavior = GaoDeBottomSheetBehavior.from(sportDetailBinding.bottomSheet);
        behavior.setTopHeight(0);

        return sportDetailBinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The fragment is found by the id google_map and cast; getMapAsync later calls onMapReady
        // on this activity.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.google_map);
        mapFragment.getMapAsync(this);

        addListener();
    }

    void addListener() {

    }

    @Override
    protected void showSportData(SportDataEntity sportDataEntity) {
        super.showSportData(sportDataEntity);

        //显示运动类型的图标与名称
        SportUtils.showSportTypeIcon(null, sportDetailBinding.tvSportTypeName, sportDataEntity.sportType);

        //获取全部的轨迹点列表
        List<List<LocationLatLng>> listAll = SportUtils.getPathPointList(sportDataEntity.pathPoint);

        //删除空列表
        List<List<LocationLatLng>> listList = new ArrayList<>();
        // Only non-empty segments are kept, so [[a],[],[b,c]] becomes [[a],[b,c]].
        for (List<LocationLatLng> locationLatLngS : listAll) {
            if (locationLatLngS.size() > 0) {
                listList.add(locationLatLngS);
            }
        }

        // Draws on whatever googleMap holds at this moment; it is null until onMapReady has run.
        GoogleMapUtils.drawPathAndStartPoint(this, googleMap, listList);

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Logs the map's maximum zoom level, then keeps the map for later drawing.
        TJDLog.log("onMapReady = "+googleMap.getMaxZoomLevel());
        this.googleMap = googleMap;
        GoogleMapUtils.initMap(googleMap);
    }
}
