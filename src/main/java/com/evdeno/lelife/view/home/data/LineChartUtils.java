/*
 * Sets up MPAndroidChart line charts and fills them with HealthData readings for the home screen.
 * initLineChart strips a chart down to a bare plot and installs an empty LineData. Each show
 * method then turns readings into Entry lists, picks x-axis bounds, and either refills the chart's
 * existing LineData or installs a new one. Every series is styled through getLineDataSet.
 * showBloodFatData also writes a normal or abnormal status into a TextView, based on the last
 * reading of each of its four series.
 */
package com.evdeno.lelife.view.home.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.evdeno.common.storage.UserDao;
import com.evdeno.common.utils.DateUtil;
import com.evdeno.component.module.data.HealthData;
import com.evdeno.component.module.health.BloodFatHelp;
import com.evdeno.componentui.chart.ChartUtils;
import com.evdeno.lelife.R;
import com.xuexiang.xui.utils.ResUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stateless static helpers. Each show method works only on the chart, list and views passed to it.
 */
public class LineChartUtils {
    public static void initLineChart(Context context, LineChart chartLine, boolean isFullScreen) {
        // Zero viewport offsets and a zero minimum offset let the line run to the view's edges,
        // because no axis labels or legend need room.
        chartLine.setViewPortOffsets(0, 0, 0, 0);
        chartLine.setMinOffset(0);
        chartLine.setBackgroundColor(context.getResources().getColor(R.color.transp));
        // no description text
        chartLine.getDescription().setEnabled(false);

        // touch gestures (false-disabled, true-enabled)
        chartLine.setTouchEnabled(false);
        chartLine.setDragEnabled(false);
        chartLine.setScaleEnabled(false);

        // scaling (x-axis, y-axis)
        chartLine.setPinchZoom(false);
        chartLine.setDrawGridBackground(false);
        chartLine.setMaxHighlightDistance(300);

        //x坐标轴
        XAxis xAxis = chartLine.getXAxis();
        xAxis.setEnabled(false);
        // This fixed 0–24 range only holds until a show method sets its own bounds.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(24);

        //y坐标轴
        chartLine.getAxisLeft().setEnabled(false);
        chartLine.getAxisRight().setEnabled(false);
        chartLine.getLegend().setEnabled(false);

        //设置动画
        chartLine.animateXY(1000, 1000);

        // The empty LineData has no data sets, so the first show call after this takes the branch
        // that builds a new LineData.
        LineData mLineData = new LineData();
        //关闭数值显示
        mLineData.setDrawValues(false);
        chartLine.setData(mLineData);
        //刷新图表
        chartLine.invalidate();
    }

    /**
     * 显示天-周-月数据
     * @param datas 数据源
     * @param mLineChart 图表
     * @param isFloat HealthData中的值是否是浮点数
     * @param fillColor 线颜色
     * @param filldrawable 背景颜色
     * @param drawCircle 是否需要绘制圆点
     * @param fillCircle 是否需要圆点填充
     * @param maxSize 最大显示数据个数
     */
    public static void showPointChart(List<HealthData> datas, LineChart mLineChart, boolean isFloat,
                                         int fillColor, Drawable filldrawable, boolean drawCircle, boolean fillCircle, int maxSize){
        // Readings are taken from the end of the list backwards, so the last element gets x 0, the
        // one before it x 1, and so on. Once maxSize entries exist, the loop keeps running but
        // adds nothing.
        ArrayList yVals = new ArrayList();
        float xMin = 0, xMax = 0;
        if(!datas.isEmpty()){
            //从最新的数据开始添加，直到达到最大显示个数
            for(int i = (datas.size()-1); i >= 0; i--) {
                HealthData data = datas.get(i);
                double yValue = isFloat? data.getValueF() : data.getValue();
                if (maxSize > yVals.size()) {
                    yVals.add(new Entry(yVals.size(), (float) yValue));
                }
            }

            // A single entry cannot draw a line, so a copy with the same y is put at x -2. With
            // the axis at -1.02 to 0.02, the copy lies left of the view and the line enters flat
            // from the left edge to the point at x 0.
            if (yVals.size() == 1) {
                Entry last = (Entry) yVals.get(0);
                yVals.add(0, new Entry(-2, last.getY()));
                xMin = -1.02f;
                xMax = 0.02f;
            }else if(yVals.size() == 2){
                //当有两条数据时，向左右偏移一定的值，值大小和绘制圆点一致,可以更好地显示
                xMin = -0.03f;
                // With two entries the padding keeps the end circles at x 0 and 1 from being
                // clipped.
                xMax = 1.03f;
            }else{
                //当有三条以上数据时，向左右偏移一定的值，值大小和绘制圆点一致,可以更好地显示
                xMin = -0.04f;
                // This range shows x 0 to 2, the three most recent readings. On empty input both
                // bounds stay 0.
                xMax = 2.04f;
            }
        }

        LineDataSet dataSet = getLineDataSet(yVals,fillColor,filldrawable);
        // Straight segments here replace the bezier mode that getLineDataSet sets.
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setDrawCircles(drawCircle);
        if(drawCircle){
            dataSet.setCircleColor(fillColor);
            dataSet.setDrawCircleHole(!fillCircle);
            // A circle radius of 3 matches the small padding added to the axis bounds above.
            dataSet.setCircleRadius(3);
        }

        mLineChart.getXAxis().setAvoidFirstLastClipping(true);
        mLineChart.getXAxis().setAxisMinimum(xMin);
        mLineChart.getXAxis().setAxisMaximum(xMax);
        // When a data set already exists, the same LineData is emptied and refilled, and both
        // notify calls make the chart recompute its bounds. Otherwise a fresh LineData is created
        // with value labels turned off.
        if(mLineChart.getData() != null &&
                mLineChart.getData().getDataSetCount() > 0){
            mLineChart.clearValues();
            mLineChart.getLineData().addDataSet(dataSet);
            mLineChart.getLineData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
        }else{
            LineData data = new LineData(dataSet);
            data.setDrawValues(false);
            mLineChart.setData(data);
        }
    }

