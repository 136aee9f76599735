/*
 * Draws a week of sleep as stacked vertical bars, one per entry, each split into deep, light and
 * awake heights scaled against maxValue, with date labels below and a draggable marker with a
 * vertical guide line. onSizeChanged measures the axis offset and the usable height above it.
 * drawBars then spaces the entries evenly between the margins, writes each bar's edges and stack
 * tops back into its data object and paints the stack. Touch events hit-test against those stored
 * edges, report the bar index to the listener and move the marker, so they depend on an earlier
 * draw. The canvas is shifted to the bottom edge, so heights are positive distances from the
 * bottom that are negated when drawn.
 */
package com.evdeno.lelife.main.home.charts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.evdeno.lelife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：
 * <p> 　　 　　
 * <p> 　　 　　历史睡眠周自定义View
 */
public class HealthSleepWeekView extends View {

    private static final String TAG = "HealthSleepWeekView";

    private Context context;

    private int width = 0;
    private int height = 0;

    private List<HealthSleepWeekData> dataList;
    private String[] xLabels = {"05/11","05/12","05/13","05/14","05/15","05/16","05/17"};
    private Paint linePaint, dashLinePaint, textPaint, mPaint;

    /**
     * Index 0 draws the axis lines, the labels and the guide lines; indexes 1, 2 and 3 colour the
     * deep, light and awake parts of each stack.
     */
    private int[] mColors = {0xFFC7C7C7, 0xFF9375FF, 0xFFB877FF, 0xFFFACF73};  //深睡，浅睡，醒
    private float xLine0 = 0;  //坐标系水平线Y轴坐标
    /**
     * Pixels available for bars between the axis line and the top edge, recomputed along with
     * xLine0 on each size change.
     */
    private float totalHeight = 0; //有效总高度，总高度 - xLine0
    private float spaceHV = 5;  //坐标系文字与水平线间距，单位dp
    private int curIndex = -1;
    /**
     * The sum that maps to the full totalHeight; larger stacks reach past the top edge.
     */
    private int maxValue = 600;
    private float scale = 1.0f;

    private float spaceLeft = dp2px(32.5f); //坐标系左右边距，单位dp
    private float spaceRight = dp2px(32.5f);
    private float spaceBottom = dp2px(30f);  //坐标系底部边距，单位dp

    private Bitmap bitmap;
    private boolean showMotion = false;
    private float motionCenterX = 0;

    private OnItemSelectListener onItemSelectListener;

    public HealthSleepWeekView(Context context) {
        this(context, null);
    }

    public HealthSleepWeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HealthSleepWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
        initData();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {

        linePaint = new Paint();
        linePaint.setColor(mColors[0]);  //轴线颜色
        linePaint.setStrokeWidth(4);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAntiAlias(true);

        dashLinePaint = new Paint();
        dashLinePaint.setColor(mColors[0]);  //轴线颜色
        dashLinePaint.setStrokeWidth(1);
        dashLinePaint.setStyle(Paint.Style.FILL);
        dashLinePaint.setAntiAlias(true);
        DashPathEffect effect = new DashPathEffect(new float[]{10, 10}, 1);//1.左边是虚线的宽度，右边是虚线之间的间隔
        dashLinePaint.setPathEffect(effect);

        textPaint = new Paint();
        textPaint.setColor(mColors[0]);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(sp2px(10));

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
    }

    private void initData(){
        dataList = new ArrayList<>();

        bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_motion_p);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        measureXLine();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before drawing, the origin moves to the bottom-left corner, so every y below is a
        // negative offset upwards.
        super.onDraw(canvas);
        //坐标系原点
        canvas.translate(0,height);

        canvas.drawColor(Color.parseColor("#ffffff"));

