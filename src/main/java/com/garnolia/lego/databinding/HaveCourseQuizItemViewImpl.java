/*
 * Keeps one quiz page tile in step with its item and view model through a word of dirty bits. The
 * setters and invalidateAll set bits under the object's lock and ask for a rebind. executeBindings
 * later takes and clears the bits and touches only the views whose bits are set. The image is
 * reloaded on an item change or a full rebind. The click listener is attached once, on the full
 * rebind, and taps go through mCallback99 to _internalCallbackOnClick.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.generated.callback.OnClickListener;

/**
 * Binding for a course quiz page: the page image, loaded from the item, in a root that passes taps
 * to the view model's contentItemClick. Dirty bits: 0x1 item, 0x2 viewModel, 0x4 full rebind.
 */
public class HaveCourseQuizItemViewImpl extends HaveCourseQuizItemView implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both stay null because this layout has no include tags and no view that is looked up by
        // id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback99;

    public HaveCourseQuizItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is the root RelativeLayout and 1 is the image, both found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HaveCourseQuizItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        // Clears the tag that mapBindings used to find each view, once the view is stored in its
        // field.
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback99 = new OnClickListener(this, 1);
        // Runs last, after every view and the click listener are in their fields, so the first
        // pass, with only 0x4 set, can bind them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit, including the all-ones start value, with only the full-rebind
            // bit 0x4, which every block in executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        // Asks ViewDataBinding to schedule executeBindings, and the bits set above decide what
        // that pass redoes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, and executeBindings resets the word to 0
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id this layout does not declare, such as BR.clickEvent (2), so a
        // caller can tell the variable was not taken.
        boolean variableSet = true;
        // Variable ids: 3 is item, 1 is viewModel.
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.course.HaveCoursePageListModel) variable);
        } else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.course.have_course.HaveCourseVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.garnolia.lego.model.course.HaveCoursePageListModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3, BR.item, changed, separately from the
        // rebind requested next.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.course.have_course.HaveCourseVm ViewModel) {
        // Bit 0x2 matches none of the masks in executeBindings (0x4, 0x5), so the pass it triggers
        // does no view work on its account.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor passes 0 observable slots and no field is ever
        // registered to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass and the bit is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        com.garnolia.lego.model.course.HaveCoursePageListModel item = mItem;
        // item.getImageUrl()
        java.lang.String itemGetImageUrl = null;

        // 0x5 = item (0x1) | constant (0x4). A viewModel change alone does not reload the image.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemGetImageUrl = item.getImageUrl();
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object is final and never replaced, so it is set again only on a full
            // rebind.
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView0, mCallback99);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no item, the url stays null and is passed on as null. For example, setItem
            // alone gives 0x1: 0x1 & 0x5 is nonzero, so the image reloads, while 0x1 & 0x4 is 0,
            // so the listener is not set again.
            top.talrator.utils.AutoLayoutKt.loadImageWithSize(this.image, itemGetImageUrl, 1280, 720);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.garnolia.lego.ui.course.have_course.HaveCourseVm viewModel = mViewModel;

        // The view model is read at click time. A click with none set is ignored.
        if (viewModel != null) {

            // Neither the source id nor the clicked view is passed on, because contentItemClick
            // takes no arguments.
            viewModel.contentItemClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
