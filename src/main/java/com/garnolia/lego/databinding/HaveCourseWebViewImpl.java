/*
 * Binds a HaveCourseWebVm to a layout of four views: its url field feeds a ProgressWebView, its
 * name field feeds a TextView, and a click on the back image calls backPress. Each change becomes
 * a bit in mDirtyFlags and a rebind request. setViewModel, invalidateAll and onFieldChange for the
 * two observed fields set those bits. executeBindings later takes and clears the bits and updates
 * only the views they cover. The fixed click, margin and size calls run only on a full
 * invalidation.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HaveCourseWebViewImpl extends HaveCourseWebView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final top.talrator.ui.ProgressWebView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HaveCourseWebViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 4 views, so the array holds indices 0 to 3, which the private
        // constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HaveCourseWebViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: local id 0 is the url and local id 1 is the name,
        // as used by updateRegistration and onFieldChange. bindings[2] becomes the back view held
        // by the superclass.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (top.talrator.ui.ProgressWebView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first rebind sees every view and the click listener already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough, because both update masks 0xd
                // and 0xe include it and the one-time setup checks it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false and changes nothing. A
        // non-matching object for id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.course.have_course.HaveCourseWebVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.course.have_course.HaveCourseWebVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model rereads both url and name and registers
            // both of its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        // Only fieldId 0 marks the url dirty with bit 0x1; any other id returns false and sets no
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrlGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        com.garnolia.lego.ui.course.have_course.HaveCourseWebVm viewModel = mViewModel;

        // Mask 0xd is url (0x1), model (0x4) or full refresh (0x8). Example: a name change alone
        // sets 0x2, and 0x2 & 0xd is 0, so the url is not reread and the web view is not reloaded.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
                updateRegistration(0, viewModelUrl);


                // With no model or no url field, viewModelUrlGet stays null, and that null is what
                // loadUrlForCourse receives.
                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
        }
        // Mask 0xe is name (0x2), model or full refresh. With only 0x1 set, this block is skipped
        // and the text keeps its old value.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        // The listener, margins and sizes depend on no model value, so they are applied only on a
        // full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            top.talrator.utils.AutoLayoutKt.setOnClick(this.back, mCallback34);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.back, 20);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.back, 50);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.back, 60, 60, 1);
            top.talrator.utils.AutoLayoutKt.disableParentTouch(this.mboundView1, true);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView1, 100);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView3, 30);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView3, 30);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            MoWanBindingKt.loadUrlForCourse(this.mboundView1, viewModelUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.course.have_course.HaveCourseWebVm viewModel = mViewModel;



        // sourceId is not checked because mCallback34, built with id 1, is the only listener here.
        // With no model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.backPress();
        }
    }
}
