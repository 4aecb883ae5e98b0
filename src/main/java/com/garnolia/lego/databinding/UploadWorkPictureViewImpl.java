/*
 * Binds one picture cell of a work upload list by loading the item's media URI into the image with
 * loadWithCorner. A click on the image calls previewImage and a click on the delete button calls
 * deleteItem, each with the current item. setItem and setViewModel set dirty bits and request a
 * rebind, and executeBindings takes and clears them under the lock. No observable fields are
 * watched, and the click handlers read the item and view model when the click happens rather than
 * at bind time.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.talrator.utils.AutoLayoutKt;

public class UploadWorkPictureViewImpl extends UploadWorkPictureView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView deleteButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mPreviewClickListener;
    /**
     * Both listeners are built once with this object as Listener, and source ids 1 and 2 are what
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mDeleteClickListener;

    /**
     * Bit 0x1 is the item, 0x2 the view model and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public UploadWorkPictureViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UploadWorkPictureViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is passed up so the base class sets the public image field; the other two
        // views are stored here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
        );
        this.image.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteButton = (ImageView) bindings[2];
        this.deleteButton.setTag(null);
        setRootTag(root);
        // listeners
        mPreviewClickListener = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        mDeleteClickListener = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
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
        // variable id 3: item, 1: viewModel
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.my_work.WorkItemModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.work.UploadWorkVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.lego.model.my_work.WorkItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 reloads the image on the next pass but does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garnolia.lego.ui.work.UploadWorkVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so a view model change alone updates no
            // view. Clicks still pick up the new model because they read mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        com.garnolia.lego.model.my_work.WorkItemModel item = mItem;
        java.lang.String uri = null;

        // The mask 0x5 covers an item change or a full invalidation. A null item leaves uri null,
        // which is still passed to loadWithCorner.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.mediaUri
                    uri = item.getMediaUri();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners depend on no variable, so they are attached only on a full
            // invalidation, such as the first bind.
            AutoLayoutKt.setOnClick(this.image, mPreviewClickListener);
            AutoLayoutKt.setOnClick(this.deleteButton, mDeleteClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after setItem(a) the flags are 0x1. Since 0x1 & 0x4 is zero the listeners
            // stay as they are, and since 0x1 & 0x5 is non-zero a's media URI is loaded.
            AutoLayoutKt.loadWithCorner(this.image, uri, 12, 5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the image's preview listener and source 2 the delete button's listener; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.garnolia.lego.model.my_work.WorkItemModel item = mItem;
                // viewModel
                com.garnolia.lego.ui.work.UploadWorkVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The item passed may be null if none has been set.
                    viewModel.previewImage(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.garnolia.lego.model.my_work.WorkItemModel item = mItem;
                // viewModel
                com.garnolia.lego.ui.work.UploadWorkVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // This is skipped when no view model is set. The item passed, possibly null,
                    // is the one held at click time.
                    viewModel.deleteItem(item);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
