/*
 * Fills one reward pager item from a RewardItemModel: its image URL goes to an image view, and its
 * condition and prize list texts go to two text views. setItem marks flag 0x1 and asks for a
 * rebind. invalidateAll marks 0x2, which also applies fixed sizes, margins and text sizes to the
 * layout. No observable fields are watched, so the views change only when setItem or invalidateAll
 * is called.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnolia.lego.model.reward.RewardItemModel;

public class MainRewardPagerItemViewImpl extends MainRewardPagerItemView {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // State
    private long mDirtyFlags = -1L;

    public MainRewardPagerItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected; index 2 is handed to the parent as background, and the rest are
        // kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainRewardPagerItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are reserved, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
        );
        // bind views
        this.background.setTag(null);
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (android.widget.ImageView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (android.widget.TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (android.widget.TextView) bindings[5];
        mboundView5.setTag(null);
        setRootTag(root);
        // set initial data
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone is enough for a full refresh, because the item mask 0x3 below includes
            // it and the fixed layout block tests it directly.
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
        // Only variable id 3 is accepted as the item; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setItem((RewardItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable RewardItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the item without reapplying the fixed layout
            // values, which need bit 0x2.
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
        java.lang.String itemPrizeList = null;
        java.lang.String itemCondition = null;
        com.garnolia.lego.model.reward.RewardItemModel item = mItem;
        java.lang.String itemImageUrl = null;

        // 0x3 is the item bit plus the full-refresh bit. For example, setItem gives dirtyFlags
        // 0x1, so this block and the final view update run, but the 0x2 layout block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three values stay null and are still passed to the image
                // and text views below.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.prizeList
                    itemPrizeList = item.prizeList();
                    // read item.condition
                    itemCondition = item.condition();
                }
        }
        // These fixed sizes and margins are applied only on a full refresh, not each time the item
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            top.talrator.utils.AutoLayoutKt.setHeight(this.background, 154);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView0, 323, 260);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView1, 10);
            top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.mboundView1, 8);
            top.talrator.utils.AutoLayoutKt.setHeight(this.mboundView3, 119);
            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.mboundView3, 8);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView4, 14);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView5, 8);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView5, 14);
        }
        // Image and texts are reapplied together whenever the item or a full refresh is pending,
        // even if only one of the values changed.
        if ((dirtyFlags & 0x3L) != 0) {

            top.talrator.utils.AutoLayoutKt.loadImage(this.mboundView3, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPrizeList);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
