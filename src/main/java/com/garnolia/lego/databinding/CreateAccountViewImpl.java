/*
 * Binds the create-account screen's views to the view model held in mViewModel, in both
 * directions. Each observable on the view model gets a local slot from 0 to 10 and a dirty bit
 * with the same number. Bit 11 marks a new view model, and bit 12 marks the one-time static setup.
 * Changes set bits under a lock and requestRebind schedules executeBindings, which snapshots and
 * clears the bits and then updates only the views whose mask matches. Text typed into the three
 * edit fields flows back through InverseBindingListener objects, and clicks and focus changes
 * reach the view model through numbered callbacks dispatched by source id.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.talrator.utils.AutoLayoutKt;

/**
 * Implements both callback listener interfaces so that every per-view OnClickListener or
 * OnFocusChangeListener built in the constructor calls back into this object with its own source
 * id, keeping dispatch to one switch per kind of event.
 */
public class CreateAccountViewImpl extends CreateAccountView implements com.garnolia.lego.generated.callback.OnClickListener.Listener, com.garnolia.lego.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because there are no included layouts and no views found by id alone, so
        // mapBindings locates all 20 views through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Its visibility comes from createAccountSuccessVisible. mboundView4, mboundView7 and
     * mboundView11 get backgrounds from the view model, and the remaining mboundView fields get
     * only fixed sizing values, or none at all.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Listener objects are created once in the constructor and attached in the static setup pass.
     * Each carries the source id that the _internalCallback methods switch on; for example,
     * mCallback48 carries 1, which ends in backPress.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback51;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback53;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password EditText's text changes. It reads the current text and writes it
        // into viewModel.password, so typed input reaches the view model. That write makes the
        // field notify, which sets dirty bit 0x40 and sets the text again;
        // TextViewBindingAdapter.setText compares against the current text, which keeps this round
        // trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel
            final com.garnolia.lego.ui.create_account.CreateAccountVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If there is no view model, or the view model has no password field, the typed text
            // is dropped and nothing is stored.
            if (viewModelJavaLangObjectNull) {



                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;
                // viewModel.password
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                // viewModel.password
                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the phone EditText: its text is written into viewModel.phone, and that
     * field's change then sets dirty bit 0x10.
     */
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // viewModel
            final com.garnolia.lego.ui.create_account.VerifyCodeVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model or a null phone field skips the write.
            if (viewModelJavaLangObjectNull) {
                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = false;
                // viewModel.phone
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
                // viewModel.phone
                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the verification-code EditText, which writes into viewModel.verifyCode
     * (dirty bit 0x400).
     */
    private androidx.databinding.InverseBindingListener verifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCode);
            // localize variables for thread safety
            // viewModel
            final com.garnolia.lego.ui.create_account.VerifyCodeVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Skipped when either the view model or its verifyCode field is null.
            if (viewModelJavaLangObjectNull) {
                // viewModel.verifyCode != null
                boolean viewModelVerifyCodeJavaLangObjectNull = false;
                // viewModel.verifyCode
                androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
                // viewModel.verifyCode
                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree under root and collects the 20 tagged views into an
     * array indexed by binding index; the private constructor then casts each entry to its
     * concrete view type.
     */
    public CreateAccountViewImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The index layout matters. The ten views passed to the superclass come from indexes 1, 5, 6,
     * 8, 9, 10, 12, 13, 14 and 15, and indexes 0, 2, 3, 4, 7, 11 and 16 to 19 become the private
     * mboundView fields.
     */
    private CreateAccountViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching ids 0 to 10 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Each located view's layout tag is cleared once mapBindings has used it to find the view.
        this.getVerifyCode.setTag(null);
        this.icon.setTag(null);
        this.loginBtn.setTag(null);
        // Index 0 is the ScrollView at the top of the tree; the static setup pass applies nothing
        // to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.password.setTag(null);
        this.passwordLabel.setTag(null);
        this.phone.setTag(null);
        this.phoneLabel.setTag(null);
        this.showOrHidePassword.setTag(null);
        this.verifyCode.setTag(null);
        this.verifyCodeLabel.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback50 = new com.garnolia.lego.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 7 tie each listener to a branch. Odd ids are clicks (1 icon, 3
        // getVerifyCode, 5 showOrHidePassword, 7 loginBtn) and even ids are focus changes (2
        // phone, 4 verifyCode, 6 password), matching where executeBindings attaches them.
        mCallback48 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.garnolia.lego.generated.callback.OnFocusChangeListener(this, 4);
        mCallback49 = new com.garnolia.lego.generated.callback.OnFocusChangeListener(this, 2);
        mCallback52 = new com.garnolia.lego.generated.callback.OnClickListener(this, 5);
        mCallback54 = new com.garnolia.lego.generated.callback.OnClickListener(this, 7);
        mCallback53 = new com.garnolia.lego.generated.callback.OnFocusChangeListener(this, 6);
        // Must run after the listeners exist, because the pass it schedules is the one that
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 12 alone rather than OR-ing it in. Every mask in
                // executeBindings includes 0x1000, so the next pass rereads all eleven observables
                // and repeats the static sizing and listener setup.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings; the views are not touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. There are no included child bindings to
            // consult, so the flags alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable. A value of the wrong type fails the cast with
        // ClassCastException, and any other id returns false so the caller knows the value wasn't
        // accepted.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.create_account.CreateAccountVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.create_account.CreateAccountVm ViewModel) {
        // Assigned before the flag is set so that the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 is in every per-field mask from 0x1801 to 0x1c00, so all eleven observables
            // are reread and re-registered against the new model. The static setup tied to bit 12
            // is not repeated.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, which is how
        // each case knows the concrete observable type for its cast. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreateAccountSuccessVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCreateAccountBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVerifyCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelGetVerifyCodeBtnBg((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelPasswordStatusIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelVerifyCodeBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification that ObservableInt and ObservableField send from
     * set. Only that id sets bit 0x1 and returns true so a rebind follows; other ids are ignored.
     * The ten handlers below follow the same rule, each with its own bit from 0x2 to 0x400.
     */
    private boolean onChangeViewModelCreateAccountSuccessVisible(androidx.databinding.ObservableInt ViewModelCreateAccountSuccessVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, feeds the background of mboundView4.
     */
    private boolean onChangeViewModelPhoneBackground(androidx.databinding.ObservableInt ViewModelPhoneBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateAccountBackground(androidx.databinding.ObservableInt ViewModelCreateAccountBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordBackground(androidx.databinding.ObservableInt ViewModelPasswordBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. Besides changes from elsewhere, this also fires after the phone inverse
     * listener writes the typed text.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, is reached after the password inverse listener stores typed text.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetVerifyCodeBtnBg(androidx.databinding.ObservableInt ViewModelGetVerifyCodeBtnBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordStatusIcon(androidx.databinding.ObservableInt ViewModelPasswordStatusIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCodeBackground(androidx.databinding.ObservableInt ViewModelVerifyCodeBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400. Combined with 0x1800, this gives the mask 0x1c00 used in
     * executeBindings.
     */
    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock. A change that arrives while the
        // views are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at 0 or null. When the view model or one of its observables is null,
        // those defaults are what get applied: null text, background 0 and visibility 0.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCreateAccountSuccessVisibleGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBackgroundGet = 0;
        androidx.databinding.ObservableInt viewModelCreateAccountSuccessVisible = null;
        // Read once so the whole pass uses a single view model, even if setViewModel runs in the
        // meantime.
        com.garnolia.lego.ui.create_account.CreateAccountVm viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyCodeBackgroundGet = 0;
        androidx.databinding.ObservableInt viewModelCreateAccountBackground = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetVerifyCodeBtnBgGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordStatusIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        androidx.databinding.ObservableInt viewModelPhoneBackground = null;
        java.lang.String viewModelVerifyCodeTextGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCreateAccountBackgroundGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableInt viewModelGetVerifyCodeBtnBg = null;
        androidx.databinding.ObservableInt viewModelVerifyCodeBackground = null;
        androidx.databinding.ObservableInt viewModelPasswordStatusIcon = null;
        androidx.databinding.ObservableInt viewModelPasswordBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCodeText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordBackgroundGet = 0;
        java.lang.String viewModelPasswordGetAndroidDatabindingViewDataBindingSafeUnboxViewModelPasswordGet = null;
        java.lang.String viewModelVerifyCodeGetAndroidDatabindingViewDataBindingSafeUnboxViewModelVerifyCodeGet = null;

        // 0x1fff covers all 13 bits, so the reads are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is the field's own bit plus 0x1800 (new view model or full refresh). For
            // example, if only phone changed the flags are 0x10: 0x10 & 0x1801 is 0, so this block
            // is skipped, while 0x10 & 0x1810 is nonzero, so the phone block runs.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.createAccountSuccessVisible
                        viewModelCreateAccountSuccessVisible = viewModel.getCreateAccountSuccessVisible();
                    }
                    // Called even when the observable is null. Slot 0 is re-pointed at the current
                    // object, or cleared, so fields of a replaced view model no longer dirty this
                    // binding.
                    updateRegistration(0, viewModelCreateAccountSuccessVisible);
                    // read ViewModel.createAccountSuccessVisible.get()
                    if (viewModelCreateAccountSuccessVisible != null) {
                        // Read only when the observable exists; otherwise the default 0 is kept.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCreateAccountSuccessVisibleGet = viewModelCreateAccountSuccessVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneBackground
                        viewModelPhoneBackground = viewModel.getPhoneBackground();
                    }
                    updateRegistration(1, viewModelPhoneBackground);
                    // read ViewModel.phoneBackground.get()
                    if (viewModelPhoneBackground != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBackgroundGet = viewModelPhoneBackground.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.createAccountBackground
                        viewModelCreateAccountBackground = viewModel.getCreateAccountBackground();
                    }
                    updateRegistration(2, viewModelCreateAccountBackground);
                    // read ViewModel.createAccountBackground.get()
                    if (viewModelCreateAccountBackground != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCreateAccountBackgroundGet = viewModelCreateAccountBackground.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordBackground
                        viewModelPasswordBackground = viewModel.getPasswordBackground();
                    }
                    updateRegistration(3, viewModelPasswordBackground);
                    // read ViewModel.passwordBackground.get()
                    if (viewModelPasswordBackground != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordBackgroundGet = viewModelPasswordBackground.get();
                    }
            }
            // phone is a String field, so a missing field leaves viewModelPhoneGet null and the
            // EditText is cleared.
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(4, viewModelPhone);
                    // read viewModel.phone.get()
                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyCodeText
                        viewModelVerifyCodeText = viewModel.getVerifyCodeText();
                    }
                    updateRegistration(5, viewModelVerifyCodeText);
                    // read ViewModel.verifyCodeText.get()
                    if (viewModelVerifyCodeText != null) {
                        viewModelVerifyCodeTextGet = viewModelVerifyCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(6, viewModelPassword);
                    // read ViewModel.password.get()
                    if (viewModelPassword != null) {
                        viewModelPasswordGetAndroidDatabindingViewDataBindingSafeUnboxViewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getVerifyCodeBtnBg
                        viewModelGetVerifyCodeBtnBg = viewModel.getGetVerifyCodeBtnBg();
                    }
                    updateRegistration(7, viewModelGetVerifyCodeBtnBg);
                    // read ViewModel.getVerifyCodeBtnBg.get()
                    if (viewModelGetVerifyCodeBtnBg != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGetVerifyCodeBtnBgGet = viewModelGetVerifyCodeBtnBg.get();
                    }
            }
            // 0x1900 is bit 8 (0x100) plus 0x1800.
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordStatusIcon
                        viewModelPasswordStatusIcon = viewModel.getPasswordStatusIcon();
                    }
                    updateRegistration(8, viewModelPasswordStatusIcon);
                    // read ViewModel.passwordStatusIcon.get()
                    if (viewModelPasswordStatusIcon != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordStatusIconGet = viewModelPasswordStatusIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyCodeBackground
                        viewModelVerifyCodeBackground = viewModel.getVerifyCodeBackground();
                    }
                    updateRegistration(9, viewModelVerifyCodeBackground);
                    // read ViewModel.verifyCodeBackground.get()
                    if (viewModelVerifyCodeBackground != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyCodeBackgroundGet = viewModelVerifyCodeBackground.get();
                    }
            }
            // 0x1c00 is 0x400 | 0x1800, not a separate bit.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
                    updateRegistration(10, viewModelVerifyCode);
                    // read ViewModel.verifyCode.get()
                    if (viewModelVerifyCode != null) {
                        viewModelVerifyCodeGetAndroidDatabindingViewDataBindingSafeUnboxViewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1880L) != 0) {
            // Views are written only after all reads are done, and the same masks that guarded the
            // reads decide which views change.
            AutoLayoutKt.setBackground(this.getVerifyCode, androidxDatabindingViewDataBindingSafeUnboxViewModelGetVerifyCodeBtnBgGet);
        }
        // Bit 12 is set only by invalidateAll, so this block runs on the first pass and after any
        // later invalidateAll. It passes fixed numeric sizes, margins and paddings to the
        // AutoLayoutKt helpers and attaches all listeners and text watchers.
        if ((dirtyFlags & 0x1000L) != 0) {

            // mCallback50 carries id 3, which calls getVerifyCodeClick.
            AutoLayoutKt.setOnClick(this.getVerifyCode, this.mCallback50);
            AutoLayoutKt.setTextSize(this.getVerifyCode, 22);
            AutoLayoutKt.setMarginRight(this.getVerifyCode, 7);
            AutoLayoutKt.scaleWithWidth(this.getVerifyCode, 150, 55);
            // mCallback48 carries id 1, which calls backPress.
            AutoLayoutKt.setOnClick(this.icon, this.mCallback48);
            AutoLayoutKt.setMarginLeft(this.icon, 50);
            AutoLayoutKt.setMarginTop(this.icon, 40);
            AutoLayoutKt.scaleWithWidth(this.icon, 60, 60, 1);
            // mCallback54 carries id 7, which calls createAccount.
            AutoLayoutKt.setOnClick(this.loginBtn, this.mCallback54);
            AutoLayoutKt.setTextSize(this.loginBtn, 30);
            AutoLayoutKt.setMarginTop(this.loginBtn, 40);
            AutoLayoutKt.scaleWithWidth(this.loginBtn, 740, 80);
            AutoLayoutKt.setMarginTop(this.mboundView11, 30);
            AutoLayoutKt.scaleWithWidth(this.mboundView11, 740, 70);
            AutoLayoutKt.setHeight(this.mboundView16, 720);
            AutoLayoutKt.setPaddingBottom(this.mboundView17, 42);
            AutoLayoutKt.setPaddingLeft(this.mboundView17, 90);
            AutoLayoutKt.setPaddingRight(this.mboundView17, 90);
            AutoLayoutKt.setPaddingTop(this.mboundView17, 42);
            AutoLayoutKt.scaleWithWidth(this.mboundView18, 84, 84, 1);
            AutoLayoutKt.setTextSize(this.mboundView19, 24);
            AutoLayoutKt.setMarginTop(this.mboundView19, 32);
            AutoLayoutKt.setMarginTop(this.mboundView2, 6);
            AutoLayoutKt.setTextSize(this.mboundView3, 37);
            AutoLayoutKt.setMarginTop(this.mboundView4, 42);
            AutoLayoutKt.scaleWithWidth(this.mboundView4, 740, 70);
            AutoLayoutKt.setMarginTop(this.mboundView7, 30);
            AutoLayoutKt.scaleWithWidth(this.mboundView7, 740, 70);
            AutoLayoutKt.setMarginLeft(this.password, 40);
            AutoLayoutKt.setMarginRight(this.password, 20);
            // mCallback53 carries id 6, which forwards the password focus state to
            // onPasswordFocusChange.
            this.password.setOnFocusChangeListener(this.mCallback53);
            AutoLayoutKt.setTextSize(this.password, 24);
            // Only the last hook is non-null, so every text change ends in
            // passwordandroidTextAttrChanged, which writes the text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            AutoLayoutKt.setWidth(this.passwordLabel, 104);
            AutoLayoutKt.setTextSize(this.passwordLabel, 24);
            AutoLayoutKt.setMarginLeft(this.passwordLabel, 24);
            AutoLayoutKt.setMarginLeft(this.phone, 40);
            // mCallback49 carries id 2, which forwards phone focus to onPhoneFocusChange.
            this.phone.setOnFocusChangeListener(this.mCallback49);
            AutoLayoutKt.setTextSize(this.phone, 24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            AutoLayoutKt.setWidth(this.phoneLabel, 104);
            AutoLayoutKt.setTextSize(this.phoneLabel, 24);
            AutoLayoutKt.setMarginLeft(this.phoneLabel, 24);
            AutoLayoutKt.setMarginRight(this.showOrHidePassword, 20);
            // mCallback52 carries id 5, which calls changePasswordStatus.
            AutoLayoutKt.setOnClick(this.showOrHidePassword, this.mCallback52);
            AutoLayoutKt.setWidth(this.showOrHidePassword, 40);
            AutoLayoutKt.setMarginLeft(this.verifyCode, 40);
            AutoLayoutKt.setMarginRight(this.verifyCode, 20);
            // mCallback51 carries id 4, which forwards verifyCode focus to
            // onVerifyCodeFocusChange.
            this.verifyCode.setOnFocusChangeListener(this.mCallback51);
            AutoLayoutKt.setTextSize(this.verifyCode, 24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeandroidTextAttrChanged);
            AutoLayoutKt.setWidth(this.verifyCodeLabel, 104);
            AutoLayoutKt.setTextSize(this.verifyCodeLabel, 24);
            AutoLayoutKt.setMarginLeft(this.verifyCodeLabel, 24);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The text on the getVerifyCode button comes from verifyCodeText and changes only when
            // bit 0x20 or 0x1800 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getVerifyCode, viewModelVerifyCodeTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The loginBtn background follows createAccountBackground; with no view model the
            // value passed is 0.
            AutoLayoutKt.setBackground(this.loginBtn, androidxDatabindingViewDataBindingSafeUnboxViewModelCreateAccountBackgroundGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            AutoLayoutKt.setBackground(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordBackgroundGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The int goes straight to setVisibility, so the view model must hold View.VISIBLE,
            // INVISIBLE or GONE. With no view model the value is 0, which is View.VISIBLE.
            this.mboundView16.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCreateAccountSuccessVisibleGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            AutoLayoutKt.setBackground(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBackgroundGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            AutoLayoutKt.setBackground(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyCodeBackgroundGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Typing in password reaches this line again through the inverse listener and bit
            // 0x40, and the adapter leaves identical text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGetAndroidDatabindingViewDataBindingSafeUnboxViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The passwordStatusIcon value is handed to AutoLayoutKt.setSrc for the
            // showOrHidePassword view.
            AutoLayoutKt.setSrc(this.showOrHidePassword, androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordStatusIconGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCode, viewModelVerifyCodeGetAndroidDatabindingViewDataBindingSafeUnboxViewModelVerifyCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Source ids come from the listener objects built in the constructor, and each branch does
        // nothing while no view model is set.
        switch(sourceId) {
            // Click on getVerifyCode.
            case 3: {
                // viewModel
                com.garnolia.lego.ui.create_account.VerifyCodeVm viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getVerifyCodeClick();
                }
                break;
            }
            // Click on icon.
            case 1: {
                // viewModel
                com.garnolia.lego.ui.create_account.CreateAccountVm viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.backPress();
                }
                break;
            }
            // Click on showOrHidePassword.
            case 5: {
                // viewModel
                com.garnolia.lego.ui.create_account.CreateAccountVm viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changePasswordStatus();
                }
                break;
            }
            // Click on loginBtn.
            case 7: {
                // viewModel
                com.garnolia.lego.ui.create_account.CreateAccountVm viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.createAccount();
                }
                break;
            }
        }
    }
    /**
     * Works like the click dispatch. The view model is read once before the switch, and
     * callbackArg_1 is the new focus state passed on to it.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.create_account.CreateAccountVm viewModel = mViewModel;
        switch(sourceId) {
            // Focus change on phone.
            case 2: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPhoneFocusChange(callbackArg_1);
                }
                break;
            }
            // Focus change on verifyCode.
            case 4: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onVerifyCodeFocusChange(callbackArg_1);
                }
                break;
            }
            // Focus change on password.
            case 6: {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPasswordFocusChange(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.createAccountSuccessVisible
        flag 1 (0x2L): viewModel.phoneBackground
        flag 2 (0x4L): viewModel.createAccountBackground
        flag 3 (0x8L): viewModel.passwordBackground
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.verifyCodeText
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel.getVerifyCodeBtnBg
        flag 8 (0x100L): viewModel.passwordStatusIcon
        flag 9 (0x200L): viewModel.verifyCodeBackground
        flag 10 (0x400L): viewModel.verifyCode
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
