/*
 * Binds a RelativeLayout screen that holds a CommonTitleBar and a ProgressWebView, and it binds no
 * expressions to them. The static id table tells mapBindings which views to pick out by resource
 * id into slots 1 and 2 of a three-slot array. Slot 0 is the root. The private constructor hands
 * the title bar and web view to the superclass. The single dirty bit only records that a first
 * pass is due, and executeBindings just clears it.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.talrator.ui.CommonTitleBar;
import top.talrator.ui.ProgressWebView;

public class WebViewViewImpl extends WebViewView {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their index in the bindings array: titleBar goes to 1 and webView to 2,
     * while index 0 is left for the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.garnolia.lego.R.id.titleBar, 1);
        sViewsWithIds.put(com.garnolia.lego.R.id.webView, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public WebViewViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonTitleBar) bindings[1]
            , (ProgressWebView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag was only needed to find it during mapBindings, so it is cleared before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and no variable stands behind it. It marks a pending first
                // pass, which hasPendingBindings reports as true until executeBindings resets the
                // flags to 0.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
