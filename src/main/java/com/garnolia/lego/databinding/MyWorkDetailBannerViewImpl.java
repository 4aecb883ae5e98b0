/*
 * Binds the work-detail banner layout to a WorkDetailVm and a WorkDetailModel item. Three
 * observables on the view model drive the like icon, the like count text and the share button's
 * visibility. The title, the TextView in slot 10 and the view count are derived from the view
 * model and the item together or from the item alone. The first pass, started by invalidateAll,
 * also applies fixed AutoLayoutKt sizes, paddings and margins and attaches four click callbacks.
 * Later passes re-read only the values whose bits in mDirtyFlags were set by the setters or the
 * observable callbacks.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.lego.generated.callback.OnClickListener;

import top.talrator.utils.AutoLayoutKt;

public class MyWorkDetailBannerViewImpl extends MyWorkDetailBannerView implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map and no includes, mapBindings fills all 11 slots by itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback148;
    private final View.OnClickListener mCallback150;
    private final View.OnClickListener mCallback149;
    private final View.OnClickListener mCallback147;

    public MyWorkDetailBannerViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indices 0 through 10, and the private constructor uses every one of
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyWorkDetailBannerViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of registrable observables: likeIcon, likeCount and shareVisible,
        // local ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (top.talrator.ui.IScrollPager) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.like.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.pager.setTag(null);
        this.share.setTag(null);
        this.title.setTag(null);
        this.viewCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 2);
        mCallback150 = new OnClickListener(this, 4);
        mCallback149 = new OnClickListener(this, 3);
        mCallback147 = new OnClickListener(this, 1);
        // This sets only 0x20, which every mask below includes, so the first pass reads all values
        // and applies the fixed layout values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits, because 0x20 alone already falls within every
                // mask in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Variable id 3 is the item and 1 is the view model; any other id is rejected with false.
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.my_work.WorkDetailModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.my_work.WorkDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garnolia.lego.model.my_work.WorkDetailModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 marks a new item. It falls in 0x38 and 0x28, so the next pass recomputes
            // courseDetail(item) and visitorBrowseNum, but none of the view-model observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.lego.ui.my_work.WorkDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model. It falls in 0x31, 0x32, 0x34 and 0x38, so all three
            // observables are re-registered and courseDetail is called again, while the item-only
            // view count is left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id used with updateRegistration: 0 is likeIcon (bit 0x1), 1 is
        // likeCount (0x2) and 2 is shareVisible (0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShareVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeIcon(androidx.databinding.ObservableInt ViewModelLikeIcon, int fieldId) {
        // Only a whole-value change, reported with field id 0, marks the flag; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareVisible(androidx.databinding.ObservableInt ViewModelShareVisible, int fieldId) {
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
            // The flags are taken and cleared in one locked step, so a change made while the views
            // are being written schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLikeIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCount = null;
        androidx.databinding.ObservableInt viewModelLikeIcon = null;
        java.lang.String visitorBrowseNum = null;
        int viewModelShareVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelShareVisible = null;
        java.lang.String viewModelLikeCountGet = null;
        com.garnolia.lego.model.my_work.WorkDetailModel item = mItem;
        com.garnolia.lego.ui.my_work.WorkDetailVm viewModel = mViewModel;
        java.lang.String viewModelCourseDetailItem = null;

        // 0x3f is the union of all six flag bits, so the read section runs whenever anything at
        // all is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x1: the like icon is refreshed on the first pass, on a new
            // view model, or on a likeIcon change.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.likeIcon
                        viewModelLikeIcon = viewModel.getLikeIcon();
                    }
                    updateRegistration(0, viewModelLikeIcon);


                    if (viewModelLikeIcon != null) {
                        // read viewModel.likeIcon.get()
                        viewModelLikeIconGet = viewModelLikeIcon.get();
                    }
            }
            // 0x38 is 0x20 | 0x10 | 0x8, so this text depends on both variables. For example,
            // setItem alone gives flags 0x8, and 0x8 & 0x38 = 0x8, so courseDetail runs again with
            // the current view model.
            if ((dirtyFlags & 0x38L) != 0) {



                    // A null item is still passed to courseDetail, so the view model decides what
                    // to show before any item is set. With no view model, the text stays null.
                    if (viewModel != null) {
                        // read viewModel.courseDetail(item)
                        viewModelCourseDetailItem = viewModel.courseDetail(item);
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.getLikeCount();
                    }
                    updateRegistration(1, viewModelLikeCount);


                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.get()
                        viewModelLikeCountGet = viewModelLikeCount.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shareVisible
                        viewModelShareVisible = viewModel.getShareVisible();
                    }
                    updateRegistration(2, viewModelShareVisible);


                    if (viewModelShareVisible != null) {
                        // read viewModel.shareVisible.get()
                        viewModelShareVisibleGet = viewModelShareVisible.get();
                    }
            }
            // 0x28 leaves out the view-model bit, so replacing only the view model does not touch
            // the view count.
            if ((dirtyFlags & 0x28L) != 0) {
                if(item != null) {
                    // read item.visitorBrowseNum
                    visitorBrowseNum = item.getVisitorBrowseNum();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // This block runs only on a pass that carries 0x20, because these listeners and layout
            // values depend on no data.
            AutoLayoutKt.setOnClick(this.like, mCallback150);
            AutoLayoutKt.setMarginRight(this.like, 5);
            AutoLayoutKt.scaleWithWidth(this.like, 19, 17, 1);
            AutoLayoutKt.setTextSize(this.likeCount, 15);
            AutoLayoutKt.setOnClick(this.likeCount, mCallback149);
            AutoLayoutKt.setPaddingTop(this.mboundView0, 40);
            AutoLayoutKt.setPaddingLeft(this.mboundView0, 50);
            AutoLayoutKt.setPaddingRight(this.mboundView0, 50);
            AutoLayoutKt.setOnClick(this.mboundView1, mCallback147);
            AutoLayoutKt.scaleWithWidth(this.mboundView1, 60, 60, 1);
            AutoLayoutKt.setTextSize(this.mboundView10, 21);
            AutoLayoutKt.setHeight(this.mboundView5, 93);
            AutoLayoutKt.setPaddingLeft(this.mboundView5, 40);
            AutoLayoutKt.setPaddingRight(this.mboundView5, 40);
            AutoLayoutKt.setMarginLeft(this.mboundView5, 138);
            AutoLayoutKt.setMarginRight(this.mboundView5, 138);
            AutoLayoutKt.setMarginRight(this.mboundView9, 5);
            // This scaleWithWidth call gets two numbers, while the other calls in this block pass
            // a third argument of 1.
            AutoLayoutKt.scaleWithWidth(this.mboundView9, 23, 15);
            AutoLayoutKt.setHeight(this.pager, 509);
            AutoLayoutKt.setMarginTop(this.pager, 64);
            AutoLayoutKt.setMarginLeft(this.pager, 138);
            AutoLayoutKt.setMarginRight(this.pager, 138);
            AutoLayoutKt.setOnClick(this.share, mCallback148);
            AutoLayoutKt.scaleWithWidth(this.share, 60, 60, 1);
            AutoLayoutKt.setTextSize(this.title, 36);
            AutoLayoutKt.setMarginTop(this.title, 8);
            AutoLayoutKt.setTextSize(this.viewCount, 15);
            AutoLayoutKt.setMarginRight(this.viewCount, 16);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no view model or no likeIcon observable, 0 is passed as the image value.
            AutoLayoutKt.setSrc(this.like, viewModelLikeIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, viewModelLikeCountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The same courseDetail result is written to both mboundView10 and title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCourseDetailItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCourseDetailItem);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The raw int from shareVisible goes straight to setVisibility; when no view model is
            // set, it is 0, which is View.VISIBLE.
            this.share.setVisibility(viewModelShareVisibleGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCount, visitorBrowseNum);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.garnolia.lego.ui.my_work.WorkDetailVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the click happens, and each case does nothing if it is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.garnolia.lego.ui.my_work.WorkDetailVm viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.backPress();
                }
                break;
            }
            case 2: {
                // viewModel
                com.garnolia.lego.ui.my_work.WorkDetailVm viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel2.share();
                }
                break;
            }
            // Cases 3 and 4 make the same call, so a tap on the like count and a tap on the like
            // icon have one effect.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.like();
                }
                break;
            }
            case 4: {
                // viewModel
                com.garnolia.lego.ui.my_work.WorkDetailVm viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {



                    viewModel3.like();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeIcon
        flag 1 (0x2L): viewModel.likeCount
        flag 2 (0x4L): viewModel.shareVisible
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
