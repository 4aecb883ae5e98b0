/*
 * Binds a ChapterListVm to the chapter list layout. The constructor takes twelve views from the
 * inflated hierarchy by slot index, wraps five click sources in numbered listeners and schedules a
 * full bind. A new view model, or a change in any of its three observables
 * (thingsToDoBeforeCourseVisible, subTitle, title), sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, rereads only the affected values and
 * writes them into the views. Clicks return through _internalCallbackOnClick, which routes each
 * one by source id to the current view model.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolia.lego.BR;
import com.garnolia.lego.R;
import com.garnolia.lego.ui.course.base.BaseChapterListVm;
import com.garnolia.lego.ui.course.chapter.ChapterListVm;

import top.talrator.ui.OnlyVerticalSwipeRefreshLayout;

public class ChapterListViewImpl extends ChapterListView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout uses no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives three views with ids the slots 9, 10 and 11 in the array that mapBindings fills.
        // The other nine views are located by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.addTeacherWeChatView, 10);
        sViewsWithIds.put(R.id.courseStageView, 11);
    }

    /**
     * This view and the ones below are private to this class. The base type exposes only the views
     * that callers need.
     */
    @NonNull
    private final TextView addWeChatText;

    @NonNull
    private final TextView subTitleText;

    @NonNull
    private final ImageView arrowIcon;

    // field value is dirty
    private long mDirtyFlags = -1;

    /**
     * Each listener wraps this binding with a fixed source id: back 1, addWeChat 2, addWeChatIcon
     * 3, addWeChatText 4 and selectStage 5. A click calls _internalCallbackOnClick with that id.
     */
    @Nullable
    private final View.OnClickListener addWeChatTextListener;

    @Nullable
    private final View.OnClickListener addWeChatListener;

    @Nullable
    private final View.OnClickListener selectStageListener;

    @Nullable
    private final View.OnClickListener addWeChatIconListener;

    @Nullable
    private final View.OnClickListener backListener;

    @NonNull
    private final ImageView backButton;

    @NonNull
    private final ImageButton addWeChatIconButton;

    /**
     * mapBindings walks root and fills an array of 12 slots, and the private constructor then
     * casts each slot by position.
     */
    public ChapterListViewImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Slot layout: 0 refresh root, 1 back button, 2 prepare, 3 icon button, 4 WeChat text, 5
     * course info, 6 title, 7 subtitle, 8 arrow, 9 list, 10 and 11 stubs. The 3 passed up is the
     * number of observable registrations, matching slots 0 to 2 in onFieldChange.
     */
    private ChapterListViewImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 3
            , new ViewStubProxy((ViewStub) bindings[10])
            , (RelativeLayout) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[11])
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[2]
            , (OnlyVerticalSwipeRefreshLayout) bindings[0]
            , (TextView) bindings[6]
            );
        // Links each stub to this binding so the binding it produces once inflated can be driven
        // from here. executeBindings reruns it on every pass.
        this.addTeacherWeChatView.setContainingBinding(this);
        // Clears the layout tags that located each view during mapping.
        this.courseInfo.setTag(null);
        this.courseStageView.setContainingBinding(this);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.addWeChatIconButton = (ImageButton) bindings[3];
        this.addWeChatIconButton.setTag(null);
        this.addWeChatText = (TextView) bindings[4];
        this.addWeChatText.setTag(null);
        this.subTitleText = (TextView) bindings[7];
        this.subTitleText.setTag(null);
        this.arrowIcon = (ImageView) bindings[8];
        this.arrowIcon.setTag(null);
        this.prepare.setTag(null);
        this.refreshView.setTag(null);
        this.title.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        this.addWeChatTextListener = new com.garnolia.lego.generated.callback.OnClickListener(this, 4);
        this.addWeChatListener = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        this.selectStageListener = new com.garnolia.lego.generated.callback.OnClickListener(this, 5);
        this.addWeChatIconListener = new com.garnolia.lego.generated.callback.OnClickListener(this, 3);
        this.backListener = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10. That bit is part of every mask in executeBindings, so it alone
     * forces all three observable reads plus the layout and listener setup. Example: 0x10 & 0x19
     * is nonzero, so the prepare visibility is reread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. executeBindings resets the flags to 0 once it has
     * taken them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only id handled here. Any other id returns false so the caller knows
     * the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ChapterListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which every observable mask includes. A new view model therefore rereads all
     * three observables and moves their change registrations. A null view model is accepted: the
     * bind then writes null text and visibility 0.
     */
    public void setViewModel(@Nullable ChapterListVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is the visibility ObservableInt, 1
     * is subTitle and 2 is title. Returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThingsToDoBeforeCourseVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) marks bit 0x1 and triggers a rebind. Notifications
     * for any other field id are ignored.
     */
    private boolean onChangeViewModelThingsToDoBeforeCourseVisible(androidx.databinding.ObservableInt ViewModelThingsToDoBeforeCourseVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A change that arrives while views are being
     * updated then sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null.
        // Text is set to null and visibility to 0, which equals View.VISIBLE.
        int viewModelThingsToDoBeforeCourseVisibleGet = 0;
        java.lang.String viewModelSubTitleGet = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableInt viewModelThingsToDoBeforeCourseVisible = null;
        com.garnolia.lego.ui.course.chapter.ChapterListVm viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x1f covers every bit, so this skips all reads when nothing observable-related or full
        // is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines visibility change (0x1), new view model (0x8) and full invalidation
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thingsToDoBeforeCourseVisible
                        viewModelThingsToDoBeforeCourseVisible = viewModel.getThingsToDoBeforeCourseVisible();
                    }
                    // Registers slot 0 on the current ObservableInt, replacing any earlier one. A
                    // null argument leaves the slot with nothing to listen to, and later changes
                    // are then not seen.
                    updateRegistration(0, viewModelThingsToDoBeforeCourseVisible);


                    if (viewModelThingsToDoBeforeCourseVisible != null) {
                        // read viewModel.thingsToDoBeforeCourseVisible.get()
                        viewModelThingsToDoBeforeCourseVisibleGet = viewModelThingsToDoBeforeCourseVisible.get();
                    }
            }
            // 0x1a combines subTitle change (0x2) with the view model and full-invalidation bits.
            // It re-registers slot 1 in the same way.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    updateRegistration(1, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        // read viewModel.subTitle.get()
                        viewModelSubTitleGet = viewModelSubTitle.get();
                    }
            }
            // 0x1c combines title change (0x4) with the view model and full-invalidation bits,
            // using slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // Layout metrics and click listeners are applied only on full invalidation. They depend on
        // no view model value, so a view model swap leaves them as they are.
        if ((dirtyFlags & 0x10L) != 0) {

            top.talrator.utils.AutoLayoutKt.setOnClick(this.courseInfo, selectStageListener);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.courseInfo, 38);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.courseInfo, 333, 76);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.backButton, backListener);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.backButton, 50);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.backButton, 40);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.backButton, 60, 60, 1);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.addWeChatIconButton, addWeChatIconListener);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.addWeChatIconButton, 60, 60, 1);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.addWeChatText, addWeChatTextListener);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.addWeChatText, 10);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.addWeChatText, 24);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.subTitleText, 18);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.arrowIcon, 20);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.arrowIcon, 18, 14);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.prepare, addWeChatListener);
            top.talrator.utils.AutoLayoutKt.setMarginRight(this.prepare, 42);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.prepare, 40);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.title, 24);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The observable's int goes straight to setVisibility, so it must hold one of the View
            // visibility constants.
            this.prepare.setVisibility(viewModelThingsToDoBeforeCourseVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        // A stub has no binding until it is inflated. Once inflated, its binding is executed on
        // every pass of this one.
        if (addTeacherWeChatView.getBinding() != null) {
            executeBindingsOn(addTeacherWeChatView.getBinding());
        }
        if (courseStageView.getBinding() != null) {
            executeBindingsOn(courseStageView.getBinding());
        }
    }

    /**
     * Ids 2, 3 and 4 (prepare row, icon button, WeChat text) all call addTeacherWeChat. Id 5 from
     * course info calls selectStageClick, and id 1 from the back button calls backPress. Each case
     * reads mViewModel once into a local, so the null check and the call see the same object. A
     * click with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                BaseChapterListVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addTeacherWeChat();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BaseChapterListVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addTeacherWeChat();
                }
                break;
            }
            // This case keeps the ChapterListVm type because it calls selectStageClick. The other
            // cases hold the view model as BaseChapterListVm, which ChapterListVm must extend for
            // those assignments to compile.
            case 5: {
                // localize variables for thread safety
                com.garnolia.lego.ui.course.chapter.ChapterListVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectStageClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                BaseChapterListVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addTeacherWeChat();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                BaseChapterListVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.backPress();
                }
                break;
            }
        }
    }
}
