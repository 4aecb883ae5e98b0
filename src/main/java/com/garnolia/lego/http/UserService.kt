/*
 * Retrofit endpoints for accounts: password login, registration, token refresh, password reset,
 * profile reads and updates, verification codes, third-party bindings, learning progress, and a
 * multipart file upload. The login, registration and refresh calls return LoginTokenModel wrapped
 * in MoWanData.
 */
package com.garnolia.lego.http

import com.garnolia.lego.model.MoWanCommon
import com.garnolia.lego.model.MoWanData
import com.garnolia.lego.model.course.AddLearningProgressModel
import com.garnolia.lego.model.oss.UploadFileModel
import com.garnolia.lego.model.user.BindWeChatModel
import com.garnolia.lego.model.user.CreateUserModel
import com.garnolia.lego.model.user.LoginTokenModel
import com.garnolia.lego.model.user.PasswordLoginModel
import com.garnolia.lego.model.user.UpdateUserInfoModel
import com.garnolia.lego.model.user.UserInfoResult
import com.garnolia.lego.model.user.UserThirdAccountResult

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface UserService
{
    // clientId defaults to a fixed client string, so callers usually pass only the refresh token.
    // A null token drops that parameter.
    @GET("/token/refreshToken")
    fun refreshToken(
            @Query("refreshToken") refreshToken: String?,
            @Query("clientId") clientId: String = "drplayAndroid"
    ): Call<MoWanData<LoginTokenModel>>

    @POST("/token/loginByPassword")
    fun loginWithPassword(@Body loginWithPasswordModel: PasswordLoginModel): Call<MoWanData<LoginTokenModel>>

    @GET("/api/front/consumer/user/findPasswordByMobile")
    fun resetPassword(
            @Query("mobile") mobile: String?,
            @Query("verificationCode") verificationCode: String?,
            @Query("password") newPassword: String?,
            @Query("clientId") clientId: String = "drplayAndroid"
    ): Call<MoWanCommon>

    @POST("/token/registerByMobile")
    fun createUser(@Body model: CreateUserModel): Call<MoWanData<LoginTokenModel>>

    @POST("/api/front/consumer/user/updateUserInfo")
    fun updateUserInfo(@Body model: UpdateUserInfoModel): Call<MoWanCommon>

    @GET("/api/front/consumer/user/getUserDetail")
    fun getUserDetail(): Call<MoWanData<UserInfoResult>>

    // This overload shares the path of the no-argument version but adds userCode and writes the
    // token argument as the Authorization header. A null userCode is left out of the query.
    @GET("/api/front/consumer/user/getUserDetail")
    fun getUserDetail(
            @Query("userCode") userCode: String?,
            @Header("Authorization") token: String = "null"
    ): Call<MoWanData<UserInfoResult>>

    @GET("/api/front/consumer/user/getIPadWeChatQRUrl")
    fun getOfficialWeChatAccountQrCode(): Call<MoWanData<BindWeChatModel>>

    @GET("/api/consumer/sms/getVerificationCodeToBindPhone")
    fun getVerifyCode(@Query("mobile") mobile: String?, @Query("type") type: Int): Call<MoWanCommon>

    @GET("/api/front/consumer/user/getUserThirdPartyList")
    fun listBindThirdAccount(): Call<MoWanData<UserThirdAccountResult>>


    // dir defaults to null, so a call with no argument sends the request without a dir parameter.
    @GET("/api/consumer/upload/getUploadUrl")
    fun getUploadFileUrl(@Query("dir") dir: String? = null) : Call<MoWanData<UploadFileModel>>

    // @Url gives the request address at call time, and an absolute address replaces the base URL
    // entirely. The four RequestBody parts are named by their annotations, while the file part
    // carries its own name inside MultipartBody.Part. Retrofit writes parts in parameter order, so
    // the file comes after the four form fields. The reply is returned as a raw ResponseBody
    // rather than a MoWan wrapper.
    @Multipart
    @POST
    fun uploadFile(
             @Url url: String?,
             @Part("OSSAccessKeyId") ossAccessKeyId: RequestBody,
             @Part("policy") policyOSSForm: RequestBody,
             @Part("Signature") signatureOSSForm: RequestBody,
             @Part("key") keyOSSForm: RequestBody,
             @Part file: MultipartBody.Part
     ) : Call<ResponseBody>

    @POST("/api/front/consumer/chapter/addLearningProgress")
    fun addLearningProgress(@Body model: AddLearningProgressModel): Call<MoWanCommon>
}
