/*
 * Binds the user agreement screen. On a full invalidation it applies fixed layout values through
 * AutoLayoutKt and routes clicks on btnContinue to the view model's onContinueClick. mapBindings
 * collects the views, mDirtyFlags records what must be bound again, and executeBindings consumes
 * those flags when the scheduled rebind runs. The view model is never read while binding, only
 * when the button is clicked.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.talrator.utils.AutoLayoutKt;

public class UserAgreementViewImpl extends UserAgreementView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. Starting at -1L keeps every
     * bit set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final TextView mboundView3;
    private final View mboundView5;

    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // Maps two resource ids to slots 6 and 7 of the array that mapBindings fills, so those
        // views are found by id instead of by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnolia.lego.R.id.activity_user_agreement_cb, 6);
        sViewsWithIds.put(com.garnolia.lego.R.id.webView, 7);
    }

    public UserAgreementViewImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indexes 0 to 7, which the private constructor casts
        // into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserAgreementViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (top.talrator.ui.ProgressWebView) bindings[7]
            );
        // Binding tags are cleared once each view is captured; setRootTag then tags the root with
        // this binding.
        this.btnContinue.setTag(null);
        this.checkbox.setTag(null);
        this.line.setTag(null);
        // initialize
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so a pending 0x1 is dropped; executeBindings only
                // tests 0x2 anyway.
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
            setViewModel((com.garnolia.lego.ui.agreement.UserAgreementVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.agreement.UserAgreementVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 and notifyPropertyChanged(1), the same id that setVariable accepts, request
            // a pass with nothing to bind; the new model is used at the next click.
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    AutoLayoutKt.setPaddingBottom(this.btnContinue, 16);
                    AutoLayoutKt.setPaddingTop(this.btnContinue, 16);
                    AutoLayoutKt.setOnClick(this.btnContinue, mCallback1);
                    AutoLayoutKt.setTextSize(this.btnContinue, 34);
                    AutoLayoutKt.setMarginBottom(this.checkbox, 16);
                    AutoLayoutKt.setPaddingVertical(this.line, 16);
                    AutoLayoutKt.setTextSize(this.mboundView3, 24);
                    AutoLayoutKt.setHeight(this.mboundView5, 1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garnolia.lego.ui.agreement.UserAgreementVm vm = mViewModel;
        // With no view model set, the click does nothing; the local copy stops a concurrent
        // setViewModel(null) from landing between the check and the call.
        if (vm != null) {
            vm.onContinueClick();
        }
    }
}
