/*
 * Backs the exchange confirmation dialog with three bindable strings: a title formatted with the
 * course name, the required coin amount, and the user's bean count read from the cached user.
 * fetchData requests user details and rewrites only the balance string in its callback, reading
 * User.userInfo rather than the model passed in.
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

class ConfirmExchangeDialogVm(
    private val courseName: String?,
    private val magicCoin: Int
) : BaseDialogVm() {
    val title = ObservableField<String>("")
    val needMagicCoin = ObservableField<String>("")
    val yourMagicCoin = ObservableField<String>("")

    override fun layoutId(): Int {
        return R.layout.dialog_confirm_exchange;
    }

    override fun initView(activity: Activity) {
        title.set(CommonTools.getString(activity, R.string.dialog_confirm_exchange_title)?.format(courseName))
        needMagicCoin.set(magicCoin.toString())
        // If the string lookup returns null, the safe call stores null in the field rather than
        // the empty default.
        yourMagicCoin.set(CommonTools.getString(activity, R.string.magis_coin_with_one_arg)?.format(User.userInfo?.student?.magicBeanNum))
    }

    override fun fetchData(activity: Activity) {
        fetchUserDetail(this, ThreadUtils.ICallBack<UserInfoModel> {
            yourMagicCoin.set(CommonTools.getString(activity, R.string.magis_coin_with_one_arg)?.format(User.userInfo?.student?.magicBeanNum))
        })
    }
}
