/*
 * Binds a twelve-view dialog layout to a ConfirmExchangeDialogErrorVm. Two observable string
 * fields of the view model fill two text views. Two views get click listeners that forward to the
 * view model's confirmClick and cancel. A fixed set of AutoLayoutKt size, margin and text-size
 * calls is also applied. setViewModel, invalidateAll and the observable callbacks record changes
 * as bits in mDirtyFlags under a lock on this binding, and executeBindings later reads and clears
 * those bits to decide which views to refresh.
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
import com.garnolia.lego.ui.dialog.ConfirmExchangeDialogErrorVm;

import top.talrator.utils.AutoLayoutKt;

public class ExChangeErrorDialogViewImpl extends ExChangeErrorDialogView implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Shows the needMagicCoin string and is refreshed whenever bit 0x1, 0x4 or 0x8 is set.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Shows the yourMagicCoin string and is refreshed whenever bit 0x2, 0x4 or 0x8 is set.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback106;
    /**
     * Uses source id 2, is attached to mboundView11 and leads to cancel; mCallback106 uses source
     * id 1 on mboundView10 and leads to confirmClick.
     */
    @Nullable
    private final View.OnClickListener mCallback107;

    public ExChangeErrorDialogViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ExChangeErrorDialogViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local observable slots, matching the registration ids 0 and 1 used in
        // executeBindings; bindings[1] becomes the inherited dialog field.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            );
        this.dialog.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new OnClickListener(this, 1);
        mCallback107 = new OnClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the bind it triggers attaches
        // mCallback106 and mCallback107 to their views.
        invalidateAll();
    }

    /**
     * Sets the flags to just 0x8 rather than OR-ing it in. Because 0x8 is part of both text masks,
     * 0xd and 0xe, the next bind still recomputes both texts along with the fixed layout block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the all-ones starting value.
     */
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
     * Accepts only variable id 1 and routes it to setViewModel; any other id leaves the binding
     * untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ConfirmExchangeDialogErrorVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x4 so both observable fields are re-read and
     * re-registered on the next bind, then notifies property 1 and schedules that bind. A null
     * view model is allowed and leads to null text in both views.
     */
    public void setViewModel(@Nullable ConfirmExchangeDialogErrorVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The local id is the slot passed to updateRegistration, so 0 means needMagicCoin and 1 means
     * yourMagicCoin; unknown slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeedMagicCoin((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelYourMagicCoin((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; any other field id
     * is ignored.
     */
    private boolean onChangeViewModelNeedMagicCoin(ObservableField<String> ViewModelNeedMagicCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the needMagicCoin handler, but sets bit 0x2.
     */
    private boolean onChangeViewModelYourMagicCoin(ObservableField<String> ViewModelYourMagicCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmExchangeDialogErrorVm viewModel = mViewModel;
        ObservableField<String> viewModelYourMagicCoin = null;
        String viewModelYourMagicCoinGet = null;
        ObservableField<String> viewModelNeedMagicCoin = null;
        String viewModelNeedMagicCoinGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is 0x1 | 0x4 | 0x8. For example, if only needMagicCoin fired, dirtyFlags is
            // 0x1: 0x1 & 0xd is nonzero, so this branch runs, while 0x1 & 0xe is zero, so the
            // yourMagicCoin branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.needMagicCoin
                    viewModelNeedMagicCoin = viewModel.getNeedMagicCoin();
                }
                // Tracks the current observable in slot 0, or none when there is no view model, so
                // its later changes reach onFieldChange case 0.
                updateRegistration(0, viewModelNeedMagicCoin);
                if (viewModelNeedMagicCoin != null) {
                    viewModelNeedMagicCoinGet = viewModelNeedMagicCoin.get();
                }
            }
            // Mask 0xe is 0x2 | 0x4 | 0x8, the yourMagicCoin counterpart of the block above,
            // tracked in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.yourMagicCoin
                    viewModelYourMagicCoin = viewModel.getYourMagicCoin();
                }
                updateRegistration(1, viewModelYourMagicCoin);
                if (viewModelYourMagicCoin != null) {
                    viewModelYourMagicCoinGet = viewModelYourMagicCoin.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelNeedMagicCoinGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelYourMagicCoinGet);
        }
        // Bit 0x8 is set only by invalidateAll and by the initial all-ones value. These fixed
        // size, margin, text-size and click setups therefore run on the first bind and after full
        // invalidations, not on view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayoutKt.scaleWithWidth(this.dialog, 878, 580);
            AutoLayoutKt.scaleWithWidth(this.mboundView0, 1280, 720);
            AutoLayoutKt.setOnClick(this.mboundView10, mCallback106);
            AutoLayoutKt.setMarginTop(this.mboundView10, 32);
            AutoLayoutKt.setTextSize(this.mboundView10, 24);
            AutoLayoutKt.scaleWithWidth(this.mboundView10, 224, 54);
            AutoLayoutKt.setMarginTop(this.mboundView11, -20);
            AutoLayoutKt.setMarginRight(this.mboundView11, -20);
            AutoLayoutKt.setOnClick(this.mboundView11, mCallback107);
            AutoLayoutKt.scaleWithWidth(this.mboundView11, 50, 50, 1);
            AutoLayoutKt.setMarginTop(this.mboundView2, 70);
            AutoLayoutKt.setTextSize(this.mboundView2, 28);
            AutoLayoutKt.setMarginTop(this.mboundView3, 36);
            AutoLayoutKt.scaleWithWidth(this.mboundView3, 74, 74, 1);
            AutoLayoutKt.setMarginTop(this.mboundView4, 23);
            AutoLayoutKt.setTextSize(this.mboundView5, 24);
            AutoLayoutKt.setMarginLeft(this.mboundView6, 10);
            AutoLayoutKt.setTextSize(this.mboundView6, 20);
            AutoLayoutKt.setMarginTop(this.mboundView7, 10);
            AutoLayoutKt.setTextSize(this.mboundView7, 14);
            AutoLayoutKt.setMarginTop(this.mboundView8, 48);
            AutoLayoutKt.setTextSize(this.mboundView8, 14);
            AutoLayoutKt.setTextSize(this.mboundView9, 14);
            AutoLayoutKt.setMarginTop(this.mboundView9, 5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ConfirmExchangeDialogErrorVm viewModel = mViewModel;



        // The view model is read once into a local before the null check. Source 1 calls
        // confirmClick and source 2 calls cancel; with no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.confirmClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.needMagicCoin
        flag 1 (0x2L): viewModel.yourMagicCoin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
