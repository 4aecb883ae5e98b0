/*
 * Binds the new-version dialog layout to a NewVersionVm. Seven views are taken from the root, and
 * fixed sizes, margins, paddings and text sizes are applied through AutoLayoutKt. Five observables
 * drive the progress bar's value and visibility, the mboundView6 content text, the version title
 * text and updateBtn's visibility. Each observable owns a dirty bit from 0x1 to 0x10, a new view
 * model sets 0x20 and invalidateAll sets 0x40; executeBindings reads only the observables whose
 * own bit, 0x20 or 0x40 is set, then writes the matching views. Two numbered click listeners send
 * taps on mboundView2 and updateBtn to cancel and update.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnolia.lego.generated.callback.OnClickListener;

import top.talrator.utils.AutoLayoutKt;

public class NewVersionDialogViewImpl extends NewVersionDialogView implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.ScrollView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mCallback19 has source id 2 and is set on updateBtn; mCallback18 has id 1 and is set on
     * mboundView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public NewVersionDialogViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven entries, indexes 0 to 6. The constructor passes bindings[3] as
        // updateBtn and bindings[1] as version to the base class and keeps the rest in the
        // mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewVersionDialogViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the observable slot count, matching slots 0 to 4 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.updateBtn.setTag(null);
        this.version.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 1);
        // Requests a full refresh so the first pass applies layout and reads every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask tested in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70 and 0x40), so assigning it alone rereads all observables and reapplies
                // layout.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; other ids return false.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.version.NewVersionVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.version.NewVersionVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every observable's mask but not of the 0x40 layout check, so a new
            // view model rereads and re-registers all five observables without redoing layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number ties each case to its updateRegistration call and dirty bit: 0 is
        // downloadBtnVisible (0x1), 1 downloadProgressVisible (0x2), 2 content (0x4), 3 title
        // (0x8), 4 downloadProgress (0x10).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownloadBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDownloadProgressVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDownloadProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDownloadBtnVisible(androidx.databinding.ObservableInt ViewModelDownloadBtnVisible, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and cause no rebind. The
        // four handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadProgressVisible(androidx.databinding.ObservableInt ViewModelDownloadProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadProgress(androidx.databinding.ObservableInt ViewModelDownloadProgress, int fieldId) {
        // Marks only the progress value; the progress bar's visibility has its own bit, 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass land in fresh
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDownloadBtnVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelDownloadBtnVisible = null;
        int viewModelDownloadProgressVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelDownloadProgressVisible = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.garnolia.lego.ui.version.NewVersionVm viewModel = mViewModel;
        int viewModelDownloadProgressGet = 0;
        androidx.databinding.ObservableInt viewModelDownloadProgress = null;

        // 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1. A downloadBtnVisible change (0x1) rereads only this
            // observable, while a content change (0x4) gives 0x4 & 0x61 = 0 and skips it.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadBtnVisible
                        viewModelDownloadBtnVisible = viewModel.getDownloadBtnVisible();
                    }
                    // Registration runs even with a null observable, so slot 0 stops listening to
                    // a previous view model's observable.
                    updateRegistration(0, viewModelDownloadBtnVisible);


                    // With no view model the value stays 0, View.VISIBLE, so updateBtn is shown.
                    if (viewModelDownloadBtnVisible != null) {
                        // read viewModel.downloadBtnVisible.get()
                        viewModelDownloadBtnVisibleGet = viewModelDownloadBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadProgressVisible
                        viewModelDownloadProgressVisible = viewModel.getDownloadProgressVisible();
                    }
                    updateRegistration(1, viewModelDownloadProgressVisible);


                    if (viewModelDownloadProgressVisible != null) {
                        // read viewModel.downloadProgressVisible.get()
                        viewModelDownloadProgressVisibleGet = viewModelDownloadProgressVisible.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateRegistration(2, viewModelContent);


                    // With no view model or content, viewModelContentGet stays null and that null
                    // is what setText receives below.
                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadProgress
                        viewModelDownloadProgress = viewModel.getDownloadProgress();
                    }
                    updateRegistration(4, viewModelDownloadProgress);


                    if (viewModelDownloadProgress != null) {
                        // read viewModel.downloadProgress.get()
                        viewModelDownloadProgressGet = viewModelDownloadProgress.get();
                    }
            }
        }
        // Layout values and click listeners don't depend on the view model, so they are applied
        // only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            AutoLayoutKt.scaleWithWidth(this.mboundView0, 460, 386, 1);
            AutoLayoutKt.setMarginTop(this.mboundView2, 18);
            AutoLayoutKt.setOnClick(this.mboundView2, mCallback18);
            AutoLayoutKt.scaleWithWidth(this.mboundView2, 48, 48, 1);
            AutoLayoutKt.setMarginBottom(this.mboundView4, 52);
            AutoLayoutKt.setMarginLeft(this.mboundView4, 50);
            AutoLayoutKt.setMarginRight(this.mboundView4, 50);
            AutoLayoutKt.setMarginTop(this.mboundView5, 10);
            AutoLayoutKt.setMarginBottom(this.mboundView5, 24);
            AutoLayoutKt.setPaddingLeft(this.mboundView6, 50);
            AutoLayoutKt.setPaddingRight(this.mboundView6, 50);
            AutoLayoutKt.setTextSize(this.mboundView6, 24);
            AutoLayoutKt.setOnClick(this.updateBtn, mCallback19);
            AutoLayoutKt.setMarginBottom(this.updateBtn, 24);
            AutoLayoutKt.scaleWithWidth(this.updateBtn, 240, 60, 1);
            AutoLayoutKt.setMarginTop(this.version, 136);
            AutoLayoutKt.setTextSize(this.version, 28);
        }
        // The progress value is written only when 0x10, 0x20 or 0x40 is set; the int goes straight
        // to ProgressBar.setProgress.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView4.setProgress(viewModelDownloadProgressGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Same ProgressBar. Visibility uses bit 0x2, so a progress tick leaves visibility
            // untouched and the reverse holds too.
            this.mboundView4.setVisibility(viewModelDownloadProgressVisibleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelContentGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The int is passed straight to setVisibility, so downloadBtnVisible must hold a View
            // visibility constant.
            this.updateBtn.setVisibility(viewModelDownloadBtnVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.garnolia.lego.ui.version.NewVersionVm viewModel = mViewModel;



        // mViewModel was read once into a local for both the null check and the call. Id 1
        // (mboundView2) calls cancel and id 2 (updateBtn) calls update; with no view model a tap
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancel();
                }
                break;
            }
            case 2: {

                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel.update();
                }
                break;
            }
        }
    }
}
