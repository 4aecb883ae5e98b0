/*
 * Binds the my-work screen layout to a MyWorkVm. Eleven views are taken from the root, and fixed
 * sizes, margins and text sizes are applied to them through AutoLayoutKt. The workReport view's
 * visibility follows the view model's myWorkVisible observable. Changes reach the views through
 * bit flags in mDirtyFlags: setViewModel, the observable callback and invalidateAll each set a bit
 * and request a rebind, and executeBindings later reads and clears the bits and updates only the
 * affected views. Clicks on back and workReport go through two numbered listeners into
 * _internalCallbackOnClick, which calls the view model.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnolia.lego.generated.callback.OnClickListener;

import top.talrator.utils.AutoLayoutKt;

public class MyWorkViewImpl extends MyWorkView implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Click listener with source id 2, attached to workReport in executeBindings; mCallback7
     * carries id 1 and is attached to back.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public MyWorkViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 11 entries; the private
        // constructor reads indexes 0 to 10 from it, so the count must cover the highest index
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyWorkViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, holding myWorkVisible, is ever
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.back.setTag(null);
        this.fragment.setTag(null);
        this.label.setTag(null);
        this.leftIcon.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rightIcon.setTag(null);
        this.workReport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        // Sets the full-refresh flag so the first executeBindings both applies the layout values
        // and reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags. 0x4 alone is enough because every check
                // in executeBindings tests a mask that contains 0x4 (0x7 or 0x4), so everything is
                // redone.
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
        // Variable id 1 is the view model; any other id returns false so the caller knows the
        // value was not applied.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.my_work.MyWorkVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.my_work.MyWorkVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model. Example: flags 0x2 gives 0x2 & 0x7 = 2, so myWorkVisible
            // is reread and re-registered, but 0x2 & 0x4 = 0, so the layout block is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; slot 0 holds myWorkVisible
        // and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyWorkVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyWorkVisible(androidx.databinding.ObservableInt ViewModelMyWorkVisible, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other field ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Flags are copied and cleared inside the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMyWorkVisibleGet = 0;
        com.garnolia.lego.ui.my_work.MyWorkVm viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelMyWorkVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.myWorkVisible
                    viewModelMyWorkVisible = viewModel.getMyWorkVisible();
                }
                // This is called even when the observable is null, so the listener moves off any
                // previous view model's observable and onto the current one, or is dropped.
                updateRegistration(0, viewModelMyWorkVisible);


                // With no view model or observable the value stays 0, which is View.VISIBLE, so
                // workReport is shown.
                if (viewModelMyWorkVisible != null) {
                    // read viewModel.myWorkVisible.get()
                    viewModelMyWorkVisibleGet = viewModelMyWorkVisible.get();
                }
        }
        // Sizes, margins, text sizes and click listeners don't depend on the view model, so they
        // are applied only on a full refresh (0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            AutoLayoutKt.setOnClick(this.back, mCallback7);
            AutoLayoutKt.setMarginLeft(this.back, 50);
            AutoLayoutKt.setMarginTop(this.back, 47);
            AutoLayoutKt.scaleWithWidth(this.back, 60, 60, 1);
            AutoLayoutKt.setMarginTop(this.fragment, 20);
            AutoLayoutKt.setMarginTop(this.label, 52);
            AutoLayoutKt.setTextSize(this.label, 36);
            AutoLayoutKt.setMarginRight(this.leftIcon, 3);
            AutoLayoutKt.scaleWithWidth(this.leftIcon, 14, 14, 1);
            AutoLayoutKt.setWidth(this.list, 864);
            AutoLayoutKt.scaleWithWidth(this.mboundView4, 61, 63, 1);
            AutoLayoutKt.setMarginTop(this.mboundView5, 6);
            AutoLayoutKt.setTextSize(this.mboundView5, 20);
            AutoLayoutKt.setMarginTop(this.mboundView6, 15);
            AutoLayoutKt.setMarginLeft(this.rightIcon, 3);
            AutoLayoutKt.scaleWithWidth(this.rightIcon, 14, 14, 1);
            AutoLayoutKt.setOnClick(this.workReport, mCallback8);
            AutoLayoutKt.setMarginRight(this.workReport, 50);
            AutoLayoutKt.setMarginTop(this.workReport, 37);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int is passed straight to setVisibility, so myWorkVisible must hold a View
            // visibility constant.
            this.workReport.setVisibility(viewModelMyWorkVisibleGet);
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
        com.garnolia.lego.ui.my_work.MyWorkVm viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call see the same
        // object. A click with no view model does nothing; id 1 calls backPress and id 2 calls
        // workReport.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.backPress();
                }
                break;
            }
            case 2: {

                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel.workReport();
                }
                break;
            }
        }
    }
}
