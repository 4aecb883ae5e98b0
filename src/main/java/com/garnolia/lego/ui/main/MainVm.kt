/*
 * Drives the main screen: it shows the user's courses in a horizontal list, opens a course or
 * other screens on tap, and reacts to profile updates signalled through UserProfileVm. The course
 * list is loaded on every resume, on pull-to-refresh and on a local refresh broadcast, and each
 * load replaces the shared data list only when the server returns items. On creation it also gets
 * storage permission to cache video covers, and back presses close an open student detail before
 * the two-second double-press exit.
 */
package com.garnolia.lego.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.databinding.MainExchangeCourseView
import com.garnolia.lego.databinding.UpdateProfileSuccessView
import com.garnolia.lego.http.CourseService
import com.garnolia.lego.model.MoWanList
import com.garnolia.lego.model.course.CourseListItem
import com.garnolia.lego.ui.course.chapter.ChapterListActivity
import com.garnolia.lego.ui.course.have_course.MoLiCourseActivity
import com.garnolia.lego.ui.my_work.MyWorkActivity
import com.garnolia.lego.ui.robot_park.RobotParkActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.talrator.ibase.base.BaseViewModel
import top.talrator.igallery.utils.MediaUtils
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IAdapter
import top.talrator.irecyclerview.IRecyclerUtils
import top.talrator.ui.IViewStub
import top.talrator.utils.CommonTools
import top.talrator.utils.ILog
import top.talrator.utils.RunTimePermission
import top.talrator.utils.ToastUtil

class MainVm : UserProfileVm() {
    /**
     * Visibility of the profile-update success panel; onUpdateSuccess sets it VISIBLE and
     * cancelUpdateSuccessView hides it with GONE.
     */
    val updateSuccessVisible = ObservableInt(View.VISIBLE)
    /**
     * Starts INVISIBLE; afterUserInfoUpdate shows it while the profile is incomplete.
     */
    val updateProfileNotifyVisible = ObservableInt(View.INVISIBLE)
    private var rewardVm: RewardVm? = null
    private var updateSuccessInflated = false
    private var refreshCourseListBroadcastReceiver: BroadcastReceiver? = null
    private var adapter: IAdapter<CourseListItem>? = null
    /**
     * The single list instance handed to the adapter; fetchCourseList refills it in place and then
     * notifies the adapter.
     */
    private val data = ArrayList<CourseListItem>()
    private var exchangeCourseStubVm: IViewStub<MainExchangeCourseView>? = null
    /**
     * Does nothing for a null view. Each row gets its course as item and this view model as
     * viewModel, so the row layout can call viewCourseDetail.
     */
    fun setUpList(view: RecyclerView?) {
        if (view == null) return
        val manager = IRecyclerUtils.buildHorizontalLinearLayout(mActivity)
        view.layoutManager = manager
        val bindingInfo =
            BindingInfo.fromLayoutIdAndBindName(R.layout.item_course_list, BR.item)
        bindingInfo.add(BR.viewModel, this)
        adapter = IAdapter(mActivity, data, bindingInfo)
        view.adapter = adapter
    }

