/*
 * Resolves an H5 page type into the data a web container needs by fetching either a single HTML
 * URL or a question list from the network. A caller invokes getH5Url with a type string. Each
 * private lookup runs through launchOnlyResult with isShowDialog set and publishes its result on
 * its own LiveData, so an observer must watch the field that matches the type it requested.
 */
package com.evdeno.module.h5

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.BasicRequest
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.common.network.api.entity.device.dial.DialResponse

class H5ContainerViewModel : BaseViewModel() {

    // 需要使用接口拿数据
    private val getHtmlUrlQuestion = arrayOf("heart_rate_measurement","blood_oxygen_measurement","walk",
        "drink_water_daily","bed_early_article","blood_pressure_measurement","activity_heat","medium_to_high_strength",
        "standing_activities","sleep_duration","know_about_it","four_leaf_clover_rule","task_compliance_standards","blood_pressure_measurement_instructions")

    // 需要使用接口拿数据
    private val getAllQuestionListQuestion = arrayOf("frequently_asked_question","copyright_notice","order_issues",
        "issues_market","blood_sugar","body_temperature","uric_acid_understand","blood_lipid","member_exchange_question",
        "use_of_redemption_codes","after_sales_guide_for_dial","installation_guide_for_dial","after_sales_guide","app_help_center",
        "ten_meter_sensory_games","ai_dial_instructions","ai_service_terms_of_use","sleep_instructions","heart_rate_description",
        "blood_oxygen_description","blood_pressure_description","ai_disclaimer","ai_present_count_translated",
        "ai_audio_broadcast_instructions_android","lefun_instructions_friends_map","lefun_instructions_friends_map_unauthorized",
        "lefun_instructions_friends_map_function","relative_instructions","ugs_levle_rules","ugs_points_rules",
        "ugs_points_prize_rules","instructions_for_using_the_ebook","strain_description")

    /**
     * Receives the question list for types in getAllQuestionListQuestion. postValue lets the
     * request's result arrive from any thread, and an observer sees only the latest value if
     * several are posted before the main thread runs.
     */
    val allQuestionResult = MutableLiveData<List<DialResponse.Question>>()
    /**
     * Receives the URL string for types in getHtmlUrlQuestion.
     */
    val htmlUrlResult = MutableLiveData<String>()

    /**
     * Routes a type to one of two endpoints. The HTML-URL list is checked first, so a type in both
     * lists goes to getHtmlUrl. Every type the app's screens open is in one of them; any other type
     * only logs a warning and posts nothing.
     */
    fun getH5Url(questionType: String) {
        if (getHtmlUrlQuestion.contains(questionType)){
            getHtmlUrl(questionType)
        }else if (getAllQuestionListQuestion.contains(questionType)){
            // On this path, faqCodes is always passed as an empty string.
            getFrequentlyAskedList(questionType, "")
        }else{
            LogUtils.w(TAG, "类型全部都不匹配")
        }
    }


    /**
     * Wraps code and faqCodes in a QuestionCopy request and posts the returned list. A failure
     * only logs the error as JSON, so allQuestionResult keeps its previous value.
     */
    private fun getFrequentlyAskedList(code: String,faqCodes : String) {
        launchOnlyResult(
            { RetrofitManager.getInstance().apiDevice().getAllQuestionList(DialRequest.QuestionCopy(code,faqCodes))},
            { allQuestionResult.postValue(it) },
            { LogUtils.e(TAG, "getFrequentlyAskedList error " + GsonUtils.toJson(it)) },
            isShowDialog = true
        )
    }

    /**
     * Follows the same flow as getFrequentlyAskedList, but goes through mServiceApi with the type
     * wrapped in GetHtmlUrlData. On failure, htmlUrlResult is left unchanged.
     */
    private fun getHtmlUrl(questionType: String) {
        launchOnlyResult(
            { RetrofitManager.getInstance().mServiceApi().getHtmlUrl(BasicRequest.GetHtmlUrlData(questionType))},
            { htmlUrlResult.postValue(it) },
            { LogUtils.e(TAG, "getHtmlUrl error $it") },
            isShowDialog = true
        )
    }
}
