/*
 * Pairs a home-screen card kind, one of the TYPE_ constants, with the data object that card shows.
 * The object is untyped, so each user must cast it according to the type, and it stays null when
 * the card is built with only a type or with the empty constructor.
 */
package com.evdeno.lelife.main.home.card;

public class CardBean {

    public static final int TYPE_SPORT = 1;//运动记录
    public static final int TYPE_STEP = 2;//步数
    public static final int TYPE_CALORIE = 3;//卡路里
    public static final int TYPE_DISTANCE = 4;//距离
    public static final int TYPE_HR = 5;//心率
    public static final int TYPE_SLEEP = 6;//睡眠
    public static final int TYPE_BO = 7;//血氧
    public static final int TYPE_BP = 8;//血压
    public static final int TYPE_DIAl = 9;//表盘

    private int type;
    private Object object;

    public CardBean(int type, Object object) {
        this.type = type;
        this.object = object;
    }

    public CardBean(int type) {
        this.type = type;
    }

    public CardBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
