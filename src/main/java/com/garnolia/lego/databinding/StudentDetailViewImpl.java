/*
 * Binds a student-profile screen to a UserProfileVm. Thirteen observable fields of the view model
 * drive the text, images, backgrounds and visibility of the layout's views, three EditTexts write
 * user edits back into the view model, and seventeen click targets call view model methods.
 * Changes reach the screen through one dirty-bit mask: setViewModel, invalidateAll and the
 * per-observable onFieldChange handlers set bits, and requestRebind schedules a pass.
 * executeBindings then takes and clears the mask under the lock, re-reads only the observables
 * whose bits are set, and writes only the matching views. Each observable's registration id, its
 * onFieldChange case and its dirty bit share one number, so id 5 is age with bit 0x20. A separate
 * bit set by invalidateAll also applies fixed layout values and installs the click and text
 * listeners, which read mViewModel only when they fire.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnolia.lego.generated.callback.OnClickListener;
import com.garnolia.lego.ui.main.UserProfileVm;

import top.talrator.ibase.base.BaseViewModel;
import top.talrator.ui.CircleImageView;
import top.talrator.utils.AutoLayoutKt;

/**
 * Implementing OnClickListener.Listener lets every click wrapper built in the constructor call
 * back into _internalCallbackOnClick with its own source id, so one switch serves all seventeen
 * click targets instead of seventeen separate listener classes.
 */
