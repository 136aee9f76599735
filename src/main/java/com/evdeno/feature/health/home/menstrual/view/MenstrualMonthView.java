/*
 * Draws each day cell of a menstrual calendar on top of the CalendarView MonthView. Each cell gets
 * a rounded rectangle whose fill, dot or dashed outline follows the day's scheme string, a small
 * red dot on days listed in RecordsListCache, and the day label. The base view calls
 * onDrawSelected for the selected cell, onDrawScheme for other marked cells and onDrawText for
 * every cell. The selected path reuses drawScheme so marked days keep their fill under the
 * selection outline. Shapes and text are shifted 8dp above the cell centre so they stay aligned
 * with each other.
 */
package com.evdeno.feature.health.home.menstrual.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.evdeno.common.utils.CommonUtil;
import com.evdeno.common.utils.DateUtil;
import com.evdeno.componentui.utils.MenstrualUtils;
import com.evdeno.componentui.utils.UIHelper;
import com.evdeno.feature.health.home.menstrual.RecordsListCache;

import java.util.List;

public class MenstrualMonthView extends MonthView {


    /**
     * These pixel sizes are converted from dp once per view instance and reused in every draw
     * call.
     */
    private final int dp2 = UIHelper.dp2px(2f);
    private final int dp4 = UIHelper.dp2px(4f);
    private final int dp5 = UIHelper.dp2px(5f);
    private final int dp10 = UIHelper.dp2px(10f);
    private final int dp14 = UIHelper.dp2px(14f);
    private final int dp16 = UIHelper.dp2px(16f);
    private final int dp25 = UIHelper.dp2px(25f);

    private final Paint textPaint = new Paint();
    private final Paint selectPaint = new Paint();
    private final Paint schemePaint = new Paint();
    private final Paint forecastPaint = new Paint();

    private final Paint recordPaint = new Paint();

    public MenstrualMonthView(Context context) {
        super(context);
        //使用软件层绘制，否则无法绘制虚线
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(UIHelper.dp2px(16f));

        selectPaint.setAntiAlias(true);
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setColor(Color.parseColor("#FD5B7A"));
        selectPaint.setStrokeWidth(UIHelper.dp2px(1.5f));

        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setStrokeWidth(UIHelper.dp2px(1f));

        forecastPaint.setAntiAlias(true);
        forecastPaint.setStyle(Paint.Style.STROKE);
        forecastPaint.setColor(Color.parseColor("#FD5B7A"));
        //设置虚线,虚线宽度为10，间距为10
        forecastPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        forecastPaint.setStrokeWidth(UIHelper.dp2px(1f));

        recordPaint.setAntiAlias(true);
        recordPaint.setColor(Color.parseColor("#FF0000"));
        recordPaint.setStyle(Paint.Style.FILL);
        recordPaint.setStrokeWidth(UIHelper.dp2px(1f));
    }

    @Override
    protected void onPreviewHook() {
        //设置paint属性
        mSchemePaint.setStyle(Paint.Style.STROKE);

        //默认会加粗所有select的文字,所以在这里改为不加粗
        mSelectTextPaint.setFakeBoldText(false);
        //默认会加粗所有月份的文字,所以在这里改为不加粗
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
    }

    @Override
    protected void onLoopStart(int x, int y) {
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        String ts = calendar.getScheme();
        // Example: for a 64dp cell at y=0, startY is 32dp minus 8dp, which is 24dp. The 32dp-wide
        // rect then spans 8dp to 59dp vertically, and its 16dp corner radius makes the ends fully
        // round.
        int startX = x + mItemWidth / 2;
        int startY = y + (mItemHeight / 2) - (dp4 * 2);
        if (!hasScheme) {
            schemePaint.setColor(Color.parseColor("#F6F6F6"));
            canvas.drawRoundRect(startX - dp16, startY - dp16, startX + dp16, y + mItemHeight - dp5, dp16, dp16, schemePaint);
            return false;
        }
        // Scheme "3" is not redrawn here, so a selected forecast day shows the solid outline
        // without its dashed one.
        if (hasScheme && !"3".equals(ts)) {
            drawScheme(canvas, calendar, x, y);
        }
        // Scheme "2" gets its own outline colour, and "1", "3" and any other scheme share the
        // other one.
        String colorHex = "2".equals(ts) ? "#9377FF" : "#FE6C94";
        selectPaint.setColor(Color.parseColor(colorHex));
        canvas.drawRoundRect(startX - dp16, startY - dp16, startX + dp16, y + mItemHeight - dp5, dp16, dp16, selectPaint);
        // Returning false makes the base view skip onDrawScheme for the selected cell, so the
        // drawScheme call above is what keeps that cell's fill and dot.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        drawScheme(canvas, calendar, x, y);
    }

