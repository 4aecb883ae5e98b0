/*
 * Fills a work-description row from a WorkDetailModel and a WorkDetailVm: the author's avatar and
 * nickname, the description text, and a date string that the view model formats. Each setter
 * stores its value, sets flag 0x1 or 0x2, and schedules a rebind. executeBindings copies and
 * clears the flags, then touches only the views whose inputs changed. The first pass, flag 0x4,
 * also applies fixed margins, paddings, text sizes and the avatar click listener. A tap on the
 * avatar returns through _internalCallbackOnClick, which reads the item and view model current at
 * click time.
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

import com.garnolia.lego.generated.callback.OnClickListener;
import com.garnolia.lego.model.my_work.WorkDetailModel;
import com.garnolia.lego.model.user.UserInfoModel;
import com.garnolia.lego.ui.my_work.WorkDetailVm;

import top.talrator.ui.CircleImageView;
import top.talrator.utils.AutoLayoutKt;

public class WorkDetailDescViewImpl extends WorkDetailDescView implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    /**
     * Created once in the constructor with source id 1, so clicks come back to
     * _internalCallbackOnClick on this binding; the first pass attaches this same instance to the
     * avatar.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public WorkDetailDescViewImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found by tag because there is no id table: 0 is the root, 1 the avatar,
        // 2 the label, 3 the date and 4 the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WorkDetailDescViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the unnamed flag. It runs the fixed layout setup, and because the 0x7 and 0x5
            // masks include it, it also refreshes every text and the image.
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
        // Id 3 is the item and id 1 the view model. Unknown ids return false.
        if (3 == variableId) {
            setItem((WorkDetailModel) variable);

        } else if (1 == variableId) {
            setViewModel((WorkDetailVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable WorkDetailModel Item) {
        this.mItem = Item;
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
        WorkDetailModel item = mItem;
        WorkDetailVm viewModel = mViewModel;
        java.lang.String itemWorkDescription = null;
        java.lang.String itemAddDateTime = null;
        java.lang.String viewModelPushTimeItemAddDateTime = null;
        java.lang.String itemUserHeadImageUrl = null;
        java.lang.String itemTeacherLabelNickName = null;

        // Mask 0x7 matches any of item, view model or first pass. The item-only values inside the
        // 0x5 block are skipped when only the view model changed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves userInfoModel null, so the nickname and avatar URL stay null,
                // and the description stays null as well.
                UserInfoModel userInfoModel = null;

                if (item != null) {
                    // read item.user
                    userInfoModel = item.getUser();
                    itemWorkDescription = item.getWorkDescription();
                }

                if (userInfoModel != null) {
                    itemUserHeadImageUrl = userInfoModel.getHeadImageUrl();
                    itemTeacherLabelNickName = userInfoModel.nickName();
                }
            }
            // The date is read outside the 0x5 block because it also feeds pushTime, which must
            // rerun when only the view model changed. Example: with flags 0x2, the nickname and
            // avatar are skipped but the date text is still recomputed.
            if (item != null) {
                // read item.addDateTime
                itemAddDateTime = item.getAddDateTime();
            }
            // Without a view model the date text stays null even when the item has a date.
            if (viewModel != null) {
                // read viewModel.pushTime(item.addDateTime)
                viewModelPushTimeItemAddDateTime = viewModel.pushTime(itemAddDateTime);
            }
        }
        // Fixed sizes are applied only on the first pass or after invalidateAll. The numbers are
        // passed to AutoLayoutKt unchanged.
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayoutKt.setMarginTop(this.dateTime, 8);
            AutoLayoutKt.setTextSize(this.dateTime, 12);
            AutoLayoutKt.setMarginLeft(this.label, 18);
            AutoLayoutKt.setMarginTop(this.label, 28);
            AutoLayoutKt.setTextSize(this.label, 14);
            AutoLayoutKt.setPaddingTop(this.mboundView0, 30);
            AutoLayoutKt.setPaddingLeft(this.mboundView0, 188);
            AutoLayoutKt.setPaddingRight(this.mboundView0, 188);
            AutoLayoutKt.setMarginBottom(this.mboundView4, 30);
            AutoLayoutKt.setMarginRight(this.mboundView4, 40);
            AutoLayoutKt.setMarginTop(this.mboundView4, 22);
            AutoLayoutKt.setTextSize(this.mboundView4, 14);
            AutoLayoutKt.setMarginLeft(this.teacherProfileImage, 40);
            AutoLayoutKt.setMarginTop(this.teacherProfileImage, 25);
            AutoLayoutKt.setOnClick(this.teacherProfileImage, mCallback1);
            AutoLayoutKt.scaleWithWidth(this.teacherProfileImage, 40, 40, 1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.dateTime, viewModelPushTimeItemAddDateTime);
        }
        // These locals are computed only under 0x5. Writing them on a view-model-only pass would
        // blank the label, the text and the avatar, so the writes use the same mask.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.label, itemTeacherLabelNickName);
            TextViewBindingAdapter.setText(this.mboundView4, itemWorkDescription);
            AutoLayoutKt.loadImage(this.teacherProfileImage, itemUserHeadImageUrl);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Fields are read at click time, so the latest values set by setItem and setViewModel are
        // used rather than those of the last bind pass. Nothing happens if either is null. A null
        // user taken from a non-null item is still passed to userHome.
        WorkDetailModel Item = mItem;
        WorkDetailVm viewModel = mViewModel;

        // viewModel.userHome(item.user)
        if (viewModel != null && Item != null) {
            viewModel.userHome(Item.getUser());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered that could report a
        // change.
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