public class StudentDetailViewImpl extends StudentDetailView implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views to
     * collect; every view it returns comes from the binding slots cast in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds a view from slot N of the bindings array that the base class does not
     * expose; this class keeps it only to set its layout values, visibility or click listener in
     * executeBindings.
     */
    private final ImageView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView12;
    private final TextView mboundView15;
    private final TextView mboundView17;
    private final TextView mboundView19;
    private final RelativeLayout mboundView22;
    private final TextView mboundView25;
    private final TextView mboundView27;
    private final RelativeLayout mboundView29;
    private final TextView mboundView3;
    private final TextView mboundView37;
    private final TextView mboundView38;
    private final RelativeLayout mboundView39;
    private final RelativeLayout mboundView4;
    private final TextView mboundView41;
    private final TextView mboundView5;
    private final TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener ageandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the age EditText's current text into viewModel.age whenever the text changes; the
        // text watcher installed in the one-time block of executeBindings is what calls this.
        @Override
        public void onChange() {
            // Inverse of viewModel.age.get()
            //         is viewModel.age.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(StudentDetailViewImpl.this.age);
            // localize variables for thread safety
            // viewModel.age
            ObservableField<String> viewModelAge = null;
            // viewModel
            UserProfileVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null view model or a null age field makes the edit go nowhere: the text stays in
            // the EditText but nothing is stored, and no exception is thrown.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAge = viewModel.getAge();

                boolean viewModelAgeJavaLangObjectNull = false;
                viewModelAgeJavaLangObjectNull = (viewModelAge) != (null);
                if (viewModelAgeJavaLangObjectNull) {




                    // Setting the field makes the observable fire, which reaches onFieldChange
                    // case 5, sets bit 0x20 and schedules a pass that calls
                    // TextViewBindingAdapter.setText on this same EditText; the adapter skips the
                    // write when the text already matches, so the edit does not loop back into the
                    // cursor.
                    viewModelAge.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener nickNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same two-way path as age but for the nickName EditText: the text goes to
        // viewModel.nickName, whose change comes back through onFieldChange case 12 as bit 0x1000.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(StudentDetailViewImpl.this.nickName);
            // localize variables for thread safety
            // viewModel.nickName
            ObservableField<String> viewModelNickName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UserProfileVm viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNickName = viewModel.getNickName();

                boolean viewModelNickNameJavaLangObjectNull = false;
                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    viewModelNickName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener studentNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same two-way path for the studentName EditText: the text goes to viewModel.studentName
        // and returns as onFieldChange case 10, bit 0x400.
        @Override
        public void onChange() {
            // Inverse of viewModel.studentName.get()
            //         is viewModel.studentName.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(StudentDetailViewImpl.this.studentName);
            // localize variables for thread safety
            // viewModel.studentName
            ObservableField<String> viewModelStudentName = null;
            // viewModel
            UserProfileVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelStudentName = viewModel.getStudentName();

                boolean viewModelStudentNameJavaLangObjectNull = false;
                viewModelStudentNameJavaLangObjectNull = (viewModelStudentName) != (null);
                if (viewModelStudentNameJavaLangObjectNull) {




                    viewModelStudentName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per entry of the mapping below: bit N is set when the observable registered under id
     * N changes, 0x2000 when a new view model is set, and 0x4000 for a full rebind including the
     * one-time setup. Starting at all ones keeps hasPendingBindings true before the constructor's
     * invalidateAll narrows it to 0x4000. All reads and writes take the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weChatOfficialAccountVisible
        flag 1 (0x2L): viewModel.manIcon
        flag 2 (0x4L): viewModel.logoutAndWeChatDescVisible
        flag 3 (0x8L): viewModel.profileImage
        flag 4 (0x10L): viewModel.weChatOfficialQrCode
        flag 5 (0x20L): viewModel.age
        flag 6 (0x40L): viewModel.logoutVisible
        flag 7 (0x80L): viewModel.contactsServiceVisible
        flag 8 (0x100L): viewModel.weChatAlreadyBindVisible
        flag 9 (0x200L): viewModel.studentDetailVisible
        flag 10 (0x400L): viewModel.studentName
        flag 11 (0x800L): viewModel.womanIcon
        flag 12 (0x1000L): viewModel.nickName
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
    // listeners
    private final View.OnClickListener mCallback124;
    /**
     * Each listener wraps this binding and a fixed source id from 1 to 17; they are created once
     * in the constructor and attached once in the one-time block of executeBindings, so swapping
     * view models never needs them rebuilt.
     */
    private final View.OnClickListener mCallback125;
    private final View.OnClickListener mCallback118;
    private final View.OnClickListener mCallback122;
    private final View.OnClickListener mCallback123;
    private final View.OnClickListener mCallback119;
    private final View.OnClickListener mCallback128;
    private final View.OnClickListener mCallback116;
    private final View.OnClickListener mCallback120;
    private final View.OnClickListener mCallback132;
    private final View.OnClickListener mCallback117;
    private final View.OnClickListener mCallback129;
    private final View.OnClickListener mCallback121;
    private final View.OnClickListener mCallback126;
    private final View.OnClickListener mCallback130;
    private final View.OnClickListener mCallback127;
    private final View.OnClickListener mCallback131;

    public StudentDetailViewImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 42-slot array; the private constructor reads
        // slots 0 to 41, so the count must stay in step with the highest index used there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private StudentDetailViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 tells the base class how many observable registrations to hold, matching local
        // ids 0 to 12 used by updateRegistration and onFieldChange. The views passed after it are
        // stored in the base class's named fields such as age, nickName and save, which the rest
        // of this class reads.
        super(bindingComponent, root, 13
            , (EditText) bindings[13]
            , (TextView) bindings[24]
            , (TextView) bindings[32]
            , (TextView) bindings[30]
            , (TextView) bindings[33]
            , (TextView) bindings[36]
            , (LinearLayout) bindings[14]
            , (View) bindings[21]
            , (TextView) bindings[28]
            , (ImageButton) bindings[16]
            , (EditText) bindings[9]
            , (TextView) bindings[31]
            , (TextView) bindings[35]
            , (TextView) bindings[34]
            , (RelativeLayout) bindings[2]
            , (CircleImageView) bindings[6]
            , (ImageView) bindings[40]
            , (TextView) bindings[20]
            , (EditText) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (ImageButton) bindings[18]
            );
        // Clearing each bound view's tag removes the binding marker that mapBindings used to find
        // it, so the tag is free again once the view is held in a field.
        this.age.setTag(null);
        this.bindWeChat.setTag(null);
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.contact.setTag(null);
        this.copy.setTag(null);
        this.gender.setTag(null);
        this.line.setTag(null);
        this.logout.setTag(null);
        this.man.setTag(null);
        // The root view sits in slot 0; it gets studentDetailVisible as its visibility and the
        // click that calls studentOutsideClick.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (RelativeLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nickName.setTag(null);
        this.ok.setTag(null);
        this.phone.setTag(null);
        this.phoneHint.setTag(null);
        this.profileDetail.setTag(null);
        this.profileImage.setTag(null);
        this.qrCode.setTag(null);
        this.save.setTag(null);
        this.studentName.setTag(null);
        this.updateImage.setTag(null);
        this.wechat.setTag(null);
        this.wechatDesc.setTag(null);
        this.woman.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 9);
        mCallback125 = new OnClickListener(this, 10);
        mCallback118 = new OnClickListener(this, 3);
        mCallback122 = new OnClickListener(this, 7);
        mCallback123 = new OnClickListener(this, 8);
        mCallback119 = new OnClickListener(this, 4);
        mCallback128 = new OnClickListener(this, 13);
        mCallback116 = new OnClickListener(this, 1);
        mCallback120 = new OnClickListener(this, 5);
        mCallback132 = new OnClickListener(this, 17);
        mCallback117 = new OnClickListener(this, 2);
        mCallback129 = new OnClickListener(this, 14);
        mCallback121 = new OnClickListener(this, 6);
        mCallback126 = new OnClickListener(this, 11);
        mCallback130 = new OnClickListener(this, 15);
        mCallback127 = new OnClickListener(this, 12);
        mCallback131 = new OnClickListener(this, 16);
        // Sets the one-time bit and schedules the first binding pass, so the static layout values,
        // listeners and current view model values all reach the views at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough: every read and apply mask in
                // executeBindings includes 0x4000, so any bits dropped here would have selected
                // work this bit already selects.
                mDirtyFlags = 0x4000L;
        }
        // Only schedules work; views change when executeBindings runs, not on return from this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the mask, and again after any
            // observable change or setViewModel until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; it is the same id setViewModel announces with
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not taken. A non-null value of another type fails the cast, while null is passed through
        // and clears the view model.
        if (1 == variableId) {
            setViewModel((UserProfileVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UserProfileVm ViewModel) {
        // The field is written outside the lock; the dirty bit that follows is what makes the next
        // pass read it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is in every read mask (0x6001 through 0x7000), so the pass re-reads all
            // thirteen observables from the new view model and re-registers them. It is not in the
            // 0x4000-only setup mask, so layout values and listeners are not re-applied.
            mDirtyFlags |= 0x2000L;
        }
        // Tells anything observing this binding, such as an outer binding that holds it, that
        // variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the observable that fired, so
        // each case must cast to the type registered under that id. An id outside 0 to 12 returns
        // false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeChatOfficialAccountVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelManIcon((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLogoutAndWeChatDescVisible((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelProfileImage((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelWeChatOfficialQrCode((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAge((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelLogoutVisible((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelContactsServiceVisible((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelWeChatAlreadyBindVisible((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelStudentDetailVisible((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelStudentName((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelWomanIcon((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // Field id 0 means the whole observable changed.
    private boolean onChangeViewModelWeChatOfficialAccountVisible(ObservableInt viewModelWeChatOfficialAccountVisible, int fieldId) {
        // Marks bit 0x1 so the next pass re-reads weChatOfficialAccountVisible and sets
        // mboundView39's visibility; any fieldId other than 0 is ignored and returns false.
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

    private boolean onChangeViewModelManIcon(ObservableInt viewModelManIcon, int fieldId) {
        // Marks bit 0x2; the next pass re-reads manIcon and passes it to setBackground on the man
        // view.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLogoutAndWeChatDescVisible(ObservableInt viewModelLogoutAndWeChatDescVisible, int fieldId) {
        // Marks bit 0x4, which drives one value shared by three views: logout, mboundView27 and
        // wechatDesc.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelProfileImage(ObservableField<String> viewModelProfileImage, int fieldId) {
        // Marks bit 0x8; the next pass passes the new profileImage string to loadImage on the
        // profileImage view.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelWeChatOfficialQrCode(ObservableField<String> viewModelWeChatOfficialQrCode, int fieldId) {
        // Marks bit 0x10; the next pass loads weChatOfficialQrCode into the qrCode view.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAge(ObservableField<String> viewModelAge, int fieldId) {
        // Marks bit 0x20, which is also how an edit made through the age EditText's inverse
        // listener comes back as a text update.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLogoutVisible(ObservableInt viewModelLogoutVisible, int fieldId) {
        // Marks bit 0x40, which controls only mboundView29's visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelContactsServiceVisible(ObservableInt viewModelContactsServiceVisible, int fieldId) {
        // Marks bit 0x80, which drives the visibility of six views at once: contact, copy,
        // mboundView37, mboundView38, phone and phoneHint.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelWeChatAlreadyBindVisible(ObservableInt viewModelWeChatAlreadyBindVisible, int fieldId) {
        // Marks bit 0x100, which controls mboundView25's visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStudentDetailVisible(ObservableInt viewModelStudentDetailVisible, int fieldId) {
        // Marks bit 0x200, which controls the root view's visibility, so this one value shows or
        // hides the whole layout.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStudentName(ObservableField<String> viewModelStudentName, int fieldId) {
        // Marks bit 0x400 for studentName; edits through its EditText return this way.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelWomanIcon(ObservableInt viewModelWomanIcon, int fieldId) {
        // Marks bit 0x800; the next pass re-reads womanIcon and passes it to setBackground on the
        // woman view.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelNickName(ObservableField<String> viewModelNickName, int fieldId) {
        // Marks bit 0x1000 for nickName, the highest observable bit; with 0x6000 added its read
        // mask becomes 0x7000.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the mask and zeroing it inside one lock means a change arriving while views are
        // being written sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            // viewModel.studentDetailVisible
            ObservableInt viewModelStudentDetailVisible = null;
            // Every local starts at 0 or null and stays there when the view model or the
            // observable is null, so a null view model leaves each visibility at 0, which is
            // View.VISIBLE, and each text and image argument null.
            int viewModelStudentDetailVisibleGet = 0;
            // viewModel.weChatAlreadyBindVisible
            ObservableInt viewModelWeChatAlreadyBindVisible = null;
            int viewModelWeChatAlreadyBindVisibleGet = 0;
            // viewModel.age
            ObservableField<String> viewModelAge = null;
            String viewModelAgeGet = null;
            // viewModel
            UserProfileVm viewModel = mViewModel;
            // viewModel.nickName
            ObservableField<String> viewModelNickName = null;
            String viewModelNickNameGet = null;
            // viewModel.manIcon
            ObservableInt viewModelManIcon = null;
            int viewModelManIconGet = 0;
            // viewModel.logoutVisible
            ObservableInt viewModelLogoutVisible = null;
            int viewModelLogoutVisibleGet = 0;
            // viewModel.weChatOfficialAccountVisible
            ObservableInt viewModelWeChatOfficialAccountVisible = null;
            int viewModelWeChatOfficialAccountVisibleGet = 0;
            // viewModel.logoutAndWeChatDescVisible
            ObservableInt viewModelLogoutAndWeChatDescVisible = null;
            int viewModelLogoutAndWeChatDescVisibleGet = 0;
            // viewModel.studentName
            ObservableField<String> viewModelStudentName = null;
            String viewModelStudentNameGet = null;
            // viewModel.womanIcon
            ObservableInt viewModelWomanIcon = null;
            int viewModelWomanIconGet = 0;
            // viewModel.contactsServiceVisible
            ObservableInt viewModelContactsServiceVisible = null;
            int viewModelContactsServiceVisibleGet = 0;
            // viewModel.profileImage
            ObservableField<String> viewModelProfileImage = null;
            String viewModelProfileImageGet = null;
            // viewModel.weChatOfficialQrCode
            ObservableField<String> viewModelWeChatOfficialQrCode = null;
            String viewModelWeChatOfficialQrCodeGet = null;

        // 0x7fff covers all fifteen bits, so the read section is entered whenever any bit is set.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each read mask is the observable's own bit plus 0x2000 and 0x4000. With only
            // weChatOfficialAccountVisible changed the mask is 0x1 and 0x1 & 0x6001 is non-zero,
            // so this block runs while, for example, 0x1 & 0x6002 is zero and manIcon is not read.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weChatOfficialAccountVisible
                        viewModelWeChatOfficialAccountVisible = viewModel.getWeChatOfficialAccountVisible();
                    }
                    // Registers for changes under id 0, replacing whatever observable id 0 held
                    // before; passing null drops the old registration, so a cleared view model
                    // stops sending changes.
                    updateRegistration(0, viewModelWeChatOfficialAccountVisible);


                    // With no observable to read, the visibility stays 0, which setVisibility
                    // treats as View.VISIBLE.
                    if (viewModelWeChatOfficialAccountVisible != null) {
                        // read viewModel.weChatOfficialAccountVisible.get()
                        viewModelWeChatOfficialAccountVisibleGet = viewModelWeChatOfficialAccountVisible.get();
                    }
            }
            // Same read pattern for manIcon under id 1 and bit 0x2.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.manIcon
                        viewModelManIcon = viewModel.getManIcon();
                    }
                    updateRegistration(1, viewModelManIcon);


                    if (viewModelManIcon != null) {
                        // read viewModel.manIcon.get()
                        viewModelManIconGet = viewModelManIcon.get();
                    }
            }
            // Reads the shared visibility for logout, mboundView27 and wechatDesc under id 2.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoutAndWeChatDescVisible
                        viewModelLogoutAndWeChatDescVisible = viewModel.getLogoutAndWeChatDescVisible();
                    }
                    updateRegistration(2, viewModelLogoutAndWeChatDescVisible);


                    if (viewModelLogoutAndWeChatDescVisible != null) {
                        // read viewModel.logoutAndWeChatDescVisible.get()
                        viewModelLogoutAndWeChatDescVisibleGet = viewModelLogoutAndWeChatDescVisible.get();
                    }
            }
            // Reads the profile image string under id 3; a null result still reaches loadImage
            // below.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileImage
                        viewModelProfileImage = viewModel.getProfileImage();
                    }
                    updateRegistration(3, viewModelProfileImage);


                    if (viewModelProfileImage != null) {
                        // read viewModel.profileImage.get()
                        viewModelProfileImageGet = viewModelProfileImage.get();
                    }
            }
            // Reads the QR code image string under id 4.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weChatOfficialQrCode
                        viewModelWeChatOfficialQrCode = viewModel.getWeChatOfficialQrCode();
                    }
                    updateRegistration(4, viewModelWeChatOfficialQrCode);


                    if (viewModelWeChatOfficialQrCode != null) {
                        // read viewModel.weChatOfficialQrCode.get()
                        viewModelWeChatOfficialQrCodeGet = viewModelWeChatOfficialQrCode.get();
                    }
            }
            // Reads age under id 5; with a null field the text passed on is null.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.getAge();
                    }
                    updateRegistration(5, viewModelAge);


                    if (viewModelAge != null) {
                        // read viewModel.age.get()
                        viewModelAgeGet = viewModelAge.get();
                    }
            }
            // Reads logoutVisible under id 6 and bit 0x40.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoutVisible
                        viewModelLogoutVisible = viewModel.getLogoutVisible();
                    }
                    updateRegistration(6, viewModelLogoutVisible);


                    if (viewModelLogoutVisible != null) {
                        // read viewModel.logoutVisible.get()
                        viewModelLogoutVisibleGet = viewModelLogoutVisible.get();
                    }
            }
            // Reads contactsServiceVisible under id 7; the single value feeds six views below.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactsServiceVisible
                        viewModelContactsServiceVisible = viewModel.getContactsServiceVisible();
                    }
                    updateRegistration(7, viewModelContactsServiceVisible);


                    if (viewModelContactsServiceVisible != null) {
                        // read viewModel.contactsServiceVisible.get()
                        viewModelContactsServiceVisibleGet = viewModelContactsServiceVisible.get();
                    }
            }
            // Reads weChatAlreadyBindVisible under id 8 and bit 0x100.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weChatAlreadyBindVisible
                        viewModelWeChatAlreadyBindVisible = viewModel.getWeChatAlreadyBindVisible();
                    }
                    updateRegistration(8, viewModelWeChatAlreadyBindVisible);


                    if (viewModelWeChatAlreadyBindVisible != null) {
                        // read viewModel.weChatAlreadyBindVisible.get()
                        viewModelWeChatAlreadyBindVisibleGet = viewModelWeChatAlreadyBindVisible.get();
                    }
            }
            // Reads studentDetailVisible under id 9, which sets the root view's visibility.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.studentDetailVisible
                        viewModelStudentDetailVisible = viewModel.getStudentDetailVisible();
                    }
                    updateRegistration(9, viewModelStudentDetailVisible);


                    if (viewModelStudentDetailVisible != null) {
                        // read viewModel.studentDetailVisible.get()
                        viewModelStudentDetailVisibleGet = viewModelStudentDetailVisible.get();
                    }
            }
            // Reads studentName under id 10 and bit 0x400.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.studentName
                        viewModelStudentName = viewModel.getStudentName();
                    }
                    updateRegistration(10, viewModelStudentName);


                    if (viewModelStudentName != null) {
                        // read viewModel.studentName.get()
                        viewModelStudentNameGet = viewModelStudentName.get();
                    }
            }
            // Reads womanIcon under id 11 and bit 0x800.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.womanIcon
                        viewModelWomanIcon = viewModel.getWomanIcon();
                    }
                    updateRegistration(11, viewModelWomanIcon);


                    if (viewModelWomanIcon != null) {
                        // read viewModel.womanIcon.get()
                        viewModelWomanIconGet = viewModelWomanIcon.get();
                    }
            }
            // Reads nickName under id 12; the mask is 0x1000 | 0x2000 | 0x4000, which is 0x7000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                    updateRegistration(12, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6020L) != 0) {

            // The adapter skips the write when the text is unchanged, which keeps a value that
            // came from the user's own typing from resetting the EditText.
            TextViewBindingAdapter.setText(this.age, viewModelAgeGet);
        }
        // Runs only when 0x4000 is set, which is at construction and on any later invalidateAll.
        // It applies fixed numbers through AutoLayoutKt helpers, attaches the click wrappers and
        // installs the three text watchers, none of which depend on view model values.
        if ((dirtyFlags & 0x4000L) != 0) {

            AutoLayoutKt.setMarginTop(this.age, 20);
            AutoLayoutKt.setPaddingLeft(this.age, 20);
            AutoLayoutKt.setTextSize(this.age, 20);
            AutoLayoutKt.scaleWithWidth(this.age, 290, 46, 1);
            // Only the inverse listener is passed, so this watcher has no before, on or after
            // hooks of its own; each text change calls ageandroidTextAttrChanged to push the text
            // into the view model.
            TextViewBindingAdapter.setTextWatcher(this.age, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, ageandroidTextAttrChanged);
            // The bindWeChat view gets source id 10, which calls bindWeChat on the view model at
            // click time.
            AutoLayoutKt.setOnClick(this.bindWeChat, this.mCallback125);
            AutoLayoutKt.setMarginLeft(this.bindWeChat, 142);
            AutoLayoutKt.setMarginTop(this.bindWeChat, 67);
            AutoLayoutKt.setTextSize(this.bindWeChat, 20);
            AutoLayoutKt.scaleWithWidth(this.bindWeChat, 152, 44);
            AutoLayoutKt.setMarginTop(this.cancel, 30);
            AutoLayoutKt.setMarginRight(this.cancel, 35);
            AutoLayoutKt.setTextSize(this.cancel, 20);
            // cancel uses source id 13, which leads to cancelLogout, while ok below uses id 12 for
            // confirmLogout.
            AutoLayoutKt.setOnClick(this.cancel, this.mCallback128);
            AutoLayoutKt.scaleWithWidth(this.cancel, 108, 38);
            AutoLayoutKt.setMarginTop(this.confirm, 60);
            AutoLayoutKt.setTextSize(this.confirm, 20);
            AutoLayoutKt.setMarginTop(this.contact, 38);
            AutoLayoutKt.setTextSize(this.contact, 20);
            AutoLayoutKt.setMarginLeft(this.copy, 22);
            // copy uses source id 15, which calls copyPhoneNumber.
            AutoLayoutKt.setOnClick(this.copy, this.mCallback130);
            AutoLayoutKt.setMarginTop(this.copy, 4);
            AutoLayoutKt.setTextSize(this.copy, 20);
            AutoLayoutKt.scaleWithWidth(this.copy, 103, 44);
            AutoLayoutKt.setMarginTop(this.gender, 30);
            AutoLayoutKt.setMarginBottom(this.line, 16);
            AutoLayoutKt.setMarginLeft(this.line, 30);
            AutoLayoutKt.setMarginTop(this.line, 32);
            AutoLayoutKt.setWidth(this.line, 2);
            // logout uses source id 11, which calls the view model's logout.
            AutoLayoutKt.setOnClick(this.logout, this.mCallback126);
            AutoLayoutKt.setMarginTop(this.logout, 20);
            AutoLayoutKt.setTextSize(this.logout, 20);
            AutoLayoutKt.scaleWithWidth(this.logout, 152, 44);
            // man uses source id 5 and the label mboundView17 uses id 6; both call selectMan, so
            // either view selects the same option.
            AutoLayoutKt.setOnClick(this.man, this.mCallback120);
            AutoLayoutKt.setMarginLeft(this.man, 40);
            AutoLayoutKt.scaleWithWidth(this.man, 24, 24, 1);
            // The root takes source id 1 (studentOutsideClick), while mboundView1 and
            // profileDetail take ids 2 and 3, whose handlers call doNone instead.
            AutoLayoutKt.setOnClick(this.mboundView0, this.mCallback116);
            AutoLayoutKt.setOnClick(this.mboundView1, this.mCallback117);
            AutoLayoutKt.setMarginTop(this.mboundView10, 32);
            AutoLayoutKt.setTextSize(this.mboundView10, 20);
            AutoLayoutKt.setMarginTop(this.mboundView12, 32);
            AutoLayoutKt.setTextSize(this.mboundView12, 20);
            AutoLayoutKt.setTextSize(this.mboundView15, 20);
            AutoLayoutKt.setOnClick(this.mboundView17, this.mCallback121);
            AutoLayoutKt.setMarginLeft(this.mboundView17, 8);
            AutoLayoutKt.setTextSize(this.mboundView17, 20);
            AutoLayoutKt.setOnClick(this.mboundView19, this.mCallback123);
            AutoLayoutKt.setMarginLeft(this.mboundView19, 8);
            AutoLayoutKt.setTextSize(this.mboundView19, 20);
            AutoLayoutKt.setMarginLeft(this.mboundView22, 30);
            AutoLayoutKt.setTextSize(this.mboundView25, 20);
            AutoLayoutKt.setMarginTop(this.mboundView27, 32);
            AutoLayoutKt.setTextSize(this.mboundView27, 20);
            AutoLayoutKt.setMarginTop(this.mboundView29, 14);
            AutoLayoutKt.setMarginRight(this.mboundView29, 18);
            AutoLayoutKt.scaleWithWidth(this.mboundView29, 316, 188);
            AutoLayoutKt.setMarginTop(this.mboundView3, 42);
            AutoLayoutKt.setTextSize(this.mboundView3, 28);
            AutoLayoutKt.setMarginTop(this.mboundView37, 28);
            AutoLayoutKt.setTextSize(this.mboundView37, 20);
            // mboundView37 and mboundView38 take source ids 16 and 17, which both call
            // viewUserAgreement.
            AutoLayoutKt.setOnClick(this.mboundView37, this.mCallback131);
            AutoLayoutKt.setOnClick(this.mboundView38, this.mCallback132);
            AutoLayoutKt.setMarginTop(this.mboundView38, 20);
            AutoLayoutKt.setTextSize(this.mboundView38, 20);
            AutoLayoutKt.scaleWithWidth(this.mboundView38, 103, 44);
            AutoLayoutKt.setMarginTop(this.mboundView39, 11);
            AutoLayoutKt.setMarginRight(this.mboundView39, 7);
            AutoLayoutKt.scaleWithWidth(this.mboundView39, 286, 327);
            AutoLayoutKt.setMarginTop(this.mboundView4, 55);
            AutoLayoutKt.setTextSize(this.mboundView41, 18);
            AutoLayoutKt.setMarginBottom(this.mboundView41, 26);
            AutoLayoutKt.setMarginTop(this.mboundView5, 98);
            AutoLayoutKt.setTextSize(this.mboundView5, 20);
            AutoLayoutKt.setMarginTop(this.mboundView8, 28);
            AutoLayoutKt.setTextSize(this.mboundView8, 20);
            AutoLayoutKt.setMarginTop(this.nickName, 15);
            AutoLayoutKt.setPaddingLeft(this.nickName, 20);
            AutoLayoutKt.setTextSize(this.nickName, 20);
            AutoLayoutKt.scaleWithWidth(this.nickName, 290, 46, 1);
            // Installs the nickName watcher; like age, it forwards each change only to the inverse
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.nickName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nickNameandroidTextAttrChanged);
            AutoLayoutKt.setMarginTop(this.ok, 30);
            AutoLayoutKt.setMarginLeft(this.ok, 35);
            AutoLayoutKt.setTextSize(this.ok, 20);
            AutoLayoutKt.setOnClick(this.ok, this.mCallback127);
            AutoLayoutKt.scaleWithWidth(this.ok, 108, 38);
            AutoLayoutKt.setTextSize(this.phone, 20);
            // phone uses source id 14, which calls contactsService.
            AutoLayoutKt.setOnClick(this.phone, this.mCallback129);
            AutoLayoutKt.setMarginTop(this.phoneHint, 16);
            AutoLayoutKt.setTextSize(this.phoneHint, 20);
            AutoLayoutKt.setOnClick(this.profileDetail, this.mCallback118);
            AutoLayoutKt.setPaddingBottom(this.profileDetail, 40);
            AutoLayoutKt.setPaddingLeft(this.profileDetail, 50);
            AutoLayoutKt.setPaddingRight(this.profileDetail, 64);
            AutoLayoutKt.setMarginLeft(this.profileImage, 78);
            AutoLayoutKt.setMarginTop(this.profileImage, 76);
            AutoLayoutKt.scaleWithWidth(this.profileImage, 64, 64);
            AutoLayoutKt.setMarginTop(this.qrCode, 59);
            AutoLayoutKt.scaleWithWidth(this.qrCode, 153, 153);
            // save uses source id 9, which calls saveUserProfile.
            AutoLayoutKt.setOnClick(this.save, this.mCallback124);
            AutoLayoutKt.setMarginLeft(this.save, 62);
            AutoLayoutKt.setMarginTop(this.save, 42);
            AutoLayoutKt.setTextSize(this.save, 26);
            AutoLayoutKt.scaleWithWidth(this.save, 245, 60);
            AutoLayoutKt.setMarginTop(this.studentName, 20);
            AutoLayoutKt.setPaddingLeft(this.studentName, 20);
            AutoLayoutKt.setTextSize(this.studentName, 20);
            AutoLayoutKt.scaleWithWidth(this.studentName, 290, 46, 1);
            // Installs the studentName watcher, completing the three two-way text fields.
            TextViewBindingAdapter.setTextWatcher(this.studentName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, studentNameandroidTextAttrChanged);
            // updateImage uses source id 4, which calls updateProfileImage.
            AutoLayoutKt.setOnClick(this.updateImage, this.mCallback119);
            AutoLayoutKt.setPadding(this.updateImage, 8);
            AutoLayoutKt.setMarginLeft(this.updateImage, 24);
            AutoLayoutKt.setMarginTop(this.updateImage, 90);
            AutoLayoutKt.setTextSize(this.updateImage, 20);
            AutoLayoutKt.setMarginTop(this.wechat, 77);
            AutoLayoutKt.setTextSize(this.wechat, 20);
            AutoLayoutKt.setMarginTop(this.wechatDesc, 32);
            AutoLayoutKt.setTextSize(this.wechatDesc, 18);
            // woman uses source id 7 and the label mboundView19 uses id 8; both call selectWoMan.
            AutoLayoutKt.setOnClick(this.woman, this.mCallback122);
            AutoLayoutKt.setMarginLeft(this.woman, 40);
            AutoLayoutKt.scaleWithWidth(this.woman, 24, 24, 1);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // The int from manIcon goes straight to AutoLayoutKt.setBackground; with no view model
            // it is 0.
            AutoLayoutKt.setBackground(this.man, viewModelManIconGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // One value drives all six contact views, so they are always shown or hidden together.
            // The int is passed directly to setVisibility, so the view model must hold a View
            // visibility constant.
            this.contact.setVisibility(viewModelContactsServiceVisibleGet);
            this.copy.setVisibility(viewModelContactsServiceVisibleGet);
            this.mboundView37.setVisibility(viewModelContactsServiceVisibleGet);
            this.mboundView38.setVisibility(viewModelContactsServiceVisibleGet);
            this.phone.setVisibility(viewModelContactsServiceVisibleGet);
            this.phoneHint.setVisibility(viewModelContactsServiceVisibleGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // Hiding the root hides every other view in the layout regardless of their own
            // visibility values.
            this.mboundView0.setVisibility(viewModelStudentDetailVisibleGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.mboundView25.setVisibility(viewModelWeChatAlreadyBindVisibleGet);
        }
        // Runs on bit 0x1 with the view model and full-rebind bits, matching the read block that
        // filled this value.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.mboundView39.setVisibility(viewModelWeChatOfficialAccountVisibleGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.mboundView29.setVisibility(viewModelLogoutVisibleGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            AutoLayoutKt.setBackground(this.woman, viewModelWomanIconGet);
        }
        // Uses the same 0x7000 mask as the nickName read block, so the text is written only when
        // it was re-read.
        if ((dirtyFlags & 0x7000L) != 0) {

            TextViewBindingAdapter.setText(this.nickName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // A null string reaches loadImage when the view model or its profileImage field is
            // null.
            AutoLayoutKt.loadImage(this.profileImage, viewModelProfileImageGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            AutoLayoutKt.loadImage(this.qrCode, viewModelWeChatOfficialQrCodeGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Three views share one visibility source, so a single change to
            // logoutAndWeChatDescVisible moves all three.
            this.logout.setVisibility(viewModelLogoutAndWeChatDescVisibleGet);
            this.mboundView27.setVisibility(viewModelLogoutAndWeChatDescVisibleGet);
            this.wechatDesc.setVisibility(viewModelLogoutAndWeChatDescVisibleGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // Written last, but the order of these apply blocks does not matter because each
            // writes different views.
            TextViewBindingAdapter.setText(this.studentName, viewModelStudentNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to the OnClickListener wrapper in the constructor; each
        // case reads mViewModel at click time, so a click with no view model set does nothing. An
        // unknown id matches no case and is ignored.
        switch(sourceId) {
            // Source id 1 belongs to the root view.
            case 1: {
                // viewModel
                UserProfileVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.studentOutsideClick();
                }
                break;
            }
            // Typed as BaseViewModel because doNone is called through that type; source ids 2 and
            // 3 come from mboundView1 and profileDetail.
            case 2: {
                // viewModel
                BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.doNone();
                }
                break;
            }
            case 3: {
                // viewModel
                BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.doNone();
                }
                break;
            }
            // Source id 4 comes from updateImage.
            case 4: {
                // viewModel
                UserProfileVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateProfileImage();
                }
                break;
            }
            // Source ids 5 and 6 both reach selectMan, from the man view and from mboundView17.
            case 5: {
                // viewModel
                UserProfileVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectMan();
                }
                break;
            }
            case 6: {
                // viewModel
                UserProfileVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectMan();
                }
                break;
            }
            // Source ids 7 and 8 both reach selectWoMan, from the woman view and from
            // mboundView19.
            case 7: {
                // viewModel
                UserProfileVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectWoMan();
                }
                break;
            }
            case 8: {
                // viewModel
                UserProfileVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectWoMan();
                }
                break;
            }
            // Source id 9 comes from save; the current text of all three EditTexts has already
            // been copied into the view model by their inverse listeners, so the view model holds
            // the latest edits when this runs.
            case 9: {
                // viewModel
                UserProfileVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.saveUserProfile();
                }
                break;
            }
            // Source id 10 comes from bindWeChat.
            case 10: {
                // viewModel
                UserProfileVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.bindWeChat();
                }
                break;
            }
            // Source id 11 comes from logout and only calls the view model's logout; the confirm
            // and cancel steps are ids 12 and 13.
            case 11: {
                // viewModel
                UserProfileVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.logout();
                }
                break;
            }
            // Source id 12 comes from the ok view.
            case 12: {
                // viewModel
                UserProfileVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.confirmLogout();
                }
                break;
            }
            // Source id 13 comes from the cancel view.
            case 13: {
                // viewModel
                UserProfileVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancelLogout();
                }
                break;
            }
            // Source id 14 comes from phone.
            case 14: {
                // viewModel
                UserProfileVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.contactsService();
                }
                break;
            }
            // Source id 15 comes from copy.
            case 15: {
                // viewModel
                UserProfileVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.copyPhoneNumber();
                }
                break;
            }
            // Source ids 16 and 17 both call viewUserAgreement, from mboundView37 and
            // mboundView38.
            case 16: {
                // viewModel
                UserProfileVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.viewUserAgreement();
                }
                break;
            }
            case 17: {
                // viewModel
                UserProfileVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.viewUserAgreement();
                }
                break;
            }
        }
    }
}
