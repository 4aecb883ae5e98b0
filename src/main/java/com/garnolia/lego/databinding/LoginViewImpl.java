/*
 * Binds a login form to a LoginVm and keeps the two in step. On the first full rebind it sizes and
 * spaces the views through AutoLayoutKt and attaches the click, focus and text listeners. On later
 * rebinds it copies the view model's observable strings and ints into the field text, the
 * backgrounds and the password icon. A dirty mask guarded by this object's lock records what
 * changed: bits 0x1 to 0x20 stand for the six observables in registration slots 0 to 5, 0x40 for a
 * new view model and 0x80 for a full invalidation. Setters and observable callbacks set bits and
 * request a rebind, and executeBindings takes the mask, clears it and redoes only the matching
 * sections.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnolia.lego.generated.callback.OnClickListener;
import com.garnolia.lego.generated.callback.OnFocusChangeListener;
import com.garnolia.lego.ui.login.LoginVm;

import top.talrator.utils.AutoLayoutKt;

/**
 * Implements both callback interfaces so that each wrapper listener built in the constructor,
 * tagged with its source id, calls back into the two _internalCallback methods at the end of this
 * class.
 */
public class LoginViewImpl extends LoginView implements OnClickListener.Listener, OnFocusChangeListener.Listener {

    /**
     * Null means no included layouts and no id-only views are handed to mapBindings, so all 13
     * slots come from tagged views in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root of the layout, at binding index 0.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Text view at binding index 11; its clicks go through source id 5 to createAccount.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Text view at binding index 12; its clicks go through source id 6 to forgetPassword.
     */
    @NonNull
    private final TextView mboundView12;
    // Inverse Binding Event Handlers

