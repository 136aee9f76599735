package com.evdeno.common.utils

import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao

/**
 * desc : AIchat 1、AIchat页面的创建。（AI-A-user、AI-A-Device、AI-A-DPI）
AIdail 2、进入/点击 AIdial页面。（AI-B-user、AI-B-Device、AI-B-DPI）
 */
object EventPointUtils {

    /**
     * 1、AIchat页面的创建。（AI-A-user、AI-A-Device、AI-A-DPI）
     */
    fun eventAIChatPoint() {
        // Each report below is a one-entry map whose key is the value itself (user id, device id
        // or DPI) with count 1, so the value shows up as the event attribute.
        val uid = UserDao.getUid()
        val devId = DeviceDao.getCurrentDevice().devId
        val scrDpi = DeviceDao.getCurrentDevice().scrDpi

        val userInfo = hashMapOf<String, Any>(uid to 1)
        // devId is turned into a string because map keys are String.
        val devInfo = hashMapOf<String, Any>(devId.toString() to 1)
        val scrDpiInfo = hashMapOf<String, Any>(scrDpi to 1)

        UmengEventUtils.eventUmObject("AI-A-user", userInfo)
        UmengEventUtils.eventUmObject("AI-A-Device", devInfo)
        UmengEventUtils.eventUmObject("AI-A-DPI", scrDpiInfo)
    }

    /**
     * 2、进入/点击 AIdial页面。（AI-B-user、AI-B-Device、AI-B-DPI）
     */
    fun eventAIDialPoint() {
        // The same three reports as eventAIChatPoint, under the AI-B event ids.
        val uid = UserDao.getUid()
        val devId = DeviceDao.getCurrentDevice().devId
        val scrDpi = DeviceDao.getCurrentDevice().scrDpi

        val userInfo = hashMapOf<String, Any>(uid to 1)
        val devInfo = hashMapOf<String, Any>(devId.toString() to 1)
        val scrDpiInfo = hashMapOf<String, Any>(scrDpi to 1)

        UmengEventUtils.eventUmObject("AI-B-user", userInfo)
        UmengEventUtils.eventUmObject("AI-B-Device", devInfo)
        UmengEventUtils.eventUmObject("AI-B-DPI", scrDpiInfo)
    }

    /**
     * One count of value under the event eventId.
     */
    fun eventRecordCountsPoint(eventId: String, value: String) {
        UmengEventUtils.eventUmObject(eventId, hashMapOf<String, Any>(value to 1))
    }

    /** A page opened from the home banner. */
    fun bannerToEventPoint(eventId: String) = eventRecordCountsPoint(eventId, "Banner")

    /** A page opened from the message center. */
    fun messageToEventPoint(eventId: String) = eventRecordCountsPoint(eventId, "Message")

    /** A page opened from the home shortcut area. */
    fun kongStartToEventPoint(eventId: String) = eventRecordCountsPoint(eventId, "Kong")

    /** A page opened from the device page. */
    fun deviceToEventPoint(eventId: String) = eventRecordCountsPoint(eventId, "Device")

    /**
     * A function requested from the watch, counted per device id.
     */
    fun reportDeviceEvent(eventId: String) {
        eventRecordCountsPoint(eventId, DeviceDao.getCurrentDevice().devId.toString())
    }
}
