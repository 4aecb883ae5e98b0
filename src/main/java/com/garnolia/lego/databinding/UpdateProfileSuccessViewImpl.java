/*
 * Binds a five-view update-success overlay to a MainVm, where the root layout's visibility follows
 * the view model's ObservableInt and a click on the root layout calls cancelUpdateSuccessView.
 * Fixed size, margin and text size values are also applied to the content views. Setters and the
 * observable callback set dirty bits and request a rebind. executeBindings takes and clears them
 * under the lock, re-registers the observed int and applies only the blocks whose bits are set.
 * The click listener is created in the constructor and attached during the first full bind.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import top.talrator.utils.AutoLayoutKt;

public class UpdateProfileSuccessViewImpl extends UpdateProfileSuccessView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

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
    private final LinearLayout contentLayout;
    @NonNull
    private final ImageView successImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView messageText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCancelClickListener;

    /**
     * Bit 0x1 is the observed visibility int, 0x2 the view model reference and 0x4 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public UpdateProfileSuccessViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UpdateProfileSuccessViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used as slot 0 for the visibility ObservableInt.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.successImage = (ImageView) bindings[2];
        this.successImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.messageText = (TextView) bindings[4];
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mCancelClickListener = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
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
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.main.MainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.lego.ui.main.MainVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone re-reads visibility but neither reattaches the click listener nor
            // reapplies layout values. The listener needs no reattaching because it reads
            // mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateSuccessVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a rebind;
     * other field ids are ignored.
     */
    private boolean onChangeViewModelUpdateSuccessVisible(ObservableInt ViewModelUpdateSuccessVisible, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelUpdateSuccessVisible = null;
        int viewModelUpdateSuccessVisibleGet = 0;
        com.garnolia.lego.ui.main.MainVm viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.updateSuccessVisible
                    viewModelUpdateSuccessVisible = viewModel.getUpdateSuccessVisible();
                }
                // This is called even with null, so slot 0 tracks the current view model's int and
                // no longer the one from a replaced view model.
                updateRegistration(0, viewModelUpdateSuccessVisible);


                if (viewModelUpdateSuccessVisible != null) {
                    // read viewModel.updateSuccessVisible.get()
                    viewModelUpdateSuccessVisibleGet = viewModelUpdateSuccessVisible.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener and the fixed layout values depend on no variable, so they are set only
            // on a full invalidation.
            AutoLayoutKt.setOnClick(this.rootLayout, mCancelClickListener);

            AutoLayoutKt.scaleWithWidth(contentLayout, 879, 581, 1);
            AutoLayoutKt.setMarginTop(successImage, 121);
            AutoLayoutKt.scaleWithWidth(successImage, 95, 95, 1);
            AutoLayoutKt.setMarginTop(titleText, 22);
            AutoLayoutKt.setTextSize(titleText, 32);
            AutoLayoutKt.setMarginTop(messageText, 14);
            AutoLayoutKt.setTextSize(messageText, 24);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with a null view model the local stays 0, which Android reads as
            // View.VISIBLE, so the overlay shows. With a view model, its int is passed to
            // setVisibility unchanged.
            this.rootLayout.setVisibility(viewModelUpdateSuccessVisibleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.main.MainVm viewModel = mViewModel;



        // With no view model the click does nothing. sourceId is not checked, since only one
        // listener is built with this object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.cancelUpdateSuccessView();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.updateSuccessVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
