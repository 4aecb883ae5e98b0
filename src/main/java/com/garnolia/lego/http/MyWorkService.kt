/*
 * Retrofit endpoints for user works: saving uploaded video and image addresses, submitting a work,
 * listing works by classify or by user, reading one work's detail, toggling a thumbs-up, and
 * reading or adding comments. The list calls page with pageNum and default to six items per page.
 * The two work-list calls return MyWorkListModel directly instead of a MoWan wrapper.
 */
package com.garnolia.lego.http

import com.garnolia.lego.model.MoWanCommon
import com.garnolia.lego.model.MoWanData
import com.garnolia.lego.model.MoWanList
import com.garnolia.lego.model.my_work.AddCommentModel
import com.garnolia.lego.model.my_work.LatestWorkModel
import com.garnolia.lego.model.my_work.MyWorkListModel
import com.garnolia.lego.model.my_work.UploadImageModelWrap
import com.garnolia.lego.model.my_work.UploadVideoModelWrap
import com.garnolia.lego.model.my_work.UploadWorkModel
import com.garnolia.lego.model.my_work.WorkCommentListModel
import com.garnolia.lego.model.my_work.WorkDetailModelWrapper
import com.garnolia.lego.model.my_work.WorkTopTabModel

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MyWorkService
{
    // The request is sent as a form-encoded body. A null coverUrl leaves that field out, because
    // Retrofit skips null form fields.
    @POST("/api/consumer/upload/saveVideoWithCover")
    @FormUrlEncoded
    fun saveVideo(@Field("url") url: String, @Field("coverUrl") coverUrl: String?): Call<MoWanData<UploadVideoModelWrap>>

    // Each address in the list is written as a separate urlList field in the form.
    @POST("/api/consumer/upload/saveImage")
    @FormUrlEncoded
    fun saveImage(@Field("urlList") urlList: ArrayList<String>): Call<MoWanData<UploadImageModelWrap>>

    @POST("/api/front/consumer/works/pc/submitWork")
    fun uploadWork(@Body uploadWorkModel: UploadWorkModel): Call<MoWanCommon>

    @GET("/api/front/consumer/works/getMyWorkList")
    fun myWorkList(
            @Query("classifyCode") classifyCode: String?,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int = 6
    ): Call<MyWorkListModel>

    @GET("/api/front/consumer/works/getWorkType")
    fun workType(): Call<MoWanList<WorkTopTabModel>>

    @GET("/api/front/consumer/works/getNewestWork")
    fun latestWork(): Call<MoWanData<LatestWorkModel>>


    // When selectUserCode is left null, the parameter is omitted and the query carries only the
    // page values.
    @GET("/api/front/consumer/works/getWorkList")
    fun userWorkList(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int = 6,
            @Query("selectUserCode") selectUserCode: String? = null
    ): Call<MyWorkListModel>


    @GET("/api/front/consumer/works/getWorkDetail")
    fun workDetail(@Query("workCode") workCode: String): Call<MoWanData<WorkDetailModelWrapper>>

    // like and unLike differ only by path. Both put the work code in the query of a body-less POST
    // and drop it when the code is null.
    @POST("/api/front/consumer/works/submitWorkThumbUp")
    fun like(@Query("workCode") workCode: String?): Call<MoWanCommon>

    @POST("/api/front/consumer/works/cancelWorkThumbUp")
    fun unLike(@Query("workCode") workCode: String?): Call<MoWanCommon>

    // Every argument is required here, with no defaults for page size or refType.
    @GET("/api/front/consumer/comment/getCommentList")
    fun commentList(
            @Query("refCode") refCode: String,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("refType") refType: Int
    ): Call<MoWanData<WorkCommentListModel>>

    @POST("/api/front/consumer/comment/addComment")
    fun addComments(@Body model: AddCommentModel): Call<MoWanCommon>
}
