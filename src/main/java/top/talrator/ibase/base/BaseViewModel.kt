/*
 * Acts as the base view model for a screen, holding its activity or fragment through weak
 * references and offering shared helpers: a reusable progress dialog, title bar click wiring,
 * activity launching and HTTP calls through HttpManager. The host sets mActivity or mFragment and
 * setFragment, then calls an afterCreate overload, which binds the title bar's clicks to this
 * object. onPause and onDestroy cancel the dialog, and onDestroy also clears the handler. The
 * network helpers show the dialog when given a string resource, cancel it when the call ends, and
 * drop results once the activity is finishing or destroyed.
 */
package top.talrator.ibase.base

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Response

import top.talrator.http.HttpManager
import top.talrator.ibase.R
import top.talrator.ibase.event.TitleBarEvent
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.ui.CommonTitleBar
import top.talrator.ui.ProgressDialog

open class BaseViewModel:TitleBarEvent {
    /**
     * Chooses where titleBar looks for the title view: true searches the fragment's view, false
     * searches the activity.
     */
    private var isFragment = false
    /**
     * Created lazily by showDialog and then reused, with only its message changed on later calls.
     */
    private var progressDialog:ProgressDialog? = null
    var handler:Handler? = null
    /**
     * Weak references let the activity and fragment be collected, so the getters can return null
     * at any time.
     */
    private var mWeakActivity: WeakReference<Activity?>? = null
    private var mWeakFragment: WeakReference<Fragment?>? = null
    var mActivity: Activity?
        get() = mWeakActivity?.get()
        set(mActivity) {
            mWeakActivity = WeakReference(mActivity)
        }

    private var iRecyclerViewWeakReference: WeakReference<IRecyclerView?>? = null
    fun setIRecyclerView(iRecyclerView: IRecyclerView?){
        iRecyclerViewWeakReference = WeakReference<IRecyclerView?>(iRecyclerView)
    }
    fun setFragment(f:Boolean){
        isFragment = f
    }
    open fun onActivityResult(requestCode:Int, resultCode:Int, data: Intent?){
    }

    var mFragment: Fragment?
        get() = mWeakFragment?.get()
        set(mFragment) {
            mWeakFragment = WeakReference(mFragment)
        }

    fun setFragmentName(fragmentName: String?){
    }


    override fun backPress(): Boolean {
        mActivity?.finish()
        // Returning true after finishing marks the back press as handled.
        return true
    }

    fun addPermissionRequestListener(request: AfterPermissionRequest){
        // Does nothing when there is no activity or it is not an IBaseActivity.
        val iBaseActivity:IBaseActivity<*>? = mActivity as? IBaseActivity<*>
        iBaseActivity?.addPermissionRequestListener(request)
    }

    fun removePermissionRequestListener(request: AfterPermissionRequest){
        (mActivity as? IBaseActivity<*>)?.removePermissionRequestListener(request)
    }

