/*
 * Horizontal stage picker that inflates lazily from a ViewStub on the first showStageView call.
 * Later calls only refresh the data and visibility. The data list is shared with the IAdapter, and
 * setUpData updates both. Item clicks and close report to the OnItemSelectListener, and the picker
 * hides itself by setting courseStageVisible to GONE. mActivity must be set before the first show,
 * because the adapter and layout manager are built from it.
 */
package com.garnolia.lego.ui.course.chapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.databinding.ViewStubProxy
import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.databinding.CourseStageView
import com.garnolia.lego.model.MoWanList
import com.garnolia.lego.model.course.ChapterListModel
import top.talrator.ibase.base.BaseViewModel
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IAdapter
import top.talrator.irecyclerview.IRecyclerUtils

class CourseStageVm : BaseViewModel() {

    /**
     * Set only inside the inflate callback, so a null proxy or ViewStub keeps it false and the
     * next call tries to inflate again.
     */
    private var viewInflated = false
    val courseStageVisible = ObservableInt(View.VISIBLE)
    private var adapter: IAdapter<ChapterListModel>? = null
    private val data = ArrayList<ChapterListModel>()
    private var onItemSelectListener: OnItemSelectListener? = null

    fun showStageView(
        proxy: ViewStubProxy?,
        chapterLists: MoWanList<ChapterListModel>?,
        currentIndex: Int
    ) {
        if (viewInflated) {
            setUpData(chapterLists)
            courseStageVisible.set(View.VISIBLE)
        } else {
            // The listener is registered before inflate() so that the binding, view model and list
            // are set up as soon as the view exists.
            proxy?.setOnInflateListener { _, inflated ->
                viewInflated = true
                val binding = DataBindingUtil.bind<CourseStageView>(inflated)
                binding?.setViewModel(this)
                courseStageVisible.set(View.VISIBLE)
                binding?.executePendingBindings()
                setUpList(binding, chapterLists)
            }
            proxy?.viewStub?.inflate()
        }
    }

    fun setOnItemSelectedListener(l: OnItemSelectListener?) {
        onItemSelectListener = l
    }

    private fun setUpList(mBinding: CourseStageView?, chapterLists: MoWanList<ChapterListModel>?) {
        val bindingInfo = BindingInfo.fromLayoutIdAndBindName(
            R.layout.item_course_stage,
            BR.item
        )
        // Gives each item binding this view model so that items can call onItemClick.
        bindingInfo.add(BR.viewModel, this)
        adapter = IAdapter(mActivity, data, bindingInfo)
        mBinding?.list?.layoutManager = IRecyclerUtils.buildHorizontalLinearLayout(mActivity)
        mBinding?.list?.adapter = adapter
        setUpData(chapterLists)
    }

    private fun setUpData(chapterLists: MoWanList<ChapterListModel>?) {
        val list = chapterLists?.list
        // A null or empty list keeps the previously shown stages.
        if (list.isNullOrEmpty()) {
            return
        }
        data.clear()
        data.addAll(list)
        adapter?.dataChanged()
    }

    fun onItemClick(model: ChapterListModel) {
        // The listener runs before the picker hides.
        onItemSelectListener?.onSelected(model)
        courseStageVisible.set(View.GONE)
    }

    fun close() {
        // Hides the picker first, then lets the listener restore its own state.
        courseStageVisible.set(View.GONE)
        onItemSelectListener?.onClose()
    }

    interface OnItemSelectListener {
        fun onSelected(position: ChapterListModel)
        fun onClose()
    }
}
