/*
 * Binds one work entry in the robot park detail list: counts, nickname, images and a video icon
 * come from a WorkDetailModel, while the like icon comes from the RobotParkDetailVm given that
 * item. Setting either variable sets a dirty bit and requests a rebind, and executeBindings clears
 * the bits and updates only the matching views. Two click handlers, on the row root and on like,
 * pass the current item to the view model. Nothing is observed, so changes inside the item show
 * only after setItem is called again.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.my_work.WorkDetailModel;

public class RobotDetailWorkItemViewImpl extends RobotDetailWorkItemView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: every one of the ten slots is located through layout
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mboundView0Callback;
    @Nullable
    private final android.view.View.OnClickListener likeCallback;

    public RobotDetailWorkItemViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 through 9: slot 1 is topMedia, 3 userImage, 5 likeCount, 6 like, 7 line, 8
        // commentsCount, and 0, 2, 4 and 9 are the views kept privately in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RobotDetailWorkItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because neither variable is observable, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (top.talrator.ui.CircleImageView) bindings[3]
            );
        this.commentsCount.setTag(null);
        this.like.setTag(null);
        this.likeCount.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.topMedia.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // listeners
        mboundView0Callback = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to the row root and id 2 to the like button; the id picks the branch
        // in _internalCallbackOnClick.
        likeCallback = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the constant flag and lies inside masks 0x5 and 0x7, so a full
                // invalidation re-reads the item, recomputes the like icon and reapplies the fixed
                // values.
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
        // Variable id 3 is the item and id 1 the view model; any other id returns false, and a
        // value of the wrong type throws at the cast.
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.my_work.WorkDetailModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.robot_park.RobotParkDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable WorkDetailModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in masks 0x5 and 0x7, so a new item refreshes every item-derived view
            // and the like icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garnolia.lego.ui.robot_park.RobotParkDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x7, so a new view model recomputes the like icon without
            // re-reading the item's other fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during the pass sets new
        // bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserNickNameJavaLangObjectNull = null;
        java.lang.Object itemUserProfileImageJavaLangObjectNull = null;
        com.garnolia.lego.ui.robot_park.RobotParkDetailVm viewModel = mViewModel;
        com.garnolia.lego.model.my_work.WorkDetailModel item = mItem;
        int itemVideoIconVisible = 0;
        com.garnolia.lego.model.user.UserInfoModel itemUser = null;
        java.lang.String itemThumbUpNum = null;
        java.lang.String itemCommentNum = null;
        java.lang.String itemImageUrl = null;
        int viewModelLikeIcon = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // The user comes from the item, and the nickname and profile image come from the
                // user; a missing user leaves both null while the item's own fields still bind.
                if (item != null) {
                    // read item.videoIconVisible()
                    itemVideoIconVisible = item.videoIconVisible();
                    // read item.user
                    itemUser = item.getUser();
                    // read item.getThumbUpNum()
                    itemThumbUpNum = item.getThumbUpNum();
                    // read item.imageUrl()
                    itemImageUrl = item.imageUrl();
                    // read item.getCommentNum()
                    itemCommentNum = item.getCommentNum();
                }

                if (itemUser != null) {
                    // read item.user.profileImage()
                    itemUserProfileImageJavaLangObjectNull = itemUser.profileImage();
                    // read item.user.nickName()
                    itemUserNickNameJavaLangObjectNull = itemUser.nickName();
                }
            }

                // Runs on any change because the icon depends on both variables, and item is
                // always the current mItem. Example: dirtyFlags 0x2 gives 0x2 & 0x7 non-zero but
                // 0x2 & 0x5 zero, so only likeIcon is recomputed and only the final setSrc block
                // runs.
                if (viewModel != null) {
                    // read viewModel.likeIcon(item)
                    viewModelLikeIcon = viewModel.likeIcon(item);
                }
        }
        // Fixed layout values and both click handlers, applied only when invalidateAll has set
        // 0x4; mboundView9 gets nothing beyond these.
        if ((dirtyFlags & 0x4L) != 0) {

            top.talrator.utils.AutoLayoutKt.setMarginTop(this.commentsCount, 20);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.commentsCount, 14);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.commentsCount, 15);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.like, this.likeCallback);

            top.talrator.utils.AutoLayoutKt.setMarginRight(this.like, 5);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.like, 20);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.like, 19,17, 1);

            top.talrator.utils.AutoLayoutKt.setMarginTop(this.likeCount, 20);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.likeCount, 14);
            top.talrator.utils.AutoLayoutKt.setWidth(this.line, 1);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.line, 15);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView0, this.mboundView0Callback);

            top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.mboundView0, 15);
            top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.mboundView0, 30);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.mboundView0, 30);
            top.talrator.utils.AutoLayoutKt.setPaddingTop(this.mboundView0, 25);


            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.mboundView2, 15);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.mboundView2, 15);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView2, 45,45, 1);

            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView4, 8);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView4, 20);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView4, 14);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.mboundView9, 5);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView9, 20);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView9, 21,18, 1);

            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.topMedia, 233,175);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.userImage, 12);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.userImage, 30,30, 1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsCount, itemCommentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, itemThumbUpNum);
            // The int from videoIconVisible() goes straight to setVisibility, so it has to be a
            // View visibility constant.
            this.mboundView2.setVisibility(itemVideoIconVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemUserNickNameJavaLangObjectNull);
            top.talrator.utils.AutoLayoutKt.loadImage(this.topMedia,itemImageUrl);
            // The profile image is typed Object, so loadImage receives whatever profileImage()
            // returns.
            top.talrator.utils.AutoLayoutKt.loadImage(this.userImage,itemUserProfileImageJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            top.talrator.utils.AutoLayoutKt.setSrc(this.like, viewModelLikeIcon);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mItem and mViewModel into locals so the check and the call see one
        // pair; only the view model is checked, so a null item is still passed on.
        switch(sourceId) {
            // Source 1, a tap on the row root, passes the item to viewWorkDetail.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // item
                com.garnolia.lego.model.my_work.WorkDetailModel item1_1 = mItem;
                // viewModel
                com.garnolia.lego.ui.robot_park.RobotParkDetailVm viewModel1_1 = mViewModel;


                viewModelJavaLangObjectNull_1 = (viewModel1_1) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel1_1.viewWorkDetail(item1_1);
                }
                break;
            }
            // Source 2, a tap on like, passes the same item to like.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // item
                com.garnolia.lego.model.my_work.WorkDetailModel item1_1 = mItem;
                // viewModel
                com.garnolia.lego.ui.robot_park.RobotParkDetailVm viewModel1_1 = mViewModel;


                viewModelJavaLangObjectNull_1 = (viewModel1_1) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel1_1.like(item1_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
