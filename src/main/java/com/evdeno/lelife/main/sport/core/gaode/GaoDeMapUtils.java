/*
 * Static helpers that draw a workout on an AMap. They draw the route as polylines, with a start
 * icon, an end icon and numbered markers at each full kilometre. drawPathAndStartPoint resets the
 * shared static state (sumDistance, unit1KMPointList, allPointList), feeds every non-empty segment
 * through addPath, which colours each step by pace and collects kilometre points, then places the
 * markers and fits the camera to all collected points. drawRealSportPath draws plain single-colour
 * segments instead. These paths share that static state, so they are meant for the UI thread.
 */
package com.evdeno.lelife.main.sport.core.gaode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.trace.TraceLocation;
import com.google.gson.Gson;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.R;
import com.evdeno.lelife.main.sport.core.LocationLatLng;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.utils.CountryLanUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * 高德地图map及相关功能
 */
public class GaoDeMapUtils {

    /**
     * Only static members are used, so no instance is created.
     */
    private GaoDeMapUtils() {
    }

    /**
     * A null map is ignored. Chinese labels are set only when the locale check reports Chinese,
     * otherwise English, and the zoom ends at 18.5.
     */
    public static void initMap(AMap aMap){
        if (aMap!=null){
            if (CountryLanUtils.isCN_ZH()){
                aMap.setMapLanguage("zh");
            }else {
                aMap.setMapLanguage("en");
            }
            UiSettings uiSettings=aMap.getUiSettings();
            uiSettings.setScaleControlsEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            //放大地图
            aMap.animateCamera(CameraUpdateFactory.zoomTo(18.5f));
            CircleOptions circleOptions=new CircleOptions();
            circleOptions.radius(0);
            aMap.addCircle(circleOptions);
        }
    }

    /**
     * 画真实轨迹地图(轨迹页面)
     * @param context
     * @param aMap
     * @param localLatLngList
     */
    public static void drawRealSportPath(Context context,AMap aMap,List<List<LocationLatLng>> localLatLngList){
        // Nothing is cleared or drawn when the route or its first segment is empty. Otherwise each
        // segment becomes its own polyline, so gaps between segments stay unjoined. The start
        // marker is the first point of the first segment and the end marker is the last point of
        // the last non-empty segment.
        if (aMap!=null){
            if (localLatLngList!=null&&localLatLngList.size()>0){
                if (localLatLngList.get(0)==null||localLatLngList.get(0).size()<=0) {
                    return;
                }
                aMap.clear();
                int size=localLatLngList.size();
                for (int i=0;i<size;i++){
                    //分离的轨迹点连线(连线不再首尾相连)
                    PolylineOptions polylineOptions=new PolylineOptions();
                    polylineOptions.width(20);
                    polylineOptions.color(MyApplication.getContext().getResources().getColor(R.color.colorPrimary));
                    List<LatLng> points=new ArrayList<>();
                    List<LocationLatLng> latLngList=localLatLngList.get(i);
                    int numberOfPoint=latLngList.size();
                    for (int x = 0; x < numberOfPoint; x++) {
                        LocationLatLng locationLatLng = latLngList.get(x);
                        LatLng latLng = new LatLng(locationLatLng.getLat(), locationLatLng.getLnt());
                        points.add(latLng);
                        //轨迹日志
                        TraceLocation traceLocation = new TraceLocation();
                        traceLocation.setLatitude(latLng.latitude);
                        traceLocation.setLongitude(latLng.longitude);
                    }
                    polylineOptions.addAll(points);
                    aMap.addPolyline(polylineOptions);
                }
                List<LocationLatLng> firstPositionList=localLatLngList.get(0);
                int lastIndex=size-1;
                // Segment 0 is known to be non-empty, so this walk back stops at index 0 at the
                // latest; segments sized [5,3,0,0] give lastIndex 1.
                while (localLatLngList.get(lastIndex).isEmpty()){
                    lastIndex--;
                }
                List<LocationLatLng> lastPositionList=localLatLngList.get(lastIndex);
                GaoDeMapUtils.addStartPoint(context,aMap,firstPositionList.get(0));
                GaoDeMapUtils.addEndPoint(context,aMap,lastPositionList.get(lastPositionList.size()-1));
            }
        }
    }

    /**
     * Points where the running distance crossed another 1000 m, appended by addPath and cleared
     * only by drawPathAndStartPoint.
     */
    static List<LocationLatLng> unit1KMPointList=new ArrayList<>();
    /**
     * Every route point added by addPath, used for the camera bounds; calling addPath directly
     * keeps appending to it.
     */
    static List<LatLng> allPointList=new ArrayList<>();

