/*
 * Chapter-list view model for one course. After creation it loads the course detail to fill the
 * title and subtitle. It turns a tapped LessonList into a ChapterDetailPageModel bundle that
 * carries both codes. The add-teacher card is tied to this course's courseCode.
 */
package com.garnolia.lego.ui.robot_park

import android.os.Bundle

import androidx.databinding.ViewStubProxy

import com.garnolia.lego.http.CourseService
import com.garnolia.lego.model.course.ChapterDetailPageModel
import com.garnolia.lego.model.course.LessonList
import com.garnolia.lego.ui.course.base.BaseChapterListVm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The null passed to BaseChapterListVm is fixed here, whatever project or course is shown.
 */
class CourseListVm(private val projectCode: String, private val courseCode: String) :
    BaseChapterListVm(null) {
    override fun addTeacherViewStubProxy(): ViewStubProxy? {
        // Gives null when mActivity is not a CourseListActivity or its contentView is not yet
        // bound.
        return (mActivity as? CourseListActivity)?.contentView?.addTeacherWeChatView
    }

    override fun afterCreate() {
        super.afterCreate()
        fetchData()
    }

    /**
     * Runs on the main dispatcher, so title and subTitle are set on the UI thread. If the
     * response, retObj or course is null, both fields keep their previous values.
     */
    private fun fetchData(): Job = GlobalScope.launch(Dispatchers.Main) {
        val call = service(CourseService::class.java).courseDetail(courseCode)
        val courseResponse = execute(call)
        courseResponse?.retObj?.course?.let {
            title.set(it.name)
            subTitle.set(it.difficulty)
        }
    }

    override fun buildChapterDetailBundle(record: LessonList): Bundle {
        val lessonDesc = record.node
        // The position is stored 1-based: a record at position 0 is passed as 1. nodeCode is null
        // when the record has no node.
        val chapterDetailPageModel = ChapterDetailPageModel(
            record.lessonCode, lessonDesc?.nodeCode, projectCode, courseCode,
            classifyCode, record.name, record.position + 1
        )
        val bundle = Bundle()
        bundle.putParcelable("item", chapterDetailPageModel)
        return bundle
    }

    override fun addTeacherWeChat() {
        // The status card is keyed by this course's courseCode.
        showAddStudentStatusCardView(addTeacherViewStubProxy(), courseCode)
    }
}
