/*
 * Fills a teacher comment row from a WorkCommentModel and a WorkDetailVm: the commenter's profile
 * image, the comment text, and a date string that the view model formats. setItem marks 0x1,
 * setViewModel marks 0x2 and invalidateAll sets 0x4. Each setter also schedules a rebind.
 * executeBindings copies and clears the flags under the lock, then refreshes only the views whose
 * inputs changed. The first pass also applies fixed margins, top padding, text sizes and avatar
 * scaling.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnolia.lego.model.my_work.WorkCommentModel;
import com.garnolia.lego.model.user.UserInfoModel;
import com.garnolia.lego.ui.my_work.WorkDetailVm;

import top.talrator.ui.CircleImageView;
import top.talrator.utils.AutoLayoutKt;

public class WorkDetailTeacherCommentViewImpl extends WorkDetailTeacherCommentView {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;

    public WorkDetailTeacherCommentViewImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots found by tag: 0 is the root, 1 the avatar, 2 the label, 3 the date and 4 the
        // comment text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WorkDetailTeacherCommentViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (CircleImageView) bindings[1]
        );
        this.dateTime.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.teacherProfileImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, and it matches every mask in executeBindings, so the next pass
            // applies the sizes and fills every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the item and id 1 the view model. Other ids return false.
        if (3 == variableId) {
            setItem((WorkCommentModel) variable);
        } else if (1 == variableId) {
            setViewModel((WorkDetailVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable WorkCommentModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps other pending flags, so one pass handles every change made since the last
            // one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setViewModel(@Nullable WorkDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy the flags, then reset them under the lock, so a setter that runs during the
            // pass schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        WorkCommentModel item = mItem;
        WorkDetailVm viewModel = mViewModel;
        java.lang.String itemContent = null;
        java.lang.String viewModelPushTimeItemCreateDateTime = null;
        // Typed as Object; loadImage receives it without conversion.
        java.lang.Object itemUserProfileImage = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Item-only values are computed under mask 0x5, which means the item changed or this
            // is the first pass. A view-model-only change (0x2) leaves them null, and the writes
            // at the end use the same mask, so the views keep their current content.
            if ((dirtyFlags & 0x5L) != 0) {

                UserInfoModel userInfoModel = null;

                if (item != null) {
                    // read item.user
                    userInfoModel = item.getUser();
                    // read item.content
                    itemContent = item.getContent();
                }

                if (userInfoModel != null) {
                    itemUserProfileImage = userInfoModel.profileImage();
                }
            }

            {
                // The date is recomputed under 0x7 because pushTime depends on both the item and
                // the view model. With a null view model the date text becomes null.
                java.lang.String itemCreateDateTime = null;
                if (item != null) {
                    // read item.createDateTime
                    itemCreateDateTime = item.getCreateDateTime();
                }
                if (viewModel != null) {
                    viewModelPushTimeItemCreateDateTime = viewModel.pushTime(itemCreateDateTime);
                }
            }
        }
        // Layout constants are applied once per invalidateAll. Unlike the description row, this
        // row sets no side padding on the root.
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayoutKt.setMarginTop(this.dateTime, 8);
            AutoLayoutKt.setTextSize(this.dateTime, 12);
            AutoLayoutKt.setMarginLeft(this.label, 18);
            AutoLayoutKt.setMarginTop(this.label, 28);
            AutoLayoutKt.setTextSize(this.label, 14);
            AutoLayoutKt.setPaddingTop(this.mboundView0, 30);
            AutoLayoutKt.setMarginBottom(this.mboundView4, 30);
            AutoLayoutKt.setMarginRight(this.mboundView4, 40);
            AutoLayoutKt.setMarginTop(this.mboundView4, 22);
            AutoLayoutKt.setTextSize(this.mboundView4, 14);
            AutoLayoutKt.setMarginLeft(this.teacherProfileImage, 40);
            AutoLayoutKt.setMarginTop(this.teacherProfileImage, 25);
            AutoLayoutKt.scaleWithWidth(this.teacherProfileImage, 40, 40, 1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.dateTime, viewModelPushTimeItemCreateDateTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemContent);
            AutoLayoutKt.loadImage(this.teacherProfileImage, itemUserProfileImage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

}
