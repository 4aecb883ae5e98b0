/*
 * Binds a nine-view chapter list item to a LessonList item and a ChapterListVm. The item drives
 * only the top image, through its topImg value. The view model is read only when one of two click
 * targets fires, and both targets call nextStage. Setters mark bits in mDirtyFlags (0x1 for the
 * item, 0x2 for the view model, 0x4 for full invalidation) and request a rebind; executeBindings
 * clears the bits and applies the groups they select. No observable fields are registered, so only
 * setter calls and invalidateAll lead to rebinding.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChapterListItemNextViewImpl extends ChapterListItemNextView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    public ChapterListItemNextViewImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a bindings array of 9, indices 0 to 8, which matches the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChapterListItemNextViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.date.setTag(null);
        this.goChallenge.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.topImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        mCallback111 = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone selects both groups in executeBindings, since both the 0x5
                // mask and the 0x4 mask contain it.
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
        // Variable id 3 selects the item and id 1 the view model. Any other id returns false and
        // leaves state unchanged.
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.course.LessonList) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.course.chapter.ChapterListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.lego.model.course.LessonList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.course.chapter.ChapterListVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Bit 0x2 is in neither executeBindings mask, so a new view model changes no view. It is
        // only read later, when a click arrives.
        super.requestRebind();
    }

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
        int itemTopImg = 0;
        com.garnolia.lego.model.course.LessonList item = mItem;


        // 0x5 selects an item change or a full invalidation. For example, flags of 0x1 after
        // setItem re-read topImg and skip the 0x4 layout block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, itemTopImg stays 0, and that 0 is what setSrc receives.
                if (item != null) {
                    // read item.topImg()
                    itemTopImg = item.topImg();
                }
        }
        // Fixed sizes, margins and both click listeners are applied only on full invalidation,
        // which the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {

            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.date, 12);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.date, 11);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.date, 176, 27);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.goChallenge, mCallback111);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.goChallenge, 15);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.goChallenge, 22);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.goChallenge, 214, 39);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.image, 214, 161, 1);
            top.talrator.utils.AutoLayoutKt.setWidth(this.mboundView0, 333);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.mboundView0, 50);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView3, 16);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView4, 18, 17, 1);
            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.mboundView5, 5);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView5, 11);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView5, 24);
            top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.mboundView6, 92);
            // mboundView6 is source id 1; goChallenge above is source id 2.
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView6, mCallback110);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView6, -1);
            top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.mboundView6, 28);
            top.talrator.utils.AutoLayoutKt.setPaddingRight(this.mboundView6, 31);
            top.talrator.utils.AutoLayoutKt.setPaddingTop(this.mboundView6, 13);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.topImage, 273, 136, 1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            top.talrator.utils.AutoLayoutKt.setSrc(this.topImage, itemTopImg);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.course.chapter.ChapterListVm viewModel = mViewModel;



        // Both source ids call nextStage, so the image area and the goChallenge button behave the
        // same. With no view model, neither click does anything.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.nextStage();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.nextStage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.view.View.OnClickListener mCallback110;
    @NonNull
    private final android.view.View.OnClickListener mCallback111;
}