    /**
     * 画轨迹与 开始点位置
     */
    public static void drawPathAndStartPoint(Context context, AMap aMap, List<List<LocationLatLng>> localLatLngList){
        if (aMap!=null){
            TJDLog.log("locationList = "+ GsonUtils.getGson().toJson(localLatLngList));
            if (localLatLngList!=null&&localLatLngList.size()>0){
                if (localLatLngList.get(0)==null||localLatLngList.get(0).size()<=0) {
                    TJDLog.log("数据为空");
                    return;
                }
                aMap.clear();
                TJDLog.log("数据不为空");
                int size=localLatLngList.size();
                List<LocationLatLng> firstPositionList=localLatLngList.get(0);
                int lastIndex=size-1;
                while (localLatLngList.get(lastIndex).isEmpty()){
                    lastIndex--;
                }
                List<LocationLatLng> lastPositionList=localLatLngList.get(lastIndex);
                TJDLog.log("firstLatLngList = "+GsonUtils.getGson().toJson(firstPositionList));
                TJDLog.log("lastLatLng = "+GsonUtils.getGson().toJson(lastPositionList));
                // Reset before drawing, so distance and markers from an earlier drawing do not
                // carry into this one; sumDistance then carries across segments within this route.
                sumDistance=0;
                //重置点
                unit1KMPointList.clear();
                allPointList.clear();
                // Empty segments must be skipped because addPath reads element 0 without a check.
                for (int i=0;i<size;i++){
                    if (localLatLngList.get(i).isEmpty()) {
                        continue;
                    }
                    addPath(aMap,localLatLngList.get(i));
                }
                // Markers are numbered in the order the kilometres were crossed, starting at 1.
                addUnit1KmPoint(aMap, unit1KMPointList);

                TJDLog.log("公里标注点 = "+GsonUtils.getGson().toJson(unit1KMPointList));
                GaoDeMapUtils.addStartPoint(context,aMap,firstPositionList.get(0));
                GaoDeMapUtils.addEndPoint(context,aMap,lastPositionList.get(lastPositionList.size()-1));

                //使用 LatLngBounds.Builder 添加要设置成中心的坐标点
                LatLngBounds.Builder builder = LatLngBounds.builder();
                // addPath collects every point of each segment, so these bounds cover the whole
                // route.
                for (LatLng latLng : allPointList) {
                    builder.include(latLng);
                }

                //第一个参数为LatLngBounds对象，第二个参数为内边距值
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),100));

            }else {
                TJDLog.log("数据为空");
            }
        }

    }

    /**
     * 同步标注位置
     * @param aMap
     * @param unit1KMPointList
     */
    private static void addUnit1KmPoint(AMap aMap,  List<LocationLatLng> unit1KMPointList) {
        // Pre-increment makes the first label 1, the second 2, and so on.
        int position=0;
        for (LocationLatLng locationLatLng : unit1KMPointList) {
            LatLng latLng = new LatLng(locationLatLng.getLat(), locationLatLng.getLnt());
            addMarkersToMap(MyApplication.getContext(),aMap,latLng, ++position);
        }
    }

    /**
     * 显示当前位置图标并居中(运动中)
     * @param aMap
     */
    public static void enableMyLocation(AMap aMap){
        // No null check, so aMap must not be null. Alpha 0 makes the accuracy circle's stroke and
        // fill fully transparent.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //设置定位蓝点模式
        myLocationStyle.myLocationType(2);
        myLocationStyle.strokeColor(Color.argb(0,0,0,0));
        myLocationStyle.radiusFillColor(Color.argb(0,0,0,0));
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);
    }

    /**
     * Metres walked since the last kilometre marker; only the remainder past 1000 is kept when a
     * marker is added.
     */
    static float sumDistance;


    /**
     *添加配速距离轨迹(使用集合计算配速)
     * @param aMap
     * @param locationLatLngList
     */
    public static void addPath(AMap aMap,List<LocationLatLng> locationLatLngList){

        // The list must not be empty, since element 0 is read directly. Each later point adds one
        // polyline section coloured by the pace between it and the previous point, so size points
        // give size-1 colours; a single point draws no visible line.
        PolylineOptions polylineOptions=new PolylineOptions();
        // 是否绘制大地线
        polylineOptions.geodesic(true);
        polylineOptions.width(20);
        List<Integer> colorList=new ArrayList<>();

        List<LatLng> points=new ArrayList<>();
        List<TraceLocation> pointsToTrace=new ArrayList<>();
        int size=locationLatLngList.size();
        //如果只有一个点，则没有轨迹
        LocationLatLng locationLatLng=locationLatLngList.get(0);
        points.add(new LatLng(locationLatLng.getLat(),locationLatLng.getLnt()));
        allPointList.add(points.get(0));
        for (int i=1;i<size;i++){
            locationLatLng=locationLatLngList.get(i);
            LatLng last=new LatLng(locationLatLng.getLat(),locationLatLng.getLnt());
            points.add(last);
            allPointList.add(last);
            //轨迹日志
            TraceLocation traceLocation=new TraceLocation();
            traceLocation.setLatitude(last.latitude);
            traceLocation.setLongitude(last.longitude);
            pointsToTrace.add(traceLocation);

            //描绘配速
            float[] paceDistanceTimeFloat=SportUtils.calculatePaceDistanceTime(locationLatLngList.get(i-1),locationLatLngList.get(i));
            float speed=paceDistanceTimeFloat[1];
            // Index 1 of the result is added as distance. With sumDistance at 950 and a step of 80
            // it becomes 1030, so this point becomes a marker and 30 carries over.
            sumDistance+=speed;
            if (sumDistance>=1000){
                sumDistance-=1000;
                unit1KMPointList.add(locationLatLng);
                TJDLog.log("添加这个点到工具标记 = "+new Gson().toJson(locationLatLng));
            }
            colorList.add(getPaceColor((int)paceDistanceTimeFloat[0]));
        }

        polylineOptions.addAll(points);
        polylineOptions.colorValues(colorList);
        aMap.addPolyline(polylineOptions);

    }

    /**
     * 添加开始点 点位置
     * @param context
     * @param aMap
     * @param locationLatLng
     */
    public static void addStartPoint(Context context,AMap aMap,LocationLatLng locationLatLng){
        // A null map or point adds nothing; without a context the marker keeps the default icon.
        if (aMap==null||locationLatLng==null){
            return;
        }
        MarkerOptions markerOption = new MarkerOptions();
        if (context!=null){
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(context.getResources(), R.mipmap.ico_sport_point_start)));
        }
        markerOption.position(new LatLng(locationLatLng.getLat(),locationLatLng.getLnt()));;
        markerOption.anchor(0.45f,0.55f);
        aMap.addMarker(markerOption);
    }

    /**
     * 添加结束点 旗帜定位
     * @param context
     * @param aMap
     * @param locationLatLng
     */
    public static void addEndPoint(Context context,AMap aMap,LocationLatLng locationLatLng) {
        // Same guards as addStartPoint, but the icon is anchored at its centre.
        if (aMap==null||locationLatLng==null){
            return;
        }

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.anchor(0.5f, 0.5f);
        if (context != null) {
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(context.getResources(), R.mipmap.ico_sport_point_end)));
        }
        markerOption.position(new LatLng(locationLatLng.getLat(), locationLatLng.getLnt()));
        aMap.addMarker(markerOption);
    }


