/*
 * Binds a HaveCourseModel to a row whose TextView nodeItem shows the item's name and follows two
 * observable ints on the item, text color and background. The RelativeLayout root takes the item's
 * top and bottom padding. Each input has its own dirty bit, so executeBindings re-reads only the
 * group whose bit is set: the item-derived text and padding, the text color, or the background.
 * Clicks on the root and on the text both reach HaveCourseVm.nodeClick with the current item.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import com.garnolia.lego.model.course.HaveCourseModel;
import com.garnolia.lego.ui.course.have_course.HaveCourseVm;

public class CourseNodeItemViewImpl extends CourseNodeItemView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback133;

    public CourseNodeItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two tagged views: the root at index 0 and nodeItem at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CourseNodeItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 watches the item's text color and slot 1 its background,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nodeItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        mCallback133 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 is in every mask executeBindings tests, so it
                // alone applies all views.
                mDirtyFlags = 0x10L;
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
        // Ids 3 and 1 select the item and the view model; other ids return false so the caller
        // knows the layout ignores them.
        if (3 == variableId) {
            setItem((HaveCourseModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((HaveCourseVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(HaveCourseModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in masks 0x14, 0x15 and 0x16, so a new item refreshes the name, padding, text
            // color and background, and moves both observations to the new item's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(HaveCourseVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in no mask, as the view model is only read on click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false and starts no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTextColor(androidx.databinding.ObservableInt ItemTextColor, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what an ObservableInt sends when its value is set, here and in
            // onChangeItemBackground; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemBackground(androidx.databinding.ObservableInt ItemBackground, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the setters' lock, so a change that arrives during
        // the pass sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.lego.model.course.HaveCourseModel item = mItem;
        int itemTextColorGet = 0;
        androidx.databinding.ObservableInt itemTextColor = null;
        int itemBackgroundGet = 0;
        int paddingTop = 0;
        androidx.databinding.ObservableInt itemBackground = null;
        java.lang.String itemName = null;
        int paddingBottom = 0;

        // 0x17 is the union of the three masks below; 0x8 alone, from setViewModel, enters none of
        // them.
        if ((dirtyFlags & 0x17L) != 0) {

                if ((dirtyFlags & 0x14L) != 0) {
                    if (item != null) {
                        // read item.paddingTop()
                        paddingTop = item.paddingTop();
                        // read item.name
                        itemName = item.getName();
                        // read item.paddingBottom()
                        paddingBottom = item.paddingBottom();
                    }
                }
                // Example: a text color change gives 0x1; 0x1 & 0x15 is non-zero so only the text
                // color is re-read and re-registered, while 0x1 & 0x14 and 0x1 & 0x16 are zero and
                // leave the name, padding and background untouched.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (item != null) {
                        // read item.textColor
                        itemTextColor = item.get_textColor();
                    }
                    // The registration follows the current item's ObservableInt; without an item,
                    // null is passed and the color stays 0.
                    updateRegistration(0, itemTextColor);

                    if (itemTextColor != null) {
                        // read item.textColor.get()
                        itemTextColorGet = itemTextColor.get();
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (item != null) {
                        // read item.background
                        itemBackground = item.get_background();
                    }
                    // Same pattern for slot 1: the background registration moves with the item and
                    // the value stays 0 when there is none.
                    updateRegistration(1, itemBackground);

                    if (itemBackground != null) {
                        // read item.background.get()
                        itemBackgroundGet = itemBackground.get();
                    }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            top.talrator.utils.AutoLayoutKt.setPaddingTop(this.mboundView0, paddingTop);
            top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.mboundView0, paddingBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nodeItem, itemName);
        }
        // The fixed values and both click listeners are applied only on the 0x10 bit from
        // invalidateAll, as they do not depend on the item.
        if ((dirtyFlags & 0x10L) != 0) {

            top.talrator.utils.AutoLayoutKt.setWidth(this.mboundView0, 283);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView0, mCallback133);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.nodeItem, 26);
            top.talrator.utils.AutoLayoutKt.setPadding(this.nodeItem, 12);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.nodeItem, mCallback134);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.nodeItem, 224, 89, 1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            top.talrator.utils.AutoLayoutKt.setTextColor(this.nodeItem, itemTextColorGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            top.talrator.utils.AutoLayoutKt.setBackground(this.nodeItem, itemBackgroundGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources copy the fields into locals first and do nothing when there is no view
        // model; the item is passed even if it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.garnolia.lego.model.course.HaveCourseModel item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garnolia.lego.ui.course.have_course.HaveCourseVm viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.nodeClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.garnolia.lego.model.course.HaveCourseModel item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garnolia.lego.ui.course.have_course.HaveCourseVm viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.nodeClick(item);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.textColor
        flag 1 (0x2L): item.background
        flag 2 (0x4L): item
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag mapping end*/
}
