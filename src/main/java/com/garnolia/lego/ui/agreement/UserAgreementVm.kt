/*
 * Drives the agreement screen. After creation it loads the agreement page into the web view and
 * ties the checkbox to the continue button's background. The activity finishes with RESULT_OK only
 * from onContinueClick while the box is checked. Back always finishes with RESULT_CANCELED.
 */
package com.garnolia.lego.ui.agreement

import android.app.Activity
import android.widget.CompoundButton

import com.garnolia.lego.R

import top.talrator.ibase.base.BaseViewModel

class UserAgreementVm(
    private val activity: UserAgreementActivity
) : BaseViewModel() {

    /**
     * Assigned in afterCreate; it is not readable before that runs.
     */
    private lateinit var url: String

    override fun afterCreate() {
        super.afterCreate()
        url = activity.getString(R.string.chinese_agreement_url)
        activity.contentView?.webView?.loadUrl(url)

        activity.contentView?.activityUserAgreementCb?.setOnCheckedChangeListener(mCheckChanged())
    }

    private fun mCheckChanged(): CompoundButton.OnCheckedChangeListener {
        return object : CompoundButton.OnCheckedChangeListener {
            /**
             * Only the button's look changes here. Whether continuing is allowed is decided again
             * in onContinueClick from the checkbox itself.
             */
            override fun onCheckedChanged(p0: CompoundButton?, checked: Boolean) {
                if (checked) {
                    activity.contentView?.btnContinue
                        ?.setBackgroundResource(R.drawable.selector_btn_white_bg)
                } else {
                    activity.contentView?.btnContinue
                        ?.setBackgroundResource(R.drawable.selector_btn_gray_bg)
                }
            }
        }
    }

    /**
     * Returns true after finishing, so the back press counts as handled here.
     */
    override fun backPress(): Boolean {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
        return true
    }

    /**
     * An unchecked box leaves the screen open. A missing content view or checkbox throws
     * NullPointerException instead of returning.
     */
    fun onContinueClick() {
        val checked = activity.contentView?.activityUserAgreementCb?.isChecked
            ?: throw  NullPointerException()
        if (checked) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
