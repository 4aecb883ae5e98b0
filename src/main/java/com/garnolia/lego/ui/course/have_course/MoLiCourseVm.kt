/*
 * Drives a course map screen: each time the screen resumes it fetches the lesson list for
 * classifyCode, starts image loads for every item, counts lessons by status, and after a fixed
 * delay passes the list to MapView and publishes the counts to bound text fields. afterCreate must
 * run first, because it finds the MapView and registers the tap listener. A tapped lesson triggers
 * a detail request, which shows a MapDialogVm; confirming that dialog opens ChapterDetailActivity
 * with a Parcelable page model.
 */
package com.garnolia.lego.ui.course.have_course

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garnolia.lego.R
import com.garnolia.lego.http.CourseService
import com.garnolia.lego.model.MoWanData
import com.garnolia.lego.model.MoWanList
import com.garnolia.lego.model.course.ChapterDetailPageModel
import com.garnolia.lego.model.course.CourseLessonListItem
import com.garnolia.lego.model.course.Lesson
import com.garnolia.lego.model.course.LessonResult
import com.garnolia.lego.ui.course.detail.ChapterDetailActivity
import com.garnolia.lego.ui.dialog.MapDialogVm
import com.garnolia.lego.ui.view.MapView

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import top.talrator.ibase.base.BaseDialogVm
import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.DialogConfirmClickListener
import top.talrator.utils.ILog

/**
 * classifyCode is sent with the list request and copied into every chapter detail bundle.
 */
class MoLiCourseVm(private val classifyCode: String) : BaseViewModel() {
    val tvLock = ObservableField<String>("")
    val tvUnlock = ObservableField<String>("")
    val tvComplete = ObservableField<String>("")
    /**
     * showVisible and hideVisible always hold opposite values, and only showStatistics and
     * hideStatistics change them.
     */
    val showVisible = ObservableInt(View.VISIBLE)
    val hideVisible = ObservableInt(View.GONE)
    private var mapView: MapView? = null

    private var completeNum = 0
    private var lockNum = 0
    private var unLockNum = 0

    override fun afterCreate() {
        super.afterCreate()
        val activity = mActivity as? MoLiCourseActivity
        mapView = activity?.contentView?.mapView
        // Throws if the activity is not a MoLiCourseActivity or its contentView has no mapView
        // yet.
        mapView!!.setListener(object : MapView.MapViewLister {
            override fun clickLesson(lessonCode: String) {
                ILog.e("===clickLesson===", "lessonCode is $lessonCode")
                getLessonDetail(lessonCode)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Refetches the list and counts on every resume, for example when returning from a chapter
        // screen.
        getCourseLessonList()
    }

    /**
     * The exception handler only dismisses the loading dialog. A null list, URL or lessonList
     * throws here, so the map and counters stay unpublished.
     */
    private fun getCourseLessonList(): Job = GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> cancelDialog() }) {
        showDialog(mActivity, R.string.loading)

        val call = service(CourseService::class.java)
            .courseLessonList(classifyCode)

        val result: MoWanList<CourseLessonListItem>? = execute(call)

        val list = result?.list

        // The counters are reset before each tally; otherwise repeated resumes would keep adding
        // to the previous totals.
        lockNum = 0
        unLockNum = 0
        completeNum = 0
        //加载图片
        (list ?: throw NullPointerException()).forEach {
            // Glide delivers bitmaps asynchronously. An item's bitmap fields are filled only if
            // the load finishes, and a failed load never calls back.
            load(it.lockImageUrl ?: throw NullPointerException()) { bitmap ->
                it.lockImageBitmap = bitmap
            }
            load(it.unLockImageUrl ?: throw NullPointerException()) { bitmap ->
                it.unLockImageBitmap = bitmap
            }
            load(it.completeImageUrl ?: throw NullPointerException()) { bitmap ->
                it.completeImageBitmap = bitmap
            }
            // Count lessons by status: 0 locked, 1 unlocked, 2 completed
            val lessonList = (it.lessonList ?: throw NullPointerException())

            // Example: statuses 0, 1, 1, 2 give lock 1, unlock 2, complete 1. Any other status
            // value is not counted at all.
            lessonList.forEach { item ->
                when (item.status) {
                    0 -> lockNum++
                    1 -> unLockNum++
                    2 -> completeNum++
                }
            }
        }


        // The handler is created once and reused on later resumes. This coroutine runs on
        // Dispatchers.Main, so Handler() binds to the main looper.
        handler = handler ?: Handler()
        // The loading dialog stays up for the full 1500 ms, and the map and counts are published
        // together when it ends.
        handler?.postDelayed({
            mapView?.showLesson(list)
            tvLock.set(lockNum.toString())
            tvUnlock.set(unLockNum.toString())
            tvComplete.set(completeNum.toString())
            cancelDialog()
        }, 1500)
    }

    /**
     * The handler is empty, so a failed request or a missing lesson leaves the tap with no dialog
     * and no message.
     */
    private fun getLessonDetail(lessonCode: String): Job = GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }) {
        val call = service(CourseService::class.java)
            .getLessonDetail(lessonCode)

        val result: MoWanData<LessonResult>? = execute(call)

        val retObj = (result ?: throw NullPointerException()).retObj ?: throw NullPointerException()

        val lesson = retObj.lesson

        ILog.e("===lesson===", "lesson is $lesson")

        lesson ?: throw NullPointerException()

        val vm: BaseDialogVm = MapDialogVm(lesson)
        vm.setOnConfirmClickListener(object : DialogConfirmClickListener {
            override fun onConfirmClick() {
                startActivity(ChapterDetailActivity::class.java, buildChapterDetailBundle(lesson))
            }
        })
        vm.showDialog(mActivity)
    }


    /**
     * The request is tied to the activity's lifecycle through Glide.with. onLoadCleared does
     * nothing because the bitmap is handed straight to the callback and not kept here.
     */
    private fun load(url: String, success: (Bitmap) -> Unit) {
        Glide.with(mActivity!!)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    success(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    private fun buildChapterDetailBundle(lesson: Lesson): Bundle {
        // index is always 1, whatever the lesson's position.
        val pageModel = ChapterDetailPageModel(
            lessonCode = lesson.lessonCode,
            nodeCode = lesson.nodeCode,
            projectCode = lesson.projectCode,
            courseCode = lesson.courseCode,
            classifyCode = classifyCode,
            title = lesson.name,
            index = 1
        )
        val bundle = Bundle()
        bundle.putParcelable("item", pageModel)
        return bundle
    }

    fun hideStatistics() {
        showVisible.set(View.GONE)
        hideVisible.set(View.VISIBLE)
    }

    fun showStatistics() {
        hideVisible.set(View.GONE)
        showVisible.set(View.VISIBLE)
    }
}
