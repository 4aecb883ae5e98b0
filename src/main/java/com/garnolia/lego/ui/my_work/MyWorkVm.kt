/*
 * Drives the work screen: a horizontal strip of category tabs loaded once from workType, and one
 * MyWorkFragment per tab, cached in a SparseArray by tab position and swapped by hide and show
 * inside R.id.fragment. afterCreate registers a local broadcast receiver and attaches an adapter
 * over an empty tab list. onResume fetches the tabs only while that list is empty and then selects
 * the first tab. The receiver patches matching items in the fragment on screen, onDestroy
 * unregisters it, and workReport opens the report page for the selected category.
 */
package com.garnolia.lego.ui.my_work

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.databinding.ObservableInt
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.http.MyWorkService
import com.garnolia.lego.model.my_work.WorkTopTabModel
import com.garnolia.lego.ui.web.WebViewWorkReportActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.talrator.ibase.base.BaseViewModel
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.CenterLayoutManager
import top.talrator.irecyclerview.IAdapter

/**
 *
 *ViewModel层
 */
open class MyWorkVm : BaseViewModel() {

    public final val myWorkVisible = ObservableInt(View.INVISIBLE)

    /**
     * Same list instance the adapter was built with, so adding to it in refreshTabData shows up
     * once the adapter is told to redraw.
     */
    private var topTabData: ArrayList<WorkTopTabModel>? = null
    private var adapter: IAdapter<WorkTopTabModel>? = null
    /**
     * Compared in itemClick so that clicking the tab that is already selected does nothing.
     */
    private var lastSelectedTab: WorkTopTabModel? = null

    /**
     * Keyed by tab position; switching back to a tab reuses its fragment instead of building a new
     * one.
     */
    private var fragmentList: SparseArray<MyWorkFragment>? = null
    private var currentFragment: MyWorkFragment? = null

    private var currentClassifyCode: String? = null

    /**
     * Kept so that onDestroy unregisters the same instance it registered.
     */
    private var updateItemReceiver: BroadcastReceiver? = null

    override fun afterCreate() {
        super.afterCreate()
        //注册广播监听收藏或者点赞是否改变
        registerDataChangeReceiver()
        setUpTabList()
    }

    private fun registerDataChangeReceiver() {

        // Without an activity nothing is registered and the field stays null, so onDestroy has
        // nothing to remove.
        var mActivity = mActivity ?: return
        val filter = IntentFilter().also {
            // Action is the package name followed by .updateWorkItem, for example
            // com.example.app.updateWorkItem.
            it.addAction("${mActivity.applicationInfo.packageName}.updateWorkItem")
        }
        val receiver = updateItemReceiver()
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(receiver, filter)
        updateItemReceiver = receiver
    }

    private fun updateItemReceiver() = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val workCode = intent?.getStringExtra("workCode")
            // Broadcasts without a workCode extra are ignored.
            if (intent != null && workCode != null) {
                updateCurrentFragmentItem(workCode, intent)
            }
        }
    }

    /**
     * 在收到更新数据广播后，更新当时显示中的fragment里面的某一条数据
     */
    private fun updateCurrentFragmentItem(workCode: String, intent: Intent) {
        // Only the fragment on screen is searched, so hidden cached fragments keep their old
        // counters. Every item with a matching workCode is patched, and each match redraws the
        // whole adapter.
        currentFragment?.iDataInterface?.data?.forEach {
            if (it.workCode == workCode) {
                currentFragment?.updateItem(it, intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshTabData()
    }

    private fun setUpTabList() {
        // If the activity is not a MyWorkActivity, rv is null and no layout manager or adapter
        // gets attached.
        val rv = (mActivity as? MyWorkActivity)?.contentView?.list
        val info = BindingInfo.fromLayoutIdAndBindName(R.layout.item_my_work_tab, BR.item).also {
            it.add(BR.viewModel, this)
        }
        // Existing list and adapter are kept, so the adapter stays bound to the list that
        // refreshTabData fills.
        topTabData = topTabData ?: ArrayList()
        adapter = adapter ?: IAdapter(mActivity, topTabData, info)

        @SuppressLint("WrongConstant")
        val lm = CenterLayoutManager(mActivity).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        rv?.layoutManager = lm
        rv?.adapter = adapter
    }

    private fun refreshTabData() = GlobalScope.launch(Dispatchers.Main) {
        // Tabs are fetched only while the list is empty: once a load has succeeded, later onResume
        // calls do nothing, and after an empty or failed response the next onResume tries again.
        if (!topTabData.isNullOrEmpty()) return@launch
        val call = service(MyWorkService::class.java).workType()
        val data = execute(call)
        val tabList = data?.list
        if (tabList.isNullOrEmpty()) return@launch
        tabList.forEach { it.init() }
        topTabData?.addAll(tabList)
        adapter?.dataChanged()
        // Selecting the first tab also creates and shows its fragment.
        itemClick(topTabData?.getOrNull(0))
    }

    fun itemClick(clickAble: WorkTopTabModel?) {
        if (clickAble == null) return
        if (lastSelectedTab == clickAble) {
            return
        }
        // The previous tab is reset before the new one is marked, so only one tab is shown as
        // selected.
        lastSelectedTab?.reset()
        clickAble.selected()
        lastSelectedTab = clickAble
        // The tab position serves both as the scroll target in the strip and as the fragment cache
        // key.
        val index = clickAble.position
        val lm = (mActivity as? MyWorkActivity)?.contentView?.list
        lm?.smoothScrollToPosition(index)
        showFragment(clickAble)
    }

    private fun showFragment(clickAble: WorkTopTabModel) {
        currentClassifyCode = clickAble.classifyCode
        val index = clickAble.position
        fragmentList = fragmentList ?: SparseArray()
        val target = fragmentList?.get(index)
        if (target != null) {
            showFragment(target)
            return
        }

        MyWorkFragment().let {
            // The category code reaches the fragment through its arguments, which it reads in
            // afterCreate.
            it.arguments = Bundle().also { b ->
                b.putString("classifyCode", clickAble.classifyCode)
            }
            fragmentList?.put(index, it)
            showFragment(it, true)
        }
    }


    /**
     * Hides the current fragment, adds the new one to R.id.fragment only when add is true, shows
     * it and commits allowing state loss. currentFragment is updated even when no transaction
     * could be started.
     */
    private fun showFragment(fragment: MyWorkFragment, add: Boolean = false) {
        val fm = mActivity as? MyWorkActivity
        val transaction = fm?.supportFragmentManager?.beginTransaction()

        currentFragment?.let { transaction?.hide(it) }
        if (add) {
            transaction?.add(R.id.fragment, fragment)
        }
        transaction?.show(fragment)
        transaction?.commitAllowingStateLoss()
        currentFragment = fragment
    }

    public fun workReport() {
        val b = Bundle().also {
            it.putString("classifyCode", currentClassifyCode)
        }
        // currentClassifyCode is null until a tab has been selected.
        startActivity(WebViewWorkReportActivity::class.java, b)
    }

    override fun onDestroy() {
        mActivity?.let {
            updateItemReceiver?.let {
                LocalBroadcastManager.getInstance(mActivity!!).unregisterReceiver(it)
                updateItemReceiver = null
            }
        }
        super.onDestroy()
    }

}
