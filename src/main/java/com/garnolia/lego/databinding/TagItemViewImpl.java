/*
 * Binds a two-view tag item layout to a RobotParkTags, putting the item's name into tagText and
 * applying fixed padding and text size values. setItem marks a dirty bit and requests a rebind,
 * and executeBindings takes and clears the bits under the lock. No observable fields are watched,
 * so a name changed inside the same item shows only after setItem or invalidateAll.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import top.talrator.utils.AutoLayoutKt;

public class TagItemViewImpl extends TagItemView  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout tagLayout;
    @NonNull
    private final TextView tagText;

    /**
     * Bit 0x1 means the item reference changed and 0x2 means a full invalidation. The field is
     * guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public TagItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TagItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are reserved, matching onFieldChange, which never reports a
        // change.
        super(bindingComponent, root, 0
        );
        this.tagLayout = (RelativeLayout) bindings[0];
        this.tagLayout.setTag(null);
        this.tagText = (TextView) bindings[1];
        this.tagText.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 3: item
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
            // Only 0x1 is marked, so the next pass refreshes the text without reapplying padding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.garnolia.lego.model.robot_park.RobotParkTags item = mItem;

        // The mask 0x3 covers both an item change and a full invalidation. A null item leaves
        // itemName null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Padding and text size depend on no variable, so they run only on a full invalidation,
        // such as the first bind started from the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            AutoLayoutKt.setPaddingTop(tagLayout, 7);
            AutoLayoutKt.setPaddingBottom(tagLayout, 7);
            AutoLayoutKt.setPaddingRight(tagLayout, 7);
            AutoLayoutKt.setTextSize(tagText, 12);
            AutoLayoutKt.setPaddingLeft(tagText, 8);
            AutoLayoutKt.setPaddingRight(tagText, 8);
            AutoLayoutKt.setPaddingTop(tagText, 4);
            AutoLayoutKt.setPaddingBottom(tagText, 4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setItem(null) gives flags 0x1. Since 0x1 & 0x3 is non-zero, tagText is set
            // to null text, and since 0x1 & 0x2 is zero, padding is untouched.
            TextViewBindingAdapter.setText(this.tagText, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
