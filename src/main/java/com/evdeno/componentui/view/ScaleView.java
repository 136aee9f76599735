/*
 * Draws a horizontal ruler inside a pill-shaped frame, with a tick every mSpace pixels from min to
 * max and a label every scaleTableGNum ticks, and lets the user drag it one tick at a time. The
 * selection is kept under the fixed centre marker: offsetX scrolls the ruler so that tick
 * mSelectValue lands at half the width, and every place that changes the selection recomputes
 * offsetX from it. onSizeChanged supplies the width, height and baseline that onDraw and
 * drawBaseLine read, so a range or value set before the first layout only lines up once a size
 * arrives. Selection changes from dragging or setValue reach OnSelectedListener.
 */
package com.evdeno.componentui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.evdeno.componentui.utils.DrawTextUtils;
import com.evdeno.componentui.utils.UIHelper;

/**
 * Extends ViewGroup but lays out no children: onLayout is empty and all output comes from onDraw.
 */
public class ScaleView extends ViewGroup {
    private int min = 0;
    private int max = 100;
    /**
     * Integer tick index in min..max; in SCALE_DECIMAL mode it is ten times the number shown.
     */
    private int mSelectValue;//选中值
    private final Paint mBgPaint;
    private float mViewWidth;
    private float mViewHeight;
    private final float baseLineWidth = UIHelper.dp2px(1);//线宽
    private final float baseLineHeight = UIHelper.dp2px(10);//线的长度
    private final float selectLineWidth = UIHelper.dp2px(4);
    private final float selectLineWidth2 = UIHelper.dp2px(3);
    /**
     * Height of the centre marker; each neighbour marker is 2dp shorter per step away, see
     * getSelectLineHeight.
     */
    private final float selectLineHeight = UIHelper.dp2px(18);
    /**
     * Set to half the view height in onSizeChanged, so the frame becomes a pill and drawBaseLine
     * clips this much off each end.
     */
    private float mRadius;//矩形半径
    // 每隔多少个刻度绘制一次数值
    private int scaleTableGNum = 10;
    private final Paint mBasePaint;
    /**
     * Horizontal scroll in pixels: drawBaseLine translates the canvas by -offsetX, so tick i
     * appears at i*mSpace - offsetX.
     */
    private float offsetX;
    /**
     * X of ACTION_DOWN or of the last move that produced a step; drag distance is measured from
     * here.
     */
    private float preX;
    private float mSpace= UIHelper.dp2px(6);//每个刻度间距
    /**
     * Y where ticks and markers stand, 8dp above the bottom edge; set in onSizeChanged.
     */
    private float mScaleBottom;

    public static final int SCALE_INTEGER = 0;//整数
    public static final int SCALE_DECIMAL = 1;//带1位小数,实际除以10
    private int mScaleType = SCALE_INTEGER;

    public ScaleView(Context context) {
        this(context,  null);
    }

