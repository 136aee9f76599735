/*
 * Shows a saved sport record on an AMap MapView with a draggable bottom sheet. loadLayoutView
 * inflates the layout and passes the data, pace and container bindings and the sheet behavior to
 * the base class. initView creates the MapView and sets up its map. showSportData, given the
 * stored entity, shows the sport type name, drops empty path segments and draws the rest with a
 * start point. The lifecycle overrides forward resume, pause and destroy to the MapView.
 */
package com.evdeno.lelife.main.sport.gaode;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.google.gson.Gson;
import com.evdeno.lelife.databinding.ActivitySportDetailGaodeBinding;
import com.evdeno.lelife.db.sport.SportDataEntity;
import com.evdeno.lelife.main.sport.BaseSportDetailActivity;
import com.evdeno.lelife.main.sport.core.LocationLatLng;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.main.sport.core.gaode.GaoDeMapUtils;
import com.evdeno.lelife.widget.bottomdrag.GaoDeBottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * @description 运动详情
 */
public class GaoDeSportDetailActivity extends BaseSportDetailActivity {

    ActivitySportDetailGaodeBinding sportDetailBinding;
    private AMap aMap = null;

    @Override
    protected View loadLayoutView() {
        sportDetailBinding = ActivitySportDetailGaodeBinding.inflate(getLayoutInflater());
        // These fields are not declared here, so they belong to the base class; they are set
        // before the root view is returned so the base class finds them bound.
        sportDetailDataBinding = sportDetailBinding.includeSportDetailData;
        sportDetailPaceBinding = sportDetailBinding.includeSportDetailPace;
        llSportDetail = sportDetailBinding.llSportDetail;
        // The behavior is built from the bottom sheet view and its top height is set to 0 before
        // the view is used.
        behavior = GaoDeBottomSheetBehavior.from(sportDetailBinding.bottomSheet);
        behavior.setTopHeight(0);

        return sportDetailBinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The MapView's onCreate receives the saved state before getMap, so the map exists when it
        // is fetched and configured.
        sportDetailBinding.mapSportDetail.onCreate(savedInstanceState);
        aMap = sportDetailBinding.mapSportDetail.getMap();
        GaoDeMapUtils.initMap(aMap);
        super.initView(savedInstanceState);

        addListener();
    }

    void addListener() {

    }

    @Override
    protected void showSportData(SportDataEntity sportDataEntity) {
        super.showSportData(sportDataEntity);

        //显示运动类型的图标与名称
        SportUtils.showSportTypeIcon(null, sportDetailBinding.tvSportTypeName, sportDataEntity.sportType);

        // The pace list gets a fresh vertical LinearLayoutManager on every call, before the pace
        // rows are filled.
        sportDetailBinding.includeSportDetailPace.rvPaceList.setLayoutManager(new LinearLayoutManager(this));

        //获取全部的轨迹点列表
        List<List<LocationLatLng>> listAll = SportUtils.getPathPointList(sportDataEntity.pathPoint);

        //删除空列表
        List<List<LocationLatLng>> listList = new ArrayList<>();
        // Only segments with at least one point are kept, so [[a,b],[],[c]] becomes [[a,b],[c]]
        // and the drawing code never gets an empty segment.
        for (List<LocationLatLng> locationLatLngS : listAll) {
            if (locationLatLngS.size() > 0) {
                listList.add(locationLatLngS);
            }
        }

        // The kept segments are logged as JSON, which shows exactly what is handed to the drawing
        // call.
        TJDLog.log("listList = " + new Gson().toJson(listList));

        //画轨迹
        GaoDeMapUtils.drawPathAndStartPoint(this, aMap, listList);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is resumed after the activity, keeping the map's rendering in step with the
        // screen.
        sportDetailBinding.mapSportDetail.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map is paused once the activity has paused.
        sportDetailBinding.mapSportDetail.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroy is forwarded to the MapView so its map resources are released.
        sportDetailBinding.mapSportDetail.onDestroy();
    }
}