    /**
     * 显示天数据（按小时，每小时一个点）
     * @param datas 要显示的数据
     * @param mLineChart 图表
     * @param isFloat HealthData中的值是否是浮点数
     * @param fillColor 线颜色
     * @param filldrawable 背景
     * @param drawCircle 是否绘制圆点
     * @param fillCircle 是否填充圆点
     * @param maxSize 最大数据个数
     */
    public static void showNormalData(List<HealthData> datas, LineChart mLineChart, boolean isFloat,
                                      int fillColor, Drawable filldrawable, boolean drawCircle, boolean fillCircle, int maxSize){

        // Each entry's x is the hour of the reading's time. Only the first reading seen for a
        // given hour is kept. maxSize caps the number of distinct hours.
        ArrayList yVals = new ArrayList();
        float xMin = 0, xMax = 0;
        if(!datas.isEmpty()){
            for (HealthData data : datas) {
                int hour = DateUtil.getHour(data.getTime());
                double yValue = isFloat? data.getValueF() : data.getValue();
                boolean isExist = false;
                // A linear scan over the kept entries detects an hour that is already present.
                // This is enough for at most 24 hours.
                for (Object v : yVals) {
                    Entry entry = (Entry) v;
                    if ((int) entry.getX() == hour) {
                        isExist = true;
                    }
                }
                if (!isExist) {
                    //限制绘制数量
                    if (maxSize > yVals.size()) {
                        yVals.add(new Entry(hour, (float) yValue));
                        // The first accepted hour starts xMin. Later hours can only lower it, so
                        // an initial 0 does not pin the minimum.
                        xMin = yVals.size() == 1 ? hour : Math.min(xMin, hour);
                        xMax = Math.max(hour, xMax);
                    }
                }
            }

            // For one reading, a copy at x -1 gives the line a start point off the axis. Example:
            // one reading at hour 9 gives entries (-1, y) and (9, y) and an axis of 0 to 9.5, a
            // flat line from the left edge to hour 9.
            if (yVals.size() == 1) {
                Entry last = (Entry) yVals.get(0);
                yVals.add(0, new Entry(-1, last.getY()));
                xMax += 0.5f;
                xMin = 0;
            }else{
                //当有多条数据时，向左右偏移一定的值，值大小和绘制圆点一致,可以更好地显示
                xMin -= 0.01f;
                xMax += 0.01f;
            }
        }

        //先按X轴进行排序
        Collections.sort(yVals,new EntryXComparator());

        // xMax is still 0 here only when datas was empty, because any added entry pushes it above
        // 0. In that case the axis falls back to the whole 0–24 hour day.
        if(xMax == 0f){
            xMax = 24;
        }
        LineDataSet dataSet = getLineDataSet(yVals,fillColor,filldrawable);
        dataSet.setDrawCircles(drawCircle);
        if(drawCircle){
            dataSet.setCircleColor(fillColor);
            dataSet.setDrawCircleHole(!fillCircle);
            dataSet.setCircleRadius(3);
        }
        mLineChart.getXAxis().setAvoidFirstLastClipping(true);
        mLineChart.getXAxis().setAxisMinimum(xMin);
        mLineChart.getXAxis().setAxisMaximum(xMax);
        if(mLineChart.getData() != null &&
                mLineChart.getData().getDataSetCount() > 0){
            mLineChart.clearValues();
            mLineChart.getLineData().addDataSet(dataSet);
            mLineChart.getLineData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
        }else{
            LineData data = new LineData(dataSet);
            data.setDrawValues(false);
            mLineChart.setData(data);
        }
    }
    /**
     * x comes from ChartUtils.timeToIndex, and y is the integer value. Duplicate x values are not
     * merged. Reading stops at maxSize through the break. Circles are always off, and the bezier
     * mode from getLineDataSet is kept.
     */
    public static void showHeartData(List<HealthData> datas,LineChart mLineChart, int colorFill,Drawable filldrawable,int maxSize){
        ArrayList yVals = new ArrayList();
        float xMin = 0, xMax = 0;
        for (int i = 0; i < datas.size(); i++) {
            HealthData data = datas.get(i);
            int xPoint = ChartUtils.timeToIndex(data.getTime());
            float yValue = data.getValue();
            //最多取maxSize个数据点
            if(yVals.size() < maxSize){
                yVals.add(new Entry(xPoint, yValue));
                // The first entry sets xMin, and later ones take the minimum. When no entries are
                // added, both bounds stay 0.
                xMin = yVals.size() == 1 ? xPoint : Math.min(xMin, xPoint);
                xMax = Math.max(xPoint, xMax);
            }else{
                break;
            }
        }
        // For one reading, a copy at x 0 is prepended and the axis becomes 0 to index+0.5, giving
        // a flat line from the left edge. Several readings get no padding.
        if (yVals.size() == 1) {
            Entry last = (Entry) yVals.get(0);
            yVals.add(0, new Entry(0, last.getY()));
            xMax += 0.5f;
            xMin = 0;
        }
        XAxis xAxis = mLineChart.getXAxis();
        // Setting the bounds before sorting is harmless, because the bounds are computed from the
        // values and not from their order.
        xAxis.setAxisMinimum(xMin);
        xAxis.setAxisMaximum(xMax);
        //先按X轴进行排序
        Collections.sort(yVals,new EntryXComparator());

        LineDataSet dataSet = getLineDataSet(yVals, colorFill, filldrawable);
        dataSet.setDrawCircles(false);

        xAxis.setAvoidFirstLastClipping(true);
        // Pinning the left axis at 0 makes the y range start from zero instead of the lowest
        // reading.
        mLineChart.getAxisLeft().setAxisMinimum(0);
        if(mLineChart.getData() != null &&
                mLineChart.getData().getDataSetCount() > 0){
            mLineChart.clearValues();
            mLineChart.getLineData().addDataSet(dataSet);
            mLineChart.getLineData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
        }else{
            LineData data = new LineData(dataSet);
            data.setDrawValues(false);
            mLineChart.setData(data);
        }

    }

