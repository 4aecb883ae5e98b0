/*
 * Retrofit endpoint declarations for course content: redeeming codes, listing classifies, courses,
 * chapters, sections and lessons, fetching quizzes, SKUs and works, and posting watch, attendance
 * and statistics logs. Each method only builds a Call, so nothing is sent until the caller runs
 * execute or enqueue. Every path begins with a slash, so Retrofit resolves it against the host
 * root of the configured base URL. A response comes wrapped in MoWanData for a single object,
 * MoWanList or MoWanArray for a collection, or MoWanCommon when only the status matters.
 */
package com.garnolia.lego.http

import com.garnolia.lego.model.MoWanArray
import com.garnolia.lego.model.MoWanCommon
import com.garnolia.lego.model.MoWanData
import com.garnolia.lego.model.MoWanList
import com.garnolia.lego.model.course.BuryingPointLogModel
import com.garnolia.lego.model.course.ChapterListModel
import com.garnolia.lego.model.course.CourseDetailList
import com.garnolia.lego.model.course.CourseDetailResult
import com.garnolia.lego.model.course.CourseLessonListItem
import com.garnolia.lego.model.course.CourseListItem
import com.garnolia.lego.model.course.CourseQuizModel
import com.garnolia.lego.model.course.ExchangeCourseResultModel
import com.garnolia.lego.model.course.HaveCourseLogModel
import com.garnolia.lego.model.course.HaveCourseModel
import com.garnolia.lego.model.course.LessonList
import com.garnolia.lego.model.course.LessonResult
import com.garnolia.lego.model.course.StudentStatusCardQRCodeModel
import com.garnolia.lego.model.course.WatchLogModel
import com.garnolia.lego.model.course.WatchLogResult
import com.garnolia.lego.model.my_work.WorkDetailModel
import com.garnolia.lego.model.robot_park.RobotParkModel
import com.garnolia.lego.model.sku.SkuModel

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface CourseService
{
    /**
     * 获取兑换课程的结果
     */
    @GET("/api/front/consumer/order/exchangeSku")
    fun exchangeCourse(@Query("exchangeCode") exchangeCode: String): Call<MoWanData<ExchangeCourseResultModel>>

    // The SKU code goes in the query of a POST that has no body. A null code drops the parameter,
    // because Retrofit leaves out null query values.
    @POST("/api/front/consumer/order/magicExchange")
    fun exchangeRobotParkCourse(@Query("skuCode") skuCode: String?): Call<MoWanCommon>

    @GET("/api/front/consumer/moli/getCourseAndLessonList")
    fun courseLessonList(@Query("classifyCode") classifyCode: String): Call<MoWanList<CourseLessonListItem>>

    // The page arguments here are nullable. The defaults send pageNum=0 and pageSize=0, while
    // passing null leaves the parameter out of the URL.
    @GET("/api/front/consumer/lesson/getLessonList")
    fun lessonList(
            @Query("projectCode") projectCode: String,
            @Query("courseCode") courseCode: String,
            @Query("pageNum") pageNumber: Int? = 0,
            @Query("pageSize") pageSize: Int? = 0
    ): Call<MoWanList<LessonList>>

    @GET("/api/front/consumer/moli/getLessonDetail")
    fun getLessonDetail(@Query("lessonCode") lessonCode: String): Call<MoWanData<LessonResult>>

    @GET("/api/front/consumer/course/getStudentStatusCardQRCode")
    fun studentStatusCardQRCode(@Query("courseCode") courseCode: String): Call<MoWanData<StudentStatusCardQRCodeModel>>

    /**
     * 获取课程列表
     */
    @GET("/api/front/consumer/classify/getContentClassify")
    fun courseList(): Call<MoWanList<CourseListItem>>

    // Each code in the list becomes its own quizCodes parameter, so [a, b] gives
    // quizCodes=a&quizCodes=b, and a null list sends none. The cacheTime header is added to every
    // request with the fixed value 10.
    @GET("/api/front/consumer/quiz/getQuizDetail")
    @Headers("cacheTime:10")
    fun courseQuizList(@Query("quizCodes") quizCode: ArrayList<String>?): Call<MoWanArray<CourseQuizModel>>

    /**
     * 根据 chapter code 获取 section 列表
     */
    @GET("/api/front/consumer/section/getSectionList")
    fun haveCourseList(
            @Query("chapterCode") chapterCode: String,
            @Query("nodeCode") nodeCode: String,
            @Query("pageNum") pageNumber: Int = 0
    ): Call<MoWanList<HaveCourseModel>>

    /**
     * 根据课程classify code获取series列表
     */
    @GET("/api/front/consumer/classify/getCourseListByClassify")
    fun chapterList(@Query("classifyCode") classifyCode: String?): Call<MoWanList<ChapterListModel>>

    @POST("/api/front/consumer/equipmentStatistics/addEquipmentStatisticsLog")
    fun haveCourseLog(@Body haveCourseLogModel: HaveCourseLogModel): Call<MoWanCommon>

    /**
     * 上报观看还课记录
     */
    @POST("/api/front/consumer/watchLog/addNewWatchLog")
    fun addWatchLog(@Body watchLogModel: WatchLogModel): Call<MoWanCommon>

    /**
     * 获取某一个系列上次观看还课的记录
     */
    @GET("/api/front/consumer/watchLog/getNewWatchLog")
    fun watchLog(@Query("classifyCode") classifyCode: String?): Call<MoWanData<WatchLogResult>>

    // Both codes are non-null, so both parameters are always sent. This call uses a body-less
    // POST, while markAsHaveCourse sends the same pair with GET.
    @POST("/api/front/consumer/chapter/viewChapter")
    fun viewChapter(
            @Query("chapterCode") chapterCode: String,
            @Query("nodeCode") nodeCode: String
    ): Call<MoWanCommon>

    // Paging here defaults to page 1 with 20 items, unlike the lesson and chapter lists, whose
    // defaults send 0.
    @GET("/api/front/consumer/course/getSkuList")
    fun skuListByCourseCode(
            @Query("courseCode") courseCode: String,
            @Query("pageNum") pageNum: Int = 1,
            @Query("pageSize") pageSize: Int = 20
    ): Call<MoWanList<SkuModel>>

    // pageNum has no default and must be given. courseType is sent as 3 unless the caller passes
    // another value.
    @GET("/api/front/consumer/course/getCourseList")
    fun robotParkList(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int = 20,
            @Query("courseType") courseType: Int = 3
    ): Call<MoWanList<RobotParkModel>>

    @GET("/api/front/consumer/course/getCourseDetail")
    fun courseDetail(@Query("courseCode") courseCode: String): Call<MoWanData<CourseDetailResult>>

    // Both codes are nullable and are left out of the query when null. The page defaults send
    // pageNum=0 and pageSize=0.
    @GET("/api/front/consumer/chapter/getChapterList")
    fun courseDetailList(
            @Query("lessonCode") lessonCode: String?,
            @Query("nodeCode") nodeCode: String?,
            @Query("pageNum") pageNumber: Int = 0,
            @Query("pageSize") pageSize: Int = 0
    ): Call<MoWanList<CourseDetailList>>

    @GET("/api/front/consumer/chapter/attendanceChapter")
    fun markAsHaveCourse(
            @Query("chapterCode") chapterCode: String,
            @Query("nodeCode") nodeCode: String
    ): Call<MoWanCommon>

    // Pages default to six works, the same size the work lists in MyWorkService use.
    @GET("/api/front/consumer/works/getWorkListByCourseCode")
    fun courseWorkList(
            @Query("courseCode") courseCode: String,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int = 6
    ): Call<MoWanList<WorkDetailModel>>

    // The model is written as the request body by whatever converter the Retrofit instance was
    // built with.
    @POST("/front/consumer/log/addBuryingPointLog")
    fun addBuryingPointLog(@Body model: BuryingPointLogModel): Call<MoWanCommon>

}
