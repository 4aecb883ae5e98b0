/*
 * Runs a paged list inside a fragment. initViewAndData finds the list, wraps the subclass's hooks
 * in an IDataInterface and hands that interface to the list. Each load first goes to loadData; if
 * the subclass declines, the Call from getListCall is sent through HttpManager, with an optional
 * loading dialog and request hook. Results and failures pass back through the same interface,
 * which cancels the dialog and drops them once contentView is gone. onDestroyView clears the list,
 * the interface and the cached empty view, so the next initViewAndData builds them again.
 */
package top.talrator.ibase.base

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy

import java.util.ArrayList

import retrofit2.Call

import top.talrator.http.HttpManager
import top.talrator.ibase.R
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IDataInterface
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.irecyclerview.IResponseData

/**
 * The fragment twin of BaseListActivity: the list is recyclerView() (by default the view with id
 * list), its rows come from bindingInfo() and its pages from getListCall(page).
 */
abstract class BaseListFragment<Bind : ViewDataBinding, Bean, Model : IResponseData<Bean>> : IBaseFragment<Bind>() {
    /**
     * The empty view is inflated once and kept here. It is volatile so that the unlocked check in
     * emptyView() sees a value written inside the synchronized block.
     */
    @Volatile private var emptyView: View? = null
    /**
     * This is set only by initViewAndData and cleared in onDestroyView. While it is null,
     * refresh() and onResume do nothing.
     */
    var iDataInterface: IDataInterface<Bean, Model>? = null
        private set
    private var recyclerView: IRecyclerView? = null
    /**
     * When true, every onResume reloads the list. Otherwise onResume reloads only while the
     * interface has no data.
     */
    private var refreshOnResume = false

    abstract fun bindingInfo(): BindingInfo?

    /**
     * Null means no request: the page then comes from loadData, or not at all.
     */
    abstract fun getListCall(page: Int): Call<Model>?

    open fun recyclerView(): IRecyclerView? {
        // The list is looked up under the binding root, so a null contentView or a layout without
        // R.id.list gives null and turns loading off.
        return contentView?.root?.findViewById(R.id.list)
    }

    override fun initViewAndData() {
        // Without a list or a bindingInfo nothing loads, and refresh() does nothing.
        recyclerView = recyclerView()
        // The view model gets the list, even a null one, before the early returns below.
        viewModel?.setIRecyclerView(recyclerView)
        if (recyclerView == null) return
        val info = bindingInfo() ?: return
        iDataInterface = object : IDataInterface<Bean, Model>(fragmentActivity, info) {
            // The subclass's loadData goes first; otherwise the loading dialog shows when
            // loadingMsg() is non-null, and getListCall's call is sent.
            override fun loadData(requestType: Int, result: HttpManager.HttpResult<Model>): Boolean {
                if (this@BaseListFragment.loadData(requestType, result)) return true
                // requestType is the value that reaches getListCall as the page.
                val call = getListCall(requestType)
                val msg = loadingMsg()
                // The dialog needs both a message and a call. It is cancelled in dataLoadFailed
                // and in onDataGet.
                if (msg != null && call != null) {
                    viewModel?.showDialog(fragmentActivity, msg)
                }
                // The result of send becomes the result of this load. beforeHttpRequest may give a
                // hook for this page, or null.
                return HttpManager.send(result, call, beforeHttpRequest(requestType))
            }

            override fun dataLoadFailed(e: Throwable?) {
                // The dialog is cancelled before the view check, so it closes even when the
                // failure is then ignored.
                viewModel?.cancelDialog()
                // Failures that arrive after the view is gone are ignored.
                contentView ?: return
                this@BaseListFragment.dataLoadFailed(e)
            }

            override fun onDataGet(t: Model?): Boolean {
                viewModel?.cancelDialog()
                // When there is no view, false is returned and the subclass's onDataGet is never
                // called.
                contentView ?: return false
                return this@BaseListFragment.onDataGet(t)
            }

            override fun onDataShow(data: ArrayList<Bean>) {
                contentView ?: return
                this@BaseListFragment.onDataShow(data)
            }

            override fun afterBindToView(data: Model?) {
                this@BaseListFragment.afterBindToView(data)
            }

            override fun addHeader() {
                this@BaseListFragment.addHeader()
            }

            override fun addFooter() {
                this@BaseListFragment.addFooter()
            }
        }
        // The !! holds because iDataInterface was assigned just above.
        recyclerView?.dataInterface(iDataInterface!!)
    }

    /**
     * This value is passed to showDialog. The default, null, shows no dialog.
     */
    open fun loadingMsg(): Int? {
        return null
    }

    open fun beforeHttpRequest(page: Int): HttpManager.BeforeRequestHook? {
        return null
    }

    /**
     * True when the subclass loads page itself and calls result.
     */
    open fun loadData(page: Int, result: HttpManager.HttpResult<Model>?): Boolean {
        // The default false means every page goes through getListCall.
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
        return null
    }

    open fun emptyView(): View? {
        // A ViewStub inflates only once, so the view is kept.
        if (emptyView != null) return emptyView
        val viewStub = emptyViewStubProxy()?.viewStub
        if (viewStub != null) {
            synchronized(this) {
                // The check is repeated under the lock so that two callers cannot both inflate the
                // stub.
                if (emptyView == null) emptyView = viewStub.inflate()
            }
        }
        return emptyView
    }

    open fun showOrHideEmptyView(show: Boolean) {
        contentView ?: return
        emptyView()?.apply {
            visibility = if (show) View.VISIBLE else View.GONE
            // Tapping the empty view loads the list again.
            setOnClickListener { refresh() }
        }
    }

    /**
     * An empty list with a header or footer shows no empty view.
     */
    open fun showEmptyView(): Boolean {
        // With no list there is nothing to be empty, so no empty view is shown.
        val list = recyclerView ?: return false
        return !list.hasFooter() && !list.hasHeader()
    }

    open fun onDataShow(data: ArrayList<Bean>?) {
        // For example, an empty list with no header or footer shows the view, while a null list or
        // any row hides it.
        showOrHideEmptyView(data != null && data.isEmpty() && showEmptyView())
    }

    fun setRefreshOnResume(refreshOnResume: Boolean) {
        this.refreshOnResume = refreshOnResume
    }

    fun refresh() {
        // Before initViewAndData, or after onDestroyView, this call does nothing.
        if (contentView == null || iDataInterface == null) return
        recyclerView?.onRefresh()
    }

    /**
     * Reloads when refreshOnResume is set or nothing has loaded yet.
     */
    override fun onResume() {
        super.onResume()
        val idi = iDataInterface ?: return
        if (refreshOnResume || idi.hasNoData()) refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list is destroyed before the references are dropped. emptyView is cleared so that
        // the next view inflates its own stub.
        recyclerView?.onDestroy()
        recyclerView = null
        iDataInterface = null
        emptyView = null
    }
}
