/*
 * Retrofit endpoint that asks for the newest app version given the current version string; type is
 * sent as 3 unless the caller overrides it.
 */
package com.garnolia.lego.http

import com.garnolia.lego.model.MoWanData
import com.garnolia.lego.model.version.AppVersionResult

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SystemService
{
    @GET("/api/front/consumer/version/getNewAppVersion")
    fun getNewVersion(@Query("version") version: String,
                      @Query("type") type: Int = 3): Call<MoWanData<AppVersionResult>>
}