        drawXline(canvas);  //绘制X轴
        drawScaleLines(canvas); //绘制虚线
        drawBars(canvas);  //绘制柱形图
        drawBottomImage(canvas);
    }

    /**
     * 测量X轴水平线坐标与有效总高度
     */
    private void measureXLine(){
        Rect r = new Rect();
        textPaint.getTextBounds(xLabels[xLabels.length - 1],0,xLabels[xLabels.length - 1].length(),r);
        int showTextH = r.height();  //X轴文字高度
        xLine0 = spaceBottom + showTextH + dp2px(spaceHV);  //X轴水平线距底部距离（绘制时向上取反）
        // For example, a height of 400 px with xLine0 at 100 px leaves 300 px for bars.
        totalHeight = height - xLine0;
    }

    /**
     * 画X轴刻度标签
     * @param canvas
     */
    private void drawXline(Canvas canvas) {
        for (int i = 0; i < xLabels.length; i++) {
            String text = xLabels[i];
            Rect rect = new Rect();
            textPaint.getTextBounds(text,0,text.length(),rect);
            int labelWidth = rect.width();

            // Each label gets an equal slot of the span; with seven labels, each slot is one
            // seventh of it.
            float timeWidth = (width - spaceLeft - spaceRight) / xLabels.length * 1.0f;  //平均每个时间段所占宽度
            // Centres the label in its slot: with a 100 px slot and a 40 px label, label i starts
            // at spaceLeft + 100·i + 30.
            float txtX = i * timeWidth + (timeWidth - labelWidth) / 2 + spaceLeft;
            canvas.drawText(text, txtX, -(spaceBottom + dp2px(2)), textPaint); //参数四，x轴文字Baseline,这样做可以使文字底边不与x轴挨着。
        }
    }

    /**
     * 画上下两条虚线
     * @param canvas
     */
    private void drawScaleLines(Canvas canvas) {
        canvas.drawLine(spaceLeft,-xLine0, width - spaceRight, -xLine0, dashLinePaint);
        canvas.drawLine(spaceLeft,-height, width - spaceRight, -height, dashLinePaint);
    }

    /**
     * 绘制条形图
     * @param canvas
     */
    private void drawBars(Canvas canvas) {
        if(dataList == null || dataList.size() < 1)
            return;
        // Slots are sized from the number of data entries, not labels, so bars line up with labels
        // only when the two counts match.
        float timeWidth = (width - spaceLeft - spaceRight) / dataList.size();  //平均每个时间段所占宽度
        float barWidth = dp2px(18);
        for (int i = 0; i < dataList.size(); i++){
            HealthSleepWeekData data = dataList.get(i);
            float padding = timeWidth * i;
            // An 18dp bar centred in its slot, with lx and rx each barWidth/2 from the slot
            // centre.
            data.lx = spaceLeft + (timeWidth - barWidth) / 2 + padding;  //左x轴点坐标
            data.rx = spaceLeft + (timeWidth + barWidth) / 2 + padding;

            // Stacks grow upward from the axis: with totalHeight 300, maxValue 600 and sums of 120
            // deep, 180 light and 60 awake, the tops sit 60, 150 and 180 px above it.
            data.yDeep = totalHeight * (data.sumDeep * 1.0f / maxValue) + xLine0;
            data.yLight = data.yDeep + totalHeight * (data.sumLight * 1.0f / maxValue);
            data.yAwake = data.yLight + totalHeight * (data.sumAwake * 1.0f / maxValue);

            // The selected bar gets a full-height guide line through its centre, drawn before the
            // stack so the stack covers its lower part.
            if(curIndex != -1 && curIndex == i){
                float centerX = data.lx + barWidth / 2;
                // The 1 px insets keep the line just above the axis and just below the top edge.
                canvas.drawLine(centerX,-xLine0 - 1, centerX,-totalHeight - xLine0 + 1, linePaint);
            }

            // Only a positive sumSleep makes the stack appear, yet lx and rx are stored either
            // way, so an empty bar can still be hit by a touch.
            if(data.sumSleep > 0){
                mPaint.setColor(mColors[1]);  //深睡
                canvas.drawRect(new RectF(data.lx,-data.yDeep, data.rx, -xLine0),mPaint);

                mPaint.setColor(mColors[2]);  //浅睡
                canvas.drawRect(new RectF(data.lx,-data.yLight, data.rx, -data.yDeep),mPaint);

                mPaint.setColor(mColors[3]);  //醒
                canvas.drawRect(new RectF(data.lx,-data.yAwake, data.rx, -data.yLight),mPaint);
            }
        }
    }

    private void drawBottomImage(Canvas canvas){
        if(showMotion && dataList.size() >= 1){
            float bitmapStartX = motionCenterX - bitmap.getWidth() / 2f; //图片x轴起始坐标
            float bitmapStartY = bitmap.getHeight();  //图片y轴起始坐标（这里y轴有反转）
            canvas.drawBitmap(bitmap, bitmapStartX, -bitmapStartY, null);
            // The guide line at the touch point runs from just above the axis to just below the
            // top edge.
            canvas.drawLine(motionCenterX,-xLine0 - 1, motionCenterX,-height + 1, linePaint);
        }
    }
    /**
     * 资源回收
     */
    public void release(){
        // After recycling, the view should not be drawn with the marker shown, because drawing a
        // recycled bitmap throws.
        if(bitmap != null)
            bitmap.recycle();
    }
    /**
     * 设置Y轴最大刻度值
     * @param max
     */
    public void setMaxValue(int max) {
        // Every stack height is recomputed from the stored sums on the next draw.
        maxValue = max;
        invalidate();
    }

    public void setDataList(List<HealthSleepWeekData> dataList) {
        this.dataList = dataList;
        // Unlike the day view, nothing is derived here; all geometry is worked out during drawing.
        invalidate();  //更新界面
    }

    /**
     * 设置显示选中对象
     * @param index
     */
    public void setCurIndex(int index) {
        curIndex = index;
        // Only the guide line shows the selection; onEvent in this view reports to the listener
        // but does not call this.
        invalidate();
    }

    /**
     * 动态设置X轴刻度标签
     * @param xLabels
     */
    public void setxLabels(String[] xLabels) {
        this.xLabels = xLabels;
        // Only a redraw is requested, so xLine0 keeps the height measured from the earlier labels.
        invalidate();
    }

    /**
     * dp转px
     * @param val
     * @return
     */
    public float dp2px(float val) {
        // Uses the system display metrics rather than the view's context, so the field
        // initializers above can call it before the constructor body runs.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, val, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * sp2px
     * @param val
     * @return
     */
    public float sp2px(float val) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, val, Resources.getSystem().getDisplayMetrics());
    }

    public void setMotionCenterX(float motionCenterX) {
        this.motionCenterX = motionCenterX;
        // postInvalidate allows this to be called from a thread other than the UI thread.
        postInvalidate();
    }

    public void setShowMotion(boolean show){
        // No redraw is requested, so the change appears on the next draw; ACTION_DOWN also sets
        // this to true.
        showMotion = show;
    }

    public interface OnItemSelectListener{
        void onItemSelected(int position);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down and move are handled, so lifting the finger leaves the marker where it was.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            showMotion = true;
            onEvent(event.getX(),event.getY());
            // Stops a parent such as a scroll container from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);//阻止系统调用onInterceptTouchEvent()
        } else if(event.getAction() == MotionEvent.ACTION_MOVE){
            onEvent(event.getX(),event.getY());
            getParent().requestDisallowInterceptTouchEvent(true);//阻止系统调用onInterceptTouchEvent()
        }
        // Returns true for every event so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Touches outside the axis span still go through hit testing but do not move the marker.
     */
    private void onEvent(float x, float y) {
        for (int i = 0; i < dataList.size(); i++) {
            HealthSleepWeekData data = dataList.get(i);
            // The bounds are the bar's, not the slot's, so touches in the gaps between bars select
            // nothing.
            if(x > data.lx && x < data.rx){
                if(onItemSelectListener != null){
                    onItemSelectListener.onItemSelected(i);
                }
                // Bars sit centred in separate slots and do not overlap, so the first match is the
                // only one.
                break;
            }
        }
        //合理范围内重新设定
        if(x >= spaceLeft && x <= width - spaceRight)
            setMotionCenterX(x);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener){
        onItemSelectListener = listener;
    }
}
