/*
 * Shows an overlay with a QR code image on top of the pre-course content, and exposes the two
 * visibilities and the image URL as observable fields for data binding.
 * showAddStudentStatusCardView starts a coroutine that fetches the QR code URL for a course. At
 * the same time it inflates the overlay's view stub once and binds that view to this view model.
 * Later calls only switch the visibilities. Opening the overlay saves the other content's
 * visibility and hides it, and outsideClick clears the image and puts that saved visibility back.
 */
package com.garnolia.lego.ui.course.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewStubProxy
import com.garnolia.lego.databinding.AddTeacherWeChatView
import com.garnolia.lego.http.CourseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import top.talrator.ibase.base.BaseViewModel
import top.talrator.utils.RegularUtils
import top.talrator.utils.StringUtils

open class AddTeacherWeChatVm : BaseViewModel() {
    val thingsToDoBeforeCourseVisible: ObservableInt = ObservableInt(View.VISIBLE)
    val addTeacherWeChatVisible: ObservableInt = ObservableInt(View.GONE)
    val teacherWeChatQRCode: ObservableField<String> = ObservableField("")

    /**
     * Stays null until the overlay is first shown, so calling outsideClick before that leaves
     * thingsToDoBeforeCourseVisible as it is.
     */
    private var lastThingsToDoBeforeCourseVisible: Int? = null
    private var addTeacherViewInflated = false
    private var addTeacherWeChatView: AddTeacherWeChatView? = null

    fun outsideClick() {
        // Clears both the bound URL and the bitmap so the previous code is not shown when the
        // overlay opens again.
        teacherWeChatQRCode.set(null)
        addTeacherWeChatView?.teacherWeChat?.let {
            it.setImageBitmap(null)

        }
        addTeacherWeChatVisible.set(View.GONE)
        lastThingsToDoBeforeCourseVisible?.let {
            thingsToDoBeforeCourseVisible.set(it)
        }
    }

    private fun addStudentStatusCard(courseCode: String): Job {
        // The coroutine runs on the main dispatcher, so the observable field is set on the main
        // thread when the result arrives.
        return GlobalScope.launch(Dispatchers.Main) {
            val call = service(CourseService::class.java).studentStatusCardQRCode(courseCode)
            val data = execute(call)
            // Only a non-empty value that passes the URL check replaces the field; any other
            // response leaves the previous value in place.
            if (!StringUtils.isEmpty(data?.retObj?.studentStatusCardQRCode) && RegularUtils.isUrl(data?.retObj?.studentStatusCardQRCode)) {
                teacherWeChatQRCode.set(data?.retObj?.studentStatusCardQRCode)
            }
        }
    }


    private fun initView(proxy: ViewStubProxy?) {
        // 已经加载了
        if (addTeacherViewInflated) {
            addTeacherWeChatVisible.set(View.VISIBLE)
            lastThingsToDoBeforeCourseVisible = thingsToDoBeforeCourseVisible.get()
            thingsToDoBeforeCourseVisible.set(View.INVISIBLE)
            return
        }
        proxy?.let {
            // The listener is set before inflate() so that the flag, the visibility swap and the
            // binding all happen once the view exists.
            it.setOnInflateListener { _, v ->
                addTeacherViewInflated = true
                addTeacherWeChatVisible.set(View.VISIBLE)
                lastThingsToDoBeforeCourseVisible = thingsToDoBeforeCourseVisible.get()
                thingsToDoBeforeCourseVisible.set(View.INVISIBLE)
                addTeacherWeChatView = DataBindingUtil.bind(v)
                addTeacherWeChatView?.setViewModel(this)
                addTeacherWeChatView?.executePendingBindings()
            }
        }
        proxy?.viewStub?.inflate()
    }

    /**
     * The fetch result arrives later and updates teacherWeChatQRCode through binding after the
     * overlay is already visible; a null courseCode skips the fetch but still shows the overlay.
     */
    fun showAddStudentStatusCardView(proxy: ViewStubProxy?, courseCode: String?) {
        courseCode?.let {
            addStudentStatusCard(it)
        }
        initView(proxy)
    }
}
