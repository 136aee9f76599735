/*
 * Backs the dial market screens: each public loader gives launchOnlyResult a suspend request
 * lambda from a private builder at the bottom of the class, plus success and error callbacks, and
 * those callbacks publish into the MutableLiveData fields the screens observe. Single-object
 * results are posted as a Pair of data and status, with 200 on success and the response code with
 * null data on failure. Paged lists take an isRefresh flag and, on failure, post either an empty
 * list or a copy of the current one. Search history skips the network and lives as JSON in
 * Preferences, with changes announced through the global searchHistoryLiveData.
 */
package com.evdeno.feature.device.viewmodel

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.storage.model.device.DeviceModel
import com.evdeno.common.utils.Preferences
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.Navigator
import kotlinx.coroutines.CoroutineScope
import com.evdeno.feature.device.dial.DialInfoDetailActivity

/**
 * Every list field starts as emptyList(), which is what lets the error callbacks below read
 * value!! on them without a null check.
 */
class DialMarketViewModel : BaseViewModel() {
    //表盘主页
    val dialTrunkLiveDateResult = MutableLiveData<Pair<DialResponse.DialMarketHead?, Int>>()

    //获取收藏夹作品
    val dialRecommendCollectionResult =
        MutableLiveData<Pair<List<DialResponse.DialCollection>?, Int>>()

    //更多类型获取表盘主题
    val dialMoreCollectionResult =
        MutableLiveData<List<DialResponse.DialViewVo>>(emptyList())

    //空表盘获取
    val dialKongDialCollectionResult =
        MutableLiveData<List<DialResponse.DialViewVo>>(emptyList())

    //标签表盘
    val tagDialCollectionResult =
        MutableLiveData<List<DialResponse.DialViewVo>>(emptyList())

    //表盘搜素关键字
    val dialSearchKeywordsResult =
        MutableLiveData<List<DialResponse.DialKeywordsVO>>(emptyList())

    //表盘搜索结果
    val dialSearchResult =
        MutableLiveData<List<DialResponse.DialViewVo>>(emptyList())

    //获取所有问题
    val allQuestionResult =
        MutableLiveData<List<DialResponse.Question>>(emptyList())

    //订单列表
    val orderListResult =
        MutableLiveData<List<DialResponse.DialOrder>>(emptyList())

    //表盘详情
    val dialDetailResult =
        MutableLiveData<Pair<DialResponse.DialDetails?, Int>>()

    //设计者关联的表盘
    val designerRelatedDialResult =
        MutableLiveData<List<DialResponse.DialViewVo>>(emptyList())

    //添加收藏夹主题
    val addCollectDialResult =
        MutableLiveData<Pair<Int, String>>()

    //取消表盘收藏
    val cancelCollectDialResult =
        MutableLiveData<Pair<Int, String>>()


    /**
     * 获取表盘市场主题
     */
    fun getDialMarketTrunk(deviceModel: DeviceModel) {
        // On failure the code is logged and posted with null data, so observers should decide
        // success from the Int (200) rather than from whether the first element is null.
        launchOnlyResult(
            dialMarketTrunkRequest(deviceModel),
            { dialMarket ->
                dialTrunkLiveDateResult.postValue(Pair(dialMarket, 200))
            },
            { resp ->
                LogUtils.w(TAG, "getDialMarketTrunk 表盘主干请求失败 code = ${resp.code}, msg = ${resp.errMsg}")
                dialTrunkLiveDateResult.postValue(Pair(null, resp.code))
            },
            showError = true
        )
    }

    // 获取推荐收藏
    fun getRecommendCollection(deviceModel: DeviceModel) {

        // Same Pair contract as the head request, but failures are not logged and showError keeps
        // its default.
        launchOnlyResult(
            dialRecommendRequest(deviceModel),
            onSuccess = {
                dialRecommendCollectionResult.postValue(Pair(it, 200))
            },
            onError = {
                dialRecommendCollectionResult.postValue(Pair(null, it.code))
            }
        )
    }

