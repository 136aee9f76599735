/*
 * Holds a user's weight summary and a series of (X, Y) string points, and reshapes that series for
 * charts. convertWeekData renumbers a weekly series in place, getList2 pads a short series to
 * three points, and getListByComplete builds a dense series over an index range, filling gaps with
 * Y "0". getList creates the list on first use, so none of these sees null. getList2 and
 * convertWeekData change the stored list, while getListByComplete returns a new one.
 */
package com.evdeno.common.network.api.entity.health;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class WeightModel {
    private int userId;//哪个用户的
    private float nowWeight;//当前体重
    private float nowBMI;//当前BMI
    private float avgBMI;//平均BMI
    private float lastWeight;//上一次的体重
    private float weightChange;//体重变化
    private float avgWeight;//平均体重
    private float weightCyclicalChange;//体重循环变化
    private List<ListBean> list;

    /***
     * 后台的返回 周的 返回的是 1 2 3 4 5 6 0 key 这里需要做处理
     */
    public void convertWeekData(String type){
        // Any type other than "week" leaves the data alone; type must not be null.
        if (!type.equals("week")){
            return;
        }
        List<ListBean> listBeans = getList();
        for (ListBean listBean : listBeans) {
            // Only the exact string "0" is renumbered, so a series 1 to 6 then 0 becomes 1 to 7;
            // "0.0" stays as is, and a null X throws.
            if (listBean.getX().equals("0")){
                listBean.setX("7");
            }
        }
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public float getNowWeight() {
        return nowWeight;
    }

    public void setNowWeight(float nowWeight) {
        this.nowWeight = nowWeight;
    }

    public float getNowBMI() {
        return nowBMI;
    }

    public void setNowBMI(float nowBMI) {
        this.nowBMI = nowBMI;
    }

    public float getLastWeight() {
        return lastWeight;
    }

    public void setLastWeight(float lastWeight) {
        this.lastWeight = lastWeight;
    }

    public float getWeightChange() {
        return weightChange;
    }

    public void setWeightChange(float weightChange) {
        this.weightChange = weightChange;
    }

    public float getAvgBMI() {
        return avgBMI;
    }

    public void setAvgBMI(float avgBMI) {
        this.avgBMI = avgBMI;
    }

    public float getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(float avgWeight) {
        this.avgWeight = avgWeight;
    }

    public float getWeightCyclicalChange() {
        return weightCyclicalChange;
    }

    public void setWeightCyclicalChange(float weightCyclicalChange) {
        this.weightCyclicalChange = weightCyclicalChange;
    }

    public List<ListBean> getList() {
        if (list==null){
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /***
     * 周要 3 条，不足时用第一条补齐
     */
    public List<ListBean> getList2() {
        if (list==null){
            list = new ArrayList<>();
        }
        // Pads only lists of one or two points; an empty list, or one with three or more points,
        // comes back as it is. Each added point copies the first point's Y and takes its X plus
        // one, so [("3","70")] becomes three points with X "3", "4" and "4".
        while (list.size()<3&&list.size()>0){
            // X is parsed as a float and truncated, so "3.0" also gives 4; a non-numeric X throws
            // NumberFormatException.
            int i = Float.valueOf(list.get(0).getX()).intValue()+1;
            ListBean listBean = new ListBean(String.valueOf(i),list.get(0).getY());
            list.add(listBean);
        }

        return list;
    }

    /**
     * Walks i from type up to dayOrMonth minus one. For type 1 and dayOrMonth 8 it returns seven
     * points, X "1" to "7", using a stored point where one matches and ("i","0") where none does.
     * If type is not below dayOrMonth the result is empty.
     */
    public List<ListBean> getListByComplete(int type,int dayOrMonth){
        List<ListBean> listBeans = new ArrayList<>();
        for (int i = type; i <dayOrMonth ; i++) {
            ListBean listIndex = getListIndex(i);
            if (listIndex!=null){
                listBeans.add(listIndex);
            }else {
                ListBean listBean = new ListBean(String.valueOf(i),"0");
                listBeans.add(listBean);
            }
        }
        return listBeans;
    }

    /**
     * Returns the first point whose X, parsed as a float and truncated, equals value, so "5" and
     * "5.9" both match 5. Points with an empty X are skipped, and null comes back when nothing
     * matches.
     */
    private ListBean getListIndex(int value){
        for (ListBean listBean : getList()) {
            if (!TextUtils.isEmpty(listBean.getX())&&(Float.valueOf(listBean.getX()).intValue())==value){
                return listBean;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "WeightModel{" +
                "userId=" + userId +
                ", nowWeight=" + nowWeight +
                ", nowBMI=" + nowBMI +
                ", avgBMI=" + avgBMI +
                ", lastWeight=" + lastWeight +
                ", weightChange=" + weightChange +
                ", avgWeight=" + avgWeight +
                ", weightCyclicalChange=" + weightCyclicalChange +
                ", list=" + list +
                '}';
    }

    /**
     * Both coordinates are strings, so every numeric use above parses X first, and a Y is returned
     * exactly as it was stored.
     */
    public static class ListBean {
        /**
         * X : 1-31
         * Y : 0
         */

        private String X;
        private String Y;

        public ListBean(String x, String y) {
            X = x;
            Y = y;
        }

        public String getX() {
            return X;
        }

        public void setX(String X) {
            this.X = X;
        }

        public String getY() {
            return Y;
        }

        public void setY(String Y) {
            this.Y = Y;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "X='" + X + '\'' +
                    ", Y='" + Y + '\'' +
                    '}';
        }
    }
}
