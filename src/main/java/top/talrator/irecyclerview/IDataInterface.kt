/*
 * Sits between a paging source and IRecyclerView. requestPage numbers each call and hands loadData
 * a callback that drops stale answers. On a current answer, pageArrived fills data, refreshes the
 * shared adapter and reports the page size to the listener before the show hooks run. Subclasses
 * supply loadData and may filter or reshape pages through onDataGet and fixData. The list calls
 * showLocalData once when it takes this object, and cancelRequests when it lets go.
 */
package top.talrator.irecyclerview

import android.app.Activity

import retrofit2.Call
import retrofit2.Response

import java.util.ArrayList

import top.talrator.http.HttpManager

/**
 * The data side of an IRecyclerView: loads pages (page numbers start at 1) through loadData,
 * collects their items in data and keeps the adapter on that list.
 *
 * For each page that arrives: onDataGet(model) may drop it by returning false; otherwise page 1
 * replaces data and later pages are appended, the list is told how many items came (fewer than its
 * pageSize means there is no more), then onDataShow(data) and afterBindToView(model) run.
 */
abstract class IDataInterface<Bean, Model : IResponseData<Bean>>(activity: Activity?, bindingInfo: BindingInfo) {
    /**
     * The one list the adapter reads. It is never replaced, only cleared and filled, so the
     * adapter keeps seeing it.
     */
    val data: ArrayList<Bean> = ArrayList()
    val adapter: IAdapter<Bean> = IAdapter(activity, data, bindingInfo)

    /**
     * Each request gets the next number; an answer to an older request than the last one is
     * ignored, so a refresh wins over a page still on its way.
     */
    private var requestSerial = 0

    /**
     * Starts loading page requestType and returns true, or returns false when nothing was sent.
     * result must be called once the page is there (or has failed).
     */
    abstract fun loadData(requestType: Int, result: HttpManager.HttpResult<Model>): Boolean

    open fun dataLoadFailed(e: Throwable?) {}

    /**
     * False drops the page: data and the list stay as they were.
     */
    open fun onDataGet(t: Model?): Boolean = true

    open fun onDataShow(data: ArrayList<Bean>) {}

    open fun afterBindToView(data: Model?) {}

    /**
     * Called once, when the list takes this data interface.
     */
    open fun addHeader() {}

    open fun addFooter() {}

    /**
     * Gets the items of each page before they are added to data.
     */
    open fun fixData(data: ArrayList<Bean>?) {}

    /**
     * Data to show before the first page arrives, or null.
     */
    open fun localData(): Model? = null

    /**
     * True while no item has been loaded (or the last refresh brought none).
     */
    fun hasNoData(): Boolean = data.isEmpty()

    /**
     * Shows localData() if there is any. It counts as page 0: the list loads no more after it, and
     * a refresh replaces it.
     */
    fun showLocalData(listener: PageListener) {
        val local = localData() ?: return
        val list = local.list
        fixData(list)
        data.clear()
        list?.let { data.addAll(it) }
        adapter.dataChanged()
        listener.onPageLoaded(0, list?.size ?: 0)
        onDataShow(data)
        afterBindToView(local)
    }

    /**
     * Asks for one page; listener hears how it went.
     */
    fun requestPage(page: Int, listener: PageListener) {
        // Example: a load-more takes serial 3 and a refresh then takes 4, so when page 3's answer
        // arrives it no longer matches and is dropped.
        val serial = ++requestSerial
        val result = object : HttpManager.HttpResult<Model> {
            override fun success(call: Call<Model>?, response: Response<Model>?) {
                if (serial != requestSerial) return
                // A null body reaches pageArrived as a null model, which counts as a page of zero
                // items unless onDataGet returns false.
                pageArrived(page, response?.body(), listener)
            }

            override fun failed(call: Call<Model>?, t: Throwable?) {
                if (serial != requestSerial) return
                listener.onPageFailed(page, true)
                dataLoadFailed(t)
            }
        }
        // The serial check skips this when loadData itself started another request or a cancel, so
        // the newer request is not reported as failed.
        if (!loadData(page, result) && serial == requestSerial) {
            // Nothing was sent (no call, no permission, no such page): the list stops waiting and
            // the loading dialog, if any, is closed through dataLoadFailed.
            listener.onPageFailed(page, false)
            dataLoadFailed(null)
        }
    }

    private fun pageArrived(page: Int, model: Model?, listener: PageListener) {
        if (!onDataGet(model)) {
            // Reported as sent, so the list keeps its hasMore and the page can be asked for again.
            listener.onPageFailed(page, true)
            return
        }
        val list = model?.list
        // fixData sees only this page, before it is merged into data.
        fixData(list)
        // Page 1 starts over and later pages append, so asking for page 3 without page 2 just adds
        // it after what is already there.
        if (page <= 1) {
            data.clear()
        }
        list?.let { data.addAll(it) }
        adapter.dataChanged()
        // Reports the page's own count, not the total, so the list can compare it with pageSize.
        listener.onPageLoaded(page, list?.size ?: 0)
        onDataShow(data)
        afterBindToView(model)
    }

    /**
     * Answers to requestPage still on their way are ignored from now on.
     */
    fun cancelRequests() {
        // Bumping the serial makes every callback created earlier see a mismatch.
        requestSerial++
    }

    /**
     * What the list hears about the pages it asked for.
     */
    interface PageListener {
        /**
         * size items came for page.
         */
        fun onPageLoaded(page: Int, size: Int)

        /**
         * page did not come; sent tells whether a request had gone out.
         */
        fun onPageFailed(page: Int, sent: Boolean)
    }
}
