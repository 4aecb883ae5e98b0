/*
 * Declares a class generic over a data-binding type, with a viewModel property.
 */
package top.talrator.ui

import androidx.databinding.ViewDataBinding
import top.talrator.viewModel.ViewStubViewModel

class IViewStub<Bind : ViewDataBinding> {
    val viewModel: ViewStubViewModel
        get() = throw NullPointerException()
}
