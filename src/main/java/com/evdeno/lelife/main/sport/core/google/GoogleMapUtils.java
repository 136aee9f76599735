/*
 * Draws recorded workout tracks on a Google map: a polyline per segment, start and end icons,
 * numbered markers at each whole kilometre, and a camera fit to the whole route. Points arrive as
 * a list of segments, each a list of LocationLatLng that is converted to map LatLng.
 * drawPathAndStartPoint resets the static running distance and point lists, lets addPath fill them
 * segment by segment, then uses the kilometre points for numbered markers and all points for the
 * camera bounds. Because these statics are shared across calls, only one drawing can be built at a
 * time, and GoogleMap calls must run on the main thread.
 */
package com.evdeno.lelife.main.sport.core.google;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.R;
import com.evdeno.lelife.main.sport.core.LocationLatLng;
import com.evdeno.lelife.main.sport.core.SportUtils;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_base.log.core.TJDLog;

public class GoogleMapUtils {

    /**
     * 里程标注点
     */
    static List<LocationLatLng> unit1KMPointList = new ArrayList<>();
    /**
     * 所有的线路点
     */
    static List<LatLng> allPointList = new ArrayList<>();
    private GoogleMapUtils() {

    }

    /**
     * 初始化地图
     * @param googleMap
     */
    public static void initMap(GoogleMap googleMap) {
        if (googleMap != null) {
            googleMap.getUiSettings().setZoomControlsEnabled(false);
            // Zoom 18.5 is a close street-level view, and animateCamera moves to it smoothly from
            // the current zoom.
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(18.5f));
        }
    }

    public static void drawRealSportPath(Context context, GoogleMap googleMap, List<List<LocationLatLng>> sportPointsList) {
        // Returns with nothing drawn when the map is missing, there are no segments, or the first
        // segment is empty.
        if (googleMap == null || sportPointsList == null || sportPointsList.size() <= 0 || sportPointsList.get(0) == null || sportPointsList.get(0).size() <= 0) {
            return;
        }
        // Removes all earlier polylines and markers so that redraws do not stack on top of each
        // other.
        googleMap.clear();
        int partPathSize = sportPointsList.size();
        // Each segment becomes its own polyline, so the gap between segments, such as across a
        // pause and resume, is not joined by a line.
        for (int i = 0; i < partPathSize; i++) {
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(20);
            polylineOptions.color(MyApplication.getContext().getResources().getColor(R.color.colorPrimary));
            List<LatLng> latLngList = new ArrayList<>();
            List<LocationLatLng> sportPartPointList = sportPointsList.get(i);
            for (int j = 0, size = sportPartPointList.size(); j < size; j++) {
                LocationLatLng localLatLng = sportPartPointList.get(j);
                latLngList.add(new LatLng(localLatLng.getLat(), localLatLng.getLnt()));
            }
            polylineOptions.addAll(latLngList);
            googleMap.addPolyline(polylineOptions);
        }

        // The start icon goes on the first point of the first segment and the end icon on the last
        // point of the last segment.
        List<LocationLatLng> firstSportPartPointList = sportPointsList.get(0);
        List<LocationLatLng> lastSportPartPointList = sportPointsList.get(partPathSize - 1);
        //显示起点
        addStartPoint(context, googleMap, firstSportPartPointList.get(0));
        //显示终点
        addEndPoint(context, googleMap, lastSportPartPointList.get(lastSportPartPointList.size() - 1));

    }

    /**
     * 绘制轨迹和开始点
     */
    public static void drawPathAndStartPoint(Context context, final GoogleMap googleMap, List<List<LocationLatLng>> sportPointsList) {
        if (googleMap == null || sportPointsList == null || sportPointsList.size() <= 0 || sportPointsList.get(0) == null || sportPointsList.get(0).size() <= 0) {
            return;
        }
        googleMap.clear();
        int partPathSize = sportPointsList.size();
        List<LocationLatLng> firstSportPartPointList = sportPointsList.get(0);
        List<LocationLatLng> lastSportPartPointList = sportPointsList.get(partPathSize - 1);
        // The running distance and both point lists are static, so they are reset before addPath
        // accumulates into them; otherwise kilometre markers and bounds would carry over from a
        // previous drawing.
        sumDistance = 0;
        unit1KMPointList.clear();
        allPointList.clear();
        // sumDistance carries over from one segment to the next, so a kilometre can be completed
        // across a segment boundary.
        for (int i = 0; i < partPathSize; i++) {
            addPath(googleMap, sportPointsList.get(i));
        }
        //显示里程标注点
        addUnit1KmPoint(googleMap,unit1KMPointList);
        TJDLog.log("公里标注点 = "+new Gson().toJson(unit1KMPointList));

        //显示起点
        addStartPoint(context, googleMap, firstSportPartPointList.get(0));
        //显示终点
        addEndPoint(context, googleMap, lastSportPartPointList.get(lastSportPartPointList.size() - 1));

        // The bounds grow to contain every point of the route.
        final LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng latLng : allPointList) {
            builder.include(latLng);
        }
        TJDLog.log("allPointList = "+new Gson().toJson(allPointList));

        // The fit waits for the first camera change, when the map has been laid out, because
        // newLatLngBounds without a size needs a laid-out map. The listener then removes itself so
        // later user moves are not overridden. The 10 is the padding in pixels.
        googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 10));
                googleMap.setOnCameraChangeListener(null);
            }
        });
    }

    /**
     * 添加里程公里点
     * @param googleMap
     * @param unit1KMPointList
     */
    private static void addUnit1KmPoint(GoogleMap googleMap, List<LocationLatLng> unit1KMPointList) {
        // Pre-incremented, so the first marker shows 1.
        int position =0;
        for (LocationLatLng locationLatLng : unit1KMPointList) {
            addMarkersToMap(MyApplication.getContext(),googleMap,new LatLng(locationLatLng.getLat(),locationLatLng.getLnt()),++position);
        }
    }

    public static void enableMyLocation(GoogleMap googleMap){
        // Turns on the device's own location layer; GoogleMap throws a SecurityException if
        // location permission has not been granted.
        googleMap.setMyLocationEnabled(true);
    }
    /**
     * Distance accumulated since the last kilometre marker; it is kept between addPath calls and
     * reset only in drawPathAndStartPoint.
     */
    static float sumDistance;
    /**
     * 绘制一段轨迹，并记录每满一公里的标注点
     */
    public static void addPath(GoogleMap googleMap, List<LocationLatLng> sportPartPointList) {
        PolylineOptions polylineOptions = new PolylineOptions();
        // Geodesic lines follow the curvature of the earth instead of straight screen lines.
        polylineOptions.geodesic(true);
        polylineOptions.width(20);
        polylineOptions.color(MyApplication.getContext().getResources().getColor(R.color.colorPrimary));
        List<LatLng> latLngList = new ArrayList<>();
        int partPointSize = sportPartPointList.size();
        // Precondition: the segment must hold at least one point. The first point has no
        // predecessor, so it is added before the loop and contributes no distance.
        LocationLatLng firstLocalLatLng = sportPartPointList.get(0);
        LatLng firstLatLng = new LatLng(firstLocalLatLng.getLat(), firstLocalLatLng.getLnt());
        latLngList.add(firstLatLng);
        allPointList.add(firstLatLng);
        for (int i = 1; i < partPointSize; i++) {
            LocationLatLng localLatLng = sportPartPointList.get(i);
            LatLng latLng = new LatLng(localLatLng.getLat(), localLatLng.getLnt());
            latLngList.add(latLng);
            allPointList.add(latLng);
            LocationLatLng previouslocalLatLng = sportPartPointList.get(i - 1);
            // For each consecutive pair of points, element 1 of the returned array is added to the
            // running distance.
            float[] paceArray = SportUtils.calculatePaceDistanceTime(previouslocalLatLng, localLatLng);
            sumDistance+=paceArray[1];
            // Reaching the threshold marks the current point and keeps the overshoot. For example,
            // a total of 980 plus a step of 30 gives 1010, records this point, and leaves 10
            // toward the next kilometre.
            if (sumDistance>=1000){
                unit1KMPointList.add(localLatLng);
                TJDLog.log("添加这个点到工具标记 = "+new Gson().toJson(localLatLng));
                sumDistance-=1000;
            }
        }
        polylineOptions.addAll(latLngList);
        googleMap.addPolyline(polylineOptions);
    }

    /**
     * 根据起点经纬度绘制起点的图片
     */
    public static void addStartPoint(Context context, GoogleMap mMap, LocationLatLng startLatLng) {
        if (mMap == null) {
            return;
        }

        if (startLatLng == null) {
            return;
        }

        MarkerOptions mMarkerOptions = new MarkerOptions();
        // Without a context the marker keeps the default pin icon.
        if (context != null) {
            mMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.ico_sport_point_start)));
        }
        mMarkerOptions.position(new LatLng(startLatLng.getLat(), startLatLng.getLnt()));
        // Sets which point of the icon sits on the coordinate: 0.45 across and 0.55 down from the
        // icon's top-left, close to its centre.
        mMarkerOptions.anchor(0.45f, 0.55f);
        //标记添加到地图中
        mMap.addMarker(mMarkerOptions);
    }

    /**
     * 根据终点经纬度绘制终点的图片
     */
    public static void addEndPoint(Context context, GoogleMap mMap, LocationLatLng endLatLng) {
        if (mMap == null) {
            return;
        }

        if (endLatLng == null) {
            return;
        }

        MarkerOptions mMarkerOptions = new MarkerOptions();
        // Anchors the end icon at its exact centre.
        mMarkerOptions.anchor(0.5f, 0.5f);
        if (context != null) {
            mMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.ico_sport_point_end)));
        }
        mMarkerOptions.position(new LatLng(endLatLng.getLat(), endLatLng.getLnt()));
        //标记添加到地图中
        mMap.addMarker(mMarkerOptions);
    }

    public static int getPaceColor(int pace) {
        TJDLog.log("pace = " + pace);
        // Buckets the pace by hundreds using integer division. For example, pace 350 gives 3 and
        // the colour 0xff30ff00; only results 1 to 10, meaning pace 100 to 1099, get a tinted
        // colour.
        switch (pace / 10 / 10) {
            case 1:
                return 0xff10ff00;
            case 2:
                return 0xff20ff00;
            case 3:
                return 0xff30ff00;
            case 4:
                return 0xff40ff00;
            case 5:
                return 0xff50ff00;
            case 6:
                return 0xff60ff00;
            case 7:
                return 0xff70ff00;
            case 8:
                return 0xff80ff00;
            case 9:
                return 0xff90ff00;
            case 10:
                return 0xffa0ff00;

        }
        // A pace below 100, a negative pace, or a pace of 1100 and above falls through to opaque
        // green.
        return 0xff00ff00;
    }


    /**
     * 添加带序号的里程标记
     *
     * @param context
     * @param googleMap
     * @param latLng
     * @param unitCount
     */
    public static void addMarkersToMap(Context context, GoogleMap googleMap, LatLng latLng, int unitCount) {
        if(googleMap==null)
            return;
        // The layout is inflated without a parent, so it is never shown on screen and is only
        // turned into the marker icon.
        View view = View.inflate(context, R.layout.view_marker, null);
        TextView tv_unit_position = view.findViewById(R.id.tv_unit_position);
        // Concatenating with an empty string turns the count into text for the label.
        tv_unit_position.setText(""+unitCount);
        //转化自定义view为bitmap对象
        Bitmap markerIcon = convertViewToBitmap(view);
        googleMap.addMarker(new MarkerOptions()
                .position(latLng) //修改Marker坐标
                .draggable(true) //设置Marker可拖动
                .icon(BitmapDescriptorFactory.fromBitmap(markerIcon))); //修改Marker图标为自定义的图片
    }

    /**
     * Converts an unattached view to a bitmap. The view is measured at its natural size with
     * UNSPECIFIED specs, laid out at that size, and rendered through the drawing cache; without
     * the measure and layout steps the view would have zero size.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //利用bitmap生成画布
        view.buildDrawingCache();
        //把view转化为bitmap
        return view.getDrawingCache();
    }

}
