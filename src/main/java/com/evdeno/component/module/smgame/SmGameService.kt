/*
 * Declares the contract of an ARouter-provided service for the sm game module: initialise it with
 * a Context, move a player described by a SmGameBean, fetch a tag's game list through a
 * BaseCallback, close the game and set its language.
 */
package com.evdeno.component.module.smgame

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.evdeno.common.base.BaseCallback
import com.evdeno.lefun.sdk.other.model.SmGameBean

interface SmGameService  : IProvider {


    fun initSm(context: Context)
    fun movePlayer(smGameBean: SmGameBean)
    fun getTypeGameList(tagId:Int,callBack: BaseCallback<Any>)
    fun closeGame()
    fun setGameLanguage( language: String)
}
