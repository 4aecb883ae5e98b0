/*
 * Binds one tag item: the RobotParkTags name is shown in a TextView inside a RelativeLayout, with
 * fixed padding and text size. The item is a plain object and is not observed, so the text changes
 * only when setItem is called again. That call sets a dirty bit and requests a rebind, which
 * executeBindings later consumes.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RobotDetailTagItemViewImpl extends RobotDetailTagItemView  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds both slots from layout
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any rebind.
     */
    private long mDirtyFlags = -1L;

    public RobotDetailTagItemViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RobotDetailTagItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observable, so no registrations are made
        // and onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the constant flag and also lies inside mask 0x3, so a full invalidation
                // re-reads the item name too.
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
        // Variable id 3 is the item; any other id is rejected with false.
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.robot_park.RobotParkTags) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.lego.model.robot_park.RobotParkTags Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemJavaLangObjectNull = null;
        com.garnolia.lego.model.robot_park.RobotParkTags item = mItem;

        // Mask 0x3 matches a new item (0x1) or a full invalidation (0x2); a null item leaves the
        // text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemJavaLangObjectNull = item.getName();
                }
        }
        // Padding and text size never change, so they run only after invalidateAll; setItem alone
        // sets 0x1 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            top.talrator.utils.AutoLayoutKt.setPaddingTop(this.mboundView0, 6);
            top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.mboundView0, 6);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.mboundView0, 12);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView1, 12);
            top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.mboundView1, 8);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.mboundView1, 8);
            top.talrator.utils.AutoLayoutKt.setPaddingTop(this.mboundView1, 4);
            top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.mboundView1, 4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemJavaLangObjectNull);
        }
    }
}