    // writes the password field text back into viewModel.password
    private InverseBindingListener passwordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every edit of the field; if the view model or its password observable is
            // null, the edit is dropped without error.
            String passwordFieldText = TextViewBindingAdapter.getTextString(passwordField);
            LoginVm viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.password
                ObservableField<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    // Setting the observable fires onChangeViewModelPassword, which sets bit 0x8,
                    // so the next rebind writes the same text back into the field;
                    // TextViewBindingAdapter.setText compares it with the current text first, so
                    // this does not loop.
                    viewModelPassword.set(passwordFieldText);
                }
            }
        }
    };
    // writes the phone field text back into viewModel.phone
    private InverseBindingListener phoneFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneFieldText = TextViewBindingAdapter.getTextString(phoneField);
            LoginVm viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.phone
                ObservableField<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    // Same round trip as the password field, through bit 0x4 and slot 2.
                    viewModelPhone.set(phoneFieldText);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // 5
    @Nullable
    private final View.OnClickListener mCallback32;
    // 1
    @Nullable
    private final View.OnFocusChangeListener mCallback38;
    // 6
    @Nullable
    private final View.OnClickListener mCallback33;
    // 2
    @Nullable
    private final View.OnClickListener mCallback29;
    // 3
    @Nullable
    private final View.OnFocusChangeListener mCallback30;
    // 4
    @Nullable
    private final View.OnClickListener mCallback31;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x80; it is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns the 13 views indexed by their binding
     * position, which the private constructor then casts by index.
     */
    public LoginViewImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 13, sIncludes
                , sViewsWithIds));
    }

    private LoginViewImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 6 is the number of observable registration slots, matching cases 0 to 5 in
        // onFieldChange.
        super(_bindingComponent, _root, 6
                , (TextView) bindings[2]
                , (Button) bindings[10]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[6]
                , (EditText) bindings[9]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[3]
                , (EditText) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[8]
        );
        // Clears the tags the layout used to locate each view, now that every view has been
        // captured into a field.
        this.login.setTag(null);
        this.loginBtn.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.password.setTag(null);
        this.passwordField.setTag(null);
        this.passwordLabel.setTag(null);
        this.phone.setTag(null);
        this.phoneField.setTag(null);
        this.phoneLabel.setTag(null);
        this.showOrHidePassword.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(_root);
        // listeners
        mCallback32 = new OnClickListener(this, 5);
        mCallback38 = new OnFocusChangeListener(this, 1);
        mCallback33 = new OnClickListener(this, 6);
        mCallback29 = new OnClickListener(this, 2);
        mCallback30 = new OnFocusChangeListener(this, 3);
        mCallback31 = new OnClickListener(this, 4);
        // Schedules the first full bind, which wires up all the listeners above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every section mask in executeBindings includes
            // 0x80, so this bit alone makes all of them run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the viewModel variable id
        if (1 == variableId) {
            setViewModel((LoginVm) variable);
        } else {
            // Any other id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 makes all six observables be read and registered again, but not the
            // one-time layout block, which needs 0x80.
            mDirtyFlags |= 0x40L;
        }
        // Tells anything observing this binding that property 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; for example a change to the phone
        // text arrives as slot 2 and sets bit 0x4. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhoneBackground((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelPasswordBackground((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelLoginBackground((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelPasswordStatusIcon((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPhoneBackground(ObservableInt ViewModelPhoneBackground, int fieldId) {
        // Only fieldId 0, a change of the observable as a whole, marks the slot dirty; any other
        // id returns false and causes no rebind. The five handlers below follow the same pattern
        // with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordBackground(ObservableInt ViewModelPasswordBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoginBackground(ObservableInt ViewModelLoginBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordStatusIcon(ObservableInt ViewModelPasswordStatusIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask in one locked step, so a change that arrives during the
        // bind sets fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null:
        // 0 for backgrounds and icons, null for text.
        int viewModelPhoneBackgroundGet = 0;
        int viewModelPasswordBackgroundGet = 0;
        String viewModelPhoneGet = null;
        String viewModelPasswordGet = null;
        int viewModelLoginBackgroundGet = 0;
        int viewModelPasswordStatusIconGet = 0;
        LoginVm viewModel = mViewModel;
        ObservableField<String> viewModelPasswordJavaLangStringNullableViewModel = null;
        ObservableInt viewModelLoginBackgroundViewModel = null;
        ObservableInt viewModelPasswordStatusIconViewModel = null;
        ObservableInt viewModelPhoneBackgroundViewModel = null;
        ObservableField<String> viewModelPhoneJavaLangStringNullableViewModel = null;
        ObservableInt viewModelPasswordBackgroundViewModel = null;

        // 0xff covers all eight bits in use.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and 0x1, so the phone background is read again on a full
            // invalidation, on a new view model, or when it changes itself; a mask of only 0x4
            // skips this block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneBackground
                        viewModelPhoneBackgroundViewModel = viewModel.getPhoneBackground();
                    }
                    // Switches slot 0 to the current observable, dropping the listener on the
                    // previous one; with null the slot just stops listening. Each block below does
                    // the same for slot n with bit 1 shifted left n times.
                    updateRegistration(0, viewModelPhoneBackgroundViewModel);


                if (viewModelPhoneBackgroundViewModel != null) {
                    // read viewModel.phoneBackground.get()
                    viewModelPhoneBackgroundGet = viewModelPhoneBackgroundViewModel.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordBackground
                        viewModelPasswordBackgroundViewModel = viewModel.getPasswordBackground();
                    }
                    updateRegistration(1, viewModelPasswordBackgroundViewModel);


                if (viewModelPasswordBackgroundViewModel != null) {
                    // read viewModel.passwordBackground.get()
                    viewModelPasswordBackgroundGet = viewModelPasswordBackgroundViewModel.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhoneJavaLangStringNullableViewModel = viewModel.getPhone();
                    }
                    updateRegistration(2, viewModelPhoneJavaLangStringNullableViewModel);


                if (viewModelPhoneJavaLangStringNullableViewModel != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhoneJavaLangStringNullableViewModel.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPasswordJavaLangStringNullableViewModel = viewModel.getPassword();
                    }
                    updateRegistration(3, viewModelPasswordJavaLangStringNullableViewModel);


                if (viewModelPasswordJavaLangStringNullableViewModel != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPasswordJavaLangStringNullableViewModel.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginBackground
                        viewModelLoginBackgroundViewModel = viewModel.getLoginBackground();
                    }
                    updateRegistration(4, viewModelLoginBackgroundViewModel);


                if (viewModelLoginBackgroundViewModel != null) {
                    // read viewModel.loginBackground.get()
                    viewModelLoginBackgroundGet = viewModelLoginBackgroundViewModel.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordStatusIcon
                        viewModelPasswordStatusIconViewModel = viewModel.getPasswordStatusIcon();
                    }
                    updateRegistration(5, viewModelPasswordStatusIconViewModel);


                if (viewModelPasswordStatusIconViewModel != null) {
                    // read viewModel.passwordStatusIcon.get()
                    viewModelPasswordStatusIconGet = viewModelPasswordStatusIconViewModel.get();
                }
            }
        }
        // Only 0x80 reaches this block, so setViewModel alone never reattaches listeners; the
        // listeners read mViewModel when an event arrives, so they still reach a view model set
        // later. The numeric arguments go to AutoLayoutKt unchanged.
        if ((dirtyFlags & 0x80L) != 0) {

            AutoLayoutKt.setTextSize(this.login, 37);
            AutoLayoutKt.setMarginTop(this.login, 42);
            AutoLayoutKt.setOnClick(this.loginBtn, mCallback31);
            AutoLayoutKt.setTextSize(this.loginBtn, 30);
            AutoLayoutKt.setMarginTop(this.loginBtn, 40);
            AutoLayoutKt.scaleWithWidth(this.loginBtn, 740, 80);
            AutoLayoutKt.setMarginLeft(this.logo, 50);
            AutoLayoutKt.setMarginTop(this.logo, 50);
            AutoLayoutKt.scaleWithWidth(this.logo, 242, 50, 1);
            AutoLayoutKt.setPaddingTop(this.mboundView11, 12);
            AutoLayoutKt.setPaddingBottom(this.mboundView11, 12);
            AutoLayoutKt.setMarginTop(this.mboundView11, 12);
            AutoLayoutKt.setTextSize(this.mboundView11, 24);
            AutoLayoutKt.setOnClick(this.mboundView11, mCallback32);
            AutoLayoutKt.setPaddingTop(this.mboundView12, 12);
            AutoLayoutKt.setPaddingBottom(this.mboundView12, 12);
            AutoLayoutKt.setMarginTop(this.mboundView12, 12);
            AutoLayoutKt.setTextSize(this.mboundView12, 24);
            AutoLayoutKt.setOnClick(this.mboundView12, mCallback33);
            AutoLayoutKt.setMarginTop(this.password, 30);
            AutoLayoutKt.scaleWithWidth(this.password, 740, 70);
            AutoLayoutKt.setMarginRight(this.passwordField, 20);
            AutoLayoutKt.setMarginLeft(this.passwordField, 40);
            // Focus on this field reaches onPasswordFocusChange through source id 3.
            this.passwordField.setOnFocusChangeListener(mCallback30);
            AutoLayoutKt.setTextSize(this.passwordField, 24);
            // Installs only the inverse listener; the three null callbacks mean no other text
            // hooks are attached.
            TextViewBindingAdapter.setTextWatcher(this.passwordField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordFieldandroidTextAttrChanged);
            AutoLayoutKt.setTextSize(this.passwordLabel, 24);
            AutoLayoutKt.setWidth(this.passwordLabel, 104);
            AutoLayoutKt.setMarginLeft(this.passwordLabel, 24);
            AutoLayoutKt.setMarginTop(this.phone, 50);
            AutoLayoutKt.scaleWithWidth(this.phone, 740, 70);
            AutoLayoutKt.setMarginLeft(this.phoneField, 40);
            // Focus on this field reaches onPhoneFocusChange through source id 1.
            this.phoneField.setOnFocusChangeListener(mCallback38);
            AutoLayoutKt.setTextSize(this.phoneField, 24);
            TextViewBindingAdapter.setTextWatcher(this.phoneField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneFieldandroidTextAttrChanged);
            AutoLayoutKt.setTextSize(this.phoneLabel, 24);
            AutoLayoutKt.setWidth(this.phoneLabel, 104);
            AutoLayoutKt.setMarginLeft(this.phoneLabel, 24);
            AutoLayoutKt.setMarginRight(this.showOrHidePassword, 20);
            AutoLayoutKt.setOnClick(this.showOrHidePassword, mCallback29);
            AutoLayoutKt.setWidth(this.showOrHidePassword, 40);
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // value was computed in this pass; the order of the write blocks has no effect on the
        // result.
        if ((dirtyFlags & 0xd0L) != 0) {

            AutoLayoutKt.setBackground(this.loginBtn, viewModelLoginBackgroundGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            AutoLayoutKt.setBackground(this.password, viewModelPasswordBackgroundGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.passwordField, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            AutoLayoutKt.setBackground(this.phone, viewModelPhoneBackgroundGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.phoneField, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            AutoLayoutKt.setSrc(this.showOrHidePassword, viewModelPasswordStatusIconGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        LoginVm viewModel = mViewModel;


        switch (sourceId) {
            case 5: {
                if (viewModel != null) {


                    viewModel.createAccount();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {


                    viewModel.forgetPassword();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {


                    viewModel.changePasswordStatus();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {


                    viewModel.login();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        LoginVm viewModel = mViewModel;


        // The boolean is the field's new focus state and is passed to the view model unchanged;
        // any other source id is ignored.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {


                    viewModel.onPhoneFocusChange(callbackArg_1);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {


                    viewModel.onPasswordFocusChange(callbackArg_1);
                }
                break;
            }
        }
    }
}