    /**
     * 获取更多收藏列表
     * @param isRefresh 是否刷新
     */
    fun getMoreCollection(isRefresh: Boolean, code: String?, pageNum: Int) {
        // How a fetched page is merged into dialMoreCollectionResult is left to the handler built
        // from isRefresh; pageNum and code only shape the request.
        launchOnlyResult(
            moreCollectionRequest(code, pageNum),
            onSuccess = moreCollectionSuccess(isRefresh),
            {
                LogUtils.e(TAG, "getTypeList error")
                // CollectionUtils.isEmpty is true for null and for an empty list. For example, a
                // failed refresh, or a failed first page, posts an empty list.
                if (isRefresh || CollectionUtils.isEmpty(dialMoreCollectionResult.value)) {
                    dialMoreCollectionResult.postValue(emptyList())
                } else {
                    // The !! holds because this branch runs only when the value is non-empty. With
                    // 20 items shown and a failed page 2, a new list of the same 20 items is
                    // posted, so observers run again without losing what is shown.
                    val dialList = dialMoreCollectionResult.value!!.toMutableList()
                    dialMoreCollectionResult.postValue(dialList)
                }
            }
        )
    }

    /**
     * 获取空表盘格式
     * @param isRefresh 是否刷新
     */
    fun getKongDialCollection(isRefresh: Boolean, code: String?, pageNum: Int) {
        // Same paging and failure rules as getMoreCollection, applied to
        // dialKongDialCollectionResult.
        launchOnlyResult(
            kongDialCollectionRequest(code, pageNum),
            onSuccess = kongDialCollectionSuccess(isRefresh),
            {
                LogUtils.e(TAG, "getTypeList error")
                if (isRefresh || CollectionUtils.isEmpty(dialKongDialCollectionResult.value)) {
                    dialKongDialCollectionResult.postValue(emptyList())
                } else {
                    val dialList = dialKongDialCollectionResult.value!!.toMutableList()
                    dialKongDialCollectionResult.postValue(dialList)
                }
            }
        )
    }

    /**
     * 获取标签表盘列表
     * @param isRefresh 是否刷新
     */
    fun getTagDialCollection(isRefresh: Boolean, code: String?, pageNum: Int) {
        // Same paging and failure rules, applied to tagDialCollectionResult. Here the success
        // handler is typed as a function taking a MutableList, matching the MutableList this
        // request returns.
        launchOnlyResult(
            tagDialCollectionRequest(code, pageNum),
            onSuccess = tagDialCollectionSuccess(isRefresh),
            {
                LogUtils.e(TAG, "getTypeList error")
                if (isRefresh || CollectionUtils.isEmpty(tagDialCollectionResult.value)) {
                    tagDialCollectionResult.postValue(emptyList())
                } else {
                    val dialList = tagDialCollectionResult.value!!.toMutableList()
                    tagDialCollectionResult.postValue(dialList)
                }
            }
        )
    }


    /**
     * 获取热门搜索关键字
     */
    fun getDialSearchKeywords() {
        // On success the keyword list is replaced, not appended to, so each call leaves only the
        // latest keywords. On failure the current list is posted again as a copy.
        launchOnlyResult(
            dialSearchKeywordsRequest(),
            onSuccess = {
                val oldData = ArrayList<DialResponse.DialKeywordsVO>()
                oldData.addAll(it)
                dialSearchKeywordsResult.postValue(oldData)
            },
            {
                LogUtils.e(TAG, "getDialSearchKeywords error")
                val oldData = dialSearchKeywordsResult.value!!.toMutableList()
                dialSearchKeywordsResult.postValue(oldData)
            }
        )
    }

    /**
     * 获取搜索表盘详情
     * @param isRefresh 是否刷新
     */
    fun getDialSearch(isRefresh: Boolean, queryParam: String, pageNum: Int) {
        // TextUtils.isEmpty is true for an empty string, so a blank query launches nothing and
        // leaves dialSearchResult as the last search left it.
        if (!TextUtils.isEmpty(queryParam))
            loadDialSearch(isRefresh, queryParam, pageNum)
    }

    private fun loadDialSearch(isRefresh: Boolean, queryParam: String, pageNum: Int) {
        // The request builder takes pageNum before queryParam, the reverse of this method's
        // parameter order.
        launchOnlyResult(
            dialSearchRequest(pageNum, queryParam),
            onSuccess = dialSearchSuccess(isRefresh),
            {
                LogUtils.e(TAG, "getTypeList error")
                if (isRefresh || CollectionUtils.isEmpty(dialSearchResult.value)) {
                    dialSearchResult.postValue(emptyList())
                } else {
                    val dialList = dialSearchResult.value!!.toMutableList()
                    dialSearchResult.postValue(dialList)
                }
            }
        )
    }

