/*
 * Binds one robot park list entry: the model's name goes into the desc text, its thumbnail URL
 * goes to topMedia through the AutoLayoutKt loadImage helper, and a tap on the root layout hands
 * that model to the view model's robotParkDetail. Setters record which inputs changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and redraws only the parts they cover. Fixed text size, margins, paddings and sizes are
 * passed to the AutoLayoutKt helpers only on a pass that includes the invalidate bit 0x4.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RobotParkItemViewImpl extends RobotParkItemView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;

    public RobotParkItemViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 5-slot array: 0 root, 1 inner layout, 2
        // topMedia, 3 desc, 4 list. The private constructor casts by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RobotParkItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the lookup tag left on each bound view once it has been captured into a field.
        this.desc.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.topMedia.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback146 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        // Starts with bit 0x4 set, so the first pass applies the fixed layout values as well as
        // the item fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone still runs both blocks in executeBindings,
                // because the item mask 0x5 includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which no block in executeBindings acts
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 3 and 1, so the caller learns this binding has no
        // such variable. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 3: item
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.robot_park.RobotParkModel) variable);
        }
        // 1: viewModel
        else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.robot_park.RobotParkVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.lego.model.robot_park.RobotParkModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read name and thumbnail.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garnolia.lego.ui.robot_park.RobotParkVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so no redraw follows. The click
            // handler reads mViewModel at tap time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every id returns false and nothing is
        // marked dirty.
        switch (localFieldId) {
            case 0 :
                return false;
            case 1 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs during this pass sets fresh bits
        // and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.lego.model.robot_park.RobotParkModel item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemName = null;

        // Example: after setItem only, the flags are 0x1. 0x1 & 0x5 is non-zero, so the item is
        // read; 0x1 & 0x4 is zero, so the layout block is skipped. A null item leaves both strings
        // null, and they are still passed on below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.thumbImageUrl
                    itemImageUrl = item.getThumbImageUrl();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            top.talrator.utils.AutoLayoutKt.setTextSize(this.desc, 18);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.desc, 14);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.list, 16);
            top.talrator.utils.AutoLayoutKt.setHeight(this.list, 94);
            top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.mboundView0, 20);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.mboundView0, 20);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView0, mCallback146);
            top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.mboundView0, 40);
            top.talrator.utils.AutoLayoutKt.setWidth(this.mboundView1, 297);
            top.talrator.utils.AutoLayoutKt.setPadding(this.mboundView1, 17);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.topMedia, 263, 189);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs after the layout block, with null text and URL when item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, itemName);
            top.talrator.utils.AutoLayoutKt.loadImage(this.topMedia, itemImageUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garnolia.lego.model.robot_park.RobotParkModel item = mItem;
        com.garnolia.lego.ui.robot_park.RobotParkVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model drops the click, while a null item is still passed to robotParkDetail.
        if (viewModelJavaLangObjectNull) {

            viewModel.robotParkDetail(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
