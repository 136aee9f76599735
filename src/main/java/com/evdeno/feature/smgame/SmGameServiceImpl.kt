/*
 * Implements SmGameService by passing each call to the SMGameClient singleton. initSm sets the
 * client up with a context, movePlayer forwards one sample's x, y and z as sensor data, and game
 * lists, closing and language go straight through.
 */
package com.evdeno.feature.smgame

import android.content.Context

import com.evdeno.common.base.BaseCallback
import com.evdeno.component.module.smgame.SmGameService
import com.evdeno.lefun.sdk.other.model.SmGameBean
import com.tenmeter.smlibrary.entity.SMGameInfo
import com.tenmeter.smlibrary.listener.IGameListCallback
import com.tenmeter.smlibrary.utils.SMGameClient

/**
 * SmGameService over the motion-game SDK: the watch's motion samples steer the running game.
 */
class SmGameServiceImpl : SmGameService {

    /**
     * Left empty; the client is set up only in initSm.
     */
    override fun init(context: Context?) {
    }

    override fun initSm(context: Context) {
        SMGameClient.getInstance().init(context)
    }

    override fun movePlayer(smGameBean: SmGameBean) {
        SMGameClient.getInstance().sendSensorData(smGameBean.x, smGameBean.y, smGameBean.z)
    }

    /**
     * Calls back with code 0 and the list of SMGameInfo, or -1 and the error message.
     */
    override fun getTypeGameList(tagId: Int, callBack: BaseCallback<Any>) {
        SMGameClient.getInstance().getGameList(tagId, object : IGameListCallback {
            override fun onSuccessFul(list: MutableList<SMGameInfo>) {
                callBack.callback(0, list)
            }

            override fun onError(message: String?) {
                // A null message becomes an empty string, so the callback's data is never null on
                // either path.
                callBack.callback(-1, message ?: "")
            }
        })
    }

    override fun closeGame() {
        SMGameClient.getInstance().closeGame()
    }

    override fun setGameLanguage(language: String) {
        SMGameClient.getInstance().setLanguage(language)
    }
}