//----------------------------------------------------配速处理相关------------------------------------------------------------------------

    /**
     * 获取配速颜色
     * @param paceSpeed
     * @return
     */
    public static int getPaceColor(int paceSpeed){
        TJDLog.log("pace = "+paceSpeed);
        int color;
        // Pace is bucketed by hundreds: 350 gives bucket 3 and green 0x30ff00. Values under 100,
        // from 1100 upward, or negative fall to the default 0x00ff00.
        switch (paceSpeed/100){
            case 1:
                color=0x10ff00;
                break;
            case 2:
                color=0x20ff00;
                break;
            case 3:
                color=0x30ff00;
                break;
            case 4:
                color=0x40ff00;
                break;
            case 5:
                color=0x50ff00;
                break;
            case 6:
                color=0x60ff00;
                break;
            case 7:
                color=0x70ff00;
                break;
            case 8:
                color=0x80ff00;
                break;
            case 9:
                color=0x90ff00;
                break;
            case 10:
                color=0xa0ff00;
                break;
            default:
                color=0x00ff00;
        }

        // The shift binds tighter than the OR, so an opaque alpha byte is added; 0x30ff00 becomes
        // 0xFF30FF00.
        return Integer.valueOf(color | 0xFF << 24);
    }

    /**
     *  添加标记到地图
     * @param context
     * @param aMap 地图对象
     * @param latlng 坐标点
     */
    public static void addMarkersToMap(Context context, AMap aMap, LatLng latlng, int number) {
        // A fresh marker view is inflated for each call and its number written as text before it
        // becomes the icon.
        if (aMap==null){
            return;
        }
        View view = View.inflate(context, R.layout.view_marker, null);
        TextView tvUnitPosition = view.findViewById(R.id.tv_unit_position);
        tvUnitPosition.setText(""+number);
        Bitmap bitmap =convertViewToBitmap(view);
        aMap.addMarker(new MarkerOptions()
                //定位图标显示的坐标点
                .position(latlng)
                //将定位图标设置为可拖动
                .draggable(true)
                //定位点显示的图标
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        );
    }

    /**
     * 将视图显示为bitmap
     * @param view 视图
     * @return 位图
     */
    public static Bitmap convertViewToBitmap(View view) {
        // An unspecified measure lets the view take its content size, and layout at the origin
        // gives it bounds before the drawing cache is built.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }


}
