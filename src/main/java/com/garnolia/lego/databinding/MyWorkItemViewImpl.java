/*
 * Binds one work card. setItem and setViewModel each store their object, raise a dirty bit and
 * request a rebind; executeBindings later snapshots the bits and updates only the views those bits
 * reach. Bit 0x1 means the item changed, 0x2 the view model, and 0x4 a full rebind from
 * invalidateAll, which alone applies the fixed sizes, the margins and the root's click listener. A
 * click on the root comes back through _internalCallbackOnClick, which hands the current item to
 * the view model.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MyWorkItemViewImpl extends MyWorkItemView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null here means no view is looked up by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.view.View mboundView11;
    private final android.widget.ImageView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.ImageView mboundView3;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.view.View mboundView8;
    private final android.widget.ImageView mboundView9;
    /**
     * Click listener created with source id 1; it forwards clicks to _internalCallbackOnClick and
     * is attached to the root during a full rebind.
     */
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Pending-change bits; this starts at -1, but the constructor's invalidateAll replaces it with
     * 0x4 before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public MyWorkItemViewImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 14 slots, with index 0 holding the root, which the private
        // constructor then casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MyWorkItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // desc comes from slot 4 and topMedia from slot 2; the remaining slots fill the private
        // mboundView fields below, skipping those two indices.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Each mapped view's tag is cleared so that the marker used to locate it does not stay on
        // the view.
        this.desc.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.topMedia.setTag(null);
        setRootTag(root);
        mCallback2 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full rebind replaces any pending bits; 0x4
                // reaches every block in executeBindings because each mask includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment a setter or invalidateAll raises a bit until executeBindings clears
        // the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by variable id: 3 goes to setItem, 1 goes to setViewModel, and any other id
        // returns false; a value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.my_work.MyWorkModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.my_work.WorkItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.garnolia.lego.model.my_work.MyWorkModel Item) {
        this.mItem = Item;
        // Setting the same item again still sets bit 0x1 and schedules a pass;
        // notifyPropertyChanged uses id 3, the same id that setVariable maps to the item.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(com.garnolia.lego.ui.my_work.WorkItemVm ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 refreshes only desc, the one view that reads the view model; the click handler
        // reads mViewModel at click time, so clicks need no rebind.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock: a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.lego.model.my_work.MyWorkModel item = mItem;
        java.lang.String stringGetVisitorBrowseNumMboundView70722428Int = null;
        java.lang.String stringGetThumbUpNumMboundView130722428Int = null;
        java.lang.String stringGetCommentNumMboundView100722428Int = null;
        com.garnolia.lego.ui.my_work.WorkItemVm viewModel = mViewModel;
        int itemVideoIconVisibleMboundView90722428 = 0;
        java.lang.String itemImageUrlTopMediaAndroidDatabindingAdapterImageUrl = null;
        java.lang.String viewModelCourseNameItem = null;
        int itemPaddingTopMboundView02 = 0;

        // 0x7 covers every bit, so desc's text is recomputed for any change: setViewModel alone
        // (0x2) passes this test but fails the 0x5 test below, so only courseName is called.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    // With a null item these keep their defaults: null strings, a top padding of 0
                    // and a visibility of 0, which is View.VISIBLE, so mboundView3 is shown.
                    if (item != null) {
                        // read item.videoIconVisible()
                        itemVideoIconVisibleMboundView90722428 = item.videoIconVisible();
                        // read item.paddingTop()
                        itemPaddingTopMboundView02 = item.paddingTop();
                        // read item.getVisitorBrowseNum()
                        stringGetVisitorBrowseNumMboundView70722428Int = item.getVisitorBrowseNum();
                        // read item.getThumbUpNum()
                        stringGetThumbUpNumMboundView130722428Int = item.getThumbUpNum();
                        // read item.imageUrl()
                        itemImageUrlTopMediaAndroidDatabindingAdapterImageUrl = item.imageUrl();
                        // read item.getCommentNum()
                        stringGetCommentNumMboundView100722428Int = item.getCommentNum();
                    }
                }


                // courseName also runs when the item is null; with a null view model, desc is set
                // to null text.
                if (viewModel != null) {
                    // read viewModel.courseName(item)
                    viewModelCourseNameItem = viewModel.courseName(item);
                }
        }
        // Fixed layout values are applied only on a full rebind; a setItem pass (0x1) skips them
        // because 0x1 & 0x4 is 0.
        if ((dirtyFlags & 0x4L) != 0) {

            top.talrator.utils.AutoLayoutKt.setTextSize(this.desc, 0x12);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.desc, 0xe);
            top.talrator.utils.AutoLayoutKt.setWidth(this.mboundView0, 0x165);
            // The root's click listener is set in this block, so clicks reach the callback once
            // the first full pass has run.
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView0, mCallback2);
            top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.mboundView0, 0x1e);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.mboundView0, 0x1e);
            top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.mboundView0, 0x1e);
            top.talrator.utils.AutoLayoutKt.setWidth(this.mboundView1, 0x129);
            top.talrator.utils.AutoLayoutKt.setPadding(this.mboundView1, 0x11);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView10, 0x6);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView10, 0xf);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView11, 0x1, 0xd);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView12, 0x10);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView12, 0x17, 0x15, 0x1);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView13, 0x6);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView13, 0xf);
            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.mboundView3, 0xf);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.mboundView3, 0xf);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView3, 0x2d, 0x2d, 0x1);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView5, 0x36);
            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.mboundView5, 0x7);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView6, 0x1);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView6, 0x17, 0xf, 0x1);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView7, 0x6);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView7, 0xf);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView8, 0x1, 0xd);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView9, 0x14);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView9, 0x16, 0x13, 0x1);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.topMedia, 0x107, 0xbd);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewModelCourseNameItem);
        }
        // Trace for setItem alone: flags 0x1 pass both this 0x5 test and the 0x7 test, so the
        // padding, counts, icon visibility, image and desc update while the fixed sizes stay as
        // they are.
        if ((dirtyFlags & 0x5L) != 0) {

            top.talrator.utils.AutoLayoutKt.setPaddingTop(this.mboundView0, itemPaddingTopMboundView02);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringGetCommentNumMboundView100722428Int);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stringGetThumbUpNumMboundView130722428Int);
            // The visibility read from item.videoIconVisible() is applied to mboundView3.
            this.mboundView3.setVisibility(itemVideoIconVisibleMboundView90722428);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringGetVisitorBrowseNumMboundView70722428Int);
            top.talrator.utils.AutoLayoutKt.loadImage(this.topMedia, itemImageUrlTopMediaAndroidDatabindingAdapterImageUrl);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // The fields are read at click time, so the item handed over is whatever setItem stored
        // last, possibly null.
        com.garnolia.lego.model.my_work.MyWorkModel item = mItem;
        com.garnolia.lego.ui.my_work.WorkItemVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.viewWorkDetail(item);
        }
    }
}