    /**
     * Each reading gives one systolic and one diastolic entry at the same x, so both lists always
     * have the same length and order. There is no maxSize cap here.
     */
    public static void showBloodData(List<HealthData> datas, LineChart mLineChart, int sbpFillColor, int dbpFillColor, boolean drawCircle, boolean fillCircle
            ){
        ArrayList yVals1 = new ArrayList();
        ArrayList yVals2 = new ArrayList();
        float xMin = 0, xMax = 0;
        if(!datas.isEmpty()){
            for (HealthData data : datas) {
                int xPoint = ChartUtils.timeToIndex(data.getTime());
                // Both values are read by key from the same reading.
                int systolic = data.getValue("value_systolic");
                int diastolic = data.getValue("value_diastolic");
                yVals1.add(new Entry(xPoint, systolic));
                yVals2.add(new Entry(xPoint, diastolic));
                xMin = yVals1.size() == 1 ? xPoint : Math.min(xMin, xPoint);
                xMax = Math.max(xPoint, xMax);
            }
        }
        // Checking only yVals1 is enough, because yVals2 has the same size. Both series get a copy
        // at x 0, and the axis becomes 0 to index+0.5.
        if (yVals1.size() == 1) {
            Entry last = (Entry) yVals1.get(0);
            yVals1.add(0, new Entry(0, last.getY()));
            Entry last1 = (Entry) yVals2.get(0);
            yVals2.add(0, new Entry(0, last1.getY()));
            xMax += 0.5f;
            xMin = 0;
        }
        //先按X轴进行排序
        Collections.sort(yVals1,new EntryXComparator());
        Collections.sort(yVals2,new EntryXComparator());

        LineDataSet[] dataSets = new LineDataSet[2];
        // Passing a null drawable turns fill off in getLineDataSet, so blood pressure draws as
        // plain lines. dataSets[0] is systolic and dataSets[1] is diastolic.
        dataSets[0] = getLineDataSet(yVals1,sbpFillColor,null);
        dataSets[1] = getLineDataSet(yVals2,dbpFillColor,null);
        dataSets[0].setDrawCircles(drawCircle);
        dataSets[1].setDrawCircles(drawCircle);
        if(drawCircle){
            dataSets[0].setCircleColor(sbpFillColor);
            dataSets[0].setDrawCircleHole(!fillCircle);
            dataSets[0].setCircleRadius(3);
            dataSets[1].setCircleColor(dbpFillColor);
            dataSets[1].setDrawCircleHole(!fillCircle);
            dataSets[1].setCircleRadius(3);
        }

        mLineChart.getXAxis().setAvoidFirstLastClipping(true);
        mLineChart.getXAxis().setAxisMinimum(xMin);
        mLineChart.getXAxis().setAxisMaximum(xMax);
        if(mLineChart.getData() != null &&
                mLineChart.getData().getDataSetCount() > 0){
            // The existing LineData is emptied and then receives both new sets in the same order
            // as the new-data branch.
            mLineChart.getLineData().clearValues();
            for(int i=0; i<dataSets.length; i++){
                LineDataSet set = dataSets[i];
                mLineChart.getLineData().addDataSet(set);
            }
            mLineChart.getLineData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
        }else{
            LineData data = new LineData(dataSets);
            data.setDrawValues(false);
            mLineChart.setData(data);
        }
    }

