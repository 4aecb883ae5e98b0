/*
 * Binds a reward-guide overlay, a root layout holding five image views, to a RewardGuideVm. Five
 * ObservableInt fields on the view model drive the visibility of the root and of four guide
 * images, and five click listeners send taps back to the view model. Setting the view model or an
 * observed field marks bits in mDirtyFlags, asks for a rebind, and executeBindings later reads
 * only the parts those bits name. The last image gets fixed layout values and a click handler that
 * calls skip on the view model; these one-time values are applied only after invalidateAll.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnolia.lego.generated.callback.OnClickListener;
import com.garnolia.lego.ui.main.RewardGuideVm;

public class MainRewardGuideViewImpl extends MainRewardGuideView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // click callbacks
    private final android.view.View.OnClickListener mCallback173;
    private final android.view.View.OnClickListener mCallback174;
    private final android.view.View.OnClickListener mCallback171;
    private final android.view.View.OnClickListener mCallback172;
    private final android.view.View.OnClickListener mCallback170;
    // State
    private long mDirtyFlags = -1L;

    /**
     * mapBindings is told to collect six views, which the private constructor reads from
     * bindings[0] through bindings[5].
     */
    public MainRewardGuideViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainRewardGuideViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot for each ObservableInt this binding watches, ids 0 to
        // 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5);
        // bind views
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (android.widget.ImageView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (android.widget.ImageView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (android.widget.ImageView) bindings[5];
        mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback173 = new OnClickListener(this, 4);
        // Each listener carries a source id from 1 to 5 that _internalCallbackOnClick switches on;
        // ids 1 to 4 go to the four guide images and id 5 to the last image.
        mCallback174 = new OnClickListener(this, 5);
        mCallback171 = new OnClickListener(this, 2);
        mCallback172 = new OnClickListener(this, 3);
        mCallback170 = new OnClickListener(this, 1);
        // set initial data
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x40 is set here, yet every mask tested in executeBindings includes 0x40, so
        // the next pass re-reads all five fields and also runs the one-time click and layout
        // block.
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, from the first invalidateAll until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and cast to RewardGuideVm; any other id leaves the
        // binding unchanged and returns false.
        if (1 == variableId) {
            setViewModel((RewardGuideVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RewardGuideVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in all five field masks (0x61 to 0x70), so a new view model makes
            // the next pass fetch and re-register every ObservableInt from it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case turns a change in
        // that slot into its own dirty bit, 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondGuideVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFirstGuideVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelGuideViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelThirdGuideVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelForthGuideVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondGuideVisible(androidx.databinding.ObservableInt ViewModelSecondGuideVisible, int fieldId) {
        // Only a change reported with field id 0 marks the bit and returns true; any other id
        // returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstGuideVisible(androidx.databinding.ObservableInt ViewModelFirstGuideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuideViewVisible(androidx.databinding.ObservableInt ViewModelGuideViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdGuideVisible(androidx.databinding.ObservableInt ViewModelThirdGuideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForthGuideVisible(androidx.databinding.ObservableInt ViewModelForthGuideVisible, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that lands while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelGuideViewVisibleGet = null;
        int viewModelGuideViewVisibleViewVisibleVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelSecondGuideVisibleGet = null;
        int viewModelFirstGuideVisibleViewVisibleVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelFirstGuideVisibleGet = null;
        int viewModelSecondGuideVisibleViewVisibleVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelThirdGuideVisibleGet = null;
        int viewModelForthGuideVisibleViewVisibleVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelForthGuideVisibleGet = null;
        int viewModelThirdGuideVisibleViewVisibleVISIBLEViewGONE = 0;
        // The view model is read once, so the whole pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.garnolia.lego.ui.main.RewardGuideVm viewModel = mViewModel;

        // 0x7f covers all seven bits, so nothing is re-read when no field, view model or
        // full-refresh bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is flag 0x1 plus 0x20 plus 0x40. For example, a change in secondGuideVisible
            // alone gives dirtyFlags 0x1; 0x1 & 0x61 is nonzero, but 0x1 & 0x62 through 0x70 are
            // all zero, so only this block and the mboundView2 update below run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondGuideVisible
                        viewModelSecondGuideVisibleGet = viewModel.getSecondGuideVisible();
                    }
                    // This call runs even when the view model is null, so slot 0 always follows
                    // the field of the current view model rather than one from an earlier view
                    // model.
                    updateRegistration(0, viewModelSecondGuideVisibleGet);


                    // With no view model or no field the value stays 0, which is View.VISIBLE, so
                    // a missing view model leaves these views shown.
                    if (viewModelSecondGuideVisibleGet != null) {
                        // read viewModel.secondGuideVisible.get()
                        viewModelSecondGuideVisibleViewVisibleVISIBLEViewGONE = viewModelSecondGuideVisibleGet.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstGuideVisible
                        viewModelFirstGuideVisibleGet = viewModel.getFirstGuideVisible();
                    }
                    updateRegistration(1, viewModelFirstGuideVisibleGet);


                    if (viewModelFirstGuideVisibleGet != null) {
                        // read viewModel.firstGuideVisible.get()
                        viewModelFirstGuideVisibleViewVisibleVISIBLEViewGONE = viewModelFirstGuideVisibleGet.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guideViewVisible
                        viewModelGuideViewVisibleGet = viewModel.getGuideViewVisible();
                    }
                    updateRegistration(2, viewModelGuideViewVisibleGet);


                    if (viewModelGuideViewVisibleGet != null) {
                        // read viewModel.guideViewVisible.get()
                        viewModelGuideViewVisibleViewVisibleVISIBLEViewGONE = viewModelGuideViewVisibleGet.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdGuideVisible
                        viewModelThirdGuideVisibleGet = viewModel.getThirdGuideVisible();
                    }
                    updateRegistration(3, viewModelThirdGuideVisibleGet);


                    if (viewModelThirdGuideVisibleGet != null) {
                        // read viewModel.thirdGuideVisible.get()
                        viewModelThirdGuideVisibleViewVisibleVISIBLEViewGONE = viewModelThirdGuideVisibleGet.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forthGuideVisible
                        viewModelForthGuideVisibleGet = viewModel.getForthGuideVisible();
                    }
                    updateRegistration(4, viewModelForthGuideVisibleGet);


                    if (viewModelForthGuideVisibleGet != null) {
                        // read viewModel.forthGuideVisible.get()
                        viewModelForthGuideVisibleViewVisibleVISIBLEViewGONE = viewModelForthGuideVisibleGet.get();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The root's visibility follows guideViewVisible, so hiding it hides all five images
            // regardless of their own values.
            this.mboundView0.setVisibility(viewModelGuideViewVisibleViewVisibleVISIBLEViewGONE);
        }
        // Bit 0x40 is set only by invalidateAll, so click handlers and the last image's margins
        // and scaling are applied on a full refresh and not on each visibility change.
        if ((dirtyFlags & 0x40L) != 0) {

            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView1, mCallback170);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView2, mCallback171);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView3, mCallback172);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView4, mCallback173);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView5, 49);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.mboundView5, 69);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView5, mCallback174);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView5, 138, 62, 1);
        }
        // Each of the following views is updated only when its own field bit, the view-model bit
        // or the full-refresh bit is set, matching the mask that read its value.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView1.setVisibility(viewModelFirstGuideVisibleViewVisibleVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView2.setVisibility(viewModelSecondGuideVisibleViewVisibleVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setVisibility(viewModelThirdGuideVisibleViewVisibleVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView4.setVisibility(viewModelForthGuideVisibleViewVisibleVISIBLEViewGONE);
        }
    }
    // callback methods
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.garnolia.lego.ui.main.RewardGuideVm viewModel1 = null;
        com.garnolia.lego.ui.main.RewardGuideVm viewModel4 = null;
        com.garnolia.lego.ui.main.RewardGuideVm viewModel5 = null;
        com.garnolia.lego.ui.main.RewardGuideVm viewModel3 = null;
        com.garnolia.lego.ui.main.RewardGuideVm viewModel2 = null;



        // The view model is read at click time, not when the listener was built, so a click goes
        // to whatever view model is set at that moment.
        switch(sourceId) {
            case 4: {
                // viewModel
                viewModel4 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel4) != (null);
                // A click that arrives while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel4.forthGuideClick();
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel5 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel5) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 5 belongs to the last image, which calls skip instead of a
                    // per-guide click method.
                    viewModel5.skip();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel1.secondGuideClick();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel3 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel3.thirdGuideClick();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel2 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel2.firstGuideClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.secondGuideVisible
        flag 1 (0x2L): viewModel.firstGuideVisible
        flag 2 (0x4L): viewModel.guideViewVisible
        flag 3 (0x8L): viewModel.thirdGuideVisible
        flag 4 (0x10L): viewModel.forthGuideVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
