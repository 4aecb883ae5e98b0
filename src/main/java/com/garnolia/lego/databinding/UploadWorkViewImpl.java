/*
 * Binds the upload screen to an UploadWorkVm in both directions. Ten observables on the view model
 * (image sources, text colours, title, description, word-limit text and hint visibility) are
 * registered under ids 0 to 9. A change to any of them sets one bit in mDirtyFlags through
 * onFieldChange, and executeBindings then rereads and pushes only the values whose bits are set.
 * Edits in the description EditText flow back into vm.workDesc through an inverse listener. Eight
 * click listeners route through _internalCallbackOnClick by source id to backPress, submit, album,
 * takePhoto and video, each resolved against the view model current at click time.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garnolia.lego.R;

public class UploadWorkViewImpl extends UploadWorkView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // list carries no binding expression, so it is located only by its id and placed at index
        // 14, the last of the 15 slots passed to mapBindings.
        sViewsWithIds.put(R.id.list, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.view.View mboundView13;
    private final android.widget.TextView mboundView3;
    private final android.widget.EditText mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.workDesc: writes the edited text back into vm.getWorkDesc()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            com.garnolia.lego.ui.work.UploadWorkVm vm = mViewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.workDesc
            androidx.databinding.ObservableField<java.lang.String> vmWorkDesc = null;
            // vm.workDesc != null
            boolean vmWorkDescJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmWorkDesc = vm.getWorkDesc();

                vmWorkDescJavaLangObjectNull = (vmWorkDesc) != (null);
                if (vmWorkDescJavaLangObjectNull) {




                    vmWorkDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public UploadWorkViewImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UploadWorkViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 10 matches the ten observables registered as ids 0 to 9 in
        // executeBindings. Indices 1, 5, 14, 2 and 10 become back, image, list, submit and
        // videoLabel.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Every view taken from bindings has its tag cleared except list, which was found by id
        // rather than by tag.
        this.back.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.submit.setTag(null);
        this.videoLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.garnolia.lego.generated.callback.OnClickListener(this, 5);
        mCallback57 = new com.garnolia.lego.generated.callback.OnClickListener(this, 3);
        mCallback55 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.garnolia.lego.generated.callback.OnClickListener(this, 8);
        mCallback60 = new com.garnolia.lego.generated.callback.OnClickListener(this, 6);
        mCallback58 = new com.garnolia.lego.generated.callback.OnClickListener(this, 4);
        mCallback56 = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.garnolia.lego.generated.callback.OnClickListener(this, 7);
        // Starts with the invalidate-all bit so the first pass reads every value, registers every
        // observable and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 passes every mask tested in executeBindings, because each mask contains
                // 0x800 or is 0xfff. A full invalidation therefore refreshes all views, not just
                // the listeners.
                mDirtyFlags = 0x800L;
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
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        boolean variableSet = true;
        // Only id 1, the view model, is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.work.UploadWorkVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.garnolia.lego.ui.work.UploadWorkVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every per-property mask, 0xc01 through 0xe00. A new view model
            // therefore makes all ten properties be reread and re-registered against the new vm's
            // observables. Listeners are not reattached, because 0x800 is absent and clicks read
            // mViewModel at click time anyway.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and id n sets bit 1 << n; for
        // example, id 4 (workDesc) sets 0x10. The switch and the registration calls must stay in
        // step. Unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPictureSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTakePhotoSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelVideoTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelWorkDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWordLimitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTakePhotoTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelPictureTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelVideoHintVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoSrc(androidx.databinding.ObservableInt ViewModelVideoSrc, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the bit. Returning true tells the
        // base class a rebind is needed; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPictureSrc(androidx.databinding.ObservableInt ViewModelPictureSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTakePhotoSrc(androidx.databinding.ObservableInt ViewModelTakePhotoSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoTextColor(androidx.databinding.ObservableInt ViewModelVideoTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * workDesc changes arrive both from the view model and from the inverse text listener on
     * mboundView4.
     */
    private boolean onChangeViewModelWorkDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordLimitText(androidx.databinding.ObservableField<java.lang.String> ViewModelWordLimitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTakePhotoTextColor(androidx.databinding.ObservableInt ViewModelTakePhotoTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPictureTextColor(androidx.databinding.ObservableInt ViewModelPictureTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * This bit feeds two setVisibility calls, on mboundView12 and mboundView13.
     */
    private boolean onChangeViewModelVideoHintVisible(androidx.databinding.ObservableInt ViewModelVideoHintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change that lands while binding runs
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        // These locals hold the fallbacks used when vm or an observable is null: 0 for ints and
        // null for strings and observables. For example, with vm null, every setSrc and
        // setTextColor receives 0 and both hint views receive visibility 0.
        int vmVideoSrcGet = 0;
        int vmPictureSrcGet = 0;
        int vmTakePhotoSrcGet = 0;
        int vmVideoTextColorGet = 0;
        com.garnolia.lego.ui.work.UploadWorkVm vm = mViewModel;
        androidx.databinding.ObservableInt vmVideoSrc = null;
        java.lang.String vmWorkDescGet = null;
        java.lang.String vmWordLimitTextGet = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableInt vmTakePhotoTextColor = null;
        int vmTakePhotoTextColorGet = 0;
        int vmPictureTextColorGet = 0;
        androidx.databinding.ObservableInt vmPictureSrc = null;
        androidx.databinding.ObservableInt vmTakePhotoTextColorInt0 = null;
        androidx.databinding.ObservableField<java.lang.String> vmWordLimitText = null;
        androidx.databinding.ObservableInt vmVideoTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableInt vmVideoHintVisible = null;
        int vmVideoHintVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmWorkDesc = null;
        androidx.databinding.ObservableInt vmPictureTextColor = null;
        androidx.databinding.ObservableInt vmPictureTextColorInt0 = null;
        androidx.databinding.ObservableInt vmTakePhotoSrc = null;
        androidx.databinding.ObservableInt vmVideoTextColorInt0 = null;
        androidx.databinding.ObservableInt vmVideoSrcInt0 = null;

        // 0xfff covers all twelve bits, so the reading block is skipped only when no flag at all
        // is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block rereads one observable when its own bit, the vm bit 0x400 or
            // invalidate-all 0x800 is set; here 0xc01 = 0x800 | 0x400 | 0x1 (videoSrc).
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.videoSrc
                        vmVideoSrc = vm.getVideoSrc();
                    }
                    // Registration runs even when vmVideoSrc is null, so moving to a vm without
                    // this observable also removes the old subscription. Id 0 must match case 0 in
                    // onFieldChange.
                    updateRegistration(0, vmVideoSrc);


                    if (vmVideoSrc != null) {
                        // read vm.videoSrc.get()
                        vmVideoSrcInt0 = vmVideoSrc;
                        vmVideoSrcGet = vmVideoSrcInt0.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.pictureSrc
                        vmPictureSrc = vm.getPictureSrc();
                    }
                    updateRegistration(1, vmPictureSrc);


                    if (vmPictureSrc != null) {
                        // read vm.pictureSrc.get()
                        vmPictureSrcGet = vmPictureSrc.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.takePhotoSrc
                        vmTakePhotoSrc = vm.getTakePhotoSrc();
                    }
                    // With takePhotoSrc absent, vmTakePhotoSrcGet stays 0 and mboundView7 receives
                    // 0 from setSrc.
                    updateRegistration(2, vmTakePhotoSrc);


                    if (vmTakePhotoSrc != null) {
                        // read vm.takePhotoSrc.get()
                        vmTakePhotoSrcGet = vmTakePhotoSrc.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.videoTextColor
                        vmVideoTextColor = vm.getVideoTextColor();
                    }
                    updateRegistration(3, vmVideoTextColor);


                    if (vmVideoTextColor != null) {
                        // read vm.videoTextColor.get()
                        vmVideoTextColorInt0 = vmVideoTextColor;
                        vmVideoTextColorGet = vmVideoTextColorInt0.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read vm.workDesc
                        vmWorkDesc = vm.getWorkDesc();
                    }
                    // Registering workDesc under id 4 is what lets the inverse listener's set()
                    // come back as flag 0x10.
                    updateRegistration(4, vmWorkDesc);


                    if (vmWorkDesc != null) {
                        // read vm.workDesc.get()
                        vmWorkDescGet = vmWorkDesc.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.wordLimitText
                        vmWordLimitText = vm.getWordLimitText();
                    }
                    // wordLimitText is only shown, in mboundView11; nothing here computes it from
                    // the description's length.
                    updateRegistration(5, vmWordLimitText);


                    if (vmWordLimitText != null) {
                        // read vm.wordLimitText.get()
                        vmWordLimitTextGet = vmWordLimitText.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateRegistration(6, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.takePhotoTextColor
                        vmTakePhotoTextColor = vm.getTakePhotoTextColor();
                    }
                    updateRegistration(7, vmTakePhotoTextColor);


                    if (vmTakePhotoTextColor != null) {
                        // read vm.takePhotoTextColor.get()
                        vmTakePhotoTextColorInt0 = vmTakePhotoTextColor;
                        vmTakePhotoTextColorGet = vmTakePhotoTextColorInt0.get();
                    }
            }
            // 0xd00 = 0x800 | 0x400 | 0x100 (pictureTextColor).
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.pictureTextColor
                        vmPictureTextColor = vm.getPictureTextColor();
                    }
                    updateRegistration(8, vmPictureTextColor);


                    if (vmPictureTextColor != null) {
                        // read vm.pictureTextColor.get()
                        vmPictureTextColorInt0 = vmPictureTextColor;
                        vmPictureTextColorGet = vmPictureTextColorInt0.get();
                    }
            }
            // 0xe00 = 0x800 | 0x400 | 0x200 (videoHintVisible).
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vm != null) {
                        // read vm.videoHintVisible
                        vmVideoHintVisible = vm.getVideoHintVisible();
                    }
                    updateRegistration(9, vmVideoHintVisible);


                    if (vmVideoHintVisible != null) {
                        // read vm.videoHintVisible.get()
                        vmVideoHintVisibleGet = vmVideoHintVisible.get();
                    }
            }
        }
        // Listeners and the text listener are attached only on full invalidation. Callbacks read
        // mViewModel at click time, so a later view-model change needs no reattachment.
        if ((dirtyFlags & 0x800L) != 0) {
            top.talrator.utils.AutoLayoutKt.setOnClick(this.back, mCallback55);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.image, mCallback57);
            // Installs mboundView4androidTextAttrChanged as the change listener so that edits
            // reach vm.workDesc; the three other watcher slots are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView6, mCallback58);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView7, mCallback59);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView8, mCallback60);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView9, mCallback61);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.submit, mCallback56);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.videoLabel, mCallback62);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // image shows the pictureSrc integer, while clicks on it go to album (id 3).
            top.talrator.utils.AutoLayoutKt.setSrc(this.image, vmPictureSrcGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmWordLimitTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The integer goes straight to setVisibility, so the view model has to hold
            // View.VISIBLE (0), INVISIBLE (4) or GONE (8). With no vm it is 0, which means
            // visible.
            this.mboundView12.setVisibility(vmVideoHintVisibleGet);
            this.mboundView13.setVisibility(vmVideoHintVisibleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTitleGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // This pushes the current workDesc into the EditText, including the text the inverse
            // listener just stored.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmWorkDescGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            top.talrator.utils.AutoLayoutKt.setTextColor(this.mboundView6, vmPictureTextColorGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // mboundView7's source and mboundView8's colour come from separate observables,
            // although both views trigger takePhoto.
            top.talrator.utils.AutoLayoutKt.setSrc(this.mboundView7, vmTakePhotoSrcGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            top.talrator.utils.AutoLayoutKt.setTextColor(this.mboundView8, vmTakePhotoTextColorGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            top.talrator.utils.AutoLayoutKt.setSrc(this.mboundView9, vmVideoSrcGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // videoLabel's colour comes from videoTextColor, and its clicks share the video action
            // with mboundView9.
            top.talrator.utils.AutoLayoutKt.setTextColor(this.videoLabel, vmVideoTextColorGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel afresh and does nothing when it is null. Ids pair up on one
        // action: 3 and 4 call album, 5 and 6 call takePhoto, 7 and 8 call video. Id 1 calls
        // backPress and id 2 calls submit.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.garnolia.lego.ui.work.UploadWorkVm vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.backPress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garnolia.lego.ui.work.UploadWorkVm vm = mViewModel;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // submit() takes no arguments; any description it uses has to come from the
                    // view model's own workDesc, which the inverse listener keeps current.
                    vm.submit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garnolia.lego.ui.work.UploadWorkVm vm = mViewModel;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from a click on image.
                    vm.album();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garnolia.lego.ui.work.UploadWorkVm vm = mViewModel;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from a click on mboundView6, whose colour is pictureTextColor.
                    vm.album();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garnolia.lego.ui.work.UploadWorkVm vm = mViewModel;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from mboundView7, whose image is takePhotoSrc.
                    vm.takePhoto();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garnolia.lego.ui.work.UploadWorkVm vm = mViewModel;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.takePhoto();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garnolia.lego.ui.work.UploadWorkVm vm = mViewModel;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from mboundView9, whose image is videoSrc.
                    vm.video();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.garnolia.lego.ui.work.UploadWorkVm vm = mViewModel;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from videoLabel.
                    vm.video();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.videoSrc
        flag 1 (0x2L): vm.pictureSrc
        flag 2 (0x4L): vm.takePhotoSrc
        flag 3 (0x8L): vm.videoTextColor
        flag 4 (0x10L): vm.workDesc
        flag 5 (0x20L): vm.wordLimitText
        flag 6 (0x40L): vm.title
        flag 7 (0x80L): vm.takePhotoTextColor
        flag 8 (0x100L): vm.pictureTextColor
        flag 9 (0x200L): vm.videoHintVisible
        flag 10 (0x400L): vm
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