    private void drawScheme(Canvas canvas, Calendar calendar, int x, int y){
        int startX = x + mItemWidth / 2;
        int startY = y + (mItemHeight / 2) - (dp4 * 2);
        // Scheme "3" draws only a dashed outline with forecastPaint. Other schemes draw a filled
        // rect and then a 14dp-radius circle centred at startY, which fits inside the 32dp-wide
        // rect.
        String ts = calendar.getScheme();
        if ("3".equals(ts)) {//是否预测日期
            canvas.drawRoundRect(startX - dp16, startY - dp16, startX + dp16, y + mItemHeight - dp5, dp16, dp16, forecastPaint);
        } else {
            if ("1".equals(ts)) {
                //经期 背景颜色
                schemePaint.setColor(Color.parseColor("#FFE0E6"));
            } else if ("2".equals(ts)) {
                //高潮期 背景颜色
                schemePaint.setColor(Color.parseColor("#E5DEFF"));
            }
            canvas.drawRoundRect(startX - dp16, startY - dp16, startX + dp16, y + mItemHeight - dp5, dp16, dp16, schemePaint);

            //绘制日历内的小圆点
            if ("1".equals(ts)) {
                //经期 绘制小圆点
                schemePaint.setColor(Color.parseColor("#FE6C94"));
            } else if ("2".equals(ts)) {
                //高潮期 绘制小圆点
                schemePaint.setColor(Color.parseColor("#9377FF"));
            }
            canvas.drawCircle(startX, startY, dp14, schemePaint);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The baseline moves up by the same 8dp as startY, which keeps the label aligned with the
        // circle drawn in drawScheme.
        float baselineY = mTextBaseLine + y - (dp4 * 2);
        int startX = x + mItemWidth / 2;
        //日历格内记录标识显示
        long timeStamp = DateUtil.getUTCTimestamp(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        List<Long> recordsList = RecordsListCache.INSTANCE.getCachedList();
        // Every cached entry is compared with the cell's UTC day timestamp. Each entry is unboxed
        // for the == test, so entries must be non-null, and each match redraws the same 2dp dot
        // 29dp below the baseline.
        for (int i = 0; i < recordsList.size(); i++) {
            if(recordsList.get(i) == timeStamp) {
                canvas.drawCircle(startX, baselineY + dp25 + dp4, dp2, recordPaint);
            }
        }

        String date;
        // The one-character today label is used only for the current day in a Chinese locale;
        // every other cell shows its day number.
        if (calendar.isCurrentDay() && CommonUtil.isCN_ZH()) {
            date = "今";
        } else {
            date = String.valueOf(calendar.getDay());
        }

        long time = calendar.getTimeInMillis() / 1000;
        // The cell's epoch seconds and the day start both go through MenstrualUtils.getTime, and
        // equal results count as past.
        boolean isPastDate = MenstrualUtils.getTime(time) <= MenstrualUtils.getTime(DateUtil.getDayStartTime());

        // Unmarked and forecast days have no coloured fill, so they get dark text for past days
        // and grey text for future ones; filled days get white text.
        if (!hasScheme || "3".equals(calendar.getScheme())) {
            if (isPastDate) {
                //今天及以前
                textPaint.setColor(Color.parseColor("#333333"));
            } else {
                //未来日期
                textPaint.setColor(Color.parseColor("#999999"));
            }
        } else {//有标记的日期
            textPaint.setColor(Color.parseColor("#ffffff"));
        }
        canvas.drawText(date, startX, baselineY, textPaint);

    }
}
