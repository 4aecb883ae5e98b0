/*
 * Binds the main screen's views to a MainVm. It maps the inflated layout into view references and
 * records which view-model values changed as bits in mDirtyFlags; executeBindings then copies only
 * the changed values into the views. Each observable it reads is registered under local field id
 * 0, 1 or 2, so a later change arrives in onFieldChange, sets the matching bit and leads to
 * another executeBindings pass. Clicks on five views reach _internalCallbackOnClick through
 * OnClickListener objects tagged 1 to 5, which forward to MainVm methods. Nested bindings of
 * inflated view stubs are run at the end of each pass.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.lego.BR;
import com.garnolia.lego.R;

public class MainViewImpl extends MainView  implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static table from view id to slot in the 18-element bindings array. These eight views are
     * found by id, while slots 0 to 9 are filled from layout tags, which the constructor clears
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.exchangeView, 17);
        sViewsWithIds.put(R.id.studentDetail, 14);
        sViewsWithIds.put(R.id.rewardView, 13);
        sViewsWithIds.put(R.id.updateSuccess, 15);
        sViewsWithIds.put(R.id.rewardGuideView, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Views used only by this class's own bindings, taken from slots 3, 4, 7 and 8 of the bindings
     * array.
     */
    @NonNull
    private final android.widget.TextView tvNickName;
    @NonNull
    private final android.widget.ImageView ivNickNameEdit;
    @NonNull
    private final android.widget.TextView tvUpdateProfile;
    @NonNull
    private final android.widget.ImageView ivUpdateProfile;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * mCallbackN forwards clicks to _internalCallbackOnClick with source id N. All five are
     * created once in the constructor but attached to views only on a full invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * mapBindings walks root once and fills 18 slots, using sViewsWithIds for the id-found views;
     * the private constructor then casts each slot to its view type.
     */
    public MainViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding watches, matching local field ids 0 to 2 in
        // onFieldChange. Stub slots are wrapped in ViewStubProxy so their layouts can be inflated
        // later.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (top.talrator.ui.CircleImageView) bindings[2]
            , (top.talrator.ui.OnlyVerticalSwipeRefreshLayout) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , (android.widget.TextView) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , (android.widget.LinearLayout) bindings[1]
            );
        // Linking each stub proxy to this binding lets the binding of an inflated stub be run from
        // executeBindings.
        this.exchangeView.setContainingBinding(this);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared once the view has been mapped, since it was only needed to find the
        // view.
        this.rootLayout.setTag(null);
        this.tvNickName = (android.widget.TextView) bindings[3];
        this.tvNickName.setTag(null);
        this.ivNickNameEdit = (android.widget.ImageView) bindings[4];
        this.ivNickNameEdit.setTag(null);
        this.tvUpdateProfile = (android.widget.TextView) bindings[7];
        this.tvUpdateProfile.setTag(null);
        this.ivUpdateProfile = (android.widget.ImageView) bindings[8];
        this.ivUpdateProfile.setTag(null);
        this.myWork.setTag(null);
        this.notifyUpdateImageView.setTag(null);
        this.profileImage.setTag(null);
        this.rewardGuideView.setContainingBinding(this);
        this.rewardView.setContainingBinding(this);
        this.robotPark.setTag(null);
        this.studentDetail.setContainingBinding(this);
        this.updateSuccess.setContainingBinding(this);
        this.userInfoLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        this.mCallback2 = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        this.mCallback4 = new com.garnolia.lego.generated.callback.OnClickListener(this, 4);
        this.mCallback1 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        this.mCallback3 = new com.garnolia.lego.generated.callback.OnClickListener(this, 3);
        this.mCallback5 = new com.garnolia.lego.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones start value with the invalidate bit, so the first pass applies the
        // fixed layout values and click listeners as well as the view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone satisfies every mask in executeBindings
                // (0x19, 0x1a, 0x1c, 0x10), so other pending bits add nothing until the pass
                // clears them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the time between construction and the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known; any other id leaves the binding unchanged and returns
        // false. A non-MainVm object for id 1 throws ClassCastException from the cast, while null
        // is accepted and clears the view model.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.main.MainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.main.MainVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three read masks, so the next pass re-reads every observable of
            // the new view model and moves the registrations onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 for the
        // visibility int, 1 for the profile image string, 2 for the nickname. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateProfileNotifyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelProfileImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateProfileNotifyVisible(androidx.databinding.ObservableInt ViewModelUpdateProfileNotifyVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty. A change reported for any
        // other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileImage(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when viewModel or an observable is null: visibility 0 and null strings.
        int viewModelUpdateProfileNotifyVisibleGet = 0;
        java.lang.String viewModelProfileImageGet = null;
        com.garnolia.lego.ui.main.MainVm viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserNickName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileImage = null;
        androidx.databinding.ObservableInt viewModelUpdateProfileNotifyVisible = null;
        java.lang.String viewModelUserNickNameGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each value is re-read when its own bit, the view-model bit 0x8 or the invalidate bit
            // 0x10 is set. For example, flags 0x2 match only 0x1a, so only the profile image is
            // read and reloaded.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateProfileNotifyVisible
                        viewModelUpdateProfileNotifyVisible = viewModel.getUpdateProfileNotifyVisible();
                    }
                    // Registering even a null observable keeps slot 0 tied to the current view
                    // model, so the field of a replaced view model no longer drives updates.
                    updateRegistration(0, viewModelUpdateProfileNotifyVisible);


                    if (viewModelUpdateProfileNotifyVisible != null) {
                        // read viewModel.updateProfileNotifyVisible.get()
                        viewModelUpdateProfileNotifyVisibleGet = viewModelUpdateProfileNotifyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileImage
                        viewModelProfileImage = viewModel.getProfileImage();
                    }
                    updateRegistration(1, viewModelProfileImage);


                    if (viewModelProfileImage != null) {
                        // read viewModel.profileImage.get()
                        viewModelProfileImageGet = viewModelProfileImage.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNickName
                        viewModelUserNickName = viewModel.getUserNickName();
                    }
                    updateRegistration(2, viewModelUserNickName);


                    if (viewModelUserNickName != null) {
                        // read viewModel.userNickName.get()
                        viewModelUserNickNameGet = viewModelUserNickName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for a nickname change, a new view model or a full invalidation. A missing name
            // passes null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, viewModelUserNickNameGet);
        }
        // Fixed sizing and click wiring do not depend on the view model, so they run only when
        // 0x10 is set: at construction and after any later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.tvNickName, 8);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.tvNickName, 26);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.ivNickNameEdit, 15);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.ivNickNameEdit, 40);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.ivNickNameEdit, 8, 10, 1);
            // Listeners are attached here rather than in the constructor, so views respond to
            // clicks only after the first pass.
            top.talrator.utils.AutoLayoutKt.setOnClick(this.tvUpdateProfile, mCallback3);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.tvUpdateProfile, 50);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.tvUpdateProfile, 10);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.tvUpdateProfile, 20);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.ivUpdateProfile, mCallback4);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.ivUpdateProfile, 178);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.ivUpdateProfile, 36);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.ivUpdateProfile, 75, 78, 1);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.myWork, mCallback2);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.myWork, 59);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.myWork, 38);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.myWork, 62, 69, 1);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.notifyUpdateImageView, 55);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.notifyUpdateImageView, 4);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.notifyUpdateImageView, 195, 48, 1);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.profileImage, 60, 60, 1);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.robotPark, mCallback5);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.robotPark, 167);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.robotPark, 10);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.robotPark, 20);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.userInfoLayout, mCallback1);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.userInfoLayout, 50);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.userInfoLayout, 40);
            top.talrator.utils.AutoLayoutKt.setPadding(this.userInfoLayout, 4);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int is passed straight to setVisibility; with no view model it is 0, which is
            // View.VISIBLE.
            this.notifyUpdateImageView.setVisibility(viewModelUpdateProfileNotifyVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no view model or no image field, loadImage receives null.
            top.talrator.utils.AutoLayoutKt.loadImage(this.profileImage, viewModelProfileImageGet);
        }
        // A nested stub binding exists only after its stub is inflated. Each one is executed on
        // every pass, whatever the dirty bits are.
        if (exchangeView.getBinding() != null) {
            executeBindingsOn(exchangeView.getBinding());
        }
        if (rewardGuideView.getBinding() != null) {
            executeBindingsOn(rewardGuideView.getBinding());
        }
        if (rewardView.getBinding() != null) {
            executeBindingsOn(rewardView.getBinding());
        }
        if (studentDetail.getBinding() != null) {
            executeBindingsOn(studentDetail.getBinding());
        }
        if (updateSuccess.getBinding() != null) {
            executeBindingsOn(updateSuccess.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.main.MainVm viewModel = mViewModel;



        // sourceId is the id given to each OnClickListener. Id 1 (user info layout) calls
        // viewStudentDetail, ids 2 (myWork view) and 3 (update-profile text) call myWork, and ids
        // 4 (update-profile image) and 5 (robotPark view) call robotPark. A click with no view
        // model does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.myWork()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.myWork();
                }
                break;
            }
            case 4: {
                // viewModel.robotPark()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.robotPark();
                }
                break;
            }
            case 1: {
                // viewModel.viewStudentDetail()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.viewStudentDetail();
                }
                break;
            }
            case 3: {
                // viewModel.myWork()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.myWork();
                }
                break;
            }
            case 5: {
                // viewModel.robotPark()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.robotPark();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: viewModel.updateProfileNotifyVisible
        1: viewModel.profileImage
        2: viewModel.userNickName
        3: viewModel
        4: invalidate all
        flag mapping end*/
}
