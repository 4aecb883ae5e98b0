/*
 * Retrofit endpoints that fetch the full work-report list as ClassifyList items and the reward
 * list for one classify code, which is left out of the query when null.
 */
package com.garnolia.lego.http

import com.garnolia.lego.model.MoWanList
import com.garnolia.lego.model.reward.RewardItemModel
import com.garnolia.lego.model.work_report.ClassifyList

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RewardService
{
    /**
     * 获取课程列表和奖状列表
     */
    @GET("/api/front/consumer/works/getAllWorkReportList")
    fun allWorkReportList(): Call<MoWanList<ClassifyList>>

    @GET("/api/front/consumer/reward/getSimpleRewardList")
    fun rewardList(@Query("classifyCode") classifyCode: String?): Call<MoWanList<RewardItemModel>>
}
