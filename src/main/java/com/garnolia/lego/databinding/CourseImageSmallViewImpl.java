/*
 * Binds a HaveCoursePageListModel and a HaveCourseVm to a row of three views: an image loaded from
 * the item's URL, a text showing positionStr(), and a RelativeLayout root. The root's background
 * follows the item's observable background int, and a click on it goes to bottomItemClicked.
 * Setters and observable changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and re-applies just the views whose inputs
 * changed.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import com.garnolia.lego.model.course.HaveCoursePageListModel;
import com.garnolia.lego.ui.course.have_course.HaveCourseVm;

public class CourseImageSmallViewImpl extends CourseImageSmallView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback66;

    public CourseImageSmallViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's three tagged views into an array indexed 0 to 2, which
        // the private constructor casts and keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseImageSmallViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds the item's background ObservableInt, which
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x8 bit set in place of the all-ones initial value, so the first pass
        // also applies the fixed layout values and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 3 and 1 select the item and the view model; any other id returns false so the caller
        // knows this layout ignores it.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((HaveCoursePageListModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((HaveCourseVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(HaveCoursePageListModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies in masks 0xb and 0xa, so the next pass re-reads the image URL, position
            // text and background but skips the fixed layout block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(HaveCourseVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in no mask of executeBindings, since the view model is read only when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBackground(androidx.databinding.ObservableInt ItemBackground, int fieldId) {
        // fieldId 0 is what an ObservableInt sends when its value is set; any other id sets no bit
        // and returns false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the setters' lock, so a change arriving during
        // the pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.lego.model.course.HaveCoursePageListModel item = mItem;
        androidx.databinding.ObservableInt itemBackground = null;
        java.lang.String itemImageUrl = null;
        int itemBackgroundGet = 0;
        java.lang.String itemPositionStr = null;

        // Example: a background change alone gives 0x1; 0x1 & 0xb is non-zero so the background is
        // re-read, while 0x1 & 0xa is zero, so the image is not reloaded.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {
                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                        // read item.positionStr()
                        itemPositionStr = item.positionStr();
                    }
                }
                if (item != null) {
                    // read item.background
                    itemBackground = item.get_background();
                }
                // Moves the slot 0 observation to the current item's background, so a replaced
                // item stops driving this view; with no item, null is passed and the background
                // value stays 0.
                updateRegistration(0, itemBackground);


                if (itemBackground != null) {
                    // read item.background.get()
                    itemBackgroundGet = itemBackground.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            top.talrator.utils.AutoLayoutKt.loadImageWithSize(this.image, itemImageUrl, 196, 110);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPositionStr);
        }
        // Runs only on the 0x8 bit from invalidateAll, since these values do not depend on the
        // item.
        if ((dirtyFlags & 0x8L) != 0) {

            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView0, mCallback66);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.mboundView0, 5);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView0, 196, 110);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView2, 7);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView2, 10);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView2, 20);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView2, 50, 50, 1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            top.talrator.utils.AutoLayoutKt.setBackground(this.mboundView0, itemBackgroundGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.garnolia.lego.model.course.HaveCoursePageListModel item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.course.have_course.HaveCourseVm viewModel = mViewModel;



        // Without a view model the click is dropped; the item is passed even when it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.bottomItemClicked(item);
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
