/*
 * Keeps a small page tile in step with its item. The name and position text come from the item,
 * and the background comes from an ObservableInt the item exposes, watched in slot 0. A background
 * change arrives through onFieldChange as bit 0x1 and redoes only the background. A new item (0x2)
 * redoes both texts and re-registers slot 0. Layout sizes and the click listener are set once, on
 * the full rebind (0x8), and the view model is read only when the tile is clicked.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import top.talrator.utils.AutoLayoutKt;

/**
 * Small tile for a text page in the bottom list: the page name, its position text and an observed
 * background value. A click passes the item to HaveCourseVm.bottomItemClicked.
 */
public class HaveCourseTextItemSmallViewImpl extends HaveCourseTextItemSmallView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback103;

    public HaveCourseTextItemSmallViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are mapped, indices 0 to 2: the root, the name and the position text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HaveCourseTextItemSmallViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for item.background.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback103 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        // Runs after the click listener is created, so the first pass, with only 0x8 set, can
        // attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-rebind bit, and because 0x8 lies in both the 0xb and 0xa
                // masks, that pass also reads the item's background, name and position text.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.course.HaveCoursePageListModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.course.have_course.HaveCourseVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.garnolia.lego.model.course.HaveCoursePageListModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies in both 0xb and 0xa, so a new item redoes the background and both texts
            // and moves slot 0 to the new item's background observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(com.garnolia.lego.ui.course.have_course.HaveCourseVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is used only by the click handler, so no mask tests 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, holding item.background, is the only slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBackground(androidx.databinding.ObservableInt ItemBackground, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableInt reports when set, and any
        // other id leaves the bits alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding request the rebind that applies bit 0x1.
            return true;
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
        // These stay 0 or null when the item or its background is missing, and those defaults are
        // what get bound.
        int ItemBackgroundGetValue = 0;
        java.lang.String ItemName = null;
        java.lang.String ItemPositionStr = null;
        com.garnolia.lego.model.course.HaveCoursePageListModel Item = mItem;
        androidx.databinding.ObservableInt ItemBackground = null;

        // 0xb covers the background observable (0x1), the item (0x2) and the constants (0x8).
        if ((dirtyFlags & 0xbL) != 0) {

                if (Item != null) {
                    // read Item.background
                    ItemBackground = Item.get_background();
                }
                // Moves slot 0 to the new item's background observable, or drops it when null.
                updateRegistration(0, ItemBackground);

                if (ItemBackground != null) {
                    // read Item.background.get()
                    ItemBackgroundGetValue = ItemBackground.get();
                }
            // For example, a background change alone gives 0x1, and 0x1 & 0xa is 0, so the name
            // and position text are not re-read. setItem gives 0x2, which matches both 0xb and
            // 0xa.
            if ((dirtyFlags & 0xaL) != 0) {

                if (Item != null) {
                    // read Item.getName()
                    ItemName = Item.getName();
                    // read Item.positionStr()
                    ItemPositionStr = Item.positionStr();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // None of these depends on a variable, so the listener and the fixed sizes are applied
            // only during a full rebind.
            AutoLayoutKt.setOnClick(this.mboundView0, mCallback103);
            AutoLayoutKt.setMarginRight(this.mboundView0, 5);
            AutoLayoutKt.scaleWithWidth(this.mboundView0, 196, 110);
            AutoLayoutKt.setPadding(this.mboundView1, 12);
            AutoLayoutKt.setTextSize(this.mboundView1, 22);
            AutoLayoutKt.setMarginTop(this.mboundView2, 7);
            AutoLayoutKt.setMarginLeft(this.mboundView2, 10);
            AutoLayoutKt.setTextSize(this.mboundView2, 20);
            AutoLayoutKt.scaleWithWidth(this.mboundView2, 50, 50, 1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A missing background observable gives 0 here, and that 0 is still passed to
            // setBackground.
            AutoLayoutKt.setBackground(this.mboundView0, ItemBackgroundGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemPositionStr);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.garnolia.lego.model.course.HaveCoursePageListModel Item = mItem;
        // viewModel
        com.garnolia.lego.ui.course.have_course.HaveCourseVm viewModel = mViewModel;

        // bottomItemClicked takes a non-null item, so a tile without one ignores the click.
        if (viewModel != null && Item != null) {

            // Uses mItem as it stands at click time, so after a later setItem the click reports
            // the new item.
            viewModel.bottomItemClicked(Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.background
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
