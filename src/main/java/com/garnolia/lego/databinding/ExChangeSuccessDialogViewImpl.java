/*
 * Binds a six-view success dialog to an ExchangeSuccessDialogVm. The view model's observable title
 * fills one text view, one image view gets a click listener that calls cancel, and fixed
 * AutoLayoutKt sizes, margins and text sizes are applied. setViewModel, invalidateAll and title
 * changes set bits in mDirtyFlags under a lock on this binding. executeBindings reads and clears
 * those bits to decide what to refresh.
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
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnolia.lego.generated.callback.OnClickListener;
import com.garnolia.lego.ui.dialog.ExchangeSuccessDialogVm;

import top.talrator.utils.AutoLayoutKt;

public class ExChangeSuccessDialogViewImpl extends ExChangeSuccessDialogView implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback46;

    public ExChangeSuccessDialogViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExChangeSuccessDialogViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable slot, used for the title; bindings[1] becomes the
        // inherited dialog field.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            );
        this.dialog.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new OnClickListener(this, 1);
        // The listener is created before invalidateAll because the first bind attaches mCallback46
        // to mboundView5.
        invalidateAll();
    }

    /**
     * Sets the flags to only 0x4. Because the mask 0x7 includes 0x4, the next bind re-reads the
     * title as well as redoing the fixed layout calls.
     */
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

    /**
     * Accepts only variable id 1 as the view model; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ExchangeSuccessDialogVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the title is re-read and re-registered, then notifies property 1 and
     * schedules a bind; a null view model is allowed and leaves null title text.
     */
    public void setViewModel(@Nullable ExchangeSuccessDialogVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change: it sets bit 0x1 and returns true so a rebind follows.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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
        // Copying and clearing the flags under the lock lets changes that arrive mid-bind set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeSuccessDialogVm viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;

        // Mask 0x7 covers all three bits, so any pending change re-reads the title. For example, a
        // title change gives dirtyFlags 0x1, which passes this test and the text update below but
        // skips the 0x4 layout block.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Tracks the current title observable in slot 0, or none when the view model is
                // null, so title changes reach onFieldChange.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Bit 0x4 is set only by invalidateAll and by the initial all-ones value, so this fixed
        // setup runs on the first bind and on full invalidations.
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayoutKt.scaleWithWidth(this.dialog, 878, 580);
            AutoLayoutKt.scaleWithWidth(this.mboundView0, 1280, 720);
            AutoLayoutKt.setMarginTop(this.mboundView2, 197);
            AutoLayoutKt.scaleWithWidth(this.mboundView2, 84, 84);
            AutoLayoutKt.setMarginTop(this.mboundView3, 50);
            AutoLayoutKt.setTextSize(this.mboundView3, 24);
            AutoLayoutKt.setMarginTop(this.mboundView4, 15);
            AutoLayoutKt.setTextSize(this.mboundView4, 14);
            AutoLayoutKt.setMarginTop(this.mboundView5, -20);
            AutoLayoutKt.setMarginRight(this.mboundView5, -20);
            AutoLayoutKt.setOnClick(this.mboundView5, mCallback46);
            AutoLayoutKt.scaleWithWidth(this.mboundView5, 50, 50, 1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleGet);
        }
    }
    /**
     * Only one listener exists, so sourceId is not checked: any click routed here calls cancel on
     * a locally read view model, and does nothing when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ExchangeSuccessDialogVm viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.cancel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
