/*
 * Binds one course-stage list row. An item model supplies a thumbnail, a description, a title, a
 * badge visibility and an observable current-stage icon visibility, and a view model receives row
 * clicks. Setters and the observable's change callback only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and rewrites only the views whose bits
 * are set. Fixed margins, paddings, sizes and the click listener are applied on the
 * constant-bindings bit that invalidateAll sets, and clicks reach _internalCallbackOnClick through
 * mCallback162, which reads the item and view model current at click time.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import top.talrator.utils.AutoLayoutKt;

public class CourseStageItemViewImpl extends CourseStageItemView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds all seven views through their binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback162;

    public CourseStageItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns seven slots indexed by each view's binding index; slot 1 becomes the
        // inherited itemView and the rest are cast into the private fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CourseStageItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot 0
        // used for currentStageIconVisible.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each view's binding tag has served its purpose once mapBindings has placed the view, so
        // it is cleared here.
        this.itemView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x8 alone reaches all three blocks in
                // executeBindings because both the 0xa and 0xb masks contain it, so the first pass
                // applies the constants and reads every item value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a viewModel-only 0x4 that no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids not matched here return false so the caller can tell the variable is not part of
        // this layout; a value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.course.ChapterListModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.course.chapter.CourseStageVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.garnolia.lego.model.course.ChapterListModel Item) {
        // mItem is written before the flag, and executeBindings reads mItem only after taking the
        // flags under the same lock, so a pass that sees bit 0x2 also sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(com.garnolia.lego.ui.course.chapter.CourseStageVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view depends on flag 0x4; the view model is read only when a click arrives, so
            // the pass this triggers rewrites nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item's currentStageIconVisible ObservableInt registered in
        // executeBindings; other slots are not observed and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCurrentStageIconVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCurrentStageIconVisible(androidx.databinding.ObservableInt ItemCurrentStageIconVisible, int fieldId) {
        // Field id 0 is the whole-value change an ObservableInt reports when set; other ids return
        // false so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a change that arrives
            // while views are being written sets fresh bits and is handled in the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemCurrentStageIconVisibleGetValue = 0;
        int ItemExperienceCourseVisibleJavaLangIntegerValue = 0;
        androidx.databinding.ObservableInt ItemCurrentStageIconVisible = null;
        java.lang.String ItemTitle = null;
        java.lang.String ItemDescription = null;
        java.lang.String ItemThumbImageUrl = null;
        com.garnolia.lego.model.course.ChapterListModel Item = mItem;

        // 0xb is the observable icon field, the item, or constants; for example a change to the
        // observable alone gives dirtyFlags 0x1, which passes here and at the last block but fails
        // 0xa and 0x8, so only mboundView5's visibility is rewritten.
        if ((dirtyFlags & 0xbL) != 0) {



                if (Item != null) {
                    // read Item.currentStageIconVisible
                    ItemCurrentStageIconVisible = Item.get_currentStageIconVisible();
                }
                // Moves slot 0's listener to the current item's observable, so after a new item is
                // set the old item's observable no longer marks this row dirty; with a null item
                // the slot gets null.
                updateRegistration(0, ItemCurrentStageIconVisible);


                // With no item or no observable the value stays 0, which is View.VISIBLE, so the
                // icon shows by default.
                if (ItemCurrentStageIconVisible != null) {
                    // read Item.currentStageIconVisible.get()
                    ItemCurrentStageIconVisibleGetValue = ItemCurrentStageIconVisible.get();
                }
            // These plain getters are not observed, so they are re-read only when the item was
            // replaced or everything was invalidated.
            if ((dirtyFlags & 0xaL) != 0) {


                if (Item != null) {
                    // read Item.getTitle()
                    ItemTitle = Item.getTitle();
                    // read Item.getDescription()
                    ItemDescription = Item.getDescription();
                    // read Item.getThumbImageUrl()
                    ItemThumbImageUrl = Item.getThumbImageUrl();
                    // read Item.experienceCourseVisible()
                    ItemExperienceCourseVisibleJavaLangIntegerValue = Item.experienceCourseVisible();
                }
            }
        }
        // The AutoLayoutKt calls take fixed numbers that never change with the item, so they run
        // only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayoutKt.setOnClick(this.itemView, mCallback162);
            AutoLayoutKt.setMarginTop(this.itemView, 30);
            AutoLayoutKt.setPaddingRight(this.mboundView0, 61);
            AutoLayoutKt.setMarginLeft(this.mboundView2, 32);
            AutoLayoutKt.setMarginRight(this.mboundView2, 32);
            AutoLayoutKt.setMarginTop(this.mboundView2, 40);
            AutoLayoutKt.scaleWithWidth(this.mboundView2, 255, 167, 1);
            AutoLayoutKt.setHeight(this.mboundView3, 163);
            AutoLayoutKt.setMarginTop(this.mboundView3, 15);
            AutoLayoutKt.setPaddingLeft(this.mboundView3, 12);
            AutoLayoutKt.setPaddingRight(this.mboundView3, 12);
            AutoLayoutKt.setPaddingTop(this.mboundView3, 14);
            AutoLayoutKt.setTextSize(this.mboundView3, 18);
            AutoLayoutKt.setHeight(this.mboundView4, 48);
            AutoLayoutKt.setTextSize(this.mboundView4, 22);
            AutoLayoutKt.scaleWithWidth(this.mboundView5, 71, 70, 1);
            AutoLayoutKt.setHeight(this.mboundView6, 60);
            AutoLayoutKt.setPaddingLeft(this.mboundView6, 20);
            AutoLayoutKt.setPaddingRight(this.mboundView6, 20);
            AutoLayoutKt.setTextSize(this.mboundView6, 20);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null item these receive null url and text, and mboundView4 receives 0,
            // View.VISIBLE.
            AutoLayoutKt.loadWithCorner(this.mboundView2, ItemThumbImageUrl, 15);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemDescription);
            // experienceCourseVisible's int goes straight to setVisibility, so it must be one of
            // the View visibility constants.
            this.mboundView4.setVisibility(ItemExperienceCourseVisibleJavaLangIntegerValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ItemTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView5.setVisibility(ItemCurrentStageIconVisibleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Item
        com.garnolia.lego.model.course.ChapterListModel Item = mItem;
        // viewModel
        com.garnolia.lego.ui.course.chapter.CourseStageVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null check drops a click that arrives before setViewModel; the item is passed on
        // even if it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick(Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.currentStageIconVisible
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): constant bindings
    flag mapping end*/
}
