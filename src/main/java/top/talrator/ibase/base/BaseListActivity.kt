/*
 * List screen base that wires an IRecyclerView from the common list layout to an anonymous
 * IDataInterface whose callbacks forward to overridable hooks. When the interface asks for data,
 * the subclass loadData may handle it. Otherwise the Call from getListCall goes through
 * HttpManager, with an optional loading dialog that is closed on success or failure. onDataShow
 * toggles a lazily inflated empty view that refreshes on click. refresh and onResume only act
 * after initViewAndData has set both the recycler view and the data interface.
 */
package top.talrator.ibase.base

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy

import java.util.ArrayList

import retrofit2.Call

import top.talrator.http.HttpManager
import top.talrator.ibase.R
import top.talrator.ibase.databinding.ListActivityView
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IDataInterface
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.irecyclerview.IResponseData

abstract class BaseListActivity<Bind : ViewDataBinding, Bean, Model : IResponseData<Bean>> : IBaseActivity<Bind>() {
    /**
     * Volatile, together with the synchronized block in emptyView, so that the stub is inflated at
     * most once.
     */
    @Volatile private var emptyView:View?=null
    private var iDataInterface: IDataInterface<Bean, Model>? = null
    private var recyclerView: IRecyclerView? = null
    private var refreshOnResume = false
    private var autoRefresh = true
    override fun layoutId(): Int {
        return R.layout.bravibex_activity_list_common
    }

    override fun onDestroy() {
        super.onDestroy()
        recyclerView?.onDestroy()
        recyclerView = null
    }

    open fun addFooterView(): View? {
        return null
    }

    abstract fun bindingInfo(): BindingInfo?

    override fun initViewAndData() {
        recyclerView=recyclerView()
        viewModel?.setIRecyclerView(recyclerView)
        // The view model gets the recycler view even when it is null. Without a ListActivityView
        // or a bindingInfo, iDataInterface stays null, so refresh and onResume do nothing.
        if(recyclerView==null)return
        val info=bindingInfo()
        if(info==null)return
        iDataInterface = object : IDataInterface<Bean, Model>(
            activity,
            info
        ) {
            override fun loadData(requestType: Int, result: HttpManager.HttpResult<Model>): Boolean {
                // A true result means the subclass handled the request itself, so no loading
                // dialog is shown and no HTTP call is made.
                if (this@BaseListActivity.loadData(
                        requestType,
                        result
                    )
                ) return true
                val call = getListCall(requestType)
                val msg = loadingMsg()
                if (msg != null) {
                    viewModel?.showDialog(
                        this@BaseListActivity.activity,
                        msg
                    )
                }
                return HttpManager.send(
                    result,
                    call,
                    beforeHttpRequest(requestType)
                )
            }

            override fun dataLoadFailed(e: Throwable?) {
                // Once the activity or content view is gone, late failure callbacks skip the
                // subclass hook.
                this@BaseListActivity.activity ?: return
                this@BaseListActivity.contentView ?: return
                viewModel?.cancelDialog()
                this@BaseListActivity.dataLoadFailed(e)
            }

            override fun onDataGet(t: Model?): Boolean {
                // The dialog is cancelled before the activity check, unlike in dataLoadFailed, and
                // with no activity the result is false.
                viewModel?.cancelDialog()
                this@BaseListActivity.activity ?: return false
                return this@BaseListActivity.onDataGet(t)
            }

            override fun onDataShow(data: ArrayList<Bean>) {
                this@BaseListActivity.activity ?: return
                this@BaseListActivity.onDataShow(data)
            }

            override fun afterBindToView(data: Model?) {
                this@BaseListActivity.afterBindToView(data)
            }

            override fun addHeader() {
                this@BaseListActivity.addHeader()
            }

            override fun addFooter() {
                this@BaseListActivity.addFooter()
            }

            override fun fixData(data: ArrayList<Bean>?) {
                fixArrayData(data)
            }

            override fun localData(): Model? {
                return this@BaseListActivity.localData()
            }
        }
        onDataInterfaceCreated(iDataInterface)
        // onDataInterfaceCreated has already run, so subclass setup applies before the interface
        // is attached to the recycler view.
        recyclerView?.dataInterface(iDataInterface as IDataInterface<Bean, Model>)
        recyclerView?.addFooterView(addFooterView())
    }

    open fun loadingMsg(): Int? {
        return null
    }

    open fun onDataInterfaceCreated(idi: IDataInterface<Bean, Model>?) {}
    abstract fun getListCall(requestType: Int): Call<Model>?
    open fun fixArrayData(data: ArrayList<Bean>?) {}
    open fun beforeHttpRequest(requestType: Int): HttpManager.BeforeRequestHook? {
        return null
    }

    open fun loadData(requestType: Int, result: HttpManager.HttpResult<Model>?): Boolean {
        return false
    }

    open fun afterBindToView(data: Model?) {}
    open fun dataLoadFailed(e: Throwable?) {}
    open fun addHeader() {}
    open fun addFooter() {}
    open fun onDataGet(t: Model?): Boolean {
        return true
    }

    open fun emptyViewStubProxy(): ViewStubProxy? {
        // Returns the no-data stub of the common layout; other layouts get null, so no empty view
        // appears unless this is overridden.
        if(contentView is ListActivityView)return (contentView as ListActivityView).recyclerView.noData
        return null
    }
    open fun emptyView(): View? {
        // Double-checked: the unlocked path returns a view that is already inflated, and the lock
        // keeps two callers from inflating twice.
        if(emptyView!=null)return emptyView
        val viewStub=emptyViewStubProxy()?.viewStub
        if(viewStub!=null){
            synchronized(this) {
                if(emptyView==null)emptyView=viewStub.inflate()
            }
        }
        return emptyView
    }
    open fun showOrHideEmptyView(show:Boolean){
        activity?:return
        contentView?:return
        emptyView()?.apply {
            visibility=if(show)View.VISIBLE else View.GONE
            // The listener is built and attached only while onClickListener is null, so repeated
            // calls do not attach a new one.
            if(onClickListener==null){
                onClickListener=object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        refresh()
                    }
                }
                setOnClickListener(onClickListener)
            }
        }
    }
    open fun showEmptyView(): Boolean {
        // Throws if called before a recycler view exists. The empty view is wanted only when the
        // list has neither a header nor a footer.
        if(recyclerView==null)throw NullPointerException()
        return !recyclerView!!.hasFooter() &&  !recyclerView!!.hasHeader()
    }
    open var onClickListener:View.OnClickListener?=null
    open fun onDataShow(data: java.util.ArrayList<Bean>) {
        // Example: an empty list with no header or footer shows the empty view, and a list with
        // one item hides it.
        showOrHideEmptyView(data!=null&&data.isEmpty()&&showEmptyView())
    }
    open fun localData(): Model? {
        return null
    }

    open fun recyclerView(): IRecyclerView? {
        return if(contentView is ListActivityView)(contentView as ListActivityView).recyclerView.list else null
    }

    private fun hasNull():Boolean{
        return contentView==null||recyclerView==null
    }

    fun refresh() {
        if(hasNull())return
        if (iDataInterface == null) return
        if(recyclerView!=null)recyclerView!!.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        //防止页面没初始化完成，或者不在执行
        if(contentView==null||!autoRefresh)return
        if(iDataInterface==null)return
        // With refreshOnResume and autoRefresh at their defaults (false, true), a resume reloads
        // only when the interface reports no data.
        if(refreshOnResume||(iDataInterface?:throw NullPointerException()).hasNoData())refresh()
    }
}
