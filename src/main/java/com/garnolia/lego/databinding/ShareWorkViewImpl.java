/*
 * Binds the share panel of a work detail: the root layout's visibility follows the view model's
 * shareViewVisible ObservableInt, and six click listeners route taps to the view model.
 * executeBindings reads that observable and registers it as local field 0. A later change reaches
 * onFieldChange, which sets bit 0x1 and triggers a rebind that reapplies visibility. The
 * invalidate bit 0x4 attaches every listener and applies the fixed margins, text sizes and sizes.
 * _internalCallbackOnClick picks the view model method by the listener's source id.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareWorkViewImpl extends ShareWorkView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    public ShareWorkViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 root, 1 shareView, 2 to 6 the text and image views inside the panel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShareWorkViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for shareViewVisible.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.shareView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        mCallback138 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        mCallback142 = new com.garnolia.lego.generated.callback.OnClickListener(this, 5);
        mCallback143 = new com.garnolia.lego.generated.callback.OnClickListener(this, 6);
        mCallback140 = new com.garnolia.lego.generated.callback.OnClickListener(this, 3);
        mCallback141 = new com.garnolia.lego.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set. It also lies inside the 0x7 mask, so the first pass both reads
                // visibility and attaches listeners.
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
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.my_work.WorkDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.lego.ui.my_work.WorkDetailVm ViewModel) {
        // Bit 0x2 makes the next pass fetch shareViewVisible from the new view model and move the
        // registration to it; listeners are not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is only registered with an ObservableInt in
                // executeBindings.
                return onChangeViewModelShareViewVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareViewVisible(androidx.databinding.ObservableInt ViewModelShareViewVisible, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0x7, so the next pass re-reads get(). Returning true
                    // tells the binding to schedule it.
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelShareViewVisible = null;
        com.garnolia.lego.ui.my_work.WorkDetailVm viewModel = mViewModel;
        int viewModelShareViewVisibleGet = 0;

        // Example: after a view model swap, the flags are 0x2. 0x2 & 0x7 is non-zero, so
        // visibility is re-read and reapplied; 0x2 & 0x4 is zero, so the layout block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.shareViewVisible
                        viewModelShareViewVisible = viewModel.getShareViewVisible();
                    }
                    // Passing null when there is no view model drops the listener on any previous
                    // observable.
                    updateRegistration(0, viewModelShareViewVisible);
                if (viewModelShareViewVisible != null) {
                    // read viewModel.shareViewVisible.get()
                    viewModelShareViewVisibleGet = viewModelShareViewVisible.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model or observable leaves the value 0, View.VISIBLE, so the panel
            // shows by default.
            this.mboundView0.setVisibility(viewModelShareViewVisibleGet);
        }
        // Fixed values, applied only on the invalidate pass. The root gets cancelShare (id 1), and
        // shareView gets its own doNone listener (id 2).
        if ((dirtyFlags & 0x4L) != 0) {
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView0, mCallback138);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView2, 60);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView2, 30);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.mboundView2, 30);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView3, mCallback140);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView3, 50);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView3, 62, 62, 1);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView4, 7);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView4, 26);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView4, mCallback141);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView5, mCallback142);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView5, 50);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView5, 62, 62, 1);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView6, 7);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView6, 26);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView6, mCallback143);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.shareView, mCallback139);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.shareView, 270, 720);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local and drops the click if it is null. Ids 3 and 4
        // both share to circle, and ids 5 and 6 both share to chat, so an image and its caption
        // text act alike.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // localize variables for thread safety
                com.garnolia.lego.ui.my_work.WorkDetailVm viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancelShare();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // localize variables for thread safety
                com.garnolia.lego.ui.my_work.WorkDetailVm viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 is the shareView container's listener; it calls doNone rather than
                    // cancelShare.
                    viewModel.doNone();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // localize variables for thread safety
                com.garnolia.lego.ui.my_work.WorkDetailVm viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 comes from mboundView3; id 4 below, from mboundView4, makes the same
                    // call.
                    viewModel.shareToCircle();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // localize variables for thread safety
                com.garnolia.lego.ui.my_work.WorkDetailVm viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.shareToCircle();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // localize variables for thread safety
                com.garnolia.lego.ui.my_work.WorkDetailVm viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Ids 5 (mboundView5) and 6 (mboundView6) both end in shareToChat.
                    viewModel.shareToChat();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // localize variables for thread safety
                com.garnolia.lego.ui.my_work.WorkDetailVm viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.shareToChat();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shareViewVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
