/*
 * Connects an ExchangeCourseVm to a full-screen layout with a dialog, an input box, text, error
 * and success views and three click targets. Changes to the view model's eight observables set
 * bits in mDirtyFlags through onFieldChange. setViewModel and invalidateAll set their own bits and
 * request a rebind. executeBindings then takes and clears the flags under the lock, reads only the
 * observables whose bits are set, re-registers listeners on them and writes their values to views.
 * Text typed into the input goes back to inputText through inputandroidTextAttrChanged, and clicks
 * reach the view model through _internalCallbackOnClick.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.talrator.utils.AutoLayoutKt;

/**
 * Implements the Listener interface so the three OnClickListener objects built in the constructor
 * call back into _internalCallbackOnClick with their own source id.
 */
public class MainExchangeCourseViewImpl extends com.garnolia.lego.databinding.MainExchangeCourseView  implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings finds views only through their layout tags and
     * not through ids or included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Index 10 of the bindings array; it shows viewModel.title.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Index 11; clicks go through mCallback83 to viewModel.cancel().
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Index 2; its visibility follows viewModel.dialogVisible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Index 5; its visibility follows viewModel.errorVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Index 6; clicks go through mCallback82 to viewModel.exchangeCourse().
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Index 7; its visibility follows viewModel.exchangeSuccessVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text and stores it in viewModel.inputText only when both
            // the view model and the field are non-null; otherwise the edit is not stored. The set
            // makes the field notify, which sets bit 0x10 and leads to a rebind that writes the
            // same text back into input.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnolia.lego.ui.main.ExchangeCourseVm viewModel = mViewModel;
            // viewModel.getInputText()
            androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
            // viewModel.getInputText() != null
            boolean viewModelInputTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputText = viewModel.getInputText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    viewModelInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Structure is viewModel.getInputText().set((java.lang.String) callbackArg_0)

    public MainExchangeCourseViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 12 tagged views (indices 0 to 11) of the root into an array that the
        // private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainExchangeCourseViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observable slots, and it matches slots 0 to 7 used by
        // updateRegistration and onFieldChange; bindings[1] becomes dialog and bindings[4] becomes
        // input.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            );
        // Each mapped view's tag is cleared once it has been found through that tag.
        this.dialog.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback82 = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        mCallback83 = new com.garnolia.lego.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which applies the fixed sizes and the listeners that are
        // set only under bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value. Nothing is
                // lost, because every mask in executeBindings (0x301 to 0x380) includes bit 0x200,
                // so one pass re-reads all observables.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is judged only by the dirty bits; this binding holds no child bindings
            // to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Other ids return false so the caller knows the value
        // was not taken, and an object of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.main.ExchangeCourseVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.main.ExchangeCourseVm ViewModel) {
        // The field is set before the flag, so the next executeBindings reads the new model. Bit
        // 0x100 is in every observable mask, so all eight observables are read again and their
        // registrations move to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. A true
        // return means a dirty bit was set and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelInputBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDialogVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelExchangeSuccessVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelErrorVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputTextColor(androidx.databinding.ObservableInt ViewModelInputTextColor, int fieldId) {
        // Only a BR._all notification marks bit 0x1; any other field id is ignored and returns
        // false.
        if (fieldId == com.garnolia.lego.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read inputBackground and apply it to input.
     */
    private boolean onChangeViewModelInputBackground(androidx.databinding.ObservableInt ViewModelInputBackground, int fieldId) {
        if (fieldId == com.garnolia.lego.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads title into mboundView10.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.garnolia.lego.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads dialogVisible for mboundView2.
     */
    private boolean onChangeViewModelDialogVisible(androidx.databinding.ObservableInt ViewModelDialogVisible, int fieldId) {
        if (fieldId == com.garnolia.lego.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads inputText into input, including after the inverse listener stores typed
     * text.
     */
    private boolean onChangeViewModelInputText(androidx.databinding.ObservableField<java.lang.String> ViewModelInputText, int fieldId) {
        if (fieldId == com.garnolia.lego.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads visible for the root view.
     */
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableInt ViewModelVisible, int fieldId) {
        if (fieldId == com.garnolia.lego.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads exchangeSuccessVisible for mboundView7.
     */
    private boolean onChangeViewModelExchangeSuccessVisible(androidx.databinding.ObservableInt ViewModelExchangeSuccessVisible, int fieldId) {
        if (fieldId == com.garnolia.lego.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads errorVisible for mboundView5.
     */
    private boolean onChangeViewModelErrorVisible(androidx.databinding.ObservableInt ViewModelErrorVisible, int fieldId) {
        if (fieldId == com.garnolia.lego.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. Changes that arrive while views are
        // being updated set fresh bits and cause another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInputTextColorGet = 0;
        androidx.databinding.ObservableInt viewModelInputTextColor = null;
        int viewModelInputBackgroundGet = 0;
        androidx.databinding.ObservableInt viewModelInputBackground = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelDialogVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelDialogVisible = null;
        java.lang.String viewModelInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
        int viewModelVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelVisible = null;
        int viewModelExchangeSuccessVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelExchangeSuccessVisible = null;
        com.garnolia.lego.ui.main.ExchangeCourseVm viewModel = mViewModel;
        int viewModelErrorVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelErrorVisible = null;

        // 0x3ff covers all ten bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is bit 0 plus the view-model bit 0x100 and the first-bind bit 0x200. After
            // setViewModel the flags are 0x100, so all eight blocks below run; after only
            // inputTextColor changes the flags are 0x1, so only this block runs.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputTextColor
                        viewModelInputTextColor = viewModel.getInputTextColor();
                    }
                    // Runs even when the field is null, so the listener on an old field is dropped
                    // when the model is gone or returns null.
                    updateRegistration(0, viewModelInputTextColor);
                    // With no field, the default 0 is used for the colour.
                    if (viewModelInputTextColor != null) {
                        // read viewModel.inputTextColor.get()
                        viewModelInputTextColorGet = viewModelInputTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputBackground
                        viewModelInputBackground = viewModel.getInputBackground();
                    }
                    // Slot 1 routes changes to onChangeViewModelInputBackground.
                    updateRegistration(1, viewModelInputBackground);
                    if (viewModelInputBackground != null) {
                        // read viewModel.inputBackground.get()
                        viewModelInputBackgroundGet = viewModelInputBackground.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Slot 2 for title; with no field, viewModelTitleGet stays null.
                    updateRegistration(2, viewModelTitle);
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogVisible
                        viewModelDialogVisible = viewModel.getDialogVisible();
                    }
                    // Slot 3 for dialogVisible.
                    updateRegistration(3, viewModelDialogVisible);
                    if (viewModelDialogVisible != null) {
                        // read viewModel.dialogVisible.get()
                        viewModelDialogVisibleGet = viewModelDialogVisible.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.getInputText();
                    }
                    // Slot 4 for inputText; this value feeds the setText call below.
                    updateRegistration(4, viewModelInputText);
                    if (viewModelInputText != null) {
                        // read viewModel.inputText.get()
                        viewModelInputTextGet = viewModelInputText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    // Slot 5 for visible.
                    updateRegistration(5, viewModelVisible);
                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exchangeSuccessVisible
                        viewModelExchangeSuccessVisible = viewModel.getExchangeSuccessVisible();
                    }
                    // Slot 6 for exchangeSuccessVisible.
                    updateRegistration(6, viewModelExchangeSuccessVisible);
                    if (viewModelExchangeSuccessVisible != null) {
                        // read viewModel.exchangeSuccessVisible.get()
                        viewModelExchangeSuccessVisibleGet = viewModelExchangeSuccessVisible.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisible
                        viewModelErrorVisible = viewModel.getErrorVisible();
                    }
                    // Slot 7 for errorVisible.
                    updateRegistration(7, viewModelErrorVisible);
                    if (viewModelErrorVisible != null) {
                        // read viewModel.errorVisible.get()
                        viewModelErrorVisibleGet = viewModelErrorVisible.get();
                    }
            }
        }
        // Only the first-bind bit applies these fixed sizes, margins and listeners, so they are
        // set once and not on every observable change.
        if ((dirtyFlags & 0x200L) != 0) {

            AutoLayoutKt.setMarginBottom(this.dialog, 70);
            AutoLayoutKt.setMarginLeft(this.dialog, 201);
            AutoLayoutKt.setMarginRight(this.dialog, 201);
            AutoLayoutKt.setMarginTop(this.dialog, 70);
            AutoLayoutKt.setHeight(this.input, 65);
            AutoLayoutKt.setMarginLeft(this.input, 90);
            AutoLayoutKt.setMarginRight(this.input, 90);
            AutoLayoutKt.setMarginTop(this.input, 163);
            AutoLayoutKt.setPaddingLeft(this.input, 18);
            AutoLayoutKt.setPaddingRight(this.input, 18);
            AutoLayoutKt.setTextSize(this.input, 22);
            // Attaches the inverse listener to input's text changes; without it, typed text never
            // reaches viewModel.inputText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
            // Clicks on the root view go through callback 1 to viewModel.doNone().
            AutoLayoutKt.setOnClick(this.mboundView0, mCallback81);
            AutoLayoutKt.setMarginTop(this.mboundView10, 15);
            AutoLayoutKt.setTextSize(this.mboundView10, 14);
            AutoLayoutKt.setOnClick(this.mboundView11, mCallback83);
            AutoLayoutKt.setMarginRight(this.mboundView11, -20);
            AutoLayoutKt.setMarginTop(this.mboundView11, -20);
            // The image's size goes to scaleWithWidth as 50 by 50 with an extra argument 1;
            // mboundView8 below is called without that argument.
            AutoLayoutKt.scaleWithWidth(this.mboundView11, 50, 50, 1);
            AutoLayoutKt.setMarginTop(this.mboundView3, 64);
            AutoLayoutKt.setTextSize(this.mboundView3, 28);
            AutoLayoutKt.setMarginLeft(this.mboundView5, 93);
            AutoLayoutKt.setMarginTop(this.mboundView5, 242);
            AutoLayoutKt.setTextSize(this.mboundView5, 20);
            AutoLayoutKt.setOnClick(this.mboundView6, mCallback82);
            AutoLayoutKt.setMarginTop(this.mboundView6, 372);
            AutoLayoutKt.scaleWithWidth(this.mboundView6, 245, 59, 1);
            AutoLayoutKt.setMarginTop(this.mboundView8, 197);
            AutoLayoutKt.scaleWithWidth(this.mboundView8, 84, 84);
            AutoLayoutKt.setMarginTop(this.mboundView9, 50);
            AutoLayoutKt.setTextSize(this.mboundView9, 24);
        }
        // Each view update uses the same mask as the read block that fills its value, so a view
        // changes only when its source or the view model changed.
        if ((dirtyFlags & 0x302L) != 0) {

            AutoLayoutKt.setBackground(this.input, viewModelInputBackgroundGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // setText from the data binding adapters leaves the view alone when the text is
            // already equal. That stops the write-back after typing from resetting the text the
            // user entered.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            AutoLayoutKt.setTextColor(this.input, viewModelInputTextColorGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // With no view model the value stays 0, which equals View.VISIBLE, so the root is
            // shown. The same holds for the other three visibility bindings below.
            this.mboundView0.setVisibility(viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView2.setVisibility(viewModelDialogVisibleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView5.setVisibility(viewModelErrorVisibleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView7.setVisibility(viewModelExchangeSuccessVisibleGet);
        }
    }
    /**
     * sourceId is the id stored in the OnClickListener that fired (1, 2 or 3). An id with no case
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garnolia.lego.ui.main.ExchangeCourseVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel.exchangeCourse()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.exchangeCourse();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.cancel()
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancel();
                }
                break;
            }
            case 1: {
                // viewModel.doNone()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.doNone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputTextColor
        flag 1 (0x2L): viewModel.inputBackground
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.dialogVisible
        flag 4 (0x10L): viewModel.inputText
        flag 5 (0x20L): viewModel.visible
        flag 6 (0x40L): viewModel.exchangeSuccessVisible
        flag 7 (0x80L): viewModel.errorVisible
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