    public ScaleView(Context context,  AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ScaleView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A background drawable, even a transparent one, lets a ViewGroup's onDraw run; without
        // one, drawing of the group itself is skipped by default.
        setBackgroundColor(Color.TRANSPARENT);
        // 背景边框
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(Color.parseColor("#E6E6E6"));
        mBgPaint.setStrokeWidth(UIHelper.dp2px(1));
        mBgPaint.setStyle(Paint.Style.STROKE);

        // 普通刻度及文字
        mBasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mBasePaint.setColor(Color.parseColor("#E6E6E6"));
        mBasePaint.setStrokeWidth(UIHelper.dp2px(1));
        mBasePaint.setStyle(Paint.Style.FILL);
        mBasePaint.setTextSize(UIHelper.dp2px(12));

        // 选中刻度及附近文字
        mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectPaint.setColor(Color.parseColor("#FF7300"));
        mSelectPaint.setStrokeWidth(selectLineWidth);
        mSelectPaint.setTextSize(UIHelper.dp2px(12));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;

        mScaleBottom = mViewHeight - UIHelper.dp2px(8);

        mRadius = mViewHeight / 2;

        // Re-centre the selected tick for the new width.
        offsetX = mSelectValue * mSpace - mViewWidth / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float currentX = 0;
        // Stops parent views such as scroll containers from taking over the gesture while the
        // ruler is dragged.
        requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //计算出一开始的位置
                preX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                currentX = event.getX();
                float dragDistance = preX - currentX;
                float absDragDistance = Math.abs(dragDistance);
                // Only a move longer than one tick spacing counts, and each such event steps by
                // exactly one tick however far the finger went; shorter moves add up because preX
                // is kept until a step happens. With mSpace 18px, moves of 10px then 10px: the
                // second event sees 20px from preX and steps once.
                if (absDragDistance > mSpace ) {
                    // 拖动距离累加
                    offsetX += dragDistance;
                    // A finger moving left (x decreasing) raises the value; the selection is held
                    // within min..max.
                    if(dragDistance > 0) { // 右到左
                        if(mSelectValue < max)
                            mSelectValue+=1;
                    } else { // 左到右
                        if(mSelectValue > min)
                            mSelectValue-=1;
                    }
                    // checkAttach recomputes offsetX from the new value, so the ruler moves in
                    // whole ticks and the value sits under the centre marker.
                    checkAttach();
                    preX = event.getX();
                }
                break;
        }
        invalidate();
        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true;
    }
    /**
     * Derives offsetX from the selection: with mSpace 18px, width 300px and value 50, offsetX =
     * 900 - 150 = 750, which puts tick 50 at 150px, the centre. Then notifies the listener, also
     * when the value did not change, such as a drag past max.
     */
    private void checkAttach(){
        // 让选中值对齐到中间线
        offsetX=mSelectValue*mSpace-mViewWidth/2;
        if(mSelectedListener != null) {
            mSelectedListener.onSelect(mSelectValue);
        }
    }

    private final Paint mSelectPaint;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 1. 绘制背景区域

        float start = baseLineWidth;
        float end = mViewWidth - baseLineWidth;
        // 画出范围框,全局的
        // 整个框全局,基准线局部
        canvas.drawRoundRect(start, start, end, mViewHeight - baseLineWidth, mRadius, mRadius, mBgPaint); // 背景圆角矩形
        //刻度
        drawBaseLine(canvas);

        // 绘制选择line
        float startX = mViewWidth / (float) 2;
        // The centre marker is drawn after the ticks, so it sits on top, and it is not shifted by
        // offsetX.
        float stopX =mViewWidth / (float) 2;
        float startY = mScaleBottom ;
        float stopY = mScaleBottom - selectLineHeight;
        canvas.drawRoundRect(startX - selectLineWidth/2, startY, stopX + selectLineWidth/2,stopY, selectLineWidth/2,selectLineWidth/2, mSelectPaint);
        // Up to three shorter markers on each side, one per neighbouring value that stays within
        // min..max; at min no left markers are drawn.
        int distance = 1;
        for(int i = mSelectValue-1; i >= min && distance <= 3; i--) {
            startX = mViewWidth / (float) 2 - distance * mSpace;
            stopX = mViewWidth / (float) 2 - distance * mSpace;
            startY = mScaleBottom;
            stopY = mScaleBottom - getSelectLineHeight(distance);
            canvas.drawRoundRect(startX - selectLineWidth2 / 2, startY, stopX + selectLineWidth2 / 2, stopY, selectLineWidth / 2, selectLineWidth / 2, mSelectPaint);
            distance++;
        }
        distance = 1;
        for(int i = mSelectValue+1; i <= max && distance <= 3; i++) {
            startX = mViewWidth / (float) 2 + distance * mSpace;
            stopX = mViewWidth / (float) 2 + distance * mSpace;
            startY = mScaleBottom;
            stopY = mScaleBottom - getSelectLineHeight(distance);
            canvas.drawRoundRect(startX - selectLineWidth2 / 2, startY, stopX + selectLineWidth2 / 2, stopY, selectLineWidth / 2, selectLineWidth / 2, mSelectPaint);
            distance++;
        }
    }


    private void drawBaseLine(Canvas canvas) {
        // save and restore bracket the clip and translation so the markers drawn afterwards in
        // onDraw use the unshifted canvas.
        canvas.save();
        // 去除首尾圆角区域的绘制区域
        float clipStart = baseLineWidth + mRadius;
        float clipEnd = mViewWidth - baseLineWidth - mRadius;
        float clipStartY = baseLineWidth*2;
        float clipEndY = mViewHeight - baseLineWidth*2 ;
        canvas.clipRect(clipStart, clipStartY, clipEnd, clipEndY);
        canvas.translate(-offsetX, 0.0f);
        //刻度绘制
        for (int i = min; i <= max; i++) {
            float x = i * mSpace;
            // Labels fall on multiples of scaleTableGNum counted from zero, not from min: range
            // 5..35 labels 10, 20 and 30.
            if (i % scaleTableGNum == 0) {
                String text = "" + i;
                if(mScaleType == SCALE_DECIMAL) {
                    // Decimal mode divides by 10 for display only, so tick 20 is labelled 2.0.
                    text = "" + i / (float)10;
                }

                float textWidth = DrawTextUtils.getTextWidth(text, mBasePaint);
                // Centres the label horizontally over its tick.
                float textX= x - textWidth / 2;
                float textY = mScaleBottom - baseLineHeight - UIHelper.dp2px(8);

                //根据中间线动态修改字体颜色
                Paint paint = mBasePaint;
                // Labels within three ticks of the selection take the highlight paint.
                if(Math.abs(mSelectValue - i) <= 3) {
                    paint = mSelectPaint;
                }

                //根据中间线和中间点的偏差 改变y的值
                if(i == mSelectValue) {
                    textY -= UIHelper.dp2px(4);
                } else if(Math.abs(mSelectValue - i) == 1) {
                    textY -= UIHelper.dp2px(3);
                } else if(Math.abs(mSelectValue - i) == 2) {
                    textY -= UIHelper.dp2px(2);
                }

                canvas.drawText(text, textX, textY, paint);
            }
            canvas.drawLine(x, mScaleBottom - baseLineHeight, x, mScaleBottom, mBasePaint);
        }
        canvas.restore();
    }

    /**
     * Changes only the highlight paint, which covers the centre and neighbour markers and the
     * nearby labels; ticks and frame keep their colour. Shows on the next redraw.
     */
    public void setColor(int color){
        mSelectPaint.setColor(color);
    }
    /**
     * Distance 1 gives 18 - 2 = 16dp, distance 3 gives 12dp.
     */
    private float getSelectLineHeight(int distance) {
        return selectLineHeight - UIHelper.dp2px(distance * 2);
    }
    /**
     * Resets the selection to the integer midpoint, so 30..205 gives 117, and scrolls it under the
     * centre line. It does not notify the listener.
     */
    public void setRang(int min,int max){
        this.min=min;
        this.max=max;
        mSelectValue=(max+min)/2;
        // Before the first size change mViewWidth is 0; onSizeChanged recomputes offsetX once the
        // width is known.
        offsetX=mSelectValue*mSpace-mViewWidth/2;
        invalidate();
    }
    public void setValue(int value){
        // Runs later through the view's message queue. The value is not clamped to min..max;
        // checkAttach re-centres it and notifies the listener.
        post(()->{
            mSelectValue=value;
            checkAttach();
            invalidate();
        });
    }

    private OnSelectedListener mSelectedListener;
    public void setSelectedListener(OnSelectedListener selectedListener) {
        mSelectedListener = selectedListener;
    }
    /**
     * Affects only label text and does not redraw by itself.
     */
    public void setScaleType(int type) {
        mScaleType = type;
    }

    /**
     * Receives the integer tick value, not the value divided by 10.
     */
    public interface OnSelectedListener {
        void onSelect(int selected);
    }
}
