/*
 * Dialog-backed view model: showDialog builds a full-screen transparent Dialog from the subclass
 * layout once, binds itself as the layout's viewModel variable, and reuses that same Dialog on
 * later calls. On the first show the subclass hooks run in a fixed order: fetchData, initView,
 * inflate, onViewCreated, then binding. confirmClick and cancel notify their listener first and
 * then cancel the dialog, because both hide flags start true and nothing here changes them.
 */
package top.talrator.ibase.base

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import top.talrator.ibase.BR
import top.talrator.ibase.R

abstract class BaseDialogVm : BaseViewModel() {
    private var dialog: Dialog?=null
    private var confirmClickListener: DialogConfirmClickListener?=null
    private var cancelClickListener:DialogCancelClickListener?=null
    open fun cancelable():Boolean{
        //该对话框是否可以被手动取消
        return false
    }
    abstract fun layoutId():Int
    open fun onViewCreated(binding: ViewDataBinding, activity: Activity) {//用于自行处理binding的设置

    }
    open fun initView(activity: Activity) {//用于自行处理view

    }
    open fun fetchData(activity: Activity) {//用于刷新数据

    }
    private var cancelOnConfirmClick=true
    private var cancelOnCancelClick=true
    /**
     * A null activity does nothing at all, while fetchData runs on every call, even when the
     * dialog already exists.
     */
    open fun showDialog(activity: Activity?) {
        activity?.apply {
            this@BaseDialogVm.mActivity = this
            fetchData(this)
            if(dialog!=null){
                showDialog()
                return
            }
            initView(this)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(this),
                layoutId(),
                null,
                false
            )
            onViewCreated(binding, this)
            binding.setVariable(BR.viewModel, this@BaseDialogVm)
            binding.executePendingBindings()
            // The Dialog keeps the activity it was first built with, and later calls with another
            // activity only update mActivity.
            dialog= Dialog(activity, R.style.dialogTransparent)
            dialog?.setContentView(binding.root)
            dialog?.setCancelable(cancelable())
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            showDialog()
        }
    }
    fun setOnConfirmClickListener(confirmClickListener: DialogConfirmClickListener):BaseDialogVm{
        this.confirmClickListener=confirmClickListener
        return this
    }
    fun confirmClick(){
        confirmClickListener?.onConfirmClick()
        if(cancelOnConfirmClick)hideDialog()

    }
    fun cancel(){
        cancelClickListener?.onCancelClick()
        if(cancelOnCancelClick)hideDialog()
    }
    /**
     * Errors while cancelling are only printed, so a failed hide never reaches the click caller.
     */
    private fun hideDialog(){
        try {
            dialog?.cancel()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    private fun showDialog(){
        try {
            // Throwing here sends a missing dialog into the same logging catch, and the isShowing
            // check avoids showing it twice.
            if(dialog==null)throw NullPointerException()
            if(dialog?.isShowing!=true){
                dialog?.show()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}
