/*
 * Binds the list screen's layout with Android data binding. The public constructor maps the
 * inflated views into an array, the private one passes them to the superclass fields, and
 * invalidateAll then marks a full rebind. executeBindings later clears the dirty state and, once
 * the empty-state stub has been inflated with a binding of its own, runs that inner binding too.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.garnolia.lego.R;

public class MyWorkFragmentViewImpl extends MyWorkFragmentView {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array; slot 0 is kept for the root, so with a count
     * of 3 the root lands at 0, empty_view at 1 and list at 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.list, 2);
    }

    private long mDirtyFlags = -1L;

    public MyWorkFragmentViewImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyWorkFragmentViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order from mapBindings decides each cast: bindings[1] is the raw ViewStub,
        // bindings[2] is the list and bindings[0], the root, is the refresh layout.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[1])
            , (top.talrator.irecyclerview.IRecyclerView) bindings[2]
            , (top.talrator.ui.OnlyVerticalSwipeRefreshLayout) bindings[0]
            );
        this.emptyView.setContainingBinding(this);
        this.refreshView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.my_work.WorkItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.garnolia.lego.ui.my_work.WorkItemVm ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so before that this pass only clears
        // the flags.
        if (this.emptyView.getBinding() != null) {
            executeBindingsOn(this.emptyView.getBinding());
        }
    }
}
