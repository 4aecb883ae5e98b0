package com.garnolia.lego.ui.course.have_course

import androidx.databinding.ObservableField

import top.talrator.ibase.base.BaseViewModel

/**
 * Exposes the paper URL and title as observable fields for data binding, and either one may start
 * as null.
 */
class HaveCourseWebVm(paperUrl: String?, name: String?) : BaseViewModel() {
    val url: ObservableField<String> = ObservableField(paperUrl)
    val name: ObservableField<String> = ObservableField(name)
}
