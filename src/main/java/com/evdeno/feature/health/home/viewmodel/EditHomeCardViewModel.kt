/*
 * Loads and saves the home card layout for the last-used device, keyed by the MAC from DeviceDao.
 * getCard posts the shown and hidden lists separately. saveData encodes both lists into one list
 * by the sign of each card's position and hands it to HomeCardManager in a single forceSave call.
 */
package com.evdeno.feature.health.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.HomeCardManager
import com.evdeno.common.storage.model.HomeCardModel

class EditHomeCardViewModel : BaseViewModel() {
    val showData = MutableLiveData<MutableList<HomeCardModel>>()
    val noShowData = MutableLiveData<MutableList<HomeCardModel>>()

    fun getCard() {
        launchIO {
            val mac = DeviceDao.getLastDeviceMac()
            showData.postValue(HomeCardManager.getInstance().getShowCards(mac))
            noShowData.postValue(HomeCardManager.getInstance().getHideCards(mac))
        }
    }

    fun saveData(showCards: List<HomeCardModel>, hideCards: List<HomeCardModel>) {
        launchIO {
            val data = ArrayList<HomeCardModel>()
            // Shown cards get positions 1, 2, 3… in list order and hidden cards get -1, -2…, so
            // the sign marks visibility. For example, two shown and one hidden give 1, 2, -1. The
            // caller's model objects are changed in place.
            showCards.forEachIndexed { index, homeCardModel ->
                homeCardModel.position = index + 1
                data.add(homeCardModel)
            }
            hideCards.forEachIndexed { index, homeCardModel ->
                homeCardModel.position = -(index + 1)
                data.add(homeCardModel)
            }
            // The MAC is read again at save time, so the layout goes to whichever device is last
            // then.
            val mac = DeviceDao.getLastDeviceMac()
            HomeCardManager.getInstance().forceSave(mac, data)
        }
    }
}
