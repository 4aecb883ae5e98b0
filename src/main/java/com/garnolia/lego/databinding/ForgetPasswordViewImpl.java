/*
 * Binds a password-reset screen to its view model. The constructor collects the views from the
 * inflated layout and creates the click and focus listeners. executeBindings copies observable
 * view-model values into the views. User input travels back through three text watchers and the
 * two callback dispatchers at the end. One bit mask, mDirtyFlags, is read and written only while
 * synchronized on this. Observable changes and setViewModel set bits in it, and executeBindings
 * takes and clears them to decide what to refresh. Bit 12 (set by invalidateAll) also runs the
 * one-time layout and listener setup.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.talrator.utils.AutoLayoutKt;

/**
 * Implements both callback listener interfaces, so each OnClickListener or OnFocusChangeListener
 * built in the constructor calls back into this object with its integer source id, which the two
 * _internalCallback methods switch on.
 */
public class ForgetPasswordViewImpl extends ForgetPasswordView implements com.garnolia.lego.generated.callback.OnClickListener.Listener, com.garnolia.lego.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Null, so mapBindings has no included layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no views are mapped through an id table; only views carrying binding tags end up in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Each mboundView field keeps a view that has no public field in the parent class; the number
     * in the name is its index in the bindings array, e.g. mboundView16 is bindings[16].
     */
    private final android.widget.RelativeLayout mboundView16;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.ImageView mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Index 0 is the layout's root ScrollView.
     */
    private final android.widget.ScrollView mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password EditText's text changes and copies that text into
        // viewModel.password, which makes the field two-way.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnolia.lego.ui.forget_password.ForgetPasswordVm viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a null password field, the typed text is dropped, not kept
            // for later.
            if (viewModelJavaLangObjectNull) {


                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;
                // viewModel.password
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Setting the field notifies its registered listener, which arrives at
                    // onFieldChange as local id 6 and sets bit 0x40, so the next pass writes the
                    // text back to the same EditText.
                    viewModelPassword.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way path for the phone EditText; the value goes into viewModel.phone and comes
        // back as local field 4 (bit 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnolia.lego.ui.create_account.VerifyCodeVm viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = false;
                // viewModel.phone
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Only a non-null phone field receives the text; otherwise the edit is not
                    // recorded in the view model.
                    viewModelPhone.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener verifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way path for the verification-code EditText; the value goes into
        // viewModel.verifyCode and comes back as local field 10 (bit 0x400).
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnolia.lego.ui.create_account.VerifyCodeVm viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.verifyCode != null
                boolean viewModelVerifyCodeJavaLangObjectNull = false;
                // viewModel.verifyCode
                androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    // Like the other two watchers, this reads the text fresh from the view on
                    // every change rather than keeping a copy.
                    viewModelVerifyCode.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * Collects 20 views, bindings[0] through bindings[19], from the root's tagged hierarchy and
     * passes them to the private constructor.
     */
    public ForgetPasswordViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ForgetPasswordViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the local field count, one slot for each observable that onFieldChange
        // handles (ids 0 to 10). Ten named views follow, pulled from the bindings array by index.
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
        // Clearing each view's tag removes the marker used to find it during mapping; setRootTag
        // below then tags the root with this binding.
        this.getVerifyCode.setTag(null);
        this.icon.setTag(null);
        this.loginBtn.setTag(null);
        // The root and the other unnamed views are kept as fields, so executeBindings can size
        // them and set their backgrounds and visibility.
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
        setRootTag(root);
        // listeners
        mCallback15 = new com.garnolia.lego.generated.callback.OnClickListener(this, 7);
        // Each listener carries the source id that the dispatchers switch on: 1 icon click, 2
        // phone focus, 3 get-code click, 4 code focus, 5 show/hide click, 6 password focus, 7
        // reset button. The first bit-12 pass attaches them to the views.
        mCallback11 = new com.garnolia.lego.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.garnolia.lego.generated.callback.OnFocusChangeListener(this, 4);
        mCallback9 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.garnolia.lego.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.garnolia.lego.generated.callback.OnFocusChangeListener(this, 6);
        mCallback10 = new com.garnolia.lego.generated.callback.OnFocusChangeListener(this, 2);
        // Must come after the listeners exist, because the pass it schedules hands them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask with bit 12 alone. Every read mask in executeBindings
            // includes that bit, so one pass rereads every value and also redoes the one-time
            // setup.
            mDirtyFlags = 0x1000L;
        }
        // Schedules an executeBindings pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from an observable change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1, the view model, is accepted; any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.forget_password.ForgetPasswordVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.forget_password.ForgetPasswordVm ViewModel) {
        // Sets bit 11 (0x800), which is part of every read mask, so the next pass fetches each
        // observable from the new view model and moves the registrations to it; the bit-12 setup
        // block does not run again.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the bindable property with id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Turns a local field id, the first argument of updateRegistration, into its dirty bit: id
        // n sets bit 1<<n, e.g. id 4 (phone) sets 0x10 and id 10 (verifyCode) sets 0x400. Ids
        // outside 0 to 10 return false and mark nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhoneBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelResetPasswordBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelResetSuccessVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelPasswordBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                // Ids 4, 5, 6 and 10 are the String fields and the rest are ObservableInt,
                // matching the order of updateRegistration calls in executeBindings.
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelVerifyCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelGetVerifyCodeBtnBg((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelPasswordStatusIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelVerifyCodeBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPhoneBackground(androidx.databinding.ObservableInt ViewModelPhoneBackground, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Any other property id returns
        // false, which marks nothing and does not ask for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResetPasswordBackground(androidx.databinding.ObservableInt ViewModelResetPasswordBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResetSuccessVisible(androidx.databinding.ObservableInt ViewModelResetSuccessVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordBackground(androidx.databinding.ObservableInt ViewModelPasswordBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached both when the view model sets phone and when the phone watcher above writes typed
     * text into it.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVerifyCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetVerifyCodeBtnBg(androidx.databinding.ObservableInt ViewModelGetVerifyCodeBtnBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordStatusIcon(androidx.databinding.ObservableInt ViewModelPasswordStatusIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVerifyCodeBackground(androidx.databinding.ObservableInt ViewModelVerifyCodeBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot of the bits to handle; each block below tests it against its own mask.
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field commons
        java.lang.String viewModelVerifyCodeToString = null;
        // These defaults are used when the view model or an observable is null: 0 for ints and
        // null for strings, and they are then written to the views unchanged.
        int viewModelResetPasswordBackgroundGet = 0;
        int viewModelGetVerifyCodeBtnBgGet = 0;
        int viewModelResetSuccessVisibleGet = 0;
        int viewModelPasswordBackgroundGet = 0;
        int viewModelVerifyCodeBackgroundGet = 0;
        int viewModelPasswordStatusIconGet = 0;
        int viewModelPhoneBackgroundGet = 0;
        java.lang.String viewModelVerifyCodeTextGet = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelPhoneGet = null;
        // Read once into a local, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.garnolia.lego.ui.forget_password.ForgetPasswordVm viewModel = mViewModel;
        // read the observed values and register them for change notifications
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each mask is the value's own bit plus 0x1800 (bits 11 and 12). A phone-only change
            // leaves 0x10, which misses 0x1801 here but matches 0x1810 below, so only the phone is
            // reread.
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.databinding.ObservableInt viewModelPhoneBackground = null;
                if (viewModel != null) {
                    // read viewModel.phoneBackground
                    viewModelPhoneBackground = viewModel.getPhoneBackground();
                }
                // Registration runs even when the observable is null, which drops the listener
                // left on a previous view model's field.
                updateRegistration(0, viewModelPhoneBackground);
                if (viewModelPhoneBackground != null) {
                    viewModelPhoneBackgroundGet = viewModelPhoneBackground.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                androidx.databinding.ObservableInt viewModelResetPasswordBackground = null;
                if (viewModel != null) {
                    // read viewModel.resetPasswordBackground
                    viewModelResetPasswordBackground = viewModel.getResetPasswordBackground();
                }
                updateRegistration(1, viewModelResetPasswordBackground);
                if (viewModelResetPasswordBackground != null) {
                    viewModelResetPasswordBackgroundGet = viewModelResetPasswordBackground.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.databinding.ObservableInt viewModelResetSuccessVisible = null;
                if (viewModel != null) {
                    // read viewModel.resetSuccessVisible
                    viewModelResetSuccessVisible = viewModel.getResetSuccessVisible();
                }
                updateRegistration(2, viewModelResetSuccessVisible);
                if (viewModelResetSuccessVisible != null) {
                    viewModelResetSuccessVisibleGet = viewModelResetSuccessVisible.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                androidx.databinding.ObservableInt viewModelPasswordBackground = null;
                if (viewModel != null) {
                    // read viewModel.passwordBackground
                    viewModelPasswordBackground = viewModel.getPasswordBackground();
                }
                updateRegistration(3, viewModelPasswordBackground);
                if (viewModelPasswordBackground != null) {
                    viewModelPasswordBackgroundGet = viewModelPasswordBackground.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(4, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCodeText = null;
                if (viewModel != null) {
                    // read viewModel.verifyCodeText
                    viewModelVerifyCodeText = viewModel.getVerifyCodeText();
                }
                updateRegistration(5, viewModelVerifyCodeText);
                if (viewModelVerifyCodeText != null) {
                    viewModelVerifyCodeTextGet = viewModelVerifyCodeText.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(6, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                androidx.databinding.ObservableInt viewModelGetVerifyCodeBtnBg = null;
                if (viewModel != null) {
                    // read viewModel.getVerifyCodeBtnBg
                    viewModelGetVerifyCodeBtnBg = viewModel.getGetVerifyCodeBtnBg();
                }
                updateRegistration(7, viewModelGetVerifyCodeBtnBg);
                if (viewModelGetVerifyCodeBtnBg != null) {
                    viewModelGetVerifyCodeBtnBgGet = viewModelGetVerifyCodeBtnBg.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                androidx.databinding.ObservableInt viewModelPasswordStatusIcon = null;
                if (viewModel != null) {
                    // read viewModel.passwordStatusIcon
                    viewModelPasswordStatusIcon = viewModel.getPasswordStatusIcon();
                }
                updateRegistration(8, viewModelPasswordStatusIcon);
                if (viewModelPasswordStatusIcon != null) {
                    viewModelPasswordStatusIconGet = viewModelPasswordStatusIcon.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.databinding.ObservableInt viewModelVerifyCodeBackground = null;
                if (viewModel != null) {
                    // read viewModel.verifyCodeBackground
                    viewModelVerifyCodeBackground = viewModel.getVerifyCodeBackground();
                }
                updateRegistration(9, viewModelVerifyCodeBackground);
                if (viewModelVerifyCodeBackground != null) {
                    viewModelVerifyCodeBackgroundGet = viewModelVerifyCodeBackground.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.getVerifyCode();
                }
                updateRegistration(10, viewModelVerifyCode);
                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.get()
                    viewModelVerifyCodeToString = viewModelVerifyCode.get();
                }
            }
        }
        // Writes come after all reads and use the same masks, so a view is only touched when its
        // value was reread in this pass.
        if ((dirtyFlags & 0x1880L) != 0) {
            AutoLayoutKt.setBackground(this.getVerifyCode, viewModelGetVerifyCodeBtnBgGet);
        }
        // Bit 12 only: one-time sizes, margins, paddings and text sizes through AutoLayoutKt, plus
        // the click and focus listeners and text watchers. A view-model swap (bit 11 alone) does
        // not repeat it.
        if ((dirtyFlags & 0x1000L) != 0) {
            AutoLayoutKt.setOnClick(this.getVerifyCode, mCallback11);
            // The numbers go unchanged to the AutoLayoutKt helpers, which decide how they are
            // applied.
            AutoLayoutKt.setTextSize(this.getVerifyCode, 22);
            AutoLayoutKt.setMarginRight(this.getVerifyCode, 7);
            AutoLayoutKt.scaleWithWidth(this.getVerifyCode, 150, 55);
            AutoLayoutKt.setOnClick(this.icon, mCallback9);
            AutoLayoutKt.setMarginTop(this.icon, 40);
            AutoLayoutKt.setMarginLeft(this.icon, 50);
            // This scaleWithWidth call and the one on mboundView18 pass an extra third number; the
            // other scaleWithWidth calls pass only width and height.
            AutoLayoutKt.scaleWithWidth(this.icon, 60, 60, 1);
            AutoLayoutKt.setOnClick(this.loginBtn, mCallback15);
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
            // Focus listener with source id 6, so focus changes on the password field reach
            // onPasswordFocusChange.
            this.password.setOnFocusChangeListener(mCallback14);
            AutoLayoutKt.setTextSize(this.password, 24);
            // The last argument attaches passwordandroidTextAttrChanged, so each edit to the
            // password text is pushed into viewModel.password.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, passwordandroidTextAttrChanged);
            AutoLayoutKt.setWidth(this.passwordLabel, 104);
            AutoLayoutKt.setTextSize(this.passwordLabel, 24);
            AutoLayoutKt.setMarginLeft(this.passwordLabel, 24);
            AutoLayoutKt.setMarginLeft(this.phone, 40);
            // Focus listener with source id 2, reaching onPhoneFocusChange.
            this.phone.setOnFocusChangeListener(mCallback10);
            AutoLayoutKt.setTextSize(this.phone, 24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneandroidTextAttrChanged);
            AutoLayoutKt.setWidth(this.phoneLabel, 104);
            AutoLayoutKt.setTextSize(this.phoneLabel, 24);
            AutoLayoutKt.setMarginLeft(this.phoneLabel, 24);
            AutoLayoutKt.setMarginRight(this.showOrHidePassword, 20);
            AutoLayoutKt.setOnClick(this.showOrHidePassword, mCallback13);
            AutoLayoutKt.setWidth(this.showOrHidePassword, 40);
            AutoLayoutKt.setMarginLeft(this.verifyCode, 40);
            AutoLayoutKt.setMarginRight(this.verifyCode, 20);
            // Focus listener with source id 4, reaching onVerifyCodeFocusChange.
            this.verifyCode.setOnFocusChangeListener(mCallback12);
            AutoLayoutKt.setTextSize(this.verifyCode, 24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, verifyCodeandroidTextAttrChanged);
            AutoLayoutKt.setWidth(this.verifyCodeLabel, 104);
            AutoLayoutKt.setTextSize(this.verifyCodeLabel, 24);
            AutoLayoutKt.setMarginLeft(this.verifyCodeLabel, 24);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The get-code button's label comes from verifyCodeText, and the button's background
            // comes from a separate observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getVerifyCode, viewModelVerifyCodeTextGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The reset button's background int comes from resetPasswordBackground.
            AutoLayoutKt.setBackground(this.loginBtn, viewModelResetPasswordBackgroundGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            AutoLayoutKt.setBackground(this.mboundView11, viewModelPasswordBackgroundGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // The int from resetSuccessVisible goes straight to setVisibility of the container at
            // index 16.
            this.mboundView16.setVisibility(viewModelResetSuccessVisibleGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The three input rows (indices 4, 7 and 11) each take their background int from their
            // own observable: phone, verification code and password.
            AutoLayoutKt.setBackground(this.mboundView4, viewModelPhoneBackgroundGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            AutoLayoutKt.setBackground(this.mboundView7, viewModelVerifyCodeBackgroundGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // TextViewBindingAdapter.setText leaves the text alone when it already matches, which
            // stops the round trip from watcher to field to view from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The int from passwordStatusIcon is passed to AutoLayoutKt.setSrc for the show/hide
            // button.
            AutoLayoutKt.setSrc(this.showOrHidePassword, viewModelPasswordStatusIconGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCode, viewModelVerifyCodeToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Routes clicks by the source id set in the constructor: 7 reset button, 3 get-code
        // button, 5 show/hide toggle, 1 icon. A null view model or an unknown id does nothing.
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            // The reset button (loginBtn) calls resetPassword.
            case 7: {
                // viewModel
                com.garnolia.lego.ui.forget_password.ForgetPasswordVm viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resetPassword();
                }
                break;
            }
            // The get-code button calls getVerifyCodeClick, reached through the VerifyCodeVm type.
            case 3: {
                // viewModel
                com.garnolia.lego.ui.create_account.VerifyCodeVm viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getVerifyCodeClick();
                }
                break;
            }
            case 5: {
                // viewModel
                com.garnolia.lego.ui.forget_password.ForgetPasswordVm viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changePasswordStatus();
                }
                break;
            }
            // The icon's click calls backPress, reached through the BaseViewModel type.
            case 1: {
                // viewModel
                top.talrator.ibase.base.BaseViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.backPress();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, android.view.View callbackArg_0, boolean callbackArg_1) {
        // Routes focus changes by source id: 4 verification-code field, 6 password field, 2 phone
        // field. The boolean is the listener's hasFocus flag, passed through to the view model; a
        // null view model does nothing.
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            case 4: {
                // viewModel
                com.garnolia.lego.ui.forget_password.ForgetPasswordVm viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onVerifyCodeFocusChange(callbackArg_1);
                }
                break;
            }
            case 6: {
                // viewModel
                com.garnolia.lego.ui.forget_password.ForgetPasswordVm viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPasswordFocusChange(callbackArg_1);
                }
                break;
            }
            case 2: {
                // viewModel
                com.garnolia.lego.ui.forget_password.ForgetPasswordVm viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPhoneFocusChange(callbackArg_1);
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback15;
    /**
     * Assigned once in the constructor. The number in each name does not match its source id, e.g.
     * mCallback15 carries id 7 and mCallback9 carries id 1.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnFocusChangeListener mCallback12;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback13;
    private final View.OnFocusChangeListener mCallback14;
    private final View.OnFocusChangeListener mCallback10;
    /*flag mapping
        flag 0 (0x1L): viewModel.phoneBackground
        flag 1 (0x2L): viewModel.resetPasswordBackground
        flag 2 (0x4L): viewModel.resetSuccessVisible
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
