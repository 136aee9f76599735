package com.evdeno.lefun.sdk.other.model

/**
 * The watch's function switches: the older SDK's switch model.
 */
class WristbandFuncState : lib.tjd.tjd_data_lib.data.wristband.device.WristbandFuncState()
