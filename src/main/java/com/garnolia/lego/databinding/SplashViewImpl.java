/*
 * Binds a four-view splash layout to a SplashVm, showing the view model's observable version text
 * in versionTextView and applying fixed size and spacing values to the logo, title and version
 * views. Setters and the observable-field callback only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the views whose inputs changed. The constructor's call to invalidateAll triggers the first
 * full bind.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import top.talrator.utils.AutoLayoutKt;

public class SplashViewImpl extends SplashView  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView logoImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView versionTextView;

    /**
     * Bit set of pending changes: 0x1 is the observed version text, 0x2 the view model reference
     * and 0x4 a full invalidation. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public SplashViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for four views, and the private constructor's indices 0 to 3 rely
        // on their order in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SplashViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; executeBindings uses it as slot 0 for the version text
        // observable.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.versionTextView = (TextView) bindings[3];
        this.versionTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because bit 0x4 alone already makes
                // every binding block in executeBindings run.
                mDirtyFlags = 0x4L;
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
        // variable id 1: viewModel
        if (1 == variableId) {
            // A non-SplashVm object here throws ClassCastException. Any id other than 1 is left
            // alone and reported with false.
            setViewModel((com.garnolia.lego.ui.splash.SplashVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.splash.SplashVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass re-reads the version text but skips the fixed
            // layout values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the version text field registered in executeBindings. A true return
                // lets the base class schedule a rebind.
                return onChangeViewModelVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionText(ObservableField<String> ViewModelVersionText, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other field id returns false and triggers
        // nothing.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while
            // binding runs sets fresh bits and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionTextJavaLangObjectNullviewModelVersionTextGet = null;
        com.garnolia.lego.ui.splash.SplashVm viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionText
                    viewModelVersionText = viewModel.getVersionText();
                }
                // This runs even when the view model or its field is null, so slot 0 follows the
                // current view model's field and a replaced model's old field no longer marks this
                // binding dirty.
                updateRegistration(0, viewModelVersionText);


                if (viewModelVersionText != null) {
                    // read viewModel.versionText.get()
                    viewModelVersionTextJavaLangObjectNullviewModelVersionTextGet = viewModelVersionText.get();
                }
        }
        // The fixed layout values depend on no variable, so they are applied only on a full
        // invalidation, never after a text or view model change alone.
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayoutKt.scaleWithWidth(logoImage, 348, 72);
            AutoLayoutKt.setMarginTop(titleText, 24);
            AutoLayoutKt.setTextSize(titleText, 42);
            AutoLayoutKt.setMarginBottom(versionTextView, 32);
            AutoLayoutKt.setMarginTop(versionTextView, 12);
            AutoLayoutKt.setPaddingLeft(versionTextView, 48);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setViewModel(null) leaves the local text null, and 0x2 & 0x7 is non-zero,
            // so the version view is set to null text.
            TextViewBindingAdapter.setText(this.versionTextView, viewModelVersionTextJavaLangObjectNullviewModelVersionTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.versionText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
