package com.evdeno.component.constant

// h5 service
const val H5_SERVICE = "/h5/api"

// 用户登录生命周期 service
const val USER_LOGIN_SERVICE = "/user/login/api"

// 支付服务
const val PAYMENT_SERVICE = "/pay/api"

// 游戏Service
const val SM_GAME_SERVICE = "/sm/game/api"

// 杰里手表连接服务
const val JIELI_WATCH_SERVICE = "/app/jieli/api"

// 蓝牙手表连接服务
const val BLE_WATCH_SERVICE = "/ble/watch/api"

// 人工智能service
const val AI_SERVICE = "/ai/api"

// 设备管理service
const val DEVICE_MANAGER_SERVICE = "/device/manager/api"

// 健康数据service
const val HEALTH_DATA_SERVICE = "/data/health/api"

// 健康任务数据service
const val HEALTH_TASK_DATA_SERVICE = "/data/healthTask/api"

// 运动数据service
const val SPORT_DATA_SERVICE = "/data/sport/api"

// 事件数据service
const val EVENT_DATA_SERVICE = "/data/event/api"

// AI数据service
const val AI_DATA_SERVICE = "/data/ai/api"
