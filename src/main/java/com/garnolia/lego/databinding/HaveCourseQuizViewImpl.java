/*
 * Mirrors five observable fields of HaveCourseVm onto the quiz panel. executeBindings reads each
 * field, registers it in its own slot, 0 to 4, through updateRegistration, and writes its value to
 * a view. A later change to one field reaches onFieldChange, which sets only that slot's bit, so
 * the next pass redoes just that block. Replacing the view model (0x20) or a full rebind (0x40)
 * redoes all five blocks and re-registers every slot against the current view model's fields. The
 * result line's text size and top margin are set once, on the full rebind.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.lego.R;

/**
 * Binds the quiz panel to HaveCourseVm: the panel shows while quizVisible is VISIBLE, the image
 * loads quizImageUrl, and the result line follows quizResultVisible, quizResultText and
 * quizResultTextColor. The options list is filled by HaveCourseVm itself. Dirty bits: 0x1
 * quizVisible, 0x2 quizImageUrl, 0x4 quizResultVisible, 0x8 quizResultText, 0x10
 * quizResultTextColor, 0x20 view model replaced, 0x40 full rebind.
 */
public class HaveCourseQuizViewImpl extends HaveCourseQuizView  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The options list has no binding expression, so it is found by id after the tagged
        // slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 3 makes mapBindings put the list in bindings[3], which the constructor hands to
        // the base class.
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HaveCourseQuizViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HaveCourseQuizViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, local ids 0 to 4 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Only the tagged views have their tags cleared, and the list, found by id, is left as it
        // is.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops every other bit, including the all-ones start value, and keeps only 0x40,
                // which every mask in executeBindings contains.
                mDirtyFlags = 0x40L;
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
        // Only BR.viewModel (1) is accepted because this layout has no item variable, so id 3
        // returns false here.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.course.have_course.HaveCourseVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.lego.ui.course.have_course.HaveCourseVm ViewModel) {
        // 0x20 is in every field block's mask, so the next pass re-reads all five fields from this
        // view model and moves each registration to them. With null, each slot is unregistered and
        // its value falls back to 0 or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot has its own bit, 1 << localFieldId. Only the whole-object change (0) counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
                // For example, a change to quizResultText arrives on slot 3, so 1L << 3 = 0x8 is
                // set, and in the next pass only the 0x68 block, which re-reads and sets the text,
                // matches.
                mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true tells ViewDataBinding that the change matters, so it requests a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are swapped under the lock so any set while this pass runs are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.lego.ui.course.have_course.HaveCourseVm viewModel = mViewModel;
        // These defaults are bound when the view model or a field is null: 0 for the ints and null
        // for the strings.
        int viewModelQuizVisibleGet = 0;
        java.lang.String viewModelQuizImageUrlGet = null;
        int viewModelQuizResultVisibleGet = 0;
        java.lang.String viewModelQuizResultTextGet = null;
        int viewModelQuizResultTextColorGet = 0;

        // Each block's mask is its own bit plus 0x60 (view model, full rebind).
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.ObservableInt viewModelQuizVisible = null;
            if (viewModel != null) {
                // read viewModel.quizVisible
                viewModelQuizVisible = viewModel.getQuizVisible();
            }
            // Registers even when the field is null, which drops any listener that slot 0 held on
            // a previous view model's field.
            updateRegistration(0, viewModelQuizVisible);
            if (viewModelQuizVisible != null) {
                viewModelQuizVisibleGet = viewModelQuizVisible.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelQuizImageUrl = null;
            if (viewModel != null) {
                // read viewModel.quizImageUrl
                viewModelQuizImageUrl = viewModel.getQuizImageUrl();
            }
            updateRegistration(1, viewModelQuizImageUrl);
            if (viewModelQuizImageUrl != null) {
                viewModelQuizImageUrlGet = viewModelQuizImageUrl.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.ObservableInt viewModelQuizResultVisible = null;
            if (viewModel != null) {
                // read viewModel.quizResultVisible
                viewModelQuizResultVisible = viewModel.getQuizResultVisible();
            }
            updateRegistration(2, viewModelQuizResultVisible);
            if (viewModelQuizResultVisible != null) {
                viewModelQuizResultVisibleGet = viewModelQuizResultVisible.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelQuizResultText = null;
            if (viewModel != null) {
                // read viewModel.quizResultText
                viewModelQuizResultText = viewModel.getQuizResultText();
            }
            updateRegistration(3, viewModelQuizResultText);
            if (viewModelQuizResultText != null) {
                viewModelQuizResultTextGet = viewModelQuizResultText.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.ObservableInt viewModelQuizResultTextColor = null;
            if (viewModel != null) {
                // read viewModel.quizResultTextColor
                viewModelQuizResultTextColor = viewModel.getQuizResultTextColor();
            }
            updateRegistration(4, viewModelQuizResultTextColor);
            if (viewModelQuizResultTextColor != null) {
                viewModelQuizResultTextColorGet = viewModelQuizResultTextColor.get();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // No variable feeds these fixed sizes, so they are applied only on a full rebind
            // (0x40).
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView2, 30);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView2, 20);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The default 0 is View.VISIBLE, so with no view model the panel is shown.
            this.mboundView0.setVisibility(viewModelQuizVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Runs when the url field or the view model changes, and a null url is passed to
            // loadImage as it is.
            top.talrator.utils.AutoLayoutKt.loadImage(this.image, viewModelQuizImageUrlGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView2.setVisibility(viewModelQuizResultVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so an equal
            // value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelQuizResultTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // quizResultTextColor holds a color value (Color.parseColor), not a resource id.
            this.mboundView2.setTextColor(viewModelQuizResultTextColorGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.quizVisible
        flag 1 (0x2L): viewModel.quizImageUrl
        flag 2 (0x4L): viewModel.quizResultVisible
        flag 3 (0x8L): viewModel.quizResultText
        flag 4 (0x10L): viewModel.quizResultTextColor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
