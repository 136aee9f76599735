/*
 * Draws one night's sleep as a horizontal strip of coloured segments between two dashed lines,
 * with start and end time labels under it and a draggable marker image along the bottom.
 * setDataList turns each entry's duration into a share of the total and picks a colour from its
 * status. onDraw then lays the segments end to end across the span between the side margins and
 * writes each segment's edges back into its entry. Touch handling reads those stored edges to find
 * the segment under the finger, highlight it and tell the listener, so hit testing needs at least
 * one earlier draw. The canvas is shifted to the bottom edge, so heights are kept as positive
 * distances from the bottom and negated when drawn.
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
 * <p> 　　 　　历史睡眠日自定义View
 */
public class HealthSleepDayView extends View {

    private static final String TAG = "HealthSleepDayView";

    private Context context;

    private int width = 0;
    private int height = 0;

    private List<HealthSleepDayData> dataList;
    private String[] xLabels = {"00:00","24:00"};
    private Paint linePaint, dashLinePaint, textPaint, mPaint;

    /**
     * Index 0 is used for the axis lines and text; indexes 1 to 3 are segment colours chosen by
     * status 1 to 3.
     */
    private int[] mColors = {0xFFC7C7C7, 0xFFFACF73, 0xFFB877FF, 0xFF9375FF};
    /**
     * Set by measureXLine from the text height and negated at draw time because of the
     * bottom-origin canvas.
     */
    private float xLine0 = 0;  //坐标系水平线Y轴坐标
    private float spaceHV = 5;  //坐标系文字与水平线间距，单位dp
    /**
     * Index of the highlighted segment, or -1 for none.
     */
    private int curIndex = -1;
    private float scale = 1.0f;

    private float spaceLeft = dp2px(32.5f); //坐标系左右边距，单位dp
    private float spaceRight = dp2px(32.5f);
    private float spaceBottom = dp2px(30f);  //坐标系底部边距，单位dp

    private Bitmap bitmap;
    private boolean showMotion = false;
    private float motionCenterX = 0;

    private OnItemSelectListener onItemSelectListener;

    public HealthSleepDayView(Context context) {
        this(context, null);
    }

    public HealthSleepDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HealthSleepDayView(Context context, AttributeSet attrs, int defStyleAttr) {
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

        // One marker bitmap is reused on every draw until release() recycles it.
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

        // width and height are stored before measureXLine, and the axis offset is measured again
        // on every size change.
        measureXLine();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before anything is drawn, the origin moves to the bottom-left corner, so every y below
        // is a negative offset upwards.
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
     * 测量X轴水平线坐标
     */
    private void measureXLine(){
        Rect r = new Rect();
        // The axis gap is sized from the last label alone, so labels passed in later through
        // setxLabels do not move xLine0 until the next size change.
        textPaint.getTextBounds(xLabels[xLabels.length - 1],0,xLabels[xLabels.length - 1].length(),r);
        int showTextH = r.height();  //X轴文字高度
        // For example, with spaceBottom 30dp, a text height h and a 5dp gap, the axis sits 35dp +
        // h above the bottom edge.
        xLine0 = spaceBottom + showTextH + dp2px(spaceHV);  //X轴水平线距底部距离（绘制时向上取反）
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

            float txtX;
            //终点标签向内侧移动2个像素，不超出刻度范围
            if (i < xLabels.length - 1){
                // Labels are spread evenly over the span, left-aligned at their tick; with the two
                // default labels, i = 0 lands exactly on spaceLeft.
                txtX = (width - spaceLeft - spaceRight) / (xLabels.length - 1) * 1.0f * i + spaceLeft;
            }else {
                // The last label is right-aligned, so its right edge ends 2dp inside width -
                // spaceRight.
                txtX = (width - spaceLeft - spaceRight) / (xLabels.length - 1) * 1.0f * i - labelWidth - dp2px(2) + spaceLeft;
            }
            // This baseline sits 2dp above the bottom margin, so the text fills the band between
            // spaceBottom and the axis line.
            canvas.drawText(text, txtX, -(spaceBottom + dp2px(2)), textPaint); //参数四，x轴文字Baseline,这样做可以使文字底边不与x轴挨着。
        }
    }

