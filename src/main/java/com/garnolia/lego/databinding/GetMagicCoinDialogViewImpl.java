/*
 * Binds the magic-coin dialog layout to a GetMagicCoinVm. The constructor takes four views from
 * the root: the RelativeLayout root (slot 0), the ScrollView dialog (slot 1) and two ImageViews
 * (slots 2 and 3). It then calls invalidateAll to schedule the first pass. executeBindings does
 * all of its work on that full pass (flag 0x2): it sets margins and sizes and attaches
 * mCallback161 to the slot-3 image. Clicking that image calls viewModel.cancel() when a view model
 * is set.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.generated.callback.OnClickListener;

public class GetMagicCoinDialogViewImpl extends GetMagicCoinDialogView implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, mapBindings finds all four views through their binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback161;

    public GetMagicCoinDialogViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must match the slots 0 to 3 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GetMagicCoinDialogViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ScrollView) bindings[1]
        );
        // Tags that mapBindings used to find each view are cleared once the view is stored.
        this.dialog.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback161 = new OnClickListener(this, 1);
        // Runs last so that mCallback161 already exists when the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 drives executeBindings, so overwriting a pending 0x1 here loses nothing.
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
        // Variable id 1 is the view model; every other id is rejected with false.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.dialog.GetMagicCoinVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.dialog.GetMagicCoinVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 0x1 has no branch in executeBindings, so setting the view model only takes
            // effect when a click reads mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; flags set during the pass wait for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.dialog, 40);
            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.dialog, 50);
            // The root uses the three-argument form of scaleWithWidth, while the slot-2 and slot-3
            // images pass an extra final argument of 1.
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView0, 1280, 720);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView2, 735, 814, 1);
            // The slot-3 image gets negative top and right margins, which are passed as given.
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView3, -20);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.mboundView3, -20);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView3, mCallback161);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView3, 50, 50, 1);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.dialog.GetMagicCoinVm viewModel = mViewModel;


        // Clicks made while mViewModel is null are ignored instead of failing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.cancel();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
