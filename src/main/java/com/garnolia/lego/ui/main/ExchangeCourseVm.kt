/*
 * Backs the course-code redemption view. It reads the typed code, asks the course service to
 * exchange it, and on success shows a panel titled with the course's category and name, resets the
 * input, and broadcasts main.refresh.courseList so the course list can reload.
 */
package com.garnolia.lego.ui.main

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garnolia.lego.R
import com.garnolia.lego.http.CourseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import top.talrator.utils.CommonTools
import top.talrator.utils.ToastUtil
import top.talrator.viewModel.ViewStubViewModel

class ExchangeCourseVm : ViewStubViewModel() {

    /**
     * All fields are lateinit and must be assigned before exchangeCourse runs, or reading them
     * throws.
     */
    lateinit var dialogVisible: ObservableInt
    lateinit var exchangeSuccessVisible: ObservableInt
    lateinit var errorVisible: ObservableInt
    lateinit var inputBackground: ObservableInt
    lateinit var inputTextColor: ObservableInt
    lateinit var title: ObservableField<String>
    lateinit var inputText: ObservableField<String>

    fun exchangeCourse(): Job = GlobalScope.launch(Dispatchers.Main) {
        val code = inputText.get()
        // A null or empty code stops here with a toast and no request is sent.
        if (code.isNullOrEmpty()) {
            ToastUtil.show(R.string.error_input_code)
            return@launch
        }
        val data =
            execute(service(CourseService::class.java).exchangeCourse(code), 0x7f0e0054)
        if (data?.success() == true) {
            // The format string receives the category name first and the course name second;
            // either can be null.
            title.set(
                CommonTools.getString(
                    mActivity,
                    R.string.title_exchange_tips
                )?.format(
                    data.retObj?.course?.contentClassify?.name,
                    data.retObj?.course?.name
                )
            )
            // Success hides the input dialog and shows the success panel in its place.
            exchangeSuccessVisible.set(View.VISIBLE)
            dialogVisible.set(View.GONE)

            // Restores the input styling and clears the text so the next code starts fresh.
            inputBackground.set(0x7f070079)
            inputTextColor.set(Color.parseColor("#6A74C4"))
            errorVisible.set(View.GONE)
            inputText.set("")

            mActivity?.let {
                LocalBroadcastManager.getInstance(it)
                    .sendBroadcast(Intent("main.refresh.courseList"))
            }
        } else {
            // On failure the server message is shown and the view is left unchanged.
            ToastUtil.show(data?.retMsg)
        }
    }
}
