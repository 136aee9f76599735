/*
 * Bridges the game feature to the connected device and to the game backend. Device events from the
 * SDK arrive in one listener. Depending on the event, it ends the game or moves the player through
 * the game service, and it reports disconnects through a LiveData. Each backend call runs through
 * launchOnlyResult with a request block, a success lambda and an error lambda. The success lambda
 * posts the response to its own LiveData for the UI to observe. The pay-failure dialog re-queries
 * the order status and reports a confirmed payment through a separate event.
 */
package com.evdeno.feature.smgame.viewmodel

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.base.SingleLiveEvent
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.device.dial.VipResponse
import com.evdeno.common.network.api.entity.game.GameRequest
import com.evdeno.common.network.api.entity.game.GameResponse
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserGameDao
import com.evdeno.component.ServiceManager
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.dialog.PayFailDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.model.SmGameBean

class GameViewModel : BaseViewModel() {

    val mService = LefunSdk

    /**
     * 手机蓝牙状态回调
     */
    val bleStateResult = MutableLiveData<Int>()

    /**
     * 设备事件结果回调
     */
    val mCallback = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                // Every state code other than 3 counts as a disconnect. For example, code 0 and
                // code 2 both post that raw code to bleStateResult and close the running game.
                EventType.TYPE_DEVICE_STATE -> {
                    // 3 表示设备已连接
                    if (code != 3) {
                        LogUtils.d(TAG,"蓝牙断开了")
                        bleStateResult.postValue(code)
                        ServiceManager.getSmGameService().closeGame()
                    }
                }
                // Only two result codes are handled. Code 103 carries an SmGameBean, which is
                // forwarded to movePlayer. Code 102 closes the game only when its Int payload
                // equals 4. Any other code is ignored.
                EventType.TYPE_DEVICE_GAME_RESULT -> {
                    when(code){
                        103 ->{
                            val info = data as SmGameBean
                            ServiceManager.getSmGameService().movePlayer(info)
                        }
                        102 ->{
                            if(data as Int == 4){
                                ServiceManager.getSmGameService().closeGame()
                            }
                        }
                    }
                }
                else -> {}
            }

        }
    }



    /**
     * The Pair carries the caller's isActiveClick flag together with the member list, so an
     * observer receives both in one value.
     */
    val gameMemberListResult = MutableLiveData<Pair<Boolean,List<VipResponse.DialMemberData>>>()

    fun getGameMemberList(isActiveClick:Boolean){
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiGame().getGameMemberList()
            },
            success = {
                    data ->
                gameMemberListResult.postValue(Pair(isActiveClick,data))
            },
            error = {
                    e -> LogUtils.e(TAG, "Code = " + e.code + " errMsg = " + e.errMsg)
            },
            isShowDialog = true
        )
    }

    val gamePriceInfoResult = MutableLiveData<GameResponse.GamePriceInfoData>()
    /**
     * The request always uses the firm code "10m", the same one that addGamePlayLog sends.
     */
    fun getGamePriceInfo(gameId:Int?,gameName:String?,deviceId:String?){
        launchOnlyResult(
            block = {
                val pr = GameRequest.GamePriceInfo(
                    gameFirmCode = "10m",
                    gameId = gameId.toString(),
                    gameName = gameName ,
                    deviceId = deviceId
                )
                RetrofitManager.getInstance().apiGame().getGamePriceInfo(pr)
            },
            success = {
                    data ->
                gamePriceInfoResult.postValue(data)
            },
            error = {
                    e -> LogUtils.e(TAG, "Code = " + e.code + " errMsg = " + e.errMsg)
            },
            isShowDialog = true
        )
    }

    val gameMemberInfoResult = MutableLiveData<Boolean>()
    /**
     * On success, the response is saved through UserGameDao before true is posted. An observer
     * that reacts to true can therefore read the stored data. On error, false is posted, so the
     * observer gets a value in both cases.
     */
    fun getUserGameMemberInfo(){
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiGame().getGameMemberInfo()
            },
            success = {
                    data ->
                UserGameDao.saveUserGame(data)
                gameMemberInfoResult.postValue(true)
            },
            error = {
                    e ->
                LogUtils.e(TAG, "Code = " + e.code + " errMsg = " + e.errMsg)
                gameMemberInfoResult.postValue(false)
            },
            isShowDialog = true
        )
    }


    val gameAdResult = MutableLiveData<List<GameResponse.GameAdData>>()
    /**
     * The ad list is requested under the fixed key "game_member". Errors are only logged, so
     * gameAdResult keeps its previous value.
     */
    fun getGameAd(){
        launchOnlyResult(
            block = {
                val add = GameRequest.GameAdd("game_member")
                RetrofitManager.getInstance().apiGame().getGameAd(add)
            },
            success = {
                    data ->
                gameAdResult.postValue(data)
            },
            error = {
                    e -> LogUtils.e(TAG, "Code = " + e.code + " errMsg = " + e.errMsg)
            }
        )
    }


    /**
     * The log is sent without posting any result. The device id is read from DeviceDao when the
     * block runs, not when this method is called.
     */
    fun addGamePlayLog(gameId:String?,playType:String?){
        launchIO (
            block = {
               val gBean =  GameRequest.AddGamePlayLog(
                    deviceId = DeviceDao.getCurrentDevice().devId,
                    gameFirmCode = "10m",
                    gameId = gameId,
                    playType = playType
                )
                RetrofitManager.getInstance().apiGame().addGamePlayLog(gBean)
            }
        )
    }

    /**
     * This event is posted only after a re-query reports success. Observers reach it through the
     * getter below.
     */
    private val showPayFailResult = SingleLiveEvent<Boolean>()
    fun getShowPayFailResult(): SingleLiveEvent<Boolean> {
        return showPayFailResult
    }
    /**
     * 支付失败弹窗，可重新查询支付状态
     */
    fun showPayFailDialog(context: Context, orderNo: String) {
        // With an empty order number there is nothing to re-query, so no dialog is shown.
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        // The loading dialog is shown only once the user asks to re-query, and is dismissed in
        // the re-query callback below.
        PayFailDialog(context, object : PayFailDialog.OnPayFailCallback {
            override fun reQuery() {
                LoadingDialog.showLoading(context)
                ServiceManager.getPayService().getCommonPayStatus(1, orderNo) { result: BaseResult<String> ->
                    LoadingDialog.dismissLoading()
                    // On a failed query, a toast shows the message built from the result's code
                    // and msg, and the callback returns early. Because of that return,
                    // showPayFailResult is posted only for a successful status.
                    if (!result.isSuccess()) {
                        Toast.makeText(context, ResponseErrorMsg.getErrorMsg(result.code, result.msg), Toast.LENGTH_LONG).show()
                        return@getCommonPayStatus
                    }
                    showPayFailResult.postValue(true)
                }
            }
        }).show()
    }

    private val getShowGameVipResult = MutableLiveData<Boolean>()
    fun getGetShowGameVipResult(): MutableLiveData<Boolean> {
        return getShowGameVipResult
    }

    /**
     * The backend answers with a string. Only "1" maps to true; any other value, such as "0",
     * posts false. Errors are not handled here, so no value is posted when the call fails.
     */
    fun getShowGameVip(deviceId:String){
        launchOnlyResult(
            block = {
                val dto = GameRequest.GameMemberShowDTO(deviceId)
                RetrofitManager.getInstance().apiGame().getGameMemberShow(dto)
            },
            success = {
                    isShow ->
                getShowGameVipResult.postValue(isShow == "1")
            }
        )
    }

}
