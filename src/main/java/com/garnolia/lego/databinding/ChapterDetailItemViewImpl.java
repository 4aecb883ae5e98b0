/*
 * Binds one CourseDetailList item and a ChapterDetailVm to a chapter row. The item supplies the
 * thumbnail URL and left padding, while the view model turns the item into the title, texts,
 * background and visibilities. Nothing observable is registered (zero slots, and onFieldChange
 * returns false), so the views refresh only when setItem, setViewModel or invalidateAll sets a
 * dirty bit and requests a rebind. executeBindings applies the fixed sizes and listeners only on
 * full invalidation, and the three click callbacks read the current item and view model at tap
 * time.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnolia.lego.generated.callback.OnClickListener;
import com.garnolia.lego.model.course.CourseDetailList;
import com.garnolia.lego.ui.course.detail.ChapterDetailVm;

import top.talrator.utils.AutoLayoutKt;

public class ChapterDetailItemViewImpl extends ChapterDetailItemView implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID map, all 12 slots that mapBindings fills are bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Background comes from viewModel.titleBackground(item).
     */
    @NonNull
    private final RelativeLayout mboundView10;
    /**
     * Text comes from viewModel.courseTitle(item).
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Visibility comes from lockVisible; tapping calls lockClick (id 2).
     */
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Text comes from beginText and visibility from beginLearnVisible; tapping calls beginLearn
     * (id 3).
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Text comes from workStatusText.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Text comes from lockText, and visibility from lockVisible, shared with mboundView3.
     */
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback79;
    /**
     * sourceIds: mCallback78 is 1 (itemView, beginLearn), mCallback79 is 2 (mboundView3,
     * lockClick) and mCallback80 is 3 (mboundView6, beginLearn).
     */
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback78;

    public ChapterDetailItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChapterDetailItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; bindings[2] becomes image and bindings[1] becomes itemView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.image.setTag(null);
        this.itemView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 2);
        mCallback80 = new OnClickListener(this, 3);
        mCallback78 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x4 forces a full pass: it is inside mask 0x7, so every value is read, and it is the
     * only bit that applies the fixed sizes and listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 is the item and id 1 is the view model, matching the ids the setters pass to
     * notifyPropertyChanged; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((CourseDetailList) variable);
        }
        else if (1 == variableId) {
            setViewModel((ChapterDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches mask 0x5, so the padding and thumbnail are re-read, and mask 0x7, so all
     * view-model values are recomputed, since each of them takes the item as argument.
     */
    public void setItem(@Nullable CourseDetailList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches only mask 0x7, so view-model values are recomputed while the image and left
     * padding keep their values.
     */
    public void setViewModel(@Nullable ChapterDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing is passed to updateRegistration, so a change inside the item or view model reaches
     * the views only through a setter call or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after only setViewModel the flags are 0x2; since 0x2 & 0x5 is 0 the thumbnail and
     * padding block is skipped, while 0x2 & 0x7 is non-zero, so all seven view-model values are
     * recomputed and written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDetailList item = mItem;
        ChapterDetailVm viewModel = mViewModel;
        int viewModelTitleBackground = 0;
        int viewModelBeginLearnVisible = 0;
        int viewModelLockVisible = 0;
        int itemPaddingLeft = 0;
        String itemThumbImageUrl = null;
        String viewModelBeginText = null;
        String viewModelWorkStatusText = null;
        String viewModelCourseTitle = null;
        String viewModelLockText = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {

                    // With a null item these stay null and 0, so loadImage receives null and the
                    // left padding is set to 0.
                    if (item != null) {
                        // read item.paddingLeft()
                        itemPaddingLeft = item.paddingLeft();
                        // read item.thumbImageUrl
                        itemThumbImageUrl = item.getThumbImageUrl();
                    }
                }

                    // These calls run even when item is null and then receive null; with a null
                    // view model the texts stay null and the ints 0, and 0 (View.VISIBLE) shows
                    // mboundView3, mboundView6 and mboundView9.
                    if (viewModel != null) {
                        // read viewModel.beginLearnVisible(item)
                        viewModelBeginLearnVisible = viewModel.beginLearnVisible(item);
                        // read viewModel.beginText(item)
                        viewModelBeginText = viewModel.beginText(item);
                        // read viewModel.titleBackground(item)
                        viewModelTitleBackground = viewModel.titleBackground(item);
                        // read viewModel.lockVisible(item)
                        viewModelLockVisible = viewModel.lockVisible(item);
                        // read viewModel.workStatusText(item)
                        viewModelWorkStatusText = viewModel.workStatusText(item);
                        // read viewModel.courseTitle(item)
                        viewModelCourseTitle = viewModel.courseTitle(item);
                        // read viewModel.lockText(item)
                        viewModelLockText = viewModel.lockText(item);
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            AutoLayoutKt.loadImage(this.image, itemThumbImageUrl);
            AutoLayoutKt.setPaddingLeft(this.mboundView0, itemPaddingLeft);
        }
        // The numbers here are passed to AutoLayoutKt as they stand, and this block runs only when
        // bit 0x4 is set.
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayoutKt.setMarginTop(this.image, 47);
            AutoLayoutKt.setMarginLeft(this.image, 20);
            AutoLayoutKt.setMarginRight(this.image, 21);
            AutoLayoutKt.scaleWithWidth(this.image, 267, 201, 1);
            AutoLayoutKt.setMarginTop(this.itemView, 29);
            AutoLayoutKt.setPadding(this.itemView, 4);
            AutoLayoutKt.setOnClick(this.itemView, mCallback78);
            AutoLayoutKt.scaleWithWidth(this.itemView, 316, 400, 1);
            AutoLayoutKt.setPaddingRight(this.mboundView0, 61);
            AutoLayoutKt.setMarginLeft(this.mboundView10, 18);
            AutoLayoutKt.scaleWithWidth(this.mboundView10, 273, 57);
            AutoLayoutKt.setMarginLeft(this.mboundView11, 10);
            AutoLayoutKt.setTextSize(this.mboundView11, 22);
            AutoLayoutKt.setMarginTop(this.mboundView11, 10);
            AutoLayoutKt.setOnClick(this.mboundView3, mCallback79);
            AutoLayoutKt.setMarginBottom(this.mboundView4, 10);
            AutoLayoutKt.setMarginRight(this.mboundView4, 10);
            AutoLayoutKt.scaleWithWidth(this.mboundView4, 40, 40, 1);
            AutoLayoutKt.setMarginTop(this.mboundView5, 8);
            AutoLayoutKt.setTextSize(this.mboundView6, 22);
            AutoLayoutKt.setOnClick(this.mboundView6, mCallback80);
            AutoLayoutKt.setMarginLeft(this.mboundView6, 21);
            AutoLayoutKt.setMarginRight(this.mboundView6, 23);
            AutoLayoutKt.scaleWithWidth(this.mboundView6, 264, 54);
            AutoLayoutKt.setTextSize(this.mboundView7, 20);
            AutoLayoutKt.setMarginTop(this.mboundView7, 15);
            AutoLayoutKt.setMarginTop(this.mboundView8, 13);
            AutoLayoutKt.setTextSize(this.mboundView9, 20);
        }
        // Any dirty bit rewrites all seven view-model outputs; lockVisible drives both mboundView3
        // and mboundView9.
        if ((dirtyFlags & 0x7L) != 0) {
            AutoLayoutKt.setBackground(this.mboundView10, viewModelTitleBackground);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelCourseTitle);
            this.mboundView3.setVisibility(viewModelLockVisible);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelBeginText);
            this.mboundView6.setVisibility(viewModelBeginLearnVisible);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelWorkStatusText);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelLockText);
            this.mboundView9.setVisibility(viewModelLockVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mItem and mViewModel at tap time, skips when the view model is null, and
        // otherwise passes the item on even when it is null. Ids 1 (itemView) and 3 (mboundView6)
        // both call beginLearn.
        switch(sourceId) {
            case 2: {
                // viewModel lockClick item
                CourseDetailList item = mItem;
                // viewModel
                ChapterDetailVm viewModel = mViewModel;
                // viewModel  != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.lockClick(item);
                }
                break;
            }
            case 3: {
                // viewModel beginLearn item
                CourseDetailList item = mItem;
                // viewModel
                ChapterDetailVm viewModel = mViewModel;
                // viewModel  != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.beginLearn(item);
                }
                break;
            }
            case 1: {
                // viewModel beginLearn item
                CourseDetailList item = mItem;
                // viewModel
                ChapterDetailVm viewModel = mViewModel;
                // viewModel  != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.beginLearn(item);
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
