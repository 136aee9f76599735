/*
 * Decides what a sport track looks like on a map and leaves the SDK calls to subclasses through
 * the abstract methods. Callers set the state first: types, the share flag, location segments and
 * kilometre list. The subclass calls onMapCreated once its map exists, and public actions go
 * through whenMapReady. drawTrail builds the static picture from the segments. startDynamicAnim
 * replays the flattened track with a ValueAnimator, keeping the line and head handles in fields
 * until stopAnim drops them.
 */
package com.evdeno.feature.sport.map;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.viewbinding.ViewBinding;

import com.evdeno.common.base.BaseCallback;
import com.evdeno.common.base.BaseFragment;
import com.evdeno.common.base.BaseViewModel;
import com.evdeno.component.module.sport.LocationEntity;
import com.evdeno.component.module.sport.SportHeartEntity;
import com.evdeno.component.module.sport.SportSpeedEntity;
import com.evdeno.component.module.sport.SportStepFrequencyEntity;
import com.evdeno.component.module.sport.util.LocationUtil;
import com.evdeno.componentui.utils.UIHelper;
import com.evdeno.feature.sport.R;
import com.evdeno.feature.sport.bean.CustomTrailEntity;
import com.evdeno.feature.sport.databinding.ViewMarkerCustomMoveBinding;
import com.evdeno.feature.sport.databinding.ViewMarkerMoveBinding;
import com.evdeno.feature.sport.databinding.ViewMarkerNewBinding;
import com.evdeno.feature.sport.manager.SportTrailManager;
import com.evdeno.feature.sport.trail.DynamicCallback;
import com.evdeno.feature.sport.trail.TrailUtils;
import com.evdeno.feature.sport.utils.CustomTrailManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The sport track on a map, whatever the map SDK: the subclass draws lines and markers and moves
 * the camera, this class decides what is drawn.
 * initType: 1 live sport, 2 record track page, 3 animated trail replay, 4 share image.
 */
public abstract class SportMapFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> {

    /**
     * The replay lasts as long as the distance counter on the replay screen.
     */
    private static final long DYNAMIC_DURATION = 12000L;

    protected int sportType;
    protected int initType;
    protected int customType = CustomTrailEntity.MAP_TYPE_DEF;
    protected boolean isShareLong;
    /**
     * Holds the segments given to initLocations, without nulls. The lists themselves are stored,
     * not copied, so later changes to them show in the next draw.
     */
    protected final List<List<LocationEntity>> locations = new ArrayList<>();
    /**
     * Kilometre numbers to mark, read in list order by addKmMarkers. The setter keeps the caller's
     * list and the getter returns that same list.
     */
    private List<Integer> kmNumberList = new ArrayList<>();

    /**
     * State of the running replay. dynamicLine and headMarker are the subclass's overlay handles,
     * and stopAnim sets all three to null.
     */
    private ValueAnimator dynamicAnim;
    private Object dynamicLine;
    private Object headMarker;

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void initType(int initType) {
        this.initType = initType;
    }

    public void initLocations(List<? extends List<LocationEntity>> list) {
        locations.clear();
        // Null segments are skipped so every stored segment can be iterated; empty ones stay and
        // add no points.
        for (List<LocationEntity> segment : list) {
            if (segment != null) {
                locations.add(segment);
            }
        }
    }

    public List<Integer> getKmNumberList() {
        return kmNumberList;
    }

