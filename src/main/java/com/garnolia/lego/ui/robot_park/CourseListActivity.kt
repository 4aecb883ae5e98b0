/*
 * Shows the lessons of one course as a list. The screen needs a projectCode and a courseCode from
 * the launching intent. Both codes are checked in cancelCreate, stored in lateinit fields, and
 * then given to CourseListVm and to the lessonList request. Each list row is bound to that same
 * view model.
 */
package com.garnolia.lego.ui.robot_park

import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.databinding.RobotCourseListView
import com.garnolia.lego.http.CourseService
import com.garnolia.lego.model.MoWanList
import com.garnolia.lego.model.course.LessonList

import retrofit2.Call

import top.talrator.http.HttpManager
import top.talrator.ibase.base.BaseListActivity
import top.talrator.irecyclerview.BindingInfo

class CourseListActivity :
    BaseListActivity<RobotCourseListView, LessonList, MoWanList<LessonList>>() {
    private lateinit var projectCode: String
    private lateinit var courseCode: String
    /**
     * Returns true, which cancels creation, when either extra is missing or blank. projectCode is
     * checked first, so courseCode is never read if projectCode fails. viewModel() and getListCall
     * read the lateinit fields, so they would throw if they ran before both fields were assigned
     * here.
     */
    override fun cancelCreate(): Boolean {
        val projectCode = intent?.getStringExtra("projectCode")
        when {
            projectCode.isNullOrBlank() -> {
                return true
            }
            else -> this.projectCode = projectCode
        }
        val courseCode = intent?.getStringExtra("courseCode")
        when {
            courseCode.isNullOrBlank() -> {
                return true
            }
            else -> this.courseCode = courseCode
        }
        return false
    }

    override fun viewModel() = CourseListVm(projectCode, courseCode)

    override fun bindingInfo(): BindingInfo {
        // Each row gets its LessonList under BR.item and the activity's view model under
        // BR.viewModel, so row layouts can call into CourseListVm.
        return BindingInfo.fromLayoutIdAndBindName(R.layout.item_chapter_list, BR.item)
            .add(BR.viewModel, viewModel)
    }

    override fun layoutId() = R.layout.activity_course_list

    override fun recyclerView() = contentView?.list

    /**
     * The page argument is ignored, so every page request asks for the same
     * lessonList(projectCode, courseCode).
     */
    override fun getListCall(page: Int): Call<MoWanList<LessonList>>? {
        return HttpManager.service(CourseService::class.java).lessonList(projectCode, courseCode)
    }
}
