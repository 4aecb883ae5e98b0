/*
 * Binds a comments screen to a CommentsVm. Six observable view-model fields drive the input box,
 * the avatar image, the count label, the cancel button's visibility, and the publish button's
 * background and text color. Text the user types flows back into commentInput. Changes are kept as
 * bits in mDirtyFlags, set by setViewModel, invalidateAll and the handlers reached through
 * onFieldChange. executeBindings takes and clears those bits and updates only the views whose
 * masks match. Clicks on publish and cancel reach _internalCallbackOnClick, which calls addComment
 * or cancel on the current view model.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnolia.lego.generated.callback.OnClickListener;
import com.garnolia.lego.ui.comments.CommentsVm;

public class CommentsViewImpl extends CommentsView implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * This is the reverse half of the two-way text binding: each edit to the EditText copies its
     * text into viewModel.commentInput. That set fires a change on local field 4, so
     * executeBindings runs again and passes the string back through setText. With no view model,
     * or a null commentInput, the typed text is dropped.
     */
    private InverseBindingListener editandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editandroidTextVar = TextViewBindingAdapter.getTextString(edit);
            CommentsVm vm = mViewModel;
            if (vm != null) {
                ObservableField<String> commentInput = vm.getCommentInput();
                if (commentInput != null) {
                    commentInput.set(editandroidTextVar);
                }
            }
        }
    };
    /**
     * Bit set of pending work. Bits 0x1 to 0x20 mark the six observed fields, local ids 0 to 5 in
     * onFieldChange order. 0x40 marks a new view model and 0x80 a full rebind. The field starts as
     * all ones, but the constructor's invalidateAll replaces it with 0x80 before any binding pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView cancelButton;
    /**
     * Both listener objects are built in the constructor, and the ids 1 and 2 passed there select
     * the branch taken in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener publishClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Takes the views found by mapBindings by index: 0 root layout, 1 label, 2 image, 3 edit, 4
     * publish, 5 cancel button, 6 list. The 6 passed to super is the number of observable slots
     * used by updateRegistration, ids 0 to 5.
     */
    private CommentsViewImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (android.widget.EditText) bindings[3]
                , (top.talrator.ui.CircleImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.edit.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
        this.list.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[5];
        this.cancelButton.setTag(null);
        this.publish.setTag(null);
        // Tags are cleared once the views have been looked up, and setRootTag then marks the root
        // with this binding.
        setRootTag(root);
        // listeners
        this.publishClickListener = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        this.cancelClickListener = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass. It must come after the listener fields are set,
        // because the 0x80 pass attaches those listeners to the buttons.
        invalidateAll();
    }

    public CommentsViewImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // The 7 is the size of the bindings array, covering the indexes 0 to 6 read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone is enough. Every mask in executeBindings
            // includes 0x80, so all six fields are reread and all fixed layout values reapplied.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether it came from a field change, a new view model or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 maps to the view model. Any other id returns false, so the caller can
        // tell this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.comments.CommentsVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.lego.ui.comments.CommentsVm ViewModel) {
        // The field is set before bit 0x40 is raised. 0x40 appears in every field mask, so the
        // next pass rereads all six observables from the new model and moves each registration to
        // it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. localFieldId is the id given to
        // updateRegistration in executeBindings, so ids 0 to 5 must stay in the same order in both
        // places. Returning true asks for a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCancelVisible((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelPublishBackground((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelCommentsCount((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelPublishTextColor((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelCommentInput((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelMyProfileImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCancelVisible(ObservableInt ViewModelCancelVisible, int fieldId) {
        // fieldId 0 is a whole-value change, which is how ObservableInt and ObservableField report
        // set(), and any other id is ignored. The five handlers below follow the same pattern with
        // bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPublishBackground(ObservableInt ViewModelPublishBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCommentsCount(ObservableField<String> ViewModelCommentsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPublishTextColor(ObservableInt ViewModelPublishTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCommentInput(ObservableField<String> ViewModelCommentInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMyProfileImageUrl(ObservableField<String> ViewModelMyProfileImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model or a field is null: 0 for ints and null for
        // strings.
        java.lang.String viewModelCommentsCount = null;
        int viewModelCancelVisibleGet = 0;
        int viewModelPublishBackgroundGet = 0;
        int viewModelPublishTextColorGet = 0;
        java.lang.String viewModelCommentInput = null;
        com.garnolia.lego.ui.comments.CommentsVm viewModel = mViewModel;
        java.lang.String viewModelMyProfileImageUrl = null;

        // Each read below runs when its own bit, 0x40 or 0x80 is set. For example, when
        // commentsCount changes, onFieldChange sets 0x4. 0x4 & 0xc4 is nonzero while every other
        // mask gives 0, so only commentsCount is reread and only the label's text is set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.cancelVisible
                    ObservableInt viewModelCancelVisible = (viewModel != null) ? viewModel.getCancelVisible() : null;
                    // updateRegistration points slot 0's listener at the current observable, or
                    // removes it when the value is null, so a replaced view model no longer drives
                    // this view.
                    updateRegistration(0, viewModelCancelVisible);
                    viewModelCancelVisibleGet = (viewModelCancelVisible != null) ? viewModelCancelVisible.get() : 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.publishBackground
                    ObservableInt viewModelPublishBackground = (viewModel != null) ? viewModel.getPublishBackground() : null;
                    updateRegistration(1, viewModelPublishBackground);
                    viewModelPublishBackgroundGet = (viewModelPublishBackground != null) ? viewModelPublishBackground.get() : 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.commentsCount
                    ObservableField<String> viewModelCommentsCountField = (viewModel != null) ? viewModel.getCommentsCount() : null;
                    updateRegistration(2, viewModelCommentsCountField);
                    viewModelCommentsCount = (viewModelCommentsCountField != null) ? viewModelCommentsCountField.get() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.publishTextColor
                    ObservableInt viewModelPublishTextColor = (viewModel != null) ? viewModel.getPublishTextColor() : null;
                    updateRegistration(3, viewModelPublishTextColor);
                    viewModelPublishTextColorGet = (viewModelPublishTextColor != null) ? viewModelPublishTextColor.get() : 0;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.commentInput
                    ObservableField<String> viewModelCommentInputField = (viewModel != null) ? viewModel.getCommentInput() : null;
                    updateRegistration(4, viewModelCommentInputField);
                    viewModelCommentInput = (viewModelCommentInputField != null) ? viewModelCommentInputField.get() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.myProfileImageUrl
                    ObservableField<String> viewModelMyProfileImageUrlField = (viewModel != null) ? viewModel.getMyProfileImageUrl() : null;
                    updateRegistration(5, viewModelMyProfileImageUrlField);
                    viewModelMyProfileImageUrl = (viewModelMyProfileImageUrlField != null) ? viewModelMyProfileImageUrlField.get() : null;
            }
        }
        // Runs only after invalidateAll: fixed numbers go to the AutoLayoutKt helpers, and the
        // text watcher and both click listeners are attached. A new view model alone (0x40) does
        // not repeat this block.
        if ((dirtyFlags & 0x80L) != 0) {

                top.talrator.utils.AutoLayoutKt.setHeight(this.edit, 50);
                top.talrator.utils.AutoLayoutKt.setTextSize(this.edit, 14);
                top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.edit, 17);
                top.talrator.utils.AutoLayoutKt.setMarginLeft(this.edit, 18);
                top.talrator.utils.AutoLayoutKt.setMarginRight(this.edit, 70);
                top.talrator.utils.AutoLayoutKt.setMarginTop(this.edit, 22);

                    // Only the inverse path is wired, to editandroidTextAttrChanged, and the three
                    // plain text callbacks are null.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
                top.talrator.utils.AutoLayoutKt.setMarginLeft(this.image, 42);
                top.talrator.utils.AutoLayoutKt.setMarginTop(this.image, 26);
                top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.image, 42, 42, 1);
                top.talrator.utils.AutoLayoutKt.setMarginLeft(this.label, 42);
                top.talrator.utils.AutoLayoutKt.setMarginTop(this.label, 25);
                top.talrator.utils.AutoLayoutKt.setTextSize(this.label, 15);
                top.talrator.utils.AutoLayoutKt.setMarginBottom(this.list, 90);
                top.talrator.utils.AutoLayoutKt.setMarginLeft(this.list, 42);
                top.talrator.utils.AutoLayoutKt.setMarginRight(this.list, 110);
                top.talrator.utils.AutoLayoutKt.setMarginTop(this.list, 10);
                top.talrator.utils.AutoLayoutKt.setPaddingLeft(this.rootLayout, 188);
                top.talrator.utils.AutoLayoutKt.setPaddingRight(this.rootLayout, 188);
                top.talrator.utils.AutoLayoutKt.setPaddingBottom(this.rootLayout, 65);
                top.talrator.utils.AutoLayoutKt.setPaddingTop(this.rootLayout, 30);
                top.talrator.utils.AutoLayoutKt.setMarginRight(this.cancelButton, 12);
                top.talrator.utils.AutoLayoutKt.setTextSize(this.cancelButton, 14);
                top.talrator.utils.AutoLayoutKt.setOnClick(this.cancelButton, this.cancelClickListener);
                top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.cancelButton, 86, 36, 1);
                top.talrator.utils.AutoLayoutKt.setOnClick(this.publish, this.publishClickListener);
                top.talrator.utils.AutoLayoutKt.setMarginTop(this.publish, 18);
                top.talrator.utils.AutoLayoutKt.setTextSize(this.publish, 14);
                top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.publish, 86, 36, 1);
        }
        // The write steps use the same masks as the reads, so a view is touched only when its
        // value was reread above.
        if ((dirtyFlags & 0xd0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, viewModelCommentInput);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                top.talrator.utils.AutoLayoutKt.loadImage(this.image, viewModelMyProfileImageUrl);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelCommentsCount);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // With a null view model or field the value is 0, which setVisibility treats as
            // View.VISIBLE.
            this.cancelButton.setVisibility(viewModelCancelVisibleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                top.talrator.utils.AutoLayoutKt.setBackground(this.publish, viewModelPublishBackgroundGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                top.talrator.utils.AutoLayoutKt.setTextColor(this.publish, viewModelPublishTextColorGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for publish and 2
        // for cancel. A click made while no view model is set does nothing.
        switch (sourceId) {
            case 1: {
                com.garnolia.lego.ui.comments.CommentsVm viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.addComment();
                }
                break;
            }
            case 2: {
                com.garnolia.lego.ui.comments.CommentsVm viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancel();
                }
                break;
            }
        }
    }

}