    override fun afterCreate() {
        super.afterCreate()
        (mActivity as? MainActivity)?.contentView?.refreshView?.let {
            // Pulling to refresh reruns onResume, which refetches the course list and resumes
            // rewardVm, then calls resetValue. The spinner is stopped at once rather than when the
            // request ends.
            it.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    onResume()
                    resetValue()
                    // 主动触发下拉刷新时需要停止刷新
                    it.isRefreshing = false
                }
            })
        }
        cacheVideoCover()
        registerRefreshListener()
    }

    private fun registerRefreshListener() {
        if (mActivity != null) {
            // Any local broadcast with action main.refresh.courseList refetches the course list;
            // the receiver is kept in a field so onDestroy can unregister it.
            val intentFilter = IntentFilter("main.refresh.courseList")
            refreshCourseListBroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    ILog.e("===refresh===", "refresh from broadcast...")
                    fetchCourseList()
                }
            }
            LocalBroadcastManager.getInstance(mActivity!!)
                .registerReceiver(refreshCourseListBroadcastReceiver!!, intentFilter)
        }
    }

    /**
     * Caches video covers at once if storage permission is granted. Otherwise a listener is
     * registered before the request, and it rechecks the permission on any permission result,
     * whatever the request code.
     */
    private fun cacheVideoCover() {
        val runTimePermission = RunTimePermission(mActivity)
        if (runTimePermission.checkPermissionForExternalStorage()) {
            MediaUtils.cacheVideoCover()
        } else {
            addPermissionRequestListener(object : BaseViewModel.AfterPermissionRequest {
                override fun onRequestPermissionsResult(
                    requestCode: Int, permissions: Array<out String>, grantResults: IntArray
                ) {
                    if (runTimePermission.checkPermissionForExternalStorage()) {
                        MediaUtils.cacheVideoCover()
                    }
                }
            })
            runTimePermission.requestPermissionForExternalStorage()
        }
    }

    override fun onResume() {
        super.onResume()
        fetchCourseList()
        rewardVm?.onResume()
    }

    /**
     * rewardVm is destroyed and the receiver unregistered before the base cleanup; the receiver is
     * nulled so a second call skips unregistering.
     */
    override fun onDestroy() {
        rewardVm?.onDestroy()
        if (mActivity != null && refreshCourseListBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(mActivity!!)
                .unregisterReceiver(refreshCourseListBroadcastReceiver!!)
            refreshCourseListBroadcastReceiver = null
        }
        super.onDestroy()
    }

    fun cancelUpdateSuccessView() {
        updateSuccessVisible.set(View.GONE)
    }

    override fun onUpdateSuccess() {
        super.onUpdateSuccess()
        updateSuccessVisible.set(View.VISIBLE)
        if (updateSuccessInflated) return
        val viewStub =
            (mActivity as? MainActivity)?.contentView?.updateSuccess ?: return
        // When the stub inflates, the new view is bound as UpdateProfileSuccessView with this view
        // model, so the panel's layout can reach cancelUpdateSuccessView.
        viewStub.setOnInflateListener { _, view: View? ->
            updateSuccessVisible.set(View.VISIBLE)
            val binding: UpdateProfileSuccessView? =
                DataBindingUtil.bind<UpdateProfileSuccessView>(view!!)
            binding?.setViewModel(this)
        }
        viewStub.viewStub?.inflate()
    }

    private fun fetchCourseList() = GlobalScope.launch(Dispatchers.Main) {
        val res = execute<MoWanList<CourseListItem>>(
            service(CourseService::class.java).courseList()
        )
        // A null response or an empty list leaves the current items on screen; for example, an
        // empty result after three courses were shown keeps those three.
        val list = res?.list ?: return@launch
        if (list.isNotEmpty()) {
            data.clear()
            data.addAll(list)
            adapter?.dataChanged()
        }
    }

    fun viewStudentDetail() {
        showStudentProfileView((mActivity as? MainActivity)?.contentView)
    }

    fun viewCourseDetail(item: CourseListItem?) {
        item ?: return
        // With buyFlag 0 only a buy-course toast is shown. pointsType 1 opens ChapterListActivity
        // and any other value opens MoLiCourseActivity, both with the item's classifyCode.
        if (item.buyFlag == 0) {
            ToastUtil.show(R.string.buy_course)
            return
        }
        if (item.pointsType == 1) {
            val bundle = Bundle()
            bundle.putString("classifyCode", item.classifyCode)
            startActivity(
                ChapterListActivity::class.java, bundle
            )
        } else {
            val bundle = Bundle()
            bundle.putString("classifyCode", item.classifyCode)
            startActivity(MoLiCourseActivity::class.java, bundle)
        }
    }

    override fun afterUserInfoUpdate() {
        // The notice is hidden only when nickname, profile image, student name and age are all
        // non-empty and gender is 1 or 2; for example, gender 0 with everything else filled keeps
        // it visible.
        if (!nickName.get().isNullOrEmpty() && !profileImage.get()
                .isNullOrEmpty() && !studentName.get().isNullOrEmpty() && !age.get()
                .isNullOrEmpty() && gender in 1..2
        ) {
            updateProfileNotifyVisible.set(View.INVISIBLE)
        } else {
            updateProfileNotifyVisible.set(View.VISIBLE)
        }
    }

    /**
     * True for two seconds after a first back press; a second press in that time goes to the base
     * back handling.
     */
    private var pressed: Boolean = false

    override fun backPress(): Boolean {
        // An open student detail panel is closed first, and the press is consumed.
        if (studentDetailVisible.get() == View.VISIBLE) {
            studentDetailVisible.set(View.GONE)
            return true
        }
        if (exchangeCourseStubVm != null) {
            exchangeCourseStubVm!!.viewModel
            throw NullPointerException()
        }
        return if (pressed) {
            super.backPress()
        } else {
            ToastUtil.hideToast()
            // The tip string is formatted with the app name. The handler is created on first use
            // and resets pressed after 2000 ms, so a press after that shows the tip again.
            ToastUtil.show(
                CommonTools.getString(mActivity, R.string.press_back_tips)?.let {
                    String.format(
                        it,
                        CommonTools.getString(mActivity, R.string.app_name)
                    )
                }
            )
            handler = handler ?: Handler()
            handler?.postDelayed(object : Runnable {
                override fun run() {
                    pressed = false
                }
            }, 2000)
            pressed = true
            true
        }
    }

    /**
     * Opens MyWorkActivity with no extras.
     */
    fun myWork() {
        startActivity(MyWorkActivity::class.java)
    }

    fun robotPark() {
        startActivity(RobotParkActivity::class.java)
    }
}
