/*
 * Binds the user home screen shell. On a full invalidation it positions the back button through
 * AutoLayoutKt and attaches a click listener that calls backPress on the current view model. No
 * view model data is displayed, so setViewModel only stores the model, and the click handler reads
 * it at tap time.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.talrator.utils.AutoLayoutKt;

public class UserHomeViewImpl extends UserHomeView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by resource id at slot 2, so unlike back and refreshView it has no
        // binding tag to clear.
        sViewsWithIds.put(com.garnolia.lego.R.id.list, 2);
    }

    public UserHomeViewImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is refreshView, 1 is back and 2 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserHomeViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (top.talrator.irecyclerview.IRecyclerView) bindings[2]
            , (top.talrator.ui.OnlyVerticalSwipeRefreshLayout) bindings[0]
            );
        this.back.setTag(null);
        this.refreshView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 drives executeBindings, so overwriting a pending 0x1 loses no binding
                // work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.user_home.UserHomeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.user_home.UserHomeVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 still requests a pass, but executeBindings has nothing to do for it; the
            // stored model is reached later through the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during binding for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // The listener calls back into this object, so it stays valid across view
                    // model changes.
                    AutoLayoutKt.setOnClick(this.back, mCallback1);
                    AutoLayoutKt.setMarginLeft(this.back, 50);
                    AutoLayoutKt.setMarginTop(this.back, 40);
                    AutoLayoutKt.scaleWithWidth(this.back, 60, 60, 1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        top.talrator.ibase.base.BaseViewModel vm = mViewModel;
        // sourceId is not checked; mCallback1, created with id 1, is the only callback this class
        // creates. With no view model set, the tap does nothing.
        if (vm != null) {
            vm.backPress();
        }
    }
}