    /**
     * 保存历史搜索记录
     * @param queryParam 当前搜索内容
     * @param isRefresh 是否刷新
     */
    fun saveHistoricalSearch(queryParam: String, isRefresh: Boolean) {
        // Reads the stored history first; the new query is then merged into it and the whole list
        // is written back.
        val history = getHistoricalSearchList()
        val historyList: MutableList<String>
        if (history == null) {
            //创建历史搜素
            historyList = ArrayList()
            historyList.add(queryParam)
        } else {
            historyList = history
            // Only unseen queries are appended, keeping first-use order. For example, ["a","b"]
            // plus "a" stays ["a","b"], while plus "c" becomes ["a","b","c"].
            if (!historyList.contains(queryParam))///存入历史记录
                historyList.add(queryParam)
        }
        val historyTags = DialResponse.HistoryTags(historyList)
        // The whole list is wrapped in HistoryTags and stored as one JSON string under
        // TJD_DIAL_TAG, overwriting the previous value.
        Preferences.putString("TJD_DIAL_TAG", Gson().toJson(historyTags))
        //数据发生改变，改变数据
        if (isRefresh) {
            // Observers hear of the change only when isRefresh is true; otherwise the new entry is
            // saved but nothing is posted.
            GlobalLiveDataManager.getInstance().searchHistoryLiveData.postValue(true)
        }
    }

    /**
     * 获取保历史搜索记录
     */
    fun getHistoricalSearchList(): MutableList<String> {
        // An empty stored string yields a new empty list. Otherwise the JSON is parsed and its
        // tags copied, so a caller that changes the returned list does not change the parsed
        // object.
        val searchList: String = Preferences.getString("TJD_DIAL_TAG")
        if (!TextUtils.isEmpty(searchList)) {
            val history: DialResponse.HistoryTags =
                GsonUtils.fromJson(searchList, DialResponse.HistoryTags::class.java)
            return history.tags.toMutableList()
        }
        return ArrayList()
    }

    /**
     * 清空历史搜素记录
     */
    fun cleanUpSearchList() {
        // Only an existing stored string is rewritten; nothing is created when the key is empty.
        val searchList: String = Preferences.getString("TJD_DIAL_TAG")
        if (!TextUtils.isEmpty(searchList)) {
            val history: DialResponse.HistoryTags =
                GsonUtils.fromJson(searchList, DialResponse.HistoryTags::class.java)
            // The tags are emptied but the HistoryTags wrapper is still written back, so the key
            // keeps a non-empty JSON string after clearing.
            history.tags = ArrayList()
            Preferences.putString("TJD_DIAL_TAG", Gson().toJson(history))
            // Observers get true when a stored history was cleared and false when there was none
            // to clear.
            GlobalLiveDataManager.getInstance().searchHistoryLiveData.postValue(true)
        } else {
            GlobalLiveDataManager.getInstance().searchHistoryLiveData.postValue(false)
        }
    }


    /**
     * 获取全部常见问题
     */
    fun getFrequentlyAskedList(code: String, faqCodes: String) {
        // Success appends to the existing questions and never clears them, so calling this twice
        // with the same codes holds both results in allQuestionResult.
        launchOnlyResult(
            frequentlyAskedRequest(code, faqCodes),
            onSuccess = {
                val oldData = allQuestionResult.value!!.toMutableList()
                oldData.addAll(it)
                allQuestionResult.postValue(oldData)
            },
            {
                LogUtils.e(TAG, "getFrequentlyAskedList error")
                val oldData = allQuestionResult.value!!.toMutableList()
                allQuestionResult.postValue(oldData)
            },
            showError = true
        )
    }

    /**
     * 获取订单列表
     * @param isRefresh 是否刷新
     */
    fun getOrderList(isRefresh: Boolean, orderType: String?, pageNum: Int) {
        // isRefresh is also passed into the request itself, besides choosing how the handler and
        // the error branch treat the current list.
        launchOnlyResult(
            orderListRequest(orderType, isRefresh, pageNum),
            onSuccess = orderListSuccess(isRefresh),
            {
                LogUtils.e(TAG, "getTypeList error")
                if (isRefresh || CollectionUtils.isEmpty(orderListResult.value)) {
                    orderListResult.postValue(emptyList())
                } else {
                    val orderList = orderListResult.value!!.toMutableList()
                    orderListResult.postValue(orderList)
                }
            }
        )
    }

