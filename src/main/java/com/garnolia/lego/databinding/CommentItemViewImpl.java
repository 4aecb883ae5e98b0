/*
 * Fills one comment row from a WorkCommentModel and a CommentsVm. The row observes no fields, so
 * it refreshes only when setItem, setViewModel or invalidateAll set a dirty bit: 0x1 for the item,
 * 0x2 for the view model, 0x4 for everything. executeBindings takes and clears those bits. The
 * time text is recomputed for any bit; the avatar, nickname and content are recomputed only for
 * item or full changes. Fixed margins, padding and text sizes are applied only on full
 * invalidation.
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

import com.garnolia.lego.model.my_work.WorkCommentModel;
import com.garnolia.lego.ui.comments.CommentsVm;

import top.talrator.ui.CircleImageView;

public class CommentItemViewImpl extends CommentItemView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because all six views are found by their layout tags. The slots are 0 content
        // layout, 1 image, 2 nickname, 3 divider, 4 time and 5 content.
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout contentLayout;

    @NonNull
    private final TextView timeText;

    @NonNull
    private final TextView contentText;

    // field value is dirty
    private long mDirtyFlags = -1;

    public CommentItemViewImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommentItemViewImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 0 as the observable count because no field of the item or view model is
        // registered for changes.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.divider.setTag(null);
        this.image.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which both masks used in executeBindings include, so the first pass
                // sets every view.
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
        // Id 3 selects the item and id 1 the view model; any other id returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.my_work.WorkCommentModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((CommentsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which is in both masks. A new item refreshes the time, avatar, nickname and
     * content.
     */
    public void setItem(@Nullable WorkCommentModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which only the 0x7 mask includes. A new view model refreshes just the time
     * text.
     */
    public void setViewModel(@Nullable CommentsVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, since nothing was registered that could report a field change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.lego.model.my_work.WorkCommentModel item = mItem;
        java.lang.Object getProfileImageViewModelItem = null;
        java.lang.String getUserItemNickNameViewModelItem = null;
        com.garnolia.lego.model.user.UserInfoModel getUserItem = null;
        java.lang.String viewModelCommentTimeItem = null;
        java.lang.String itemContent = null;
        com.garnolia.lego.ui.comments.CommentsVm viewModel = mViewModel;

        // The time is computed whenever the view model is set, even if the item is null, so
        // commentTime must cope with a null argument. With no view model, the time text is set to
        // null.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.commentTime(item)
                        viewModelCommentTimeItem = viewModel.commentTime(item);
                    }


                // 0x5 means the item changed or everything is invalid. A view-model-only change
                // (0x2) skips this block and keeps the item-derived views as they were.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (item != null) {
                            // read item.getUser()
                            getUserItem = item.getUser();
                            // read item.content
                            itemContent = item.getContent();
                        }


                        // With no item or no user, the nickname, content or image source stay null
                        // and are written as null.
                        if (getUserItem != null) {
                            // read item.getUser().nickName
                            getUserItemNickNameViewModelItem = getUserItem.nickName();
                            // read item.getUser().profileImage
                            getProfileImageViewModelItem = getUserItem.profileImage();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelCommentTimeItem);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.divider, 4);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.divider, 13);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.image, 42, 42, 1);
            top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.contentLayout, 20);
            top.talrator.utils.AutoLayoutKt.setPaddingTop(this.contentLayout, 20);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.timeText, 4);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.timeText, 12);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.contentText, 12);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.contentText, 14);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.nickname, 18);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.nickname, 14);
        }
        // The image source may be null here, so loadImage receives null whenever the user is
        // absent.
        if ((dirtyFlags & 0x5L) != 0) {

            top.talrator.utils.AutoLayoutKt.loadImage(this.image, getProfileImageViewModelItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, getUserItemNickNameViewModelItem);
        }
    }
}
