package com.evdeno.lefun.sdk.other.model

/**
 * A watch alarm as the band protocol carries it: the older SDK's alarm model.
 */
class WristbandAlarmClock : lib.tjd.tjd_data_lib.data.wristband.clock.WristbandAlarmClock()
