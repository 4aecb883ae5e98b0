/*
 * Binds RobotParkDetailVm state to views. The workCount text goes to label, noWorkVisible sets the
 * visibility of icon and mboundView7, and moreVisible sets the visibility of the clickable
 * mboundView3, whose click calls viewModel.more(). Each observable has its own slot and dirty bit,
 * so a change to one field, reported through onFieldChange, refreshes only its own views, while
 * setViewModel sets bit 0x8 and refreshes all three. executeBindings takes and clears the bits
 * under the lock, and the fixed AutoLayoutKt sizing runs only after invalidateAll sets 0x10.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.lego.R;

public class RobotParkDetailWorkViewImpl extends RobotParkDetailWorkView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.list maps to slot 8, which becomes the list RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Wired to mCallback47; its visibility follows moreVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Receives only a text size in the layout pass; no variable binds to it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shown or hidden together with icon by the same noWorkVisible value.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Nine slots, 0 to 8, are filled and then cast by position in the private constructor.
     */
    public RobotParkDetailWorkViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RobotParkDetailWorkViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches slots 0 to 2 (workCount, noWorkVisible, moreVisible);
        // bindings 2, 6, 1 and 8 become bottom, icon, label and list.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.bottom.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigning 0x10 suffices because each mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c and
     * 0x10) contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 1 is accepted, through an unchecked cast to RobotParkDetailVm; other ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.robot_park.RobotParkDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so all three observables are re-read and
     * re-registered on the new view model; the fixed layout block (0x10) does not run again.
     */
    @Override
    public void setViewModel(@Nullable com.garnolia.lego.ui.robot_park.RobotParkDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for workCount, 1 for noWorkVisible,
     * 2 for moreVisible. Each handler sets its bit only for fieldId 0 and reports whether it did.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoWorkVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMoreVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkCount(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a fieldId 0 change sets 0x2; in the next pass only masks 0x1f and 0x1a contain 0x2,
     * so icon and mboundView7 update while label and mboundView3 stay as they are.
     */
    private boolean onChangeViewModelNoWorkVisible(androidx.databinding.ObservableInt ViewModelNoWorkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreVisible(androidx.databinding.ObservableInt ViewModelMoreVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and zeroing the flags under the lock keeps changes made during this pass for the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model or a null field, the ints stay 0 (View.VISIBLE) and the text
        // stays null.
        int viewModelNoWorkVisibleInt = 0;
        androidx.databinding.ObservableInt viewModelMoreVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWorkCount = null;
        androidx.databinding.ObservableInt viewModelNoWorkVisible = null;
        com.garnolia.lego.ui.robot_park.RobotParkDetailVm viewModel = mViewModel;
        java.lang.String viewModelWorkCountGet = null;
        int viewModelMoreVisibleInt = 0;

        // 0x1f covers all five bits, so no observable is read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.workCount
                        viewModelWorkCount = viewModel.getWorkCount();
                    }
                    // Points slot 0 at the current workCount field so that its later changes
                    // arrive as onFieldChange(0, …).
                    updateRegistration(0, viewModelWorkCount);


                    // read viewModel.workCount.get()
                    if (viewModelWorkCount != null) {
                        viewModelWorkCountGet = viewModelWorkCount.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noWorkVisible
                        viewModelNoWorkVisible = viewModel.getNoWorkVisible();
                    }
                    updateRegistration(1, viewModelNoWorkVisible);


                    if (viewModelNoWorkVisible != null) {
                        // read viewModel.noWorkVisible.get()
                        viewModelNoWorkVisibleInt = viewModelNoWorkVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.moreVisible
                        viewModelMoreVisible = viewModel.getMoreVisible();
                    }
                    updateRegistration(2, viewModelMoreVisible);


                    if (viewModelMoreVisible != null) {
                        // read viewModel.moreVisible.get()
                        viewModelMoreVisibleInt = viewModelMoreVisible.get();
                    }
            }
        }
        // Runs only after invalidateAll; the values go unchanged to AutoLayoutKt, and setOnClick
        // attaches mCallback47 to mboundView3.
        if ((dirtyFlags & 0x10L) != 0) {

            top.talrator.utils.AutoLayoutKt.setHeight(this.bottom, 35);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.icon, 100);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.icon, 232, 228, 1);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.label, 42);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.label, 25);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.label, 15);
            top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.mboundView0, 188);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.mboundView0, 188);
            top.talrator.utils.AutoLayoutKt.setPaddingTop(this.mboundView0, 30);
            top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.mboundView3, 30);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView3, mCallback47);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView4, 15);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView5, 10);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView5, 18, 18, 1);
            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.mboundView7, 100);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView7, 30);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView7, 30);
        }
        // One noWorkVisible value drives both views, so they always share the same visibility.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.icon.setVisibility(viewModelNoWorkVisibleInt);
            this.mboundView7.setVisibility(viewModelNoWorkVisibleInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelWorkCountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelMoreVisibleInt);
        }
    }
    /**
     * Any source id calls more() when a view model is set; with none, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.robot_park.RobotParkDetailVm viewModel = mViewModel;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.more();
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback47;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.workCount
        flag 1 (0x2L): viewModel.noWorkVisible
        flag 2 (0x4L): viewModel.moreVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
