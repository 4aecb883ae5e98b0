/*
 * Binds the work detail screen, whose root is the swipe refresh layout that holds a list and a
 * ViewStub for the share view. The id table puts the list in slot 1 and the stub in slot 2, and
 * the root fills slot 0. The stub is wrapped in a ViewStubProxy that is linked back to this
 * binding. Each bind pass clears the dirty flags. Once the stub has been inflated with its own
 * binding, the pass also runs that child binding's pending updates.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.garnolia.lego.ui.my_work.WorkDetailVm;

import top.talrator.irecyclerview.IRecyclerView;
import top.talrator.ui.OnlyVerticalSwipeRefreshLayout;

public class WorkDetailViewImpl extends WorkDetailView {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots: list goes to 1 and shareViewStub to 2, while slot 0 is the
     * root passed as refreshView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.garnolia.lego.R.id.list, 1);
        sViewsWithIds.put(com.garnolia.lego.R.id.shareViewStub, 2);
    }

    public WorkDetailViewImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WorkDetailViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (IRecyclerView) bindings[1]
                , (OnlyVerticalSwipeRefreshLayout) bindings[0],
                new ViewStubProxy((ViewStub) bindings[2])

        );
        this.refreshView.setTag(null);
        // The proxy needs its containing binding so that it can build a binding for the share
        // layout when the stub inflates.
        this.shareViewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only value invalidateAll sets. Any non-zero value makes
            // hasPendingBindings report true until executeBindings resets it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((WorkDetailVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WorkDetailVm ViewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub has inflated a layout with a binding, so nothing is
        // forwarded before then.
        if (shareViewStub.getBinding() != null) {
            executeBindingsOn(shareViewStub.getBinding());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
