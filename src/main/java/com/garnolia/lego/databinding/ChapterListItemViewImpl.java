/*
 * Binds a sixteen-view chapter list item to a LessonList item and a BaseChapterListVm. Item values
 * set the thumbnail, two visibilities, a left margin and the top image. The view model derives
 * texts, colours, icons and a line background from the same item, and the item's lastViewVisible
 * observable toggles mboundView4. Changes only set bits in mDirtyFlags: 0x1 when lastViewVisible
 * fires, 0x2 for a new item, 0x4 for a new view model, 0x8 for full invalidation. executeBindings
 * later applies the groups each bit affects, and a click on mboundView1 passes the current item to
 * viewChapterDetail.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.lego.BR;

public class ChapterListItemViewImpl extends ChapterListItemView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ChapterListItemViewImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a bindings array of 16, indices 0 to 15, which matches the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ChapterListItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0, which executeBindings uses for
        // item.lastViewVisible.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            );
        this.date.setTag(null);
        this.goChallenge.setTag(null);
        this.image.setTag(null);
        this.leftIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rightIcon.setTag(null);
        this.topImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask tested in executeBindings, so this bit alone
                // rebinds every view.
                mDirtyFlags = 0x8L;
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
        // Variable id 3 sets the item and id 1 the view model. Other ids return false.
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.course.LessonList) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.course.base.BaseChapterListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.lego.model.course.LessonList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in the 0xa, 0xb and 0xe masks. A new item therefore refreshes the item
            // values, the lastViewVisible registration and every view-model value computed from
            // the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.course.base.BaseChapterListVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches only the 0xe mask, because the view-model methods are the only place
            // the view model is read during binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the updateRegistration(0, ...) call in executeBindings, so
                // lastViewVisible changes arrive here.
                return onChangeItemLastViewVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLastViewVisible(androidx.databinding.ObservableInt ItemLastViewVisible, int fieldId) {
        // Only whole-object notifications set bit 0x1. Any other fieldId returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means changes made during this pass set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelChallengeIcon = 0;
        androidx.databinding.ObservableInt itemLastViewVisible = null;
        int itemLockVisible = 0;
        com.garnolia.lego.model.course.LessonList item = mItem;
        int viewModelHaveLessonTextColor = 0;
        java.lang.String viewModelDateTime = null;
        java.lang.String viewModelBtnText = null;
        java.lang.String itemThumbImageUrl = null;
        int itemLastViewVisibleGet = 0;
        com.garnolia.lego.ui.course.base.BaseChapterListVm viewModel = mViewModel;
        int itemDateTimeVisible = 0;
        java.lang.String viewModelCourseName = null;
        int itemPaddingLeft = 0;
        int viewModelHaveLessonIcon = 0;
        int viewModelChallengeTextColor = 0;
        int itemTopImg = 0;
        int viewModelLineBackground = 0;

        // 0xf means any bit is set; the nested 0xa and 0xb checks then separate plain item values
        // from the observable.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is a new item or a full invalidation, so the observable bit 0x1 alone skips
            // these reads.
            if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.lockVisible()
                    itemLockVisible = item.lockVisible();
                    // read item.paddingLeft()
                    itemPaddingLeft = item.paddingLeft();
                    // read item.thumbImageUrl
                    itemThumbImageUrl = item.getThumbImageUrl();
                    // read item.dateTimeVisible()
                    itemDateTimeVisible = item.dateTimeVisible();
                    // read item.topImg()
                    itemTopImg = item.topImg();
                }
            }
            // 0xb adds bit 0x1. For example, a lastViewVisible change leaves the flags at 0x1, so
            // only this block and the final setVisibility run, re-reading the value without
            // touching any other view.
            if ((dirtyFlags & 0xbL) != 0) {


                    if (item != null) {
                        // read item.lastViewVisible
                        itemLastViewVisible = item.get_lastViewVisible();
                    }
                    // Registers the current observable in slot 0, so switching items moves the
                    // listener to the new item's field. A null item registers null.
                    updateRegistration(0, itemLastViewVisible);


                    if (itemLastViewVisible != null) {
                        // read item.lastViewVisible.get()
                        itemLastViewVisibleGet = itemLastViewVisible.get();
                    }
            }
        }
        // 0xe covers both item and view-model changes, because every value here is computed from
        // both. A null view model leaves them at 0 or null, and those defaults are still written
        // to the views below.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.haveLessonIcon(item)
                    viewModelHaveLessonIcon = viewModel.haveLessonIcon(item);
                    // read viewModel.challengeTextColor(item)
                    viewModelChallengeTextColor = viewModel.challengeTextColor(item);
                    // read viewModel.challengeIcon(item)
                    viewModelChallengeIcon = viewModel.challengeIcon(item);
                    // read viewModel.courseName(item)
                    viewModelCourseName = viewModel.courseName(item);
                    // read viewModel.lineBackground(item)
                    viewModelLineBackground = viewModel.lineBackground(item);
                    // read viewModel.dateTime(item)
                    viewModelDateTime = viewModel.dateTime(item);
                    // read viewModel.btnText(item)
                    viewModelBtnText = viewModel.btnText(item);
                    // read viewModel.haveLessonTextColor(item)
                    viewModelHaveLessonTextColor = viewModel.haveLessonTextColor(item);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goChallenge, viewModelBtnText);
            top.talrator.utils.AutoLayoutKt.setSrc(this.leftIcon, viewModelHaveLessonIcon);
            top.talrator.utils.AutoLayoutKt.setTextColor(this.mboundView12, viewModelHaveLessonTextColor);
            top.talrator.utils.AutoLayoutKt.setBackground(this.mboundView13, viewModelLineBackground);
            top.talrator.utils.AutoLayoutKt.setTextColor(this.mboundView15, viewModelChallengeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCourseName);
            top.talrator.utils.AutoLayoutKt.setSrc(this.rightIcon, viewModelChallengeIcon);
        }
        // A null item leaves these visibility ints at 0, which is View.VISIBLE, so date and
        // mboundView8 are shown.
        if ((dirtyFlags & 0xaL) != 0) {

            this.date.setVisibility(itemDateTimeVisible);
            top.talrator.utils.AutoLayoutKt.loadImage(this.image, itemThumbImageUrl);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView0, itemPaddingLeft);
            this.mboundView8.setVisibility(itemLockVisible);
            top.talrator.utils.AutoLayoutKt.setSrc(this.topImage, itemTopImg);
        }
        // Fixed dimensions and the click listener, applied only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.date, 12);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.date, 11);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.date, 16);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.date, 176, 27);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.goChallenge, 15);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.goChallenge, 22);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.goChallenge, 214, 39);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.image, 214, 161, 1);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.leftIcon, 22);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.leftIcon, 19);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.leftIcon, 24, 24, 1);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.mboundView0, 60);
            top.talrator.utils.AutoLayoutKt.setWidth(this.mboundView0, 275);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView1, mCallback6);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView12, 19);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView12, 15);
            top.talrator.utils.AutoLayoutKt.setHeight(this.mboundView13, 2);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.mboundView15, 19);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView15, 15);
            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.mboundView4, 14);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView4, 71, 24, 1);
            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.mboundView5, 5);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView5, 11);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView5, 24);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView6, -1);
            top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.mboundView6, 28);
            top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.mboundView6, 28);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.mboundView6, 31);
            top.talrator.utils.AutoLayoutKt.setPaddingTop(this.mboundView6, 13);
            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.mboundView9, 10);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.mboundView9, 10);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView9, 40, 40, 1);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.rightIcon, 22);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.rightIcon, 19);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.rightIcon, 24, 24, 1);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.topImage, 273, 136, 1);
        }
        // Runs for flags 0x1, 0x2 or 0x8. With no observable the value is 0, so mboundView4 is
        // made visible.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView4.setVisibility(itemLastViewVisibleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item
        com.garnolia.lego.model.course.LessonList item = mItem;
        // viewModel
        com.garnolia.lego.ui.course.base.BaseChapterListVm viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Item and view model are read at click time, so the click uses the latest ones. Without a
        // view model the click does nothing; a null item is passed on as is.
        if (viewModelJavaLangObjectNull) {




            viewModel.viewChapterDetail(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
}
