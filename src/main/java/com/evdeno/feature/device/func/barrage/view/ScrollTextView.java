/*
 * Draws its text as a marquee that moves by scrollSpeed pixels each frame and repeats the text
 * with a 200-pixel gap so the row stays filled. onDraw advances textXPosition, wraps it once it
 * passes one text-plus-gap span, draws copies across the width and schedules the next frame, so
 * the animation runs as long as the view is drawn. The rotation setters change rotationAngle and,
 * at 180 degrees, select the left-to-right branch, which draws reversed text and does not rotate
 * the canvas.
 */
package com.evdeno.feature.device.func.barrage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollTextView extends AppCompatTextView {
  private float textXPosition;
  private float scrollSpeed = 5;
  private float textSize = 30;
  private int textColor = Color.BLACK;
  private ScrollDirection scrollDirection = ScrollDirection.RIGHT_TO_LEFT;
  private float rotationAngle = 0;
  /**
   * Holds the save count taken in the left-to-right branch while it draws, and is set back to -1
   * afterwards. The right-to-left branch restores to it only when it is not -1.
   */
  private int saveCount = -1;

  public ScrollTextView(Context context) {
    super(context);
    init();
  }

  public ScrollTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ScrollTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    setTextSize(textSize);
    setTextColor(textColor);
    resetPosition();
  }

  public void setScrollSpeed(float speed) {
    scrollSpeed = speed;
  }

  /**
   * Overrides the one-argument TextView setter so the size is read as pixels, not scaled units.
   * The default of 30 is therefore 30 px.
   */
  public void setTextSize(float size) {
    textSize = size;
    super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    resetPosition();
  }

  public void setTextColor(int color) {
    textColor = color;
    super.setTextColor(color);
  }

  private void resetPosition() {
    // getWidth() is 0 before layout, so a reset made from the constructor starts the text at the
    // left edge.
    textXPosition = getWidth();
  }

  public void setRotationAngle() {
    // Steps through 0, 90, 180, 270 and back to 0, and only 180 picks the left-to-right branch.
    rotationAngle = (rotationAngle + 90) % 360;
    scrollDirection = ScrollDirection.RIGHT_TO_LEFT;
    if (rotationAngle == 180) {
      scrollDirection = ScrollDirection.LEFT_TO_RIGHT;
    }
    invalidate();
  }

  public float getBigRotationAngle() {
    return rotationAngle;
  }

  public void setScrollDirection() {
    scrollDirection = ScrollDirection.RIGHT_TO_LEFT;
  }

  public void startRotationAngle(float angle) {
    rotationAngle = angle % 360;
    scrollDirection = ScrollDirection.RIGHT_TO_LEFT;
    // The check uses the raw argument, so only exactly 180 selects left-to-right.
    if (angle == 180) {
      scrollDirection = ScrollDirection.LEFT_TO_RIGHT;
    }
    invalidate();
  }

  public void startRotation() {
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    Paint paint = getPaint();
    paint.setColor(textColor);
    paint.setTextSize(getTextSize());
    String text = getText().toString();
    float textWidth = paint.measureText(text);
    switch (scrollDirection) {
      case LEFT_TO_RIGHT:
        saveCount = canvas.save(); // 保存原始画布状态
        int transColor = Color.argb(0, 0, 0, 0);
        Paint clearPaint = new Paint();
        clearPaint.setColor(transColor);
        canvas.drawRect(0, 0, getWidth(), getBottom(), clearPaint);
        textXPosition += scrollSpeed;
        if (textXPosition > getWidth()) {
          // Wraps back by one span. With textWidth 100 and a width of 500, a position of 505
          // becomes 205.
          textXPosition -= (textWidth + 200);
        }
        // Centres the text vertically, since ascent is negative. With height 100, ascent -28 and
        // descent 7, the baseline is 50 + 10.5 = 60.5.
        float  y2  = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        StringBuilder reversedText = new StringBuilder(text).reverse();
        // Copies step leftward from the position until they are fully past the left edge.
        for (float x = textXPosition; x > -textWidth; x -= (textWidth + 200)) {
          canvas.drawText(reversedText.toString(), x, y2, paint);
        }
        canvas.restore();
        saveCount = -1;
        break;
      case RIGHT_TO_LEFT:
        if (saveCount != -1) {
          canvas.restoreToCount(saveCount); // 恢复画布状态
        }
        textXPosition -= scrollSpeed;
        // With textWidth 100 and speed 5, a position of -305 passes -300 and wraps to -5. That is
        // a shift of exactly one span, so the repeated pattern looks continuous.
        if (textXPosition < -textWidth - 200) {
          textXPosition += (textWidth + 200);
        }
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        canvas.save();
        // Rotates about the view's centre, and the restore below undoes it, so each frame starts
        // unrotated.
        canvas.rotate(rotationAngle, getWidth() / 2f, getHeight() / 2f);
        for (float x = textXPosition; x < getWidth(); x += (textWidth + 200)) {
          canvas.drawText(text, x, y, paint);
        }
        canvas.restore();
        break;
    }
    // Requests the next frame about 16 ms later, roughly 60 frames per second, in either
    // direction.
    postInvalidateDelayed(16);
  }

  public enum ScrollDirection {
    RIGHT_TO_LEFT, LEFT_TO_RIGHT
  }
}
