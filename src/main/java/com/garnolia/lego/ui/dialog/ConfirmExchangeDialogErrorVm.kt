/*
 * Backs an error dialog with two bindable strings: the coin amount passed in, and the user's bean
 * count formatted into a string resource. initView fills both from the cached User.userInfo.
 * fetchData requests user details and formats the count again in its callback, so the shown
 * balance can change while the dialog is open.
 */
package com.garnolia.lego.ui.dialog

import android.app.Activity
import androidx.databinding.ObservableField
import com.garnolia.lego.R
import com.garnolia.lego.data.User
import com.garnolia.lego.model.user.UserInfoModel
import com.garnolia.lego.utils.fetchUserDetail
import top.talrator.ibase.base.BaseDialogVm
import top.talrator.utils.CommonTools
import top.talrator.utils.ThreadUtils

class ConfirmExchangeDialogErrorVm(private val magicCoin: Int) : BaseDialogVm() {
    val needMagicCoin = ObservableField<String>("")
    val yourMagicCoin = ObservableField<String>("")

    override fun layoutId(): Int {
        return R.layout.dialog_exchange_error;
    }

    override fun initView(activity: Activity) {
        needMagicCoin.set(magicCoin.toString())
        yourMagicCoin.set(
            CommonTools.getString(
                activity,
                R.string.dialog_confirm_exchange_dialog_your_magic_coin
            )?.format(User.userInfo?.student?.magicBeanNum)
        )
    }

    override fun fetchData(activity: Activity) {
        // The callback ignores the model it receives and reads the count from User.userInfo again,
        // the same way initView does.
        fetchUserDetail(this, ThreadUtils.ICallBack<UserInfoModel> {
            yourMagicCoin.set(
                CommonTools.getString(
                    activity,
                    R.string.dialog_confirm_exchange_dialog_your_magic_coin
                )?.format(User.userInfo?.student?.magicBeanNum)
            )
        })
    }
}
