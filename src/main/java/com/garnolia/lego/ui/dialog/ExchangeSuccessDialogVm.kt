/*
 * Backs the exchange success dialog with one bindable title, which initView builds by formatting a
 * string resource with the course name passed to the constructor.
 */
package com.garnolia.lego.ui.dialog

import android.app.Activity
import androidx.databinding.ObservableField
import com.garnolia.lego.R
import top.talrator.ibase.base.BaseDialogVm
import top.talrator.utils.CommonTools

class ExchangeSuccessDialogVm(private val courseName: String) : BaseDialogVm() {
    val title = ObservableField<String>("")

    override fun layoutId(): Int {
        return R.layout.dialog_exchange_success;
    }

    override fun initView(activity: Activity) {
        title.set(CommonTools.getString(mActivity, R.string.dialog_exchange_success_title)?.format(courseName))
    }
}
