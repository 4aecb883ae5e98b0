/*
 * Binds one quiz option row: the RelativeLayout root (quizItem, slot 0) and a TextView (slot 1).
 * It shows the option name and a background value that it reads from the item's ObservableInt.
 * That ObservableInt is registered in local field slot 0, so a change to it reaches onFieldChange,
 * sets bit 0x1 and triggers a rebind. The setters set 0x2 (item) and 0x4 (view model), and
 * invalidateAll sets 0x8. executeBindings chooses which views to update by masking those bits. A
 * click on quizItem passes the current item to viewModel.onQuizOptionClick.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.generated.callback.OnClickListener;

public class HaveCourseQuizItemOptionsViewImpl extends HaveCourseQuizItemOptionsView implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback68;

    public HaveCourseQuizItemOptionsViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots; this count is separate from the 1 local field slot passed to super
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HaveCourseQuizItemOptionsViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots; slot 0 holds item._background.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.quizItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new OnClickListener(this, 1);
        // Called after mCallback68 is created, since the first full pass (0x8) attaches it to
        // quizItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x8 is enough, because 0x8 is in both the 0xa and 0xb masks and so
            // refreshes name and background.
            mDirtyFlags = 0x8L;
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
        // Id 3 sets the item and id 1 the view model; any other id is refused.
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.course.QuizOptionModel) variable);
        } else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.course.have_course.HaveCourseVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.garnolia.lego.model.course.QuizOptionModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x2 is in both masks, so a new item re-reads the name and the background and
            // re-registers the background observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.course.have_course.HaveCourseVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in no mask, so a new view model changes no view; clicks read mViewModel when
            // they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the background ObservableInt, is handled; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBackground(androidx.databinding.ObservableInt ItemBackground, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which tells the base class this binding
        // is now dirty; any other fieldId returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets observable callbacks during the pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getName()
        java.lang.String itemGetName = null;
        // item
        com.garnolia.lego.model.course.QuizOptionModel item = mItem;
        // item.get_background()
        androidx.databinding.ObservableInt itemGet_background = null;
        // item.get_background().get()
        int itemGet_backgroundGet = 0;

        // 0xb is 0x8 | 0x2 | 0x1. A background-only change (0x1) enters here, but 0x1 & 0xa = 0,
        // so the name is not read again and only the background is reapplied.
        if ((dirtyFlags & 0xbL) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            if (((dirtyFlags & 0xaL) != 0) && itemJavaLangObjectNull) {
                itemGetName = item.getName();
            }
            if (itemJavaLangObjectNull) {
                itemGet_background = item.get_background();
            }
            // Re-registering on every pass keeps slot 0 pointed at the current item's
            // ObservableInt after the item is replaced.
            updateRegistration(0, itemGet_background);
            if (itemGet_background != null) {
                // With no item or no background observable, the value stays 0, and 0 is what gets
                // passed to setBackground.
                itemGet_backgroundGet = itemGet_background.get();
            }
        }

        // Size, margin, text size and the click listener are set only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView1, 36);
            top.talrator.utils.AutoLayoutKt.setMarginBottom(this.quizItem, 16);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.quizItem, mCallback68);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.quizItem, 226, 91);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null item leaves itemGetName null, and that null is still passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            top.talrator.utils.AutoLayoutKt.setBackground(this.mboundView1, itemGet_backgroundGet);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;
        // item
        com.garnolia.lego.model.course.QuizOptionModel item = mItem;
        // viewModel
        com.garnolia.lego.ui.course.have_course.HaveCourseVm viewModel = mViewModel;


        // Only the view model is null-checked; item is passed as it is and may be null.
        viewModelJavaLangObjectNull_2 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull_2) {




                viewModel.onQuizOptionClick(item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item._background
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
