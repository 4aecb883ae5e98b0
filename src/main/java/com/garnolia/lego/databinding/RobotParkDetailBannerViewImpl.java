/*
 * Binds a banner layout to a CourseDetailModel item and a RobotParkDetailVm view model. The two
 * setters and the listener on the view model's actionBtnText each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, then
 * refreshes only the view groups whose bits are set. Fixed AutoLayoutKt sizing runs only when the
 * invalidate-all bit 0x8 is present. Clicks on mboundView1 and rightBtn come back through
 * _internalCallbackOnClick, which forwards them to the view model when one is set.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.lego.R;
import com.garnolia.lego.widget.IVideoView;

/**
 * Implements the click Listener so that both OnClickListener callbacks made in the constructor
 * route back into _internalCallbackOnClick with their own source ids.
 */
public class RobotParkDetailBannerViewImpl extends RobotParkDetailBannerView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with id R.id.list to slot 10 of the bindings array, which the private
     * constructor casts to RecyclerView and passes to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Clickable image wired to mCallback99, so a click on it calls viewModel.backPress().
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Loads the item's thumbnail; its visibility comes from viewModel.imageVisible(item).
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Receives the thumbnail URL through loadVideoCover and videoDescription through loadVideo;
     * its visibility comes from viewModel.videoVisible(item).
     */
    @NonNull
    private final IVideoView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Shows the item name, the same text that title receives.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings fills an 11-slot array (indexes 0 to 10) that the private constructor casts by
     * position, so a layout whose views don't match these types fails with ClassCastException
     * there.
     */
    public RobotParkDetailBannerViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RobotParkDetailBannerViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable slot 0, which executeBindings
        // uses for viewModel.actionBtnText; slots 3, 10, 8 and 2 go to the superclass constructor.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once the view has been captured in a field.
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (IVideoView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rightBtn.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        mCallback99 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings applies the fixed layout; it replaces the
        // all-ones initial value of mDirtyFlags with 0x8 alone.
        invalidateAll();
    }

    /**
     * Assigning 0x8 instead of OR-ing it is enough, because every mask tested in executeBindings
     * (0xf, 0xe, 0xd, 0xa and 0x8) contains bit 0x8, so that one bit makes every block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or field change until the next executeBindings zeroes the flags.
     */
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
     * Dispatches by variable id: 3 goes to setItem and 1 to setViewModel, each through an
     * unchecked cast, so a value of the wrong type throws ClassCastException; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.course.CourseDetailModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.robot_park.RobotParkDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies in masks 0xe and 0xa. The rebind it requests therefore recomputes visibility
     * and reloads the texts, image and video, but leaves the 0xd button-text block alone.
     */
    @Override
    public void setItem(@Nullable com.garnolia.lego.model.course.CourseDetailModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies in masks 0xe and 0xd, so a new view model re-reads visibility and re-registers
     * actionBtnText; item texts and media (mask 0xa) are not reloaded.
     */
    @Override
    public void setViewModel(@Nullable com.garnolia.lego.ui.robot_park.RobotParkDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observable ever registered (by updateRegistration(0, …) in
     * executeBindings); any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; other ids return false and leave the flags unchanged. Bit 0x1
     * lies only in masks 0xf and 0xd, so a change here refreshes rightBtn alone.
     */
    private boolean onChangeViewModelActionBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelActionBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags inside the lock means that a setter running during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their null or 0 defaults when viewModel or mItem is null; visibility 0 is
        // View.VISIBLE, so with no view model both mboundView4 and mboundView5 are shown.
        int viewModelVideoVisibleGone = 0;
        String mItemThumbImageUrl = null;
        int viewModelImageVisibleGone = 0;
        java.lang.String mItemDescription = null;
        com.garnolia.lego.model.course.CourseDetailModel mItem = this.mItem;
        java.lang.String viewModelActionBtnTextGet = null;
        com.garnolia.lego.ui.robot_park.RobotParkDetailVm viewModel = mViewModel;
        java.lang.String mItemVideoDescription = null;
        java.lang.String mItemName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionBtnText = null;

        // 0xf is the union of all four bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // Visibility depends on both the view model and the item (0x4 and 0x2), so a change to
            // either, or a full invalidation, recomputes it.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoVisible(mItem)
                    viewModelVideoVisibleGone = viewModel.videoVisible(mItem);
                    // read viewModel.imageVisible(mItem)
                    viewModelImageVisibleGone = viewModel.imageVisible(mItem);
                }
            }
            // Mask 0xd: actionBtnText changed (0x1), a new view model (0x4), or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.actionBtnText
                        viewModelActionBtnText = viewModel.getActionBtnText();
                    }
                    // Points slot 0 at the current actionBtnText field, so a later change to that
                    // field reaches onChangeViewModelActionBtnText; after a view model swap, the
                    // listener follows the new field.
                    updateRegistration(0, viewModelActionBtnText);


                    if (viewModelActionBtnText != null) {
                        // read viewModel.actionBtnText.get()
                        viewModelActionBtnTextGet = viewModelActionBtnText.get();
                    }
            }
        }
        // Mask 0xa: a new item or full invalidation; with a null item every string stays null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (mItem != null) {
                    // read mItem.thumbImageUrl
                    mItemThumbImageUrl = mItem.getThumbImageUrl();
                    // read mItem.description
                    mItemDescription = mItem.getDescription();
                    // read mItem.videoDescription
                    mItemVideoDescription = mItem.getVideoDescription();
                    // read mItem.name
                    mItemName = mItem.getName();
                }
        }
        // Runs only after invalidateAll. The numbers go unchanged to AutoLayoutKt helpers, and the
        // two setOnClick calls attach the callbacks whose source ids 1 and 2 select backPress and
        // courseActionClick.
        if ((dirtyFlags & 0x8L) != 0) {

            top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.banner, 188);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.banner, 188);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.banner, 64);
            top.talrator.utils.AutoLayoutKt.setHeight(this.banner, 509);
            top.talrator.utils.AutoLayoutKt.setPaddingTop(this.mboundView0, 40);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView1, mCallback99);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView1, 50);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView1, 60, 60, 1);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView5, 904, 509, 1);
            top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.mboundView6, 40);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.mboundView6, 40);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView6, 188);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.mboundView6, 188);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView7, 26);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView7, 20);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView9, 18);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView9, 14);
            top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.mboundView9, 27);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.rightBtn, 26);
            top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.rightBtn, 15);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.rightBtn, 15);
            top.talrator.utils.AutoLayoutKt.setHeight(this.rightBtn, 36);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.rightBtn, 16);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.rightBtn, mCallback100);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.title, 36);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.title, 8);
        }
        // One thumbnail URL feeds both the image and the video cover, and the name is set on both
        // mboundView7 and title.
        if ((dirtyFlags & 0xaL) != 0) {

            top.talrator.utils.AutoLayoutKt.loadImage(this.mboundView4, mItemThumbImageUrl);
            com.garnolia.lego.databinding.MoWanBindingKt.loadVideoCover(this.mboundView5, mItemThumbImageUrl);
            com.garnolia.lego.databinding.MoWanBindingKt.loadVideo(this.mboundView5, mItemVideoDescription, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mItemName);
        }
        // Both values come from the 0xe read above, so they change together when the item or the
        // view model changes.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView4.setVisibility(viewModelImageVisibleGone);
            this.mboundView5.setVisibility(viewModelVideoVisibleGone);
        }
        // A null actionBtnText field or a null view model gives rightBtn null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightBtn, viewModelActionBtnTextGet);
        }
    }
    /**
     * sourceId 1 (mboundView1) calls backPress and sourceId 2 (rightBtn) calls courseActionClick;
     * with no view model, or with any other id, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.robot_park.RobotParkDetailVm viewModel = mViewModel;


        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.backPress();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.courseActionClick();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback99;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionBtnText
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