    public void setKmNumberList(List<Integer> kmNumberList) {
        this.kmNumberList = kmNumberList;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public void setShareLong(boolean shareLong) {
        isShareLong = shareLong;
    }

    // ---------------------------------- what the map SDK does ----------------------------------

    protected abstract void clearMap();

    /**
     * Draws a line through the points and returns it, so it can be removed again.
     */
    protected abstract Object addLine(List<LocationEntity> points, int color, float width);

    protected abstract Object addMarker(LocationEntity point, Bitmap icon);

    protected abstract void moveMarker(Object marker, LocationEntity point);

    protected abstract void removeOverlay(Object overlay);

    protected abstract void fitBounds(List<LocationEntity> points, int padding, boolean animate);

    protected abstract void moveTo(LocationEntity point, float zoom, boolean animate);

    /**
     * @param satellite true for the satellite map, false for the normal one
     */
    protected abstract void setSatellite(boolean satellite);

    protected abstract void setBottomOffset(int offset);

    protected abstract void snapshot(BaseCallback<Bitmap> callback);

    /**
     * Runs the action once the map can be drawn on.
     */
    protected abstract void whenMapReady(Runnable action);

    // ---------------------------------- shared behaviour ----------------------------------

    /**
     * Called by the subclass once its map exists.
     */
    protected void onMapCreated() {
        // Only the replay page can open on the satellite map; every other initType starts on the
        // normal map, and applySatellite records either case.
        boolean satellite = initType == 3 && customType == CustomTrailEntity.MAP_TYPE_SATELLITE;
        applySatellite(satellite);
        // The live sport map starts blank and is drawn through initSportTrail. The other pages
        // draw the stored track and frame it without animation.
        if (initType != 1 && !locations.isEmpty()) {
            whenMapReady(() -> {
                drawTrail();
                fitBounds(allPoints(), getBoundsPadding(), false);
            });
        }
    }

    public void resetOffset(int offset) {
        whenMapReady(() -> setBottomOffset(offset));
    }

    /**
     * Live sport: the whole track so far is drawn again.
     */
    public void initSportTrail(List<? extends List<LocationEntity>> list) {
        initLocations(list);
        whenMapReady(this::drawTrail);
    }

    /**
     * Live sport: the camera follows the newest point.
     */
    public void refreshMap(List<? extends List<LocationEntity>> list) {
        // Picks the last point of the last non-empty segment: [[a, b], [], null] gives b. If every
        // segment is empty or null, the camera stays put.
        LocationEntity last = null;
        for (List<LocationEntity> segment : list) {
            if (segment != null && !segment.isEmpty()) {
                last = segment.get(segment.size() - 1);
            }
        }
        if (last != null) {
            LocationEntity point = last;
            whenMapReady(() -> moveTo(point, 17f, true));
        }
    }

    /**
     * code 1 with the bitmap when the map could be captured, otherwise 0 with an empty bitmap.
     */
    public void getMapBitmap(BaseCallback<Bitmap> callback) {
        whenMapReady(() -> snapshot(callback));
    }

    public void preLoadTrailZoom(BaseCallback<Boolean> callback) {
        whenMapReady(() -> {
            // fitBounds does nothing on an empty track, yet the callback still reports code 1 with
            // true.
            fitBounds(allPoints(), getBoundsPadding(), false);
            callback.callback(1, true);
        });
    }

    /**
     * @param isEnd false: close to the start point, as the replay begins; true: the whole track
     */
    public void resetLocation(boolean isEnd) {
        // The points are taken now, so the camera uses the track as it was at this call even if
        // the map becomes ready later.
        List<LocationEntity> points = allPoints();
        if (points.isEmpty()) {
            return;
        }
        whenMapReady(() -> {
            if (isEnd) {
                fitBounds(points, getBoundsPadding(), true);
            } else {
                moveTo(points.get(0), 17f, false);
            }
        });
    }

    public void resetLocation() {
        resetLocation(false);
    }

    public void refreshCustomMap(int mapType) {
        customType = mapType;
        whenMapReady(() -> applySatellite(mapType == CustomTrailEntity.MAP_TYPE_SATELLITE));
    }

    /**
     * Draws the full track again in the current style.
     */
    public void resetTrail() {
        whenMapReady(this::drawTrail);
    }

    /**
     * Replays the track: the line grows from the start to the end in 12 s. When the head passes
     * the point of a peak, it stops and reports it; resumeDynamicAnim goes on.
     */
    public void startDynamicAnim(DynamicCallback callback, SportSpeedEntity speed,
                                 SportHeartEntity heart, SportStepFrequencyEntity step) {
        List<LocationEntity> points = allPoints();
        // With fewer than two points there is nothing to replay, so the callback gets start and
        // end at once and the map is left alone.
        if (points.size() < 2) {
            callback.onStartMove();
            callback.onAnimEnd();
            return;
        }
        // distances[i] is the distance along the track up to point i: steps of 100 and 300 give
        // [0, 100, 400] and a total of 400. Segments are flattened first, so the step across a
        // pause counts too.
        double[] distances = new double[points.size()];
        for (int i = 1; i < points.size(); i++) {
            distances[i] = distances[i - 1] + LocationUtil.getDistance(points.get(i - 1), points.get(i));
        }
        double total = distances[points.size() - 1];
        // Anchors in the order the head reaches them: {distance, label index}.
        List<double[]> anchors = new ArrayList<>();
        // Label index 1 is speed, 2 heart rate and 3 step frequency. The anchor distances are
        // compared with the same summed getDistance values.
        if (speed != null) anchors.add(new double[]{speed.getAnchorDistance(), 1});
        if (heart != null) anchors.add(new double[]{heart.getAnchorDistance(), 2});
        if (step != null) anchors.add(new double[]{step.getAnchorDistance(), 3});
        anchors.sort((a, b) -> Double.compare(a[0], b[0]));

        whenMapReady(() -> {
            // A replay already running is cancelled and the map is cleared before the new one
            // draws its markers.
            stopAnim();
            clearMap();
            int color = Color.parseColor(CustomTrailManager.INSTANCE.getCustomEntity().getTrailColorStr());
            addStartEndMarkers(points);
            headMarker = addMarker(points.get(0), viewToBitmap(createHeadView()));
            moveTo(points.get(0), 17f, false);
            dynamicAnim = ValueAnimator.ofFloat(0f, 1f);
            dynamicAnim.setDuration(DYNAMIC_DURATION);
            dynamicAnim.setInterpolator(new LinearInterpolator());
            dynamicAnim.addUpdateListener(animation -> {
                // Example: halfway with a total of 400, distance is 200 and the points at 0 and
                // 100 are passed. The first point always passes because its distance is 0, so
                // passed is never empty.
                double distance = total * (float) animation.getAnimatedValue();
                List<LocationEntity> passed = new ArrayList<>();
                int i = 0;
                while (i < points.size() && distances[i] <= distance) {
                    passed.add(points.get(i));
                    i++;
                }
                if (dynamicLine != null) {
                    removeOverlay(dynamicLine);
                }
                // The line is rebuilt each frame: the old one is removed and a new one drawn
                // through the passed points. No line is drawn while only the first point has
                // passed.
                dynamicLine = passed.size() > 1 ? addLine(passed, color, UIHelper.dp2px(5f)) : null;
                LocationEntity head = passed.get(passed.size() - 1);
                moveMarker(headMarker, head);
                moveTo(head, 17f, false);
                // At most one anchor is taken per frame. If two are crossed in the same frame, the
                // second fires on the first frame after resumeDynamicAnim, and the paused animator
                // holds the head on the anchor until then.
                if (!anchors.isEmpty() && distance >= anchors.get(0)[0]) {
                    int index = (int) anchors.remove(0)[1];
                    animation.pause();
                    callback.onStartLabelAnim(index);
                }
            });
            dynamicAnim.addListener(new android.animation.AnimatorListenerAdapter() {
                // onAnimationEnd also follows a cancel, so this flag keeps a stopped replay from
                // reporting onAnimEnd.
                private boolean canceled;

                @Override
                public void onAnimationCancel(android.animation.Animator animation) {
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    if (!canceled) {
                        callback.onAnimEnd();
                    }
                }
            });
            callback.onStartMove();
            dynamicAnim.start();
        });
    }

    public void resumeDynamicAnim() {
        if (dynamicAnim != null && dynamicAnim.isPaused()) {
            dynamicAnim.resume();
        }
    }

    /**
     * Stops a replay and shows the whole track again.
     */
    public void stopDynamicAnim() {
        stopAnim();
        resetTrail();
    }

    private void stopAnim() {
        if (dynamicAnim != null) {
            dynamicAnim.cancel();
            dynamicAnim = null;
        }
        // The handles are only forgotten; their overlays stay until clearMap, which drawTrail and
        // startDynamicAnim call.
        dynamicLine = null;
        headMarker = null;
    }

    @Override
    public void onDestroyView() {
        // The animator is cancelled before the subclass destroys its map, so no update frame
        // reaches a destroyed map.
        stopAnim();
        super.onDestroyView();
    }

    /**
     * Each segment is its own line, so pauses leave gaps; start and end marks and one mark per
     * listed kilometre go on top.
     */
    private void drawTrail() {
        clearMap();
        List<LocationEntity> points = allPoints();
        if (points.isEmpty()) {
            return;
        }
        // The replay page takes its colour from the custom trail settings; every other page uses
        // one fixed colour.
        int color = initType == 3
                ? Color.parseColor(CustomTrailManager.INSTANCE.getCustomEntity().getTrailColorStr())
                : Color.parseColor("#01DC82");
        for (List<LocationEntity> segment : locations) {
            // A segment of one point draws no line, though its point still counts for the markers.
            if (segment.size() > 1) {
                addLine(segment, color, UIHelper.dp2px(5f));
            }
        }
        if (initType != 1) {
            addKmMarkers(points);
        }
        addStartEndMarkers(points);
    }

    private void addStartEndMarkers(List<LocationEntity> points) {
        // points must not be empty; drawTrail checks that, and startDynamicAnim needs at least two
        // points.
        addMarker(points.get(0), android.graphics.BitmapFactory.decodeResource(getResources(), R.mipmap.ico_sport_point_start));
        // The end mark is left off the live map and off a track of a single point.
        if (initType != 1 && points.size() > 1) {
            addMarker(points.get(points.size() - 1), android.graphics.BitmapFactory.decodeResource(getResources(), R.mipmap.ico_sport_point_end));
        }
    }

    /**
     * A numbered mark where the track passes each kilometre of kmNumberList.
     */
    private void addKmMarkers(List<LocationEntity> points) {
        if (kmNumberList == null || kmNumberList.isEmpty()) {
            return;
        }
        double distance = 0;
        int next = 0;
        // Each value is compared, multiplied by 1000, with the running getDistance sum. Example:
        // [1, 2] with steps of 600, 500 and 1200 puts mark 1 on the third point (1100) and mark 2
        // on the fourth (2300). The loop stops once every value is placed.
        for (int i = 1; i < points.size() && next < kmNumberList.size(); i++) {
            distance += LocationUtil.getDistance(points.get(i - 1), points.get(i));
            // One step that crosses several values puts several marks on the same point. Values
            // are used in list order, so [3, 1] also puts mark 1 at the 3 km point.
            while (next < kmNumberList.size() && distance >= kmNumberList.get(next) * 1000) {
                ViewMarkerNewBinding binding = ViewMarkerNewBinding.inflate(LayoutInflater.from(requireContext()));
                binding.tvNum.setText(String.valueOf(kmNumberList.get(next)));
                addMarker(points.get(i), viewToBitmap(binding.getRoot()));
                next++;
            }
        }
    }

    private View createHeadView() {
        // On the replay page the head shows the trail image for sportType; other pages use the
        // plain moving-marker layout.
        if (initType == 3) {
            ViewMarkerCustomMoveBinding binding = ViewMarkerCustomMoveBinding.inflate(LayoutInflater.from(requireContext()));
            binding.img.setImageResource(TrailUtils.INSTANCE.getSportTypeTrailImg(sportType));
            return binding.getRoot();
        }
        return ViewMarkerMoveBinding.inflate(LayoutInflater.from(requireContext())).getRoot();
    }

    protected List<LocationEntity> allPoints() {
        // A new list on each call, with the segments joined in order, so changing it leaves
        // locations untouched.
        List<LocationEntity> points = new ArrayList<>();
        for (List<LocationEntity> segment : locations) {
            points.addAll(segment);
        }
        return points;
    }

    private int getBoundsPadding() {
        // Long share images use 30 dp around the track; everything else uses 60 dp.
        return UIHelper.dp2px(isShareLong ? 30f : 60f);
    }

    /**
     * Also records the map type shown, for the share pages.
     */
    private void applySatellite(boolean satellite) {
        setSatellite(satellite);
        SportTrailManager.showMapType = satellite ? 2 : SportTrailManager.MAP_TYPE_NORMAL;
    }

    protected static Bitmap emptyBitmap() {
        // The bitmap is 1 by 1 because Bitmap.createBitmap rejects a zero width or height. It is
        // used wherever a callback needs a bitmap but none was captured.
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    protected static Bitmap viewToBitmap(View view) {
        // Measuring with UNSPECIFIED lets the view take its natural size, and layout applies it so
        // draw works on a detached view. Math.max below keeps an empty view from asking for a
        // zero-sized bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }
}
