/*
 * Binds one top tab from a WorkTopTabModel whose text size, height, width, background and alpha
 * are observable. Each is registered in its own slot, 0 to 4, and a change sets one of the bits
 * 0x1 to 0x10 and triggers a rebind. setItem sets 0x20, setViewModel sets 0x40 and invalidateAll
 * sets 0x80; executeBindings re-reads and re-registers only the values whose mask matches, then
 * updates the image, the label and the root. A click on the label goes through
 * _internalCallbackOnClick to the view model's itemClick with the current item.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.BR;

public class MyWorkTabItemViewImpl extends MyWorkTabItemView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    /**
     * Source id 1; this listener is attached to the label mboundView2, not to the root, during a
     * full rebind.
     */
    private final android.view.View.OnClickListener mCallback6;

    private long mDirtyFlags = -1L;

    public MyWorkTabItemViewImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyWorkTabItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives the five observable slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            );
        this.img.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback6 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask in executeBindings, so a full rebind recomputes
                // everything; it also wipes pending bits rather than adding to them.
                mDirtyFlags = 0x80L;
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

    /**
     * Dispatches by variable id: 3 goes to setItem, 1 goes to setViewModel, and any other id
     * returns false; a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.my_work.WorkTopTabModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.my_work.MyWorkVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.garnolia.lego.model.my_work.WorkTopTabModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears in no binding mask, so a new view model on its own updates no view; the
     * view model is only read when the label is clicked.
     */
    public void setViewModel(com.garnolia.lego.ui.my_work.MyWorkVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is text size, 1 height, 2 width,
        // 3 background and 4 alpha; an unknown slot returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTextSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTextSize(androidx.databinding.ObservableInt ItemTextSize, int fieldId) {
        // Observable primitives report their changes with BR._all, so this test matches their
        // notifications; returning true makes the base class schedule a rebind for bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeight(androidx.databinding.ObservableInt ItemHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWidth(androidx.databinding.ObservableInt ItemWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBackground(androidx.databinding.ObservableInt ItemBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAlpha(androidx.databinding.ObservableFloat ItemAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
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
        // Defaults stand when the item or an observable is null: 0 for the ints, 0.0f for alpha
        // and a null name.
        androidx.databinding.ObservableInt itemTextSize = null;
        int itemTextSizeGet = 0;
        androidx.databinding.ObservableInt itemHeight = null;
        int itemHeightGet = 0;
        androidx.databinding.ObservableInt itemWidth = null;
        int itemWidthGet = 0;
        com.garnolia.lego.model.my_work.WorkTopTabModel item = mItem;
        androidx.databinding.ObservableInt itemBackground = null;
        int itemBackgroundGet = 0;
        java.lang.String itemName = null;
        androidx.databinding.ObservableFloat itemAlpha = null;
        float itemAlphaGet = 0.0f;

        // 0xbf is every bit except 0x40, so the view model never causes values to be read here.
        if ((dirtyFlags & 0xbfL) != 0) {

            // Example: when the text size observable fires, the flags become 0x1; 0x1 & 0xa1 is
            // nonzero while every other mask gives 0, so only this block runs and only setTextSize
            // is applied below.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (item != null) {
                    // read item.get_textSize()
                    itemTextSize = item.get_textSize();
                }
                // Re-registers slot 0 to the item's current observable, dropping the old one when
                // the item was replaced; with a null item the slot is emptied.
                updateRegistration(0, itemTextSize);


                if (itemTextSize != null) {
                    // read item.get_textSize().get()
                    itemTextSizeGet = itemTextSize.get();
                }
            }
            // Height and width share one mask and one scaleWithWidth call, so a change to either
            // one re-reads and re-registers both.
            if ((dirtyFlags & 0xa6L) != 0) {
                if (item != null) {
                    // read item.get_height()
                    itemHeight = item.get_height();
                    // read item.get_width()
                    itemWidth = item.get_width();
                }
                updateRegistration(1, itemHeight);
                updateRegistration(2, itemWidth);


                if (itemHeight != null) {
                    // read item.get_height().get()
                    itemHeightGet = itemHeight.get();
                }
                if (itemWidth != null) {
                    // read item.get_width().get()
                    itemWidthGet = itemWidth.get();
                }
            }
            // The name is a plain value, not an observable, so only a new item or a full rebind
            // refreshes it.
            if ((dirtyFlags & 0xa0L) != 0) {
                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if (item != null) {
                    // read item.get_background()
                    itemBackground = item.get_background();
                }
                updateRegistration(3, itemBackground);


                if (itemBackground != null) {
                    // read item.get_background().get()
                    itemBackgroundGet = itemBackground.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (item != null) {
                    // read item.get_alpha()
                    itemAlpha = item.get_alpha();
                }
                updateRegistration(4, itemAlpha);


                if (itemAlpha != null) {
                    // read item.get_alpha().get()
                    itemAlphaGet = itemAlpha.get();
                }
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            top.talrator.utils.AutoLayoutKt.setBackground(this.img, itemBackgroundGet);
        }
        if ((dirtyFlags & 0xa6L) != 0) {

            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.img, itemWidthGet, itemHeightGet, 0x1);
        }
        // Runs only on a full rebind: it sets the root's fixed size and the label's click
        // listener.
        if ((dirtyFlags & 0x80L) != 0) {

            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView0, 0x120, 0x3e, 0x1);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView2, mCallback6);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView2, itemTextSizeGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // setAlpha exists only from API 11, so older builds skip it.
            if (getBuildSdkInt() >= 11) {
                this.mboundView2.setAlpha(itemAlphaGet);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // These are read at click time; a null view model makes the click do nothing, while a null
        // item is passed on as is.
        com.garnolia.lego.model.my_work.WorkTopTabModel item = mItem;
        com.garnolia.lego.ui.my_work.MyWorkVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.itemClick(item);
        }
    }
}
