package com.garnolia.lego.ui.splash

import android.content.Intent
import com.garnolia.lego.R
import com.garnolia.lego.databinding.SplashView
import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity

class SplashActivity: IBaseActivity<SplashView>() {
    override fun layoutId(): Int {
        return R.layout.activity_splash
    }

    override fun viewModel(): BaseViewModel {
        return SplashVm()
    }
    // Skip creating a second splash when the task is only brought to front
    override fun cancelCreate():Boolean{
        // Infix `and` binds tighter than `!=`, so the flags are masked first and the result is
        // then compared with 0.
        val isLeaker=0!=intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
        return isLeaker
    }
}
