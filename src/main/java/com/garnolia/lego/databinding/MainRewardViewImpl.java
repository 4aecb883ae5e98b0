/*
 * Binds a reward view to a RewardVm. Two visibility ints and an image name flow from observables
 * into views, and three views send clicks back to view-model methods. Changes become bits in
 * mDirtyFlags through invalidateAll, setViewModel and onFieldChange, and executeBindings takes and
 * clears them in one locked step, refreshing only the views whose mask matches. Fixed AutoLayoutKt
 * sizing runs only on a full invalidation. Clicks arrive numbered in _internalCallbackOnClick and
 * are ignored while no view model is set.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.generated.callback.OnClickListener;
import com.garnolia.lego.ui.main.RewardVm;

import top.talrator.ibase.base.BaseViewModel;
import top.talrator.utils.AutoLayoutKt;

public class MainRewardViewImpl extends MainRewardView implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views, so all seven slots of the bindings array hold bound
        // views.
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 showRewardViewVisible, 0x2 rewardNameImage, 0x4 rewardViewVisible, 0x8 view
     * model replaced, 0x10 full invalidation. The field starts fully set until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 takes its visibility from showRewardViewVisible and calls showWorkReport when
     * clicked; slot 4 calls hideRewardView.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Callbacks 1 to 3; each passes its number to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MainRewardViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainRewardViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching onFieldChange; list, rewardName, rootView and
        // topTitleView are cast from slots 6, 5, 2 and 3.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags mapBindings used to find each bound view.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rewardName.setTag(null);
        this.rootView.setTag(null);
        this.topTitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone forces a full pass, since every mask in executeBindings contains it.
            mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
            setViewModel((RewardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RewardVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c, so all three observables are re-read and
            // re-registered from the new view model, or detached when it is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot: 0 showRewardViewVisible, 1
        // rewardNameImage, 2 rewardViewVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRewardViewVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRewardNameImage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRewardViewVisible((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRewardViewVisible(ObservableInt ViewModelShowRewardViewVisible, int fieldId) {
        // fieldId 0 signals a whole-value change on the observable; returning true schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardNameImage(ObservableField<String> ViewModelRewardNameImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardViewVisible(ObservableInt ViewModelRewardViewVisible, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshot-and-clear under the lock, so a change during the pass leaves its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowRewardViewVisible = 0;
        java.lang.String viewModelRewardNameImage = null;
        int viewModelRewardViewVisible = 0;
        RewardVm viewModel = mViewModel;
        ObservableInt viewModelShowRewardViewVisible1 = null;
        ObservableField<String> viewModelRewardNameImage1 = null;
        ObservableInt viewModelRewardViewVisible1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10. Example: rewardViewVisible changes and bit 0x4 is set.
            // Since 0x4 & 0x19 and 0x4 & 0x1a are both zero, only the 0x1c blocks run, and only
            // rootView's visibility is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRewardViewVisible
                        viewModelShowRewardViewVisible1 = viewModel.getShowRewardViewVisible();
                    }
                    // Registering a null observable detaches slot 0 from whatever it watched
                    // before.
                    updateRegistration(0, viewModelShowRewardViewVisible1);


                    if (viewModelShowRewardViewVisible1 != null) {
                        // read viewModel.showRewardViewVisible.get()
                        viewModelShowRewardViewVisible = viewModelShowRewardViewVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardNameImage
                        viewModelRewardNameImage1 = viewModel.getRewardNameImage();
                    }
                    updateRegistration(1, viewModelRewardNameImage1);


                    if (viewModelRewardNameImage1 != null) {
                        // read viewModel.rewardNameImage.get()
                        viewModelRewardNameImage = viewModelRewardNameImage1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardViewVisible
                        viewModelRewardViewVisible1 = viewModel.getRewardViewVisible();
                    }
                    updateRegistration(2, viewModelRewardViewVisible1);


                    if (viewModelRewardViewVisible1 != null) {
                        // read viewModel.rewardViewVisible.get()
                        viewModelRewardViewVisible = viewModelRewardViewVisible1.get();
                    }
            }
        }
        // Margins, widths, heights, padding and click listeners depend on no view-model value, so
        // they are applied only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {

            AutoLayoutKt.setMarginBottom(this.list, 47);
            AutoLayoutKt.setMarginTop(this.mboundView0, 172);
            AutoLayoutKt.setMarginBottom(this.mboundView0, 20);
            AutoLayoutKt.setWidth(this.mboundView0, 323);
            AutoLayoutKt.setOnClick(this.mboundView1, mCallback1);
            AutoLayoutKt.scaleWithWidth(this.mboundView1, 79, 135, 1);
            AutoLayoutKt.setOnClick(this.mboundView4, mCallback3);
            AutoLayoutKt.setMarginLeft(this.mboundView4, 20);
            AutoLayoutKt.setMarginTop(this.mboundView4, 13);
            AutoLayoutKt.setPadding(this.mboundView4, 10);
            AutoLayoutKt.scaleWithWidth(this.mboundView4, 36, 34);
            AutoLayoutKt.setHeight(this.rewardName, 48);
            AutoLayoutKt.setMarginTop(this.rewardName, 8);
            AutoLayoutKt.setOnClick(this.rootView, mCallback2);
            AutoLayoutKt.setWidth(this.rootView, 323);
            AutoLayoutKt.setHeight(this.topTitleView, 60);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int is passed straight to setVisibility. Without a view model it stays 0, which
            // is View.VISIBLE, so the view is shown.
            this.mboundView1.setVisibility(viewModelShowRewardViewVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // loadImage is called even when the name is null, which happens with no view model or
            // an unset observable.
            AutoLayoutKt.loadImage(this.rewardName, viewModelRewardNameImage);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rootView.setVisibility(viewModelRewardViewVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        RewardVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        BaseViewModel viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;



        // sourceId is the callback number: 1 showWorkReport (mboundView1), 2 doNone (rootView), 3
        // hideRewardView (mboundView4). Each case does nothing while mViewModel is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.showWorkReport();
                }
                break;
            }
            // doNone is called through viewModel1, the same object typed as BaseViewModel, so the
            // call resolves against BaseViewModel's members.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {




                    viewModel1.doNone();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {




                    viewModel.hideRewardView();
                }
                break;
            }
        }
    }
}
