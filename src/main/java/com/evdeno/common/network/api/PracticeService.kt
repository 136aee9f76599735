/*
 * Retrofit call returning an AnnualBean from a full URL given per call.
 */
package com.evdeno.common.network.api

import com.evdeno.common.model.AnnualBean
import retrofit2.http.GET
import retrofit2.http.Url

interface PracticeService {
    @GET
    suspend fun getSwitchesInfo(@Url url:String): AnnualBean
}