    interface AfterPermissionRequest{
        fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        )
    }
    /**
     * Returns null when the host is gone, a fragment has no view yet, or the R.id.title view is
     * not a CommonTitleBar.
     */
    open fun titleBar():CommonTitleBar?{
        val view:View?

        if(isFragment){
            view = mFragment?.view?.findViewById(R.id.title)
        }else{
            view = mActivity?.findViewById(R.id.title)
        }
        if(view is CommonTitleBar){
            return view
        }
        return null
    }

    private fun initTitleBar(){
        val t = titleBar()
        t?.setClickEvent(this)
    }

    open fun onPause(){
        progressDialog?.cancel()
    }

    open fun onResume(){

    }

    open fun onStop() {
    }

    open fun afterCreate(){
        initTitleBar()
    }
    /**
     * A null argument keeps the previously set activity rather than clearing it.
     */
    open fun afterCreate(activity: Activity?){
        mActivity = activity ?: mActivity
        afterCreate()
        initTitleBar()
    }
    /**
     * Each overload delegates to the next shorter one, so an override of the no-argument
     * afterCreate runs from every entry point; savedInstanceState is not used here.
     */
    open fun afterCreate(activity: Activity?, savedInstanceState: Bundle?){
        mActivity = activity ?: mActivity
        afterCreate(activity)
        initTitleBar()
    }

    fun showDialog(activity: Activity? = this.mActivity, @StringRes resId: Int = R.string.loading){
        activity?.let {
            // Returns silently for a null, finishing or destroyed activity; isDestroyed is only
            // checked from API 17, where it exists.
            if(activity.isFinishing){
                return
            }

            if (Build.VERSION.SDK_INT>=17 && activity.isDestroyed) {
                return
            }
            // An existing dialog is kept even when a different activity is passed, so the first
            // activity used owns it.
            progressDialog =progressDialog ?: ProgressDialog(activity, resId)

            progressDialog?.setMsg(resId)
            try{
                // Any exception from show is printed and swallowed, so the caller continues.
                progressDialog?.show()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }

    fun cancelDialog(){
        try{
            if (progressDialog!=null && progressDialog!!.isShowing) {
                progressDialog?.cancel()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    open fun onDestroy(){
        progressDialog?.cancel()
        // A null token removes every pending callback and message on this handler.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    fun startActivity(c: Class<*>, bundle: Bundle? = null,
                      finish:Boolean = false, request:Int?=null){
        mActivity?.let {
            var intent = Intent(it, c)
            if(bundle!=null){
                intent.putExtras(bundle)
            }
            // A non-null request code starts the activity for a result; finish runs after the
            // launch in both cases.
            if(request!=null){
                it.startActivityForResult(intent, request)
            }else{
                it.startActivity(intent)
            }

            if(finish){
                it.finish()
            }
        }
    }

    fun <T> service(c:Class<T>): T{
        return HttpManager.service(c)
    }

    inline fun <reified T> service(): T {
        return service(T::class.java)
    }

    fun <T> logService(c:Class<T>): T {
        return HttpManager.logService(c)
    }

    // Returns null when the hosting activity is no longer running.
    suspend fun<T> execute(
        call: Call<T>,
        @StringRes resId: Int? = null,
        data: T?=null,
        hook:HttpManager.HttpRequestHook?=null
    ):T?{
        resId?.let {
            // The dialog is shown on the main dispatcher, so execute can be called from a
            // background coroutine.
            withContext(Dispatchers.Main){
                showDialog(resId = it)
            }
        }
        val resp = HttpManager.execute(call, data, hook)
        // The dialog is cancelled before the activity check, so it is closed even when the result
        // is dropped.
        resId?.let {
            withContext(Dispatchers.Main){
                cancelDialog()
            }
        }

        if(!isActivityRunning()){
            return null
        }

        return resp
    }

    // Runs the call on the calling thread: no dialog, no activity check.
    suspend fun <T> executeSync(call: Call<T>): T? {
        return HttpManager.execute(call, null, null)
    }

    fun <T> request(
        httpResult: HttpManager.HttpResult<T>?,
        call: Call<T>,
        @StringRes resId: Int? = null ,
        hook:HttpManager.BeforeRequestHook? = null
    ):Boolean{
        resId?.let {
            showDialog(resId = it)
        }

        val r = HttpManager.send(object : HttpManager.HttpResult<T>{

            override fun success(call: Call<T>, response: Response<T>) {
                // When the activity is no longer running, both callbacks return early, leaving the
                // dialog as is and never reaching httpResult.
                if(!isActivityRunning()){
                    return
                }
                resId?.let {
                    cancelDialog()
                }

                httpResult?.success(call, response)
            }

            override fun failed(call: Call<T>, e: Throwable) {
                if(!isActivityRunning()){
                    return
                }
                resId?.let {
                    cancelDialog()
                }
                httpResult?.failed(call, e)
            }
        }, call, hook)

        // When send reports false, the dialog opened above is cancelled here, and the flag is
        // handed back to the caller.
        if(!r){
            resId?.let {
                cancelDialog()
            }
        }
        return r
    }

    /**
     * True only while the weakly held activity still exists and is neither finishing nor, on API
     * 17 and up, destroyed.
     */
    fun isActivityRunning():Boolean{
        if(this.mActivity!=null){
            if(mActivity?.isFinishing == true){
                return false
            }
            if (Build.VERSION.SDK_INT>=17 && mActivity?.isDestroyed == true) {
                return false
            }
            return true
        }
        return false
    }

    fun doNone(){
    }

}
