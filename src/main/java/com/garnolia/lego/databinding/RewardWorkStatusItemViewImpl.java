/*
 * Binds one lesson status tile to a LessonStatusModel: a background image, a featured badge, a
 * status icon, a title and a status text. It has no observable fields, so only setItem (bit 0x1)
 * and invalidateAll (bit 0x4) mark it dirty. executeBindings copies and clears those bits, applies
 * the fixed layout sizes on a full rebind, and re-reads every item value when either bit is set.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardWorkStatusItemViewImpl extends RewardWorkStatusItemView {

    /**
     * There are no included layouts and no views mapped by id alone, so all six views are found
     * through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Bits: 0x1 item, 0x4 full rebind; the -1 start value is replaced by 0x4 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RewardWorkStatusItemViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RewardWorkStatusItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.statusIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 3 is the item; id 1 is accepted as well, and any other id returns false.
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.work_report.LessonStatusModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.main.RewardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.lego.model.work_report.LessonStatusModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls inside the 0x5 mask, so a new item refreshes all five item values but not
            // the fixed layout values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garnolia.lego.ui.main.RewardVm ViewModel) {
        // not used, ignore
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setItem that arrives during a bind leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.lego.model.work_report.LessonStatusModel Item = mItem;
        // These are the defaults when the item is null: visibility 0 shows the badge, both texts
        // become null, and setSrc receives background 0 and a null status icon.
        int itemFeaturedVisible = 0;
        java.lang.String itemWorkStatus = null;
        java.lang.String itemWorkTitle = null;
        java.lang.Integer itemStatusIcon = null;
        int itemBackground = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read item.featuredVisible()
                    itemFeaturedVisible = Item.featuredVisible();
                    // read item.workStatus()
                    itemWorkStatus = Item.workStatus();
                    // read item.workTitle()
                    itemWorkTitle = Item.workTitle();
                    // read item.statusIcon()
                    itemStatusIcon = Item.statusIcon();
                    // read item.background()
                    itemBackground = Item.background();
                }
        }
        // Layout sizes in design units, applied only on a full rebind because they do not depend
        // on the item.
        if ((dirtyFlags & 0x4L) != 0) {

            top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.mboundView0, 7);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.mboundView0, 7);
            top.talrator.utils.AutoLayoutKt.setPaddingTop(this.mboundView0, 10);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView1, 114, 116,true);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView2, 36, 33,true);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView5, 8);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView5, 12);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.statusIcon, 10);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.statusIcon, 44, 44,true);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.title, 9);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.title, 16);
        }
        // 0x5 means new item or full rebind, so the first bind (0x4) also applies the item values.
        if ((dirtyFlags & 0x5L) != 0) {

            top.talrator.utils.AutoLayoutKt.setSrc(this.mboundView1, itemBackground);
            this.mboundView2.setVisibility(itemFeaturedVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemWorkStatus);
            top.talrator.utils.AutoLayoutKt.setSrc(this.statusIcon, itemStatusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemWorkTitle);
        }
    }


}
