/*
 * Starts visible, so a bound view shows as soon as it is inflated; nothing here sets it back after
 * cancel(), so showing it again takes visible.set(View.VISIBLE).
 */
package top.talrator.viewModel

import android.view.View

import androidx.databinding.ObservableInt

import top.talrator.ibase.base.BaseViewModel

/**
 * View model of a view inflated from a ViewStub: visible drives the view's visibility, and
 * cancel() hides it.
 */
open class ViewStubViewModel : BaseViewModel() {
    val visible = ObservableInt(View.VISIBLE)

    fun cancel() {
        visible.set(View.GONE)
    }
}