    /**
     * 画上下两条虚线
     * @param canvas
     */
    private void drawScaleLines(Canvas canvas) {
        // The lower dashed line lies on the axis, and the upper one lies on the view's top edge
        // (-height after the translate).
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
        // Running left edge: each drawn segment starts where the previous one ended.
        float x = spaceLeft;
        float spaceX = width - spaceLeft - spaceRight;
        for (int i = 0; i < dataList.size(); i++){
            HealthSleepDayData data = dataList.get(i);
            // Entries with duration -1 take no width and are not drawn, and their lx and rx are
            // not updated here.
            if(data.duration != -1){
                data.lx = x;  //点左x轴点坐标
                // Example: over an 800 px span, shares of 0.25, 0.5 and 0.25 give segments at
                // 0–200, 200–600 and 600–800 px past spaceLeft.
                data.rx = x + spaceX * data.percentage;
                x = data.rx;
                // Each segment runs from the axis line up to the top of the view.
                data.ly = height;  //柱形图左y轴坐标
                data.ry = xLine0;
                mPaint.setColor(data.color);
                // The selected segment is drawn slightly translucent (alpha 200 of 255) to mark
                // it.
                if(curIndex == i)
                    mPaint.setAlpha(200);
                else
                    mPaint.setAlpha(0xFF);
                canvas.drawRect(new RectF(data.lx,-data.ly, data.rx, -data.ry),mPaint);
            }
        }
    }

    private void drawBottomImage(Canvas canvas){
        if(showMotion && dataList.size() >= 1){
            // The image is centred on the touch x, and its bottom edge rests on the view's bottom
            // edge.
            float bitmapStartX = motionCenterX - bitmap.getWidth() / 2f; //图片x轴起始坐标
            float bitmapStartY = bitmap.getHeight();  //图片y轴起始坐标（这里y轴有反转）
            canvas.drawBitmap(bitmap, bitmapStartX, -bitmapStartY, null);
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

    public void setDataList(List<HealthSleepDayData> dataList) {
        this.dataList = dataList;
        // Example: durations 60, 120 and 60 give a total of 240 and percentages 0.25, 0.5 and
        // 0.25, which fill the span. Entries with duration -1 are left out of the total.
        float totalDuration = 0;
        for (int i = 0;i < dataList.size();i++){
            if(dataList.get(i).duration != -1)
                totalDuration += dataList.get(i).duration;
        }
        for (int i = 0;i < dataList.size();i++){
            HealthSleepDayData data = dataList.get(i);
            // Entries with duration -1 also get a value here, but drawBars never reads it because
            // it skips them.
            data.percentage = data.duration / totalDuration;
            // Statuses other than 1, 2 or 3 leave the entry's existing color untouched.
            if(data.status == 1)
                data.color = mColors[1];
            else if(data.status == 2)
                data.color = mColors[2];
            else if(data.status == 3)
                data.color = mColors[3];
        }
        invalidate();  //更新界面
    }

    /**
     * 设置显示选中对象
     * @param index
     */
    public void setCurIndex(int index) {
        // Passing -1 clears the highlight; onEvent calls this when a drawn segment is touched.
        curIndex = index;
        invalidate();
    }

    /**
     * 动态设置X轴刻度标签
     * @param xLabels
     */
    public void setxLabels(String[] xLabels) {
        // Only a redraw is requested, so xLine0 keeps the height measured from the earlier labels.
        this.xLabels = xLabels;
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
        // Only down and move are handled, so lifting the finger leaves the marker and the
        // highlight where they were.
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
     * Touches outside the axis span change neither the selection nor the marker position.
     */
    private void onEvent(float x, float y) {
        for (int i = 0; i < dataList.size(); i++) {
            HealthSleepDayData data = dataList.get(i);
            // The bounds are strict, so a touch exactly on the border between two segments selects
            // neither.
            if(x > data.lx && x < data.rx){
                if(data.duration != -1){
                    setCurIndex(i);
                    if(onItemSelectListener != null){
                        onItemSelectListener.onItemSelected(i);
                    }
                    // Segments are laid end to end without overlap, so the first match is the only
                    // one.
                    break;
                }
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
