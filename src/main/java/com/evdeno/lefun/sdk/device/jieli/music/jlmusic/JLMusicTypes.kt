package com.evdeno.lefun.sdk.device.jieli.music.jlmusic

/**
 * The music classes of JieLi watches are the app's (com.evdeno.lelife.music.jlmusic); these names
 * point at them.
 */
typealias MusicBean = com.evdeno.lelife.music.jlmusic.MusicBean
typealias MusicScanHelper = com.evdeno.lelife.music.jlmusic.MusicScanHelper
