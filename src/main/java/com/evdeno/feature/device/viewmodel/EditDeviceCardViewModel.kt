/*
 * Loads and saves the card list for the last-used device on IO coroutines: getCard posts that
 * device's cards to showData, and saveData renumbers an edited list and force-saves it under the
 * same MAC.
 */
package com.evdeno.feature.device.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.model.DeviceFeatureModel
import com.evdeno.common.storage.model.device.DeviceCardManager

class EditDeviceCardViewModel : BaseViewModel(){

    // 展示的卡片
    val showData: MutableLiveData<List<DeviceFeatureModel>> = MutableLiveData()


    fun getCard() {
        launchIO {
            val mac = DeviceDao.getLastDeviceMac()
            showData.postValue(DeviceCardManager.getInstance().getShowCards(mac))
        }
    }

    /**
     * 按列表顺序设置卡片位置（从1开始）并保存
     * @param cards 要保存的卡片列表
     */
    fun saveData(cards: List<DeviceFeatureModel>) {
        launchIO{
            val insertList = mutableListOf<DeviceFeatureModel>()
            // Positions follow list order starting at 1, so three cards get 1, 2 and 3; the passed
            // card objects are changed in place before saving.
            cards.forEachIndexed { index, it ->
                it.position = index + 1
                insertList.add(it)
            }
            val mac = DeviceDao.getLastDeviceMac()
            DeviceCardManager.getInstance().forceSave(mac, insertList)
        }
    }
}
