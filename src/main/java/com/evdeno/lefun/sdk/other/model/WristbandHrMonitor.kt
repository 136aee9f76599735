package com.evdeno.lefun.sdk.other.model

/**
 * Continuous heart-rate monitoring settings: the older SDK's model.
 */
class WristbandHrMonitor : lib.tjd.tjd_data_lib.data.wristband.hrMonitor.WristbandHrMonitor()
