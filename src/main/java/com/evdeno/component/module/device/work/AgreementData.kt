package com.evdeno.component.module.device.work

/**
 * Payload types of the watch protocol orders in BleWatchService (alarm / weather, wallpaper).
 */
class AgreementData {
    class WristbandAlarmClock

    class Wallpaper
}
