/*
 * Base view model that builds a full-screen dialog from a data-binding layout and shows it over an
 * activity. The layout is inflated once and bound to this view model. Later calls reuse the same
 * Dialog. Subclasses supply the layout id and may hook data loading and view setup. Confirm and
 * cancel clicks run their listener, then cancel the dialog.
 */
package com.garnolia.lego.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.garnolia.lego.crash.CrashReport

import top.talrator.ibase.base.BaseViewModel

abstract class BaseDialogVm : BaseViewModel() {
    private var dialog: Dialog? = null
    private var confirmClickListener: DialogConfirmClickListener? = null
    private var cancelClickListener: DialogCancelClickListener? = null
    open fun fetchData(activity: Activity) {}
    abstract fun layoutId(): Int
    open fun initView(activity: Activity) {}
    open fun onViewCreated(binding: ViewDataBinding, activity: Activity) {}
    /**
     * Defaults to false, so the back key and outside taps do not dismiss the dialog.
     */
    open fun cancelable(): Boolean {
        return false
    }

    private var cancelOnConfirmClick=true
    private var cancelOnCancelClick=true

    fun showDialog(activity: Activity?) {
        activity?.let {
            mActivity = activity
            // fetchData runs on every call, including reuse of an existing dialog. initView and
            // onViewCreated run only when the dialog is first built.
            fetchData(activity)
            // Once built, the dialog is only shown again, and the layout and cancelable setting
            // are not read again.
            if (dialog != null) {
                showDialog()
                return
            }
            initView(it)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(it),
                layoutId(), null, false
            )
            onViewCreated(binding, it)
            // binding variable id of the view model
            binding.setVariable(1, this)
            binding.executePendingBindings()
            // dialog theme style resource
            dialog = Dialog(it, 2131689985)
            dialog?.setContentView(binding.root)
            dialog?.setCancelable(cancelable())
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            showDialog()
        }

    }

    fun setOnConfirmClickListener(confirmClickListener: DialogConfirmClickListener?):BaseDialogVm {
        this.confirmClickListener = confirmClickListener
        return this
    }

    /**
     * With cancelOnConfirmClick at its default of true, the dialog is cancelled after the listener
     * runs.
     */
    fun confirmClick() {
        confirmClickListener?.onConfirmClick()
        if (cancelOnConfirmClick){
            hideDialog()
        }
    }

    fun cancel() {
        // The dialog is cancelled after the cancel listener, if any, has run.
        cancelClickListener?.onCancelClick()
        if (cancelOnCancelClick){
            hideDialog()
        }

    }

    /**
     * Failures from cancel here and from show below are sent to CrashReport and swallowed, so
     * clicks and showDialog do not throw to the caller.
     */
    private fun hideDialog() {
        try {
            dialog?.let {
                it.cancel()
            }
        } catch (e: Exception) {
            CrashReport.reportException(e)
            e.printStackTrace()
        }
    }

    private fun showDialog() {
        try {
            dialog?.let {
                it.show()
            }
        } catch (e: Exception) {
            CrashReport.reportException(e)
            e.printStackTrace()
        }
    }

}
