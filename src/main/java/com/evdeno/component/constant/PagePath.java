/*
 * Route path constants for page navigation, grouped by the first path segment, held in an
 * interface so any class that implements it can use them unqualified.
 */
package com.evdeno.component.constant;

public interface PagePath {
    // --------------------------arouter路由跳转地址start--------------------------
    String PAGE_APP_MSG_NOTIFICATION = "/appPage/msgNotification";
    /**
     * This entry sits with the appPage routes, but its group segment is menstrualPage.
     */
    String PAGE_APP_MENSTRUAL = "/menstrualPage/MenstrualActivity";
    String PAGE_APP_MAIN = "/appPage/mainActivity";
    String PAGE_APP_DEVICE_UPGRADE = "/appPage/DeviceUpdateActivity";
    //Clover
    String PAGE_SClOVER = "/healthPage/CloverActivity";
    //设备相关
    String PAGE_DEVICE_CONNECT = "/devicePage/connect";
    String PAGE_DEVICE_MY_ORDER = "/devicePage/myOrder";
    //用户相关
    String PAGE_USER_LOGIN = "/userPage/login";
    String PAGE_USER_FORGET_PWD = "/userPage/forgotPassword";
    //运动相关
    String PAGE_SPORT = "/sportPage/sport";
    String PAGE_SPORT_LIST = "/sportPage/list";
    /**
     * This entry is listed under the sport routes, but its group segment is healthCheckIn, the
     * same as the remind-set route at the end.
     */
    String PAGE_HEALTH_CHECK_IN_PLAN_SET = "/healthCheckIn/HealthCheckInPlanSetActivity";

    //反馈
    String PAGE_USER_FEEDBACK = "/userPage/FeedBackActivity";
    //表盘编辑
    String PAGE_APP_DIAL_EDIT = "/appPage/DialEditActivity";

    String PAGE_HEALTH_CHECK_IN_REMIND_SET = "/healthCheckIn/HealthCheckInRemindSetActivity";
}