    fun getDialDetailInfo(deviceModel: DeviceModel, dialId: Int) {
        // Same Pair contract as the market head: detail with 200, or null with the response code,
        // which is logged as a warning.
        launchOnlyResult(dialDetailRequest(deviceModel, dialId), onSuccess = { detail ->
            dialDetailResult.postValue(Pair(detail, 200))
        }, onError = { resp ->
            LogUtils.w(TAG, "code = ${resp.code} errMsg = ${resp.errMsg}")
            dialDetailResult.postValue(Pair(null, resp.code))
        }, showError = true)
    }


    /**
     * 获取获取设计者关联的表盘主题
     * @param isRefresh 是否刷新
     */
    fun getDesignerRelatedDial(isRefresh: Boolean, designerEn: String, pageNum: Int) {
        // Same paging and failure rules, applied to designerRelatedDialResult and keyed by
        // designerEn.
        launchOnlyResult(
            designerRelatedDialRequest(designerEn, pageNum),
            onSuccess = designerRelatedDialSuccess(isRefresh),
            {
                LogUtils.e(TAG, "getTypeList error")
                if (isRefresh || CollectionUtils.isEmpty(designerRelatedDialResult.value)) {
                    designerRelatedDialResult.postValue(emptyList())
                } else {
                    val dialList = designerRelatedDialResult.value!!.toMutableList()
                    designerRelatedDialResult.postValue(dialList)
                }
            }
        )
    }

    /**
     * 查看/添加收藏
     **/
    fun addCollectDial(dialId: Int) {
        // setValue, unlike postValue, must be called on the main thread, so this relies on
        // launchOnlyResult invoking the callback there. On failure the Pair carries the response
        // code and its errMsg.
        launchOnlyResult(
            collectDialRequest(dialId),
            onSuccess = {
                addCollectDialResult.setValue(Pair(200, "Success"))
            },
            onError = {
                addCollectDialResult.setValue(Pair(it.code, it.errMsg))
            }
        )
    }

    /**
     * 取消收藏
     **/
    fun cancelCollectDial(dialId: Int) {
        // Mirrors addCollectDial, with the same Pair of code and message and the same main-thread
        // requirement of setValue.
        launchOnlyResult(
            cancelCollectDialRequest(dialId),
            onSuccess = {
                cancelCollectDialResult.setValue(Pair(200, "Success"))
            },
            onError = {
                cancelCollectDialResult.setValue(Pair(it.code, it.errMsg))
            }
        )
    }

    /**
     * 添加我的表盘
     **/
    fun addMyDial(dialId: Int) {
        // launchGo gets only the request, so no LiveData is updated and the caller is never told
        // whether adding succeeded.
        launchGo(addMyDialRequest(dialId))
    }

    /**跳转详情**/
    fun toJumpDialInfoDetails(mContext: Context, dialId: String, price: Double, type: Int) {
        // The detail screen receives dialId, price and type through these bundle keys, so the keys
        // must match what that activity reads.
        val bundle = Bundle()
        bundle.putString("dialId", dialId)
        bundle.putDouble("price", price)
        bundle.putInt("type", type)
        val mConfigMap = HashMap<String, Any>()
        // The event map uses the dial id itself as the key with a value of 1, reported under the
        // Dial-total event before navigation.
        mConfigMap[dialId] = 1
        UmengEventUtils.eventUmObject("Dial-total", mConfigMap)
        // Navigator is handed the context, the target activity class and the bundle built above.
        Navigator.start(mContext, DialInfoDetailActivity::class.java, bundle)
    }

    // 各接口的请求体与结果处理，实现在本包的同名文件中
    private fun dialMarketTrunkRequest(deviceModel: DeviceModel): suspend CoroutineScope.() -> IBaseResponse<DialResponse.DialMarketHead?> =
        { com.evdeno.feature.device.viewmodel.getDialMarketTrunk(deviceModel) }

    private fun dialRecommendRequest(deviceModel: DeviceModel): suspend CoroutineScope.() -> IBaseResponse<List<DialResponse.DialCollection>?> =
        { fetchRecommendDialCollection(deviceModel) }

