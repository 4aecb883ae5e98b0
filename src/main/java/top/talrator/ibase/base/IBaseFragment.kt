/*
 * Fragment counterpart of the base activity: it inflates a data-binding layout once, attaches an
 * optional BaseViewModel marked as belonging to this fragment, and forwards resume, pause, stop,
 * destroy and activity results to it. The root view is cached in mView, so a later onCreateView
 * returns the same view without rebinding or creating a new model. Setup goes on in onViewCreated
 * with initViewAndData, then the model's afterCreate, then afterCreate.
 */
package top.talrator.ibase.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import top.talrator.ibase.BR

abstract class IBaseFragment<Bind : ViewDataBinding> : Fragment() {
    var fragmentActivity: Activity? = null
        private set
    var contentView: Bind? = null
        private set
    var viewModel: BaseViewModel? = null
        private set
    private var handler: Handler? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This is refreshed on every call, even when the cached view is returned.
        fragmentActivity = activity
        // Reuse the root view once it has been created
        if (mView != null) return mView
        // A vetoed fragment finishes its host activity and returns no view.
        if (cancelCreate()) {
            fragmentActivity?.finish()
            return null
        }
        // attachToRoot is false, so the fragment manager adds the view to container itself.
        contentView = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        viewModel = viewModel()
        viewModel?.let {
            it.setFragment(true)
            it.mFragment = this
            it.setFragmentName(javaClass.simpleName)
            contentView?.setVariable(BR.viewModel, this.viewModel)
        }
        mView = contentView?.root
        // The root is detached from any earlier parent so that it can be added again.
        val parent = (mView?.parent as? ViewGroup)
        parent?.removeView(mView)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViewAndData()
        viewModel?.afterCreate(fragmentActivity, savedInstanceState)
        afterCreate()
    }

    abstract fun layoutId(): Int
    /**
     * Because it is internal and abstract, only subclasses in the same module can implement it.
     */
    internal abstract fun initViewAndData()
    open fun afterCreate() {}
    open fun viewModel(): BaseViewModel? = null

    private var mView: View? = null


    open fun cancelCreate(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The model gets its onDestroy before the fragment drops its model, binding and activity
        // references.
        handler?.removeCallbacksAndMessages(null)
        viewModel?.onDestroy()
        handler = null
        viewModel = null
        contentView = null
        fragmentActivity = null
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
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }
}
