/*
 * Horizontal slide-to-unlock control that draws an icon following the finger's drag. It keeps the
 * icon's offset from its start position in moveTransport. Releasing past 60% of the view width
 * animates the icon to the end and reports unlock through the callback; otherwise it animates back
 * to 0. onLayout supplies viewRectF, which both drawing and touch handling read. The icon bitmap
 * is rescaled to the view height on every draw.
 */
package com.evdeno.lelife.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.evdeno.lelife.R;
import com.xuexiang.xui.utils.DensityUtils;

import libs.tjd_module_base.log.core.TJDLog;

public class SlideUnLockView extends View {
    /**
     * Replaced by a rescaled copy on every draw, so its width is the drawn width used for the drag
     * limits.
     */
    Bitmap bitmap = null;

    public SlideUnLockView(Context context) {
        super(context);
        init(context);
    }

    public SlideUnLockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SlideUnLockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ico_slide_unlock);
        // Converted to pixels; the icon starts 3 margins from the left, and the travel limit
        // reserves 6 margins.
        iconMargin = DensityUtils.dp2px(2F);
    }

    /**
     * Pixel offset of the icon. During a drag it is clamped to the range from 0 to the view width
     * minus the icon width minus 6 margins.
     */
    private float moveTransport = 0;
    /**
     * Null until the first layout, so drawing or touch before then has no bounds to read.
     */
    private RectF viewRectF = null;
    private int iconMargin = 0;
    /**
     * The offset is measured from the touch-down point. A finger going down at 100 and moving to
     * 250 gives an offset of 150.
     */
    private float downX = 0, moveX = 0;
    /**
     * Only one slide animation runs at a time; each new one cancels the previous.
     */
    ValueAnimator slideAnim = null;
    private SlideClockCallback slideClockCallback;
    /**
     * This view only ever reports true.
     */
    public interface SlideClockCallback {
        void onLockState(boolean isUnLock);
    }
    public void setSlideClockCallback(SlideClockCallback slideClockCallback) {
        this.slideClockCallback = slideClockCallback;
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewRectF = new RectF(0,0, this.getWidth() , this.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制滑块图片
        drawLockImage(canvas);
    }

    private void drawDebugBorder(Canvas canvas) {
        Rect rect = new Rect(this.getLeft() + 5, 5, getWidth() - 5, getHeight() - 5);
        TJDLog.log("rect = "+rect.toString());
        TJDLog.log("width = "+rect.width());
        TJDLog.log("height = "+rect.height());
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(rect, mPaint);
    }

    private void drawSlideRect(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);//设置画笔为空心
        RectF rectF = new RectF(viewRectF);
        float roundHeight = rectF.height() / 2;
        canvas.drawRoundRect(rectF, roundHeight, roundHeight, paint);
    }
    /**
     * The icon is scaled to 90% of the view height in width and to the full height. A 60 px tall
     * view gives a 54 by 60 icon drawn at y 0 and x equal to the offset plus 3 margins.
     */
    private void drawLockImage(Canvas canvas) {
        float heightF = viewRectF.height();
        float multiple = 0.90f;// 缩放的比例
        bitmap = resizeBitmap(bitmap, (int)(heightF * multiple), (int)heightF);// 需要动态变化

        TJDLog.log("heightF = "+heightF);
        TJDLog.log("bitmap = "+bitmap.getHeight());

        float x = moveTransport + iconMargin * 3, y = viewRectF.height() / 2 - bitmap.getHeight() / 2;
        canvas.drawBitmap(bitmap, x, y, null);
    }

    private void drawText(Canvas canvas) {
        Paint paint = new Paint();
        TJDLog.log("绘制文字");

        paint.setTextSize(80);
        paint.setColor(Color.RED);
        Paint.FontMetrics fm = paint.getFontMetrics();//获取字体测量属性
        float height = fm.bottom - fm.top;//获取一个文字的高度
        float y = (height/2) - fm.bottom + 50 + 40;//计算 text 的y 坐标
        canvas.drawText("TEXT", 50,y, paint);
        canvas.drawLine(5,50, getWidth(),50, paint); //绘制水平直线

    }

    /* 按给定宽高缩放图片
    * */
    private static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        Bitmap resizeBitmap = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            // 计算 宽/高缩放率
            float scaleWidth = newWidth * 1.0f/width;
            float scaleHeight = newHeight * 1.0f/height;
            // 缩放图片动作  借助于matrix
            matrix.postScale(scaleWidth, scaleHeight);
            resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        return resizeBitmap;
    }

    /**
     * Always returns true, so the view receives the whole gesture after the down event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Skips the animation when the offset is 0, as after no movement or a leftward
                // drag.
                if (moveTransport > 0 && moveTransport < viewRectF.width()) {
                    releaseFinger();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                moveTransport = moveX - downX;
                // With width 600, a 54 px icon and a 4 px margin, the limit is 600 - 54 - 24 =
                // 522, and a larger offset is clamped to 522. An offset of exactly 0 or exactly
                // the limit matches no branch and causes no redraw.
                if (moveTransport > 0 &&moveTransport < viewRectF.width() - bitmap.getWidth() - iconMargin * 6) {
                    invalidate();
                } else {
                    if (moveTransport < 0) {
                        moveTransport = 0;
                        invalidate();
                    } else if ( moveTransport > viewRectF.width() - bitmap.getWidth() - iconMargin * 6 ) {
                        moveTransport = viewRectF.width() - bitmap.getWidth() - iconMargin * 6;
                        invalidate();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * The threshold is 60% of the full view width, not of the travel limit. With width 600, an
     * offset above 360 unlocks.
     */
    private void releaseFinger() {
        if ( moveTransport > getWidth() * 0.6F ) {
            TJDLog.log("超过2/3 解锁");

            slideToUnLock();
        } else {
            TJDLog.log("未超过2/3 回滚");

            slideToLock();
        }
    }

    /**
     * 滑回原位
     */
    private void slideToLock() {
        if (slideAnim != null) {
            slideAnim.cancel();
        }
        slideAnim = ValueAnimator.ofFloat(moveTransport,0);
        slideAnim.setDuration(300);
        slideAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                moveTransport = value;
                invalidate();
            }
        });
        slideAnim.start();
    }

    /**
     * 滑动解锁
     */
    private void slideToUnLock() {
        if (slideAnim != null) {
            slideAnim.cancel();
        }
        int unlockPosition = getWidth() - bitmap.getWidth() - iconMargin * 6;
        slideAnim = ValueAnimator.ofFloat(moveTransport,unlockPosition);
        slideAnim.setDuration(100);
        slideAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                moveTransport = value;
                invalidate();
            }
        });
        slideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                TJDLog.log("动画结束====>");
                if (slideClockCallback != null) {
                    slideClockCallback.onLockState(true);
                }
                moveTransport = 0;
            }
        });
        slideAnim.start();

    }

}
