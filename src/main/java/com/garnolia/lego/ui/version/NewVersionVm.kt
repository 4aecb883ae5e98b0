/*
 * Checks the server for a newer app version, shows an update dialog bound to this view model, and
 * downloads the package once the user confirms. checkUpdate runs on the main dispatcher, keeps the
 * activity and the fetched result, and hands off to onVersionGet. That method either builds the
 * dialog or, when asked, toasts that the app is current. The dialog layout gets this instance as
 * its viewModel variable, so its bindings read the title, content, visibility and progress fields.
 * update and cancel act on the versionResult, forceUpdate and updateDialog state that checkUpdate
 * has left behind.
 */
package com.garnolia.lego.ui.version

import android.app.Activity
import android.app.Dialog
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.databinding.NewVersionDialogView
import com.garnolia.lego.http.SystemService
import com.garnolia.lego.model.MoWanData
import com.garnolia.lego.model.version.AppVersionResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import top.talrator.contentprovider.CommonData
import top.talrator.http.FileAPI
import top.talrator.http.ProgressListener
import top.talrator.ibase.base.BaseViewModel
import top.talrator.utils.ActivityLifeManager
import top.talrator.utils.CommonTools
import top.talrator.utils.DateUtils
import top.talrator.utils.RegularUtils
import top.talrator.utils.StringUtils
import top.talrator.utils.ToastUtil

/**
 * 应用更新逻辑
 */
class NewVersionVm(private val showToast: Boolean = false) : BaseViewModel() {
    /**
     * Last server response, null until checkUpdate has fetched a successful or failed result.
     */
    private var versionResult: MoWanData<AppVersionResult>? = null
    private var isDownloadStart = false //更新包是否已经开始下载了
    private var updateDialog: Dialog? = null
    val title: ObservableField<String> = ObservableField("")
    val content: ObservableField<String> = ObservableField("")
    val downloadProgressVisible = ObservableInt(View.INVISIBLE)
    val downloadBtnVisible = ObservableInt(View.VISIBLE)
    val downloadProgress = ObservableInt(0)
    /**
     * True when the server's updateFlag is 2; the dialog then cannot be dismissed, and cancel
     * closes every activity instead.
     */
    private var forceUpdate = false

    /**
     * Only one download is ever started: isDownloadStart is set after startDownload, so a call
     * that stops at the URL check can still be retried.
     */
    fun update() {
        if (isDownloadStart) {
            return
        }

        downloadBtnVisible.set(View.INVISIBLE)
        downloadProgressVisible.set(View.VISIBLE)

        val url = versionResult?.retObj?.appVersion?.downloadUrl
        if (!RegularUtils.isUrl(url)) {
            ToastUtil.show(R.string.invalid_url)
            return
        }

        // Every progress callback is pushed into downloadProgress for the bound layout; the done
        // and process arguments are not used.
        val api = FileAPI.initByUrlAndListener(url!!, object : ProgressListener {
            override fun onProgress(progress: Int, done: Boolean, process: Long) {
                downloadProgress.set(progress)
            }
        })
        api.autoInstall(true)
        api.setNotifyView(R.string.update, R.string.update_wait_a_minute, R.drawable.ic_launcher_foreground)
        api.showNotify(true)
        api.startDownload()
        ToastUtil.show(R.string.start_download)
        isDownloadStart = true
    }

    fun cancel() {
        if (forceUpdate) {
            ActivityLifeManager.finishAll()
            return
        }
        updateDialog?.cancel()
    }

    /**
     * Returns at once while a dialog is showing, so repeated checks never stack dialogs, and a
     * null activity aborts before any request.
     */
    fun checkUpdate(activity: Activity?): Job = GlobalScope.launch(Dispatchers.Main) {
        if (updateDialog?.isShowing == true) {
            return@launch
        }

        if (activity == null) {
            return@launch
        }
        mActivity = activity

        // Sends the current versionName; only a successful result reaches onVersionGet, otherwise
        // nothing is shown.
        versionResult = execute(service(SystemService::class.java).getNewVersion(CommonTools.versionName()))
        if (versionResult?.success() == true) {
            onVersionGet(showToast)
        }
    }

    private fun onVersionGet(showToast: Boolean) {
        if (versionResult?.retObj?.newVersion == true) {
            showNewVersionDialog()
        } else if (showToast) {
            ToastUtil.show(R.string.already_the_latest_version)
        }
    }

    /**
     * A finishing or destroyed activity cannot host a new dialog, so the dialog is skipped.
     */
    private fun showNewVersionDialog() {
        if (mActivity == null || mActivity!!.isFinishing || mActivity!!.isDestroyed) {
            return
        }

        val dialogContentView = DataBindingUtil.inflate<NewVersionDialogView>(LayoutInflater.from(mActivity), R.layout.dialog_new_version, null, false)
        title.set(versionResult?.retObj?.appVersion?.title)
        content.set(versionResult?.retObj?.appVersion?.description)

        dialogContentView.setVariable(BR.viewModel, this)
        mActivity?.run {
            //版本号变化时重置上次弹窗时间
            val lastVersion = CommonData.get("last_version")
            val currentVersion = versionResult?.retObj?.appVersion?.version
            if (lastVersion == null || lastVersion.equals(currentVersion, true).not()) {
                CommonData.remove("last_show_update_time")
            }

            // A missing updateFlag counts as 0 (not forced); forced updates bypass the once-a-day
            // limit.
            forceUpdate = (versionResult?.retObj?.appVersion?.updateFlag ?: 0) == 2
            if (forceUpdate || shouldShowDialog()) {
                updateDialog = Dialog(this, R.style.loading_dialog_style).apply {
                    setContentView(dialogContentView.root)
                    setCancelable(!forceUpdate)
                    setCanceledOnTouchOutside(!forceUpdate)
                    if (forceUpdate) {
                        // Returning true for KEYCODE_BACK consumes the key, so Back cannot close a
                        // forced dialog.
                        setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
                    }
                    show()
                }
                // The time and version are stored only when the dialog is really shown, so a
                // skipped check does not restart the waiting period.
                CommonData.put("last_show_update_time", DateUtils.getTimesTamp())
                CommonData.put("last_version", currentVersion)
            }
        }
    }

    /**
     * 60*60*24 = 86400; a dialog last shown at stamp 1000 appears again only when the current
     * stamp exceeds 87400.
     */
    private val showDialogDelay = (60 * 60 * 24) //1天
    private fun shouldShowDialog(): Boolean {
        return DateUtils.getTimesTamp() - StringUtils.getLong(CommonData.get("last_show_update_time")) > showDialogDelay
    }
}
