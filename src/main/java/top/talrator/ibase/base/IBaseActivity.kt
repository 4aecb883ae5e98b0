/*
 * Base activity that inflates a data-binding layout, binds an optional BaseViewModel to it and
 * forwards lifecycle events, activity results and the back key to that model. onCreate runs in a
 * fixed order: it calls TaskUtils.cancelAll, lets a subclass veto creation, sets the status bar,
 * binds the layout and creates the model. It then calls initViewAndData, the model's afterCreate
 * and the activity's own afterCreate. The back key goes to the model first, and backPress finishes
 * the activity only when the model does not report handling it. Permission results go to one-shot
 * listeners added through the internal methods, and onDestroy releases the list, handler, model
 * and activity reference.
 */
package top.talrator.ibase.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import top.talrator.ibase.BR
import top.talrator.ibase.R
import top.talrator.ui.LightStatusBarCompat
import top.talrator.utils.CommonTools
import top.talrator.utils.LocaleManager
import top.talrator.utils.TaskUtils

abstract class IBaseActivity<Bind : ViewDataBinding> : AppCompatActivity() {
    var contentView: Bind? = null
        private set
    var activity: Activity? = null
        private set
    var viewModel: BaseViewModel? = null
        private set
    var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called before the cancelCreate check, so it also runs when the activity finishes
        // at once.
        TaskUtils.cancelAll(true)
        // When a subclass vetoes creation, the activity finishes before any binding or model
        // exists, so contentView and viewModel stay null.
        if (cancelCreate()) {
            finish()
            return
        }
        activity = this
        fixMiuiEtc()
        // Inflates layoutId() and makes its root the content view, keeping the binding available
        // to subclasses through contentView.
        contentView = DataBindingUtil.setContentView(this, layoutId())
        viewModel = viewModel()
        // The layout's viewModel variable is set only when viewModel() returned a model.
        viewModel?.let {
            contentView?.setVariable(BR.viewModel, it)
        }
        // Subclass setup runs before the model's afterCreate, so the views exist when the model
        // starts.
        initViewAndData()
        viewModel?.afterCreate(activity, savedInstanceState)
        afterCreate()
    }

    // Activities using the ITheme theme get a light status bar with dark text
    private fun fixMiuiEtc() {
        val thisInfo = packageManager.getActivityInfo(componentName, 0)
        if (thisInfo.themeResource == R.style.ITheme) {
            LightStatusBarCompat.setLightStatusBar(
                window,
                true
            )
        }
    }

    abstract fun layoutId(): Int
    open fun initViewAndData() {}
    open fun afterCreate() {}


    /**
     * Returning null turns every forwarding call in this class into a no-op, since each one goes
     * through viewModel?.
     */
    open fun viewModel(): BaseViewModel? = null


    open fun cancelCreate(): Boolean {
        return false
    }


    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }

    override fun onStop() {
        super.onStop()
        viewModel?.onStop()
    }


    /**
     * @param darkText 状态栏字体颜色是否为深色
     */
    fun transparent(darkText: Boolean = true) {
        // Below API 23 (M) the call does nothing and leaves the window unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val window = window
        val decorView = window.decorView
//将布局撑进状态栏----结合状态栏的字体颜色进行设置
        var systemUiVisibility = if (darkText) {
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            LightStatusBarCompat.setLightStatusBar(window, true)
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or option
        } else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // LAYOUT_FULLSCREEN lets the content draw under the status bar, which is made transparent
        // below.
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // From API 27 (O_MR1), light navigation bar icons are added whatever darkText is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        decorView.systemUiVisibility = systemUiVisibility
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed here. backPress runs unless the model's backPress() returns
        // true, and it also runs when there is no model.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewModel?.backPress() != true) {
                backPress()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    open fun backPress() {
        activity?.finish()
    }

    override fun finish() {
        // Both the back key and direct finish calls pass through here, so the soft keyboard is
        // closed on every exit.
        CommonTools.closeIme(activity)
        super.finish()
    }


    /**
     * This is read in attachBaseContext, before onCreate, so an override must not rely on state
     * set up in onCreate. Returning false keeps the base context unchanged.
     */
    open fun initLanguage(): Boolean = true

    override fun onDestroy() {
        // Pending permission listeners are dropped, so none of them is called after destruction.
        afterPermissionRequestList?.clear()
        afterPermissionRequestList = null
        // Passing null removes every pending callback and message posted to handler.
        handler?.removeCallbacksAndMessages(null)
        viewModel?.onDestroy()
        handler = null
        viewModel = null
        activity = null
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(if (initLanguage()) LocaleManager.setLocale(newBase) else newBase)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Created on the first registration; it is null before that and after onDestroy.
     */
    private var afterPermissionRequestList: ArrayList<BaseViewModel.AfterPermissionRequest>? = null

    internal fun addPermissionRequestListener(afterPermissionRequest: BaseViewModel.AfterPermissionRequest) {
        if (afterPermissionRequestList == null) {
            afterPermissionRequestList = java.util.ArrayList()
        }
        // Duplicates are kept, so a listener added twice is called twice for the next result.
        afterPermissionRequestList?.add(afterPermissionRequest)
    }

    // A new list, so a listener may remove itself while the results are handed out.
    internal fun removePermissionRequestListener(afterPermissionRequest: BaseViewModel.AfterPermissionRequest) {
        afterPermissionRequestList = afterPermissionRequestList?.filterTo(java.util.ArrayList()) { it !== afterPermissionRequest }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every listener gets every result, whatever the requestCode. The list is cleared before
        // they are called, so each registration receives exactly one result.
        val listeners = afterPermissionRequestList?.toList()
        afterPermissionRequestList?.clear()
        listeners?.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

}
