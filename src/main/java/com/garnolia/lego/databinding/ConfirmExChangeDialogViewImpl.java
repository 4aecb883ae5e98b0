/*
 * Binds the exchange-confirmation dialog to a ConfirmExchangeDialogVm. Three observable strings
 * fill titleText, needMagicCoinText and yourMagicCoinText. The confirm and close views call
 * confirmClick and cancel on the view model. Pending work is kept as bits in mDirtyFlags, set by
 * setViewModel, invalidateAll and the handlers reached through onFieldChange. executeBindings
 * takes and clears those bits and rereads or rewrites only the matching parts, while the remaining
 * views get fixed layout values on a full rebind.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.generated.callback.OnClickListener;

public class ConfirmExChangeDialogViewImpl extends ConfirmExChangeDialogView implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1, 0x2 and 0x4 mark needMagicCoin, yourMagicCoin and title (local ids 0 to 2), 0x8
     * marks a new view model and 0x10 a full rebind. The initial all-ones value is replaced by
     * 0x10 in the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView closeButton;
    @NonNull
    private final android.widget.TextView headerText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.ImageView coinIcon;
    @NonNull
    private final android.widget.LinearLayout coinRow;
    @NonNull
    private final android.widget.TextView needMagicCoinText;
    @NonNull
    private final android.widget.TextView needLabel;
    @NonNull
    private final android.widget.TextView yourMagicCoinText;
    @NonNull
    private final android.widget.TextView confirmButton;
    /**
     * Ids 1 and 2 given to these listeners in the constructor select the branch taken in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Takes the views from mapBindings by index: 0 root layout, 1 dialog, 2 headerText, 3
     * titleText, 4 coinIcon, 5 coinRow, 6 needMagicCoinText, 7 needLabel, 8 yourMagicCoinText, 9
     * confirmButton, 10 closeButton. The 3 passed to super is the number of observable slots.
     */
    private ConfirmExChangeDialogViewImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[1]
        );
        this.dialog.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[10];
        this.closeButton.setTag(null);
        this.headerText = (android.widget.TextView) bindings[2];
        this.headerText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.coinIcon = (android.widget.ImageView) bindings[4];
        this.coinIcon.setTag(null);
        this.coinRow = (android.widget.LinearLayout) bindings[5];
        this.coinRow.setTag(null);
        this.needMagicCoinText = (android.widget.TextView) bindings[6];
        this.needMagicCoinText.setTag(null);
        this.needLabel = (android.widget.TextView) bindings[7];
        this.needLabel.setTag(null);
        this.yourMagicCoinText = (android.widget.TextView) bindings[8];
        this.yourMagicCoinText.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[9];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmClickListener = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        this.closeClickListener = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        // Must follow the listener assignments, because the 0x10 pass attaches them to
        // confirmButton and closeButton.
        invalidateAll();
    }

    public ConfirmExChangeDialogViewImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // 11 is the size of the bindings array, indexes 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c, 0x1f), so a full
            // rebind rereads all three strings and reapplies the layout values.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Other ids return false so the caller knows this layout
        // has no such variable.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.dialog.ConfirmExchangeDialogVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.dialog.ConfirmExchangeDialogVm ViewModel) {
        // 0x8 is in each read mask, so the next pass rereads all three fields from the new model
        // and moves the registrations to it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match those given to updateRegistration: 0 needMagicCoin, 1
        // yourMagicCoin, 2 title.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNeedMagicCoin((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelYourMagicCoin((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNeedMagicCoin(ObservableField<String> ViewModelNeedMagicCoin, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the field dirty. The other two handlers do
        // the same with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYourMagicCoin(ObservableField<String> ViewModelYourMagicCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during the pass set new bits for a
        // later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNeedMagicCoin = null;
        java.lang.String viewModelYourMagicCoin = null;
        java.lang.String viewModelTitle = null;
        com.garnolia.lego.ui.dialog.ConfirmExchangeDialogVm viewModel = mViewModel;

        // For example, when title changes it sets 0x4. 0x4 & 0x1c is nonzero but 0x4 & 0x19 and
        // 0x4 & 0x1a are 0, so only title is reread and only titleText updated. A null view model
        // or field leaves the string null.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.needMagicCoin
                    ObservableField<String> viewModelNeedMagicCoinField = (viewModel != null) ? viewModel.getNeedMagicCoin() : null;
                    // Points slot 0's listener at the current observable, or drops it when null,
                    // so an old view model stops triggering rebinds.
                    updateRegistration(0, viewModelNeedMagicCoinField);
                    viewModelNeedMagicCoin = (viewModelNeedMagicCoinField != null) ? viewModelNeedMagicCoinField.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.yourMagicCoin
                    ObservableField<String> viewModelYourMagicCoinField = (viewModel != null) ? viewModel.getYourMagicCoin() : null;
                    updateRegistration(1, viewModelYourMagicCoinField);
                    viewModelYourMagicCoin = (viewModelYourMagicCoinField != null) ? viewModelYourMagicCoinField.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.title
                    ObservableField<String> viewModelTitleField = (viewModel != null) ? viewModel.getTitle() : null;
                    updateRegistration(2, viewModelTitleField);
                    viewModelTitle = (viewModelTitleField != null) ? viewModelTitleField.get() : null;
            }
        }
        // Runs only after invalidateAll. It gives fixed values to every view, including
        // headerText, coinIcon, coinRow and needLabel, which have no data of their own, and
        // attaches both click listeners.
        if ((dirtyFlags & 0x10L) != 0) {

                top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.dialog, 878, 580);
                top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.rootLayout, 1280, 720);
                top.talrator.utils.AutoLayoutKt.setMarginTop(this.closeButton, -20);
                top.talrator.utils.AutoLayoutKt.setMarginRight(this.closeButton, -20);
                top.talrator.utils.AutoLayoutKt.setOnClick(this.closeButton, this.closeClickListener);
                top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.closeButton, 50, 50, 1);
                top.talrator.utils.AutoLayoutKt.setMarginTop(this.headerText, 70);
                top.talrator.utils.AutoLayoutKt.setTextSize(this.headerText, 28);
                top.talrator.utils.AutoLayoutKt.setMarginTop(this.titleText, 32);
                top.talrator.utils.AutoLayoutKt.setTextSize(this.titleText, 24);
                top.talrator.utils.AutoLayoutKt.setMarginTop(this.coinIcon, 36);
                top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.coinIcon, 74, 74, 1);
                top.talrator.utils.AutoLayoutKt.setMarginTop(this.coinRow, 23);
                top.talrator.utils.AutoLayoutKt.setTextSize(this.needMagicCoinText, 24);
                top.talrator.utils.AutoLayoutKt.setMarginLeft(this.needLabel, 10);
                top.talrator.utils.AutoLayoutKt.setTextSize(this.needLabel, 20);
                top.talrator.utils.AutoLayoutKt.setMarginTop(this.yourMagicCoinText, 10);
                top.talrator.utils.AutoLayoutKt.setTextSize(this.yourMagicCoinText, 14);
                top.talrator.utils.AutoLayoutKt.setOnClick(this.confirmButton, this.confirmClickListener);
                top.talrator.utils.AutoLayoutKt.setMarginTop(this.confirmButton, 48);
                top.talrator.utils.AutoLayoutKt.setTextSize(this.confirmButton, 24);
                top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.confirmButton, 224, 54);
        }
        // The writes reuse the read masks, so each TextView is set only when its string was reread
        // above.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.needMagicCoinText, viewModelNeedMagicCoin);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yourMagicCoinText, viewModelYourMagicCoin);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 comes from confirmClickListener and 2 from closeClickListener. With no view
        // model a click does nothing.
        switch (sourceId) {
            case 1: {
                com.garnolia.lego.ui.dialog.ConfirmExchangeDialogVm viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.confirmClick();
                }
                break;
            }
            case 2: {
                com.garnolia.lego.ui.dialog.ConfirmExchangeDialogVm viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancel();
                }
                break;
            }
        }
    }

}
