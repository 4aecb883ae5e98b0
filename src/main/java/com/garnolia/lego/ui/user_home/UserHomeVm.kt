/*
 * Holds the observable fields shown in a user's home header. fetchUserDetail fills the profile
 * fields from the user detail request on every resume. initView fills the three totals from each
 * loaded work-list page.
 */
package com.garnolia.lego.ui.user_home

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.garnolia.lego.R
import com.garnolia.lego.http.UserService
import com.garnolia.lego.model.my_work.MyWorkData
import com.garnolia.lego.model.my_work.MyWorkModel
import com.garnolia.lego.ui.my_work.WorkItemVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.talrator.utils.CommonTools

class UserHomeVm(private val userCode: String?) : WorkItemVm() {
    val userProfileImage: ObservableField<String> = ObservableField("")
    val userGenderIcon: ObservableInt = ObservableInt()
    val userNickname: ObservableField<String> = ObservableField("")
    val age: ObservableField<String> = ObservableField("")
    val city: ObservableField<String> = ObservableField("")
    val workCount: ObservableField<String> = ObservableField("")
    val viewCount: ObservableField<String> = ObservableField("")
    val likeCount: ObservableField<String> = ObservableField("")

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reloads the profile.
        fetchUserDetail()
    }

    private fun fetchUserDetail() = GlobalScope.launch(Dispatchers.Main) {
        val userInfoResult = execute(
            service(UserService::class.java).getUserDetail(userCode)
        )?.retObj
        val user = userInfoResult?.user
        userProfileImage.set(user?.headImageUrl)
        userNickname.set(user?.nickName())
        val ageValue = user?.student?.age
        // A null or blank age shows the emptyAgeText string. Otherwise the ageText string is used
        // as a format, and the age fills its placeholder.
        if (ageValue.isNullOrBlank()) {
            age.set(CommonTools.getString(mActivity, R.string.emptyAgeText))
        } else {
            val format = CommonTools.getString(mActivity, R.string.ageText)
            age.set(format?.let { String.format(it, ageValue) })
        }
        val location = user?.student?.location
        // A blank location also falls back to the emptyAgeText string.
        if (location.isNullOrBlank()) {
            city.set(CommonTools.getString(mActivity, R.string.emptyAgeText))
        } else {
            city.set(location)
        }
        val gender = user?.student?.gender
        // 1 selects the boy icon and 2 the girl icon. Any other value, including null, leaves the
        // icon unchanged, which is 0 before any set.
        when (gender) {
            1 -> {
                userGenderIcon.set(R.drawable.ic_gender_boy)
            }
            2 -> {
                userGenderIcon.set(R.drawable.ic_gender_girl)
            }
        }
    }

    fun initView(data: MyWorkData<MyWorkModel>?) {
        // When data is null, all three counts are set to null.
        workCount.set(data?.total)
        likeCount.set(data?.thumbUpTotal)
        viewCount.set(data?.visitorBrowseTotal)
    }

}