    /**
     * Four parallel series share each reading's x. They are cholesterol, triglyceride, high
     * cholesterol and low cholesterol, read by key as floats. There is no maxSize cap.
     */
    public static void showBloodFatData(List<HealthData> datas, LineChart mLineChart,int colors1, int colorFill2, int colorFill3, int colorFill4
            , boolean drawCircle, boolean fillCircle,TextView textView){
        ArrayList yVals1 = new ArrayList();
        ArrayList yVals2 = new ArrayList();
        ArrayList yVals3 = new ArrayList();
        ArrayList yVals4 = new ArrayList();
        float xMin = 0, xMax = 0;
        if(!datas.isEmpty()){
            for (HealthData data : datas) {
                int xPoint = ChartUtils.timeToIndex(data.getTime());
                double cholesterol = data.getValueF("value_bf_cholesterol");
                double triglyceride = data.getValueF("value_bf_triglyceride");
                double highCholesterol = data.getValueF("value_bf_highCholesterol");
                double lowCholesterol = data.getValueF("value_bf_lowCholesterol");
                yVals1.add(new Entry(xPoint, (float) cholesterol));
                yVals2.add(new Entry(xPoint, (float) triglyceride));
                yVals3.add(new Entry(xPoint, (float) highCholesterol));
                yVals4.add(new Entry(xPoint, (float) lowCholesterol));
                xMin = yVals1.size() == 1 ? xPoint : Math.min(xMin, xPoint);
                xMax = Math.max(xPoint, xMax);
            }
        }

        int sex = UserDao.INSTANCE.getSex();
        // Each check takes the last entry added, meaning the last reading in input order, before
        // padding and sorting. The index 0–3 passed to getBloodFatType matches the series order
        // above. A nonzero result counts as abnormal, and an empty list counts as normal.
        boolean isAbnormal1 = !yVals1.isEmpty() && BloodFatHelp.getBloodFatType(((Entry)yVals1.get(yVals1.size() - 1)).getY() , sex, 0) != 0;
        boolean isAbnormal2 = !yVals2.isEmpty() && BloodFatHelp.getBloodFatType(((Entry)yVals2.get(yVals2.size() - 1)).getY() , sex, 1) != 0;
        boolean isAbnormal3 = !yVals3.isEmpty() && BloodFatHelp.getBloodFatType(((Entry)yVals3.get(yVals3.size() - 1)).getY() , sex, 2) != 0;
        boolean isAbnormal4 = !yVals4.isEmpty() && BloodFatHelp.getBloodFatType(((Entry)yVals4.get(yVals4.size() - 1)).getY() , sex, 3) != 0;

        // A single abnormal series is enough to show the abnormal color and text. Empty input
        // shows the normal state.
        if (isAbnormal1 || isAbnormal2 || isAbnormal3 || isAbnormal4) {
            textView.setTextColor(ResUtils.getColor(R.color.color_FF5857));
            textView.setText(R.string.uric_acid_abnormal);
        } else {
            textView.setTextColor(ResUtils.getColor(R.color.color_07C05D));
            textView.setText(R.string.home_zhengchang);
        }

        // All four lists have equal length, so checking yVals1 decides for all of them. Each
        // series gets a copy at x 0.
        if (yVals1.size() == 1) {
            Entry last = (Entry) yVals1.get(0);
            yVals1.add(0, new Entry(0, last.getY()));
            Entry last1 = (Entry) yVals2.get(0);
            yVals2.add(0, new Entry(0, last1.getY()));
            Entry last2 = (Entry) yVals3.get(0);
            yVals3.add(0, new Entry(0, last2.getY()));
            Entry last3 = (Entry) yVals4.get(0);
            yVals4.add(0, new Entry(0, last3.getY()));
            xMax += 0.5f;
            xMin = 0;
        }
        //先按X轴进行排序
        Collections.sort(yVals1,new EntryXComparator());
        Collections.sort(yVals2,new EntryXComparator());
        Collections.sort(yVals3,new EntryXComparator());
        Collections.sort(yVals4,new EntryXComparator());

        LineDataSet[] dataSets = new LineDataSet[4];
        // A null drawable means no fill, so the four series draw as lines only. Their order
        // matches the abnormal checks above.
        dataSets[0] = getLineDataSet(yVals1,colors1,null);
        dataSets[1] = getLineDataSet(yVals2,colorFill2,null);
        dataSets[2] = getLineDataSet(yVals3,colorFill3,null);
        dataSets[3] = getLineDataSet(yVals4,colorFill4,null);
        dataSets[0].setDrawCircles(drawCircle);
        dataSets[1].setDrawCircles(drawCircle);
        dataSets[2].setDrawCircles(drawCircle);
        dataSets[3].setDrawCircles(drawCircle);
        if(drawCircle){
            dataSets[0].setCircleColor(colors1);
            dataSets[0].setDrawCircleHole(!fillCircle);
            dataSets[0].setCircleRadius(3);
            dataSets[1].setCircleColor(colorFill2);
            dataSets[1].setDrawCircleHole(!fillCircle);
            dataSets[1].setCircleRadius(3);
            dataSets[2].setCircleColor(colorFill3);
            dataSets[2].setDrawCircleHole(!fillCircle);
            dataSets[2].setCircleRadius(3);
            dataSets[3].setCircleColor(colorFill4);
            dataSets[3].setDrawCircleHole(!fillCircle);
            dataSets[3].setCircleRadius(3);
        }

        mLineChart.getXAxis().setAvoidFirstLastClipping(true);
        mLineChart.getXAxis().setAxisMinimum(xMin);
        mLineChart.getXAxis().setAxisMaximum(xMax);
        if(mLineChart.getData() != null &&
                mLineChart.getData().getDataSetCount() > 0){
            // The chart's existing LineData is emptied and refilled with all four sets in index
            // order.
            mLineChart.getLineData().clearValues();
            for(int i=0; i<dataSets.length; i++){
                LineDataSet set = dataSets[i];
                mLineChart.getLineData().addDataSet(set);
            }
            mLineChart.getLineData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
        }else{
            LineData data = new LineData(dataSets);
            data.setDrawValues(false);
            mLineChart.setData(data);
        }
    }

    /**
     * This shared styling is used by every show method. It gives a 2 px line, a mild horizontal
     * bezier curve with intensity 0.1, no circles, an empty label and no horizontal highlight
     * line. Callers then override the mode or circles as needed.
     */
    public static LineDataSet getLineDataSet(ArrayList<Entry> data1, int lineColor, Drawable drawable) {
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(data1, "");
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setCubicIntensity(0.1f);
        set1.setDrawCircles(false);
        set1.setLineWidth(2f);
        set1.setDrawFilled(true);
        set1.setColor(lineColor);

        // This overrides the setDrawFilled(true) above, so the area under the line is filled only
        // when a drawable is given.
        set1.setDrawFilled(drawable != null);
        set1.setFillDrawable(drawable);

        // Only the vertical highlight line remains possible.
        set1.setDrawHorizontalHighlightIndicator(false);
        return set1;
    }
}
