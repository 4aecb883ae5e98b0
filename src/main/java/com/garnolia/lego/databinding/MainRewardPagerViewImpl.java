/*
 * Binds a reward pager layout to a RewardVm. Five observable values on the view model drive four
 * image sources and one text, and four image views forward clicks back to view-model methods.
 * invalidateAll, setViewModel and onFieldChange record each change as a bit in mDirtyFlags.
 * executeBindings takes and clears those bits in one locked step and updates only the views whose
 * mask matches. Fixed AutoLayoutKt sizing runs only on a full invalidation, and numbered click
 * callbacks reach _internalCallbackOnClick, which drops them while no view model is set.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.talrator.ui.IScrollPager;
import top.talrator.utils.AutoLayoutKt;

public class MainRewardPagerViewImpl extends MainRewardPagerView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. scrollPager is found by id and
        // lands in slot 9, which is why the bindings array has 10 slots while the expression-bound
        // views use slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garnolia.lego.R.id.scrollPager, 9);
    }
    /**
     * Dirty bits: 0x1 scrollToLeftClassifyIcon, 0x2 scrollToLeftPagerIcon, 0x4
     * currentClassifyName, 0x8 scrollToRightPagerIcon, 0x10 scrollToRightClassifyIcon, 0x20 view
     * model replaced, 0x40 full invalidation. The field starts with every bit set, but the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views without an id, named by their bindings slot. Slot 2 shows scrollToLeftPagerIcon and
     * calls previousReward, and slot 3 shows scrollToRightPagerIcon and calls nextReward. Slot 6
     * shows scrollToLeftClassifyIcon and calls scrollToLeftClassify, slot 7 shows
     * currentClassifyName, and slot 8 shows scrollToRightClassifyIcon and calls
     * scrollToRightClassify.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Click callbacks numbered 1 to 4. Each reports its number to _internalCallbackOnClick, which
     * uses it to pick the view-model method, so the declaration order here does not matter.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root and fills a 10-slot array from the view tags and sViewsWithIds;
     * the private constructor then casts the slots to their view types.
     */
    public MainRewardPagerViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainRewardPagerViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots and must match the five cases in onFieldChange
        // and the five updateRegistration slots.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (IScrollPager) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings read to locate each bound view; scrollPager was
        // located by id, so it has no such tag to clear.
        this.courseName.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.viewPager.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.garnolia.lego.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.garnolia.lego.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        // The listeners must be created before this call, because the first binding pass hands
        // them to setOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x40 is enough for a full pass because every mask in executeBindings
            // contains 0x40; any pending single-field bits are dropped, but that pass covers them
            // anyway.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.main.RewardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.main.RewardVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five observable masks, so the next pass re-reads and re-registers
            // every observable from the new view model, or detaches them all when null is passed.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so
        // these cases must stay in step with those calls: 0 left classify icon, 1 left pager icon,
        // 2 classify name, 3 right pager icon, 4 right classify icon.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollToLeftClassifyIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelScrollToLeftPagerIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentClassifyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelScrollToRightPagerIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelScrollToRightClassifyIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScrollToLeftClassifyIcon(androidx.databinding.ObservableInt ViewModelScrollToLeftClassifyIcon, int fieldId) {
        // ObservableInt and ObservableField report a whole-value change with fieldId 0. Returning
        // true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollToLeftPagerIcon(androidx.databinding.ObservableInt ViewModelScrollToLeftPagerIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentClassifyName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentClassifyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollToRightPagerIcon(androidx.databinding.ObservableInt ViewModelScrollToRightPagerIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollToRightClassifyIcon(androidx.databinding.ObservableInt ViewModelScrollToRightClassifyIcon, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelScrollToLeftClassifyIcon = 0;
        int viewModelScrollToLeftPagerIcon = 0;
        java.lang.String viewModelCurrentClassifyName = null;
        int viewModelScrollToRightPagerIcon = 0;
        int viewModelScrollToRightClassifyIcon = 0;
        com.garnolia.lego.ui.main.RewardVm viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelScrollToLeftClassifyIcon1 = null;
        androidx.databinding.ObservableInt viewModelScrollToLeftPagerIcon1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentClassifyName1 = null;
        androidx.databinding.ObservableInt viewModelScrollToRightPagerIcon1 = null;
        androidx.databinding.ObservableInt viewModelScrollToRightClassifyIcon1 = null;

        // 0x7f is the union of every bit; when none is set, no observable is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is this field's bit 0x1 plus 0x20 (new view model) plus 0x40 (full pass).
            // Example: the left pager icon changes, so onFieldChange sets only 0x2. Then only the
            // 0x62 blocks run, here and in the view updates, and only mboundView2 gets a new
            // image.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollToLeftClassifyIcon
                        viewModelScrollToLeftClassifyIcon1 = viewModel.getScrollToLeftClassifyIcon();
                    }
                    // Registration runs even when the observable is null, which detaches slot 0
                    // from the previous view model's observable.
                    updateRegistration(0, viewModelScrollToLeftClassifyIcon1);


                    // With no view model or no observable, the value stays 0 and is still applied
                    // below.
                    if (viewModelScrollToLeftClassifyIcon1 != null) {
                        // read viewModel.scrollToLeftClassifyIcon.get()
                        viewModelScrollToLeftClassifyIcon = viewModelScrollToLeftClassifyIcon1.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollToLeftPagerIcon
                        viewModelScrollToLeftPagerIcon1 = viewModel.getScrollToLeftPagerIcon();
                    }
                    updateRegistration(1, viewModelScrollToLeftPagerIcon1);


                    if (viewModelScrollToLeftPagerIcon1 != null) {
                        // read viewModel.scrollToLeftPagerIcon.get()
                        viewModelScrollToLeftPagerIcon = viewModelScrollToLeftPagerIcon1.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentClassifyName
                        viewModelCurrentClassifyName1 = viewModel.getCurrentClassifyName();
                    }
                    updateRegistration(2, viewModelCurrentClassifyName1);


                    if (viewModelCurrentClassifyName1 != null) {
                        // read viewModel.currentClassifyName.get()
                        viewModelCurrentClassifyName = viewModelCurrentClassifyName1.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollToRightPagerIcon
                        viewModelScrollToRightPagerIcon1 = viewModel.getScrollToRightPagerIcon();
                    }
                    updateRegistration(3, viewModelScrollToRightPagerIcon1);


                    if (viewModelScrollToRightPagerIcon1 != null) {
                        // read viewModel.scrollToRightPagerIcon.get()
                        viewModelScrollToRightPagerIcon = viewModelScrollToRightPagerIcon1.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollToRightClassifyIcon
                        viewModelScrollToRightClassifyIcon1 = viewModel.getScrollToRightClassifyIcon();
                    }
                    updateRegistration(4, viewModelScrollToRightClassifyIcon1);


                    if (viewModelScrollToRightClassifyIcon1 != null) {
                        // read viewModel.scrollToRightClassifyIcon.get()
                        viewModelScrollToRightClassifyIcon = viewModelScrollToRightClassifyIcon1.get();
                    }
            }
        }
        // Sizes, margins, paddings, text size and click listeners use no view-model value, so they
        // are set only on a full pass (0x40) and not on each field change.
        if ((dirtyFlags & 0x40L) != 0) {

            AutoLayoutKt.setHeight(this.courseName, 38);
            AutoLayoutKt.setHeight(this.line, 2);
            AutoLayoutKt.setPaddingBottom(this.mboundView0, 16);
            AutoLayoutKt.setOnClick(this.mboundView2, mCallback1);
            AutoLayoutKt.setMarginTop(this.mboundView2, 134);
            AutoLayoutKt.setPadding(this.mboundView2, 12);
            AutoLayoutKt.scaleWithWidth(this.mboundView2, 35, 42, 1);
            AutoLayoutKt.setOnClick(this.mboundView3, mCallback2);
            AutoLayoutKt.setMarginTop(this.mboundView3, 134);
            AutoLayoutKt.setPadding(this.mboundView3, 12);
            AutoLayoutKt.scaleWithWidth(this.mboundView3, 35, 42, 1);
            AutoLayoutKt.setOnClick(this.mboundView6, mCallback3);
            AutoLayoutKt.setMarginLeft(this.mboundView6, 8);
            AutoLayoutKt.setPadding(this.mboundView6, 8);
            AutoLayoutKt.scaleWithWidth(this.mboundView6, 23, 26);
            AutoLayoutKt.setTextSize(this.mboundView7, 16);
            AutoLayoutKt.setOnClick(this.mboundView8, mCallback4);
            AutoLayoutKt.setMarginRight(this.mboundView8, 8);
            AutoLayoutKt.setPadding(this.mboundView8, 8);
            AutoLayoutKt.scaleWithWidth(this.mboundView8, 23, 26);
            AutoLayoutKt.setHeight(this.viewPager, 200);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setSrc receives 0 when no view model or observable is present.
            AutoLayoutKt.setSrc(this.mboundView2, viewModelScrollToLeftPagerIcon);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            AutoLayoutKt.setSrc(this.mboundView3, viewModelScrollToRightPagerIcon);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            AutoLayoutKt.setSrc(this.mboundView6, viewModelScrollToLeftClassifyIcon);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null name, from a missing view model or an unset observable, is handed to setText
            // as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCurrentClassifyName);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            AutoLayoutKt.setSrc(this.mboundView8, viewModelScrollToRightClassifyIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.garnolia.lego.ui.main.RewardVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;



        // sourceId is the callback number: 1 previousReward (mboundView2), 2 nextReward
        // (mboundView3), 3 scrollToLeftClassify (mboundView6), 4 scrollToRightClassify
        // (mboundView8). mViewModel is read once at entry, and a click does nothing while it is
        // null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull3) {




                    viewModel.previousReward();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {




                    viewModel.nextReward();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {




                    viewModel.scrollToLeftClassify();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.scrollToRightClassify();
                }
                break;
            }
        }
    }
}
