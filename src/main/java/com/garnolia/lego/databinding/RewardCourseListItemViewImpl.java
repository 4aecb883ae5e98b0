/*
 * Binds one course row to a CourseListModel item and sends the row's clicks to a RewardVm. The row
 * has a title, two reward icons, a nested list and two toggle images. Setters and observable-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. The item's three ObservableInt
 * fields are registered as local fields 0 to 2, so their changes come back through onFieldChange,
 * while the view model is read only when a click callback fires.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardCourseListItemViewImpl extends RewardCourseListItemView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views mapped by id alone, so
     * every view reaches the bindings array through its binding tag.
     */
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
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    /**
     * Bit map: 0x1 item.listVisible, 0x2 item.unextendVisible, 0x4 item.extendVisible, 0x8 item,
     * 0x10 viewModel, 0x20 full rebind. It starts at -1 (all bits set), but the constructor's
     * invalidateAll replaces that with 0x20.
     */
    private long mDirtyFlags = -1L;

    public RewardCourseListItemViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots covers the highest bindings index, 9, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RewardCourseListItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields (ids 0 to 2) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The binding tags are cleared once the views are mapped, and setRootTag ties the root
        // view back to this binding.
        this.leftIcon.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.rightIcon.setTag(null);
        this.topLine.setTag(null);
        this.topView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.garnolia.lego.generated.callback.OnClickListener(this, 3);
        // These ids are the sourceId cases in _internalCallbackOnClick: 1 for the title, 2 and 3
        // for the two toggle images, as wired in executeBindings.
        mCallback64 = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so the first executeBindings applies both the fixed layout
        // values and the item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x20 alone is enough because every update mask
                // in executeBindings includes 0x20, so all blocks run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the viewModel bit 0x10, which changes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the item and id 1 is the view model; any other id returns false so the
        // caller knows it was not consumed.
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.work_report.CourseListModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.main.RewardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.lego.model.work_report.CourseListModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is in every item-dependent mask, so a new item re-reads the title, both
            // icons and all three visibility fields and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garnolia.lego.ui.main.RewardVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This sets only bit 0x10, which no mask in executeBindings tests; the new view model
            // takes effect on the next click, which reads mViewModel.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true result marks the binding
        // dirty so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemListVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemUnextendVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemExtendVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemListVisible(androidx.databinding.ObservableInt ItemListVisible, int fieldId) {
        // Field id 0 is the whole-object change that ObservableInt reports when its value is set;
        // only then is the list visibility bit 0x1 raised.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUnextendVisible(androidx.databinding.ObservableInt ItemUnextendVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExtendVisible(androidx.databinding.ObservableInt ItemExtendVisible, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Visibility values default to 0 (View.VISIBLE), so with a null item or a null observable
        // the list and both toggle images are shown.
        int androidxDatabindingViewDataBindingSafeUnboxItemListVisibleGet = 0;
        com.garnolia.lego.model.work_report.CourseListModel Item = mItem;
        int androidxDatabindingViewDataBindingSafeUnboxItemUnextendVisibleGet = 0;
        java.lang.String ItemRewardIcon1 = null;
        java.lang.String ItemRewardIcon0 = null;
        androidx.databinding.ObservableInt ItemExtendVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemExtendVisibleGet = 0;
        java.lang.String ItemTitle = null;
        androidx.databinding.ObservableInt ItemListVisible = null;
        androidx.databinding.ObservableInt ItemUnextendVisible = null;

        // 0x2f covers every bit except the view model's 0x10; for example, a dirty value of 0x10
        // alone skips all the reads here.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 means full rebind, new item or listVisible. Example: if only listVisible
            // changed, dirty is 0x1, which passes here but fails 0x28, 0x2a and 0x2c, so only this
            // value is re-read.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (Item != null) {
                        // read item.listVisible
                        ItemListVisible = Item.get_listVisible();
                    }
                    // Registers the observable as local field 0, replacing any earlier one;
                    // passing null drops the old registration, so an item that has been cleared
                    // stops sending changes.
                    updateRegistration(0, ItemListVisible);


                    if (ItemListVisible != null) {
                        // read item.listVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemListVisibleGet = ItemListVisible.get();
                    }
            }
            // The title and icon strings are plain reads, not observables, so they refresh only on
            // a new item or a full rebind.
            if ((dirtyFlags & 0x28L) != 0) {



                    if (Item != null) {
                        // read item.rewardIcon(1)
                        ItemRewardIcon1 = Item.rewardIcon(1);
                        // read item.rewardIcon(0)
                        ItemRewardIcon0 = Item.rewardIcon(0);
                        // read item.title()
                        ItemTitle = Item.title();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (Item != null) {
                        // read item.unextendVisible
                        ItemUnextendVisible = Item.get_unextendVisible();
                    }
                    updateRegistration(1, ItemUnextendVisible);


                    if (ItemUnextendVisible != null) {
                        // read item.unextendVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemUnextendVisibleGet = ItemUnextendVisible.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (Item != null) {
                        // read item.extendVisible
                        ItemExtendVisible = Item.get_extendVisible();
                    }
                    updateRegistration(2, ItemExtendVisible);


                    if (ItemExtendVisible != null) {
                        // read item.extendVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxItemExtendVisibleGet = ItemExtendVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            top.talrator.utils.AutoLayoutKt.loadImage(this.leftIcon, ItemRewardIcon0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, ItemTitle);
            top.talrator.utils.AutoLayoutKt.loadImage(this.rightIcon, ItemRewardIcon1);
        }
        // Fixed layout values in design units, applied only on a full rebind because none of them
        // depends on the item.
        if ((dirtyFlags & 0x20L) != 0) {

            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.leftIcon, 32, 32);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.list, 10);
            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.mboundView0, 20);
            // mboundView3, whose visibility follows extendVisible, sends source id 2, which calls
            // unextend; mboundView4, whose visibility follows unextendVisible, sends id 3, which
            // calls extend.
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView3, mCallback64);
            top.talrator.utils.AutoLayoutKt.setPadding(this.mboundView3, 7);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView3, 25, 23,true);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView4, mCallback65);
            top.talrator.utils.AutoLayoutKt.setPadding(this.mboundView4, 7);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView4, 23, 25,true);
            top.talrator.utils.AutoLayoutKt.setHeight(this.mboundView7, 1);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.name, mCallback63);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.name, 18);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.name, 16);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.rightIcon, 12);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.rightIcon, 32, 32);
            top.talrator.utils.AutoLayoutKt.setHeight(this.topLine, 1);
            top.talrator.utils.AutoLayoutKt.setHeight(this.topView, 42);
        }
        // Each visibility is applied under the same mask that read it, so views whose values were
        // not re-read keep their current state.
        if ((dirtyFlags & 0x29L) != 0) {

            this.list.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemListVisibleGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemExtendVisibleGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemUnextendVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.garnolia.lego.model.work_report.CourseListModel Item = mItem;
        // viewModel
        com.garnolia.lego.ui.main.RewardVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model the click is dropped; the item may still be null and is passed on
        // as it is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                case 3: {



                    viewModel.extend(Item);
                    break;
                }
                case 2: {



                    viewModel.unextend(Item);
                    break;
                }
                case 1: {



                    viewModel.changeExtendStatus(Item);
                    break;
                }
            }
        }
    }


}
