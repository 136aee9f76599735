/*
 * A callback for one page of tag dial collections: on refresh it posts the page as
 * tagDialCollectionResult, otherwise it appends the page to a copy of the current list and posts
 * that.
 */
package com.evdeno.feature.device.viewmodel

import com.evdeno.common.network.api.entity.device.dial.DialResponse

/**
 * 处理Tag表盘合集列表：刷新时替换，否则追加到已有列表
 */
internal class TagDialCollectionAppender(private val isRefresh: Boolean, private val model: DialMarketViewModel)
    : (MutableList<DialResponse.DialViewVo>) -> Unit {

    override fun invoke(it: MutableList<DialResponse.DialViewVo>) {
        if (isRefresh) {
            model.tagDialCollectionResult.postValue(it)
        } else {
            val list = model.tagDialCollectionResult.value!!.toMutableList()
            list.addAll(it)
            model.tagDialCollectionResult.postValue(list)
        }
    }
}
