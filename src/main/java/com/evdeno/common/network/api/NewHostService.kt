/*
 * Sends one report request. The path's leading slash makes Retrofit resolve it from the base URL's
 * host root, dropping any path the base URL has.
 */
package com.evdeno.common.network.api

import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.BasicRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface NewHostService {

    @POST("/v1/interface/report")
    suspend fun reportServer(@Body body: BasicRequest.ReportModelData): BaseResult<String>
}
