/*
 * Binds a CourseListItem to a course card of eight views and sends a click on the card root to
 * MainVm.viewCourseDetail. Setting the item or the view model ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then reads the name, description, image URL, left margin and
 * lock visibility from the item in one step, because none of them is observable. Fixed sizes,
 * margins and paddings are applied once, on the 0x4 bit set by invalidateAll.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import com.garnolia.lego.model.course.CourseListItem;
import com.garnolia.lego.ui.main.MainVm;

public class CourseListItemViewImpl extends CourseListItemView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.RelativeLayout mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback77;

    public CourseListItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight tagged views are collected; the image field takes index 4 and topImage takes index
        // 1, and the rest are kept as mboundView fields under their own index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseListItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, so onFieldChange never has a registered field to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.topImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 is in both masks executeBindings tests, so it
                // alone makes every view be applied.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 1 select the item and the view model; any other id returns false.
        if (3 == variableId) {
            setItem((CourseListItem) variable);
        }
        else if (1 == variableId) {
            setViewModel((MainVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(CourseListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in mask 0x5 but not in 0x4, so the next pass re-applies the item's values
            // without repeating the fixed layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(MainVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is tested by no mask, because the view model is only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots registered, every field change reports false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the same lock the setters use, so a change during
        // this pass sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.lego.model.course.CourseListItem item = mItem;
        int paddingLeft = 0;
        java.lang.String itemImageUrl = null;
        int lockVisible = 0;
        java.lang.String itemDescription = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the strings null and both ints at 0, and 0 is View.VISIBLE,
                // so the lock row shows.
                if (item != null) {
                    // read item.paddingLeft()
                    paddingLeft = item.paddingLeft();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.lockVisible()
                    lockVisible = item.lockVisible();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            top.talrator.utils.AutoLayoutKt.loadImage(this.image, itemImageUrl);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView0, paddingLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            // lockVisible goes straight to setVisibility, so item.lockVisible() must return
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView5.setVisibility(lockVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDescription);
        }
        // Example: after invalidateAll the flags are 0x4; 0x4 & 0x5 and 0x4 & 0x4 are both
        // non-zero, so the item values and these fixed values are both applied. A later setItem
        // gives 0x1 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.image, 220, 165, 1);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView0, mCallback77);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.mboundView0, 56);
            top.talrator.utils.AutoLayoutKt.setWidth(this.mboundView0, 282);
            top.talrator.utils.AutoLayoutKt.setHeight(this.mboundView2, 44);
            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.mboundView2, 12);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView2, 12);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.mboundView2, 12);
            top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.mboundView2, 18);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.mboundView2, 18);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView3, -2);
            top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.mboundView3, 30);
            top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.mboundView3, 30);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.mboundView3, 30);
            top.talrator.utils.AutoLayoutKt.setPaddingTop(this.mboundView3, 14);
            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.mboundView6, 10);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.mboundView6, 10);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView6, 40, 40, 1);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView7, 14);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.topImage, 280, 149, 1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.garnolia.lego.model.course.CourseListItem item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.main.MainVm viewModel = mViewModel;



        // Without a view model the click does nothing; the item is passed even when it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.viewCourseDetail(item);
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