    /**
     * A null code is sent as an empty string; the same mapping is applied to the Kong, tag and
     * order requests.
     */
    private fun moreCollectionRequest(code: String?, pageNum: Int): suspend CoroutineScope.() -> IBaseResponse<List<DialResponse.DialViewVo>?> =
        { fetchMoreDialCollection(code ?: "", pageNum) }

    private fun moreCollectionSuccess(isRefresh: Boolean) = MoreDialCollectionHandler(isRefresh, this)

    private fun kongDialCollectionRequest(code: String?, pageNum: Int): suspend CoroutineScope.() -> IBaseResponse<List<DialResponse.DialViewVo>?> =
        { fetchKongDialCollection(code ?: "", pageNum) }

    private fun kongDialCollectionSuccess(isRefresh: Boolean) = KongDialCollectionHandler(isRefresh, this)

    /**
     * Unlike its siblings this request returns a MutableList, which is why the tag success handler
     * is declared with that type.
     */
    private fun tagDialCollectionRequest(code: String?, pageNum: Int): suspend CoroutineScope.() -> IBaseResponse<MutableList<DialResponse.DialViewVo>?> =
        { requestTagDialCollection(code ?: "", pageNum) }

    private fun tagDialCollectionSuccess(isRefresh: Boolean): (MutableList<DialResponse.DialViewVo>) -> Unit =
        TagDialCollectionAppender(isRefresh, this)

    private fun dialSearchKeywordsRequest(): suspend CoroutineScope.() -> IBaseResponse<List<DialResponse.DialKeywordsVO>?> =
        { fetchDialSearchKeywords() }

    private fun dialSearchRequest(pageNum: Int, queryParam: String): suspend CoroutineScope.() -> IBaseResponse<List<DialResponse.DialViewVo>?> =
        { com.evdeno.feature.device.viewmodel.fetchDialSearch(pageNum, queryParam) }

    private fun dialSearchSuccess(isRefresh: Boolean) = DialSearchCallback(isRefresh, this)

    private fun frequentlyAskedRequest(code: String, faqCodes: String): suspend CoroutineScope.() -> IBaseResponse<List<DialResponse.Question>?> =
        { fetchFrequentlyAskedList(code, faqCodes) }

    /**
     * Forwards isRefresh along with a null-safe orderType and the page number.
     */
    private fun orderListRequest(orderType: String?, isRefresh: Boolean, pageNum: Int): suspend CoroutineScope.() -> IBaseResponse<List<DialResponse.DialOrder>?> =
        { fetchDialOrderList(orderType ?: "", isRefresh, pageNum) }

    private fun orderListSuccess(isRefresh: Boolean) = DialOrderListHandler(isRefresh, this)

    /**
     * The package name is spelled out because this class has a member with the same name and
     * parameters; unqualified, the call would resolve to that member instead of the package-level
     * function.
     */
    private fun dialDetailRequest(deviceModel: DeviceModel, dialId: Int): suspend CoroutineScope.() -> IBaseResponse<DialResponse.DialDetails?> =
        { com.evdeno.feature.device.viewmodel.getDialDetailInfo(deviceModel, dialId) }

    private fun designerRelatedDialRequest(designerEn: String, pageNum: Int): suspend CoroutineScope.() -> IBaseResponse<List<DialResponse.DialViewVo>?> =
        { com.evdeno.feature.device.viewmodel.getDesignerRelatedDial(designerEn, pageNum) }

    private fun designerRelatedDialSuccess(isRefresh: Boolean) = DesignerRelatedDialCallback(isRefresh, this)

    /**
     * Qualified for the same reason, since this class also declares addCollectDial(dialId).
     */
    private fun collectDialRequest(dialId: Int): suspend CoroutineScope.() -> IBaseResponse<String?> =
        { com.evdeno.feature.device.viewmodel.addCollectDial(dialId) }

    private fun cancelCollectDialRequest(dialId: Int): suspend CoroutineScope.() -> IBaseResponse<String?> =
        { com.evdeno.feature.device.viewmodel.cancelCollectDial(dialId) }

    /**
     * Returns Unit, matching launchGo, which takes no result or error callbacks.
     */
    private fun addMyDialRequest(dialId: Int): suspend CoroutineScope.() -> Unit =
        { com.evdeno.feature.device.viewmodel.addMyDial(dialId) }
}
