/*
 * Binds the robot course list screen to a CourseListVm: it finds the layout's views, observes
 * three of the view model's observable fields, and pushes their values into courseName,
 * mboundView6 and the visibility of prepare. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose masks match. Four click handlers share one dispatch method keyed by a
 * source id, and the view stub addTeacherWeChatView has its own binding executed after this one's.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public class RobotCourseListViewImpl extends RobotCourseListView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions need explicit slots: list goes to slot 7
        // and the view stub to slot 8, the slots the private constructor reads them from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnolia.lego.R.id.list, 7);
        sViewsWithIds.put(com.garnolia.lego.R.id.addTeacherWeChatView, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mboundView4Callback;
    @Nullable
    private final android.view.View.OnClickListener prepareCallback;
    @Nullable
    private final android.view.View.OnClickListener mboundView1Callback;
    @Nullable
    private final android.view.View.OnClickListener mboundView3Callback;

    public RobotCourseListViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-element array, slots 0 through 8, from the
        // layout's tags and sViewsWithIds; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RobotCourseListViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can register on, matching
        // registration ids 0, 1 and 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , new ViewStubProxy((ViewStub) bindings[8])
            , (android.widget.TextView) bindings[5]
            , (top.talrator.irecyclerview.IRecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Registers this binding as the stub's container, which the proxy uses once the stub is
        // inflated; until then getBinding() is null and executeBindings skips the nested binding.
        this.addTeacherWeChatView.setContainingBinding(this);
        // The tags served only to locate views during mapping, so each bound view has its tag
        // cleared here.
        this.courseName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.prepare.setTag(null);
        setRootTag(root);
        // listeners
        mboundView4Callback = new com.garnolia.lego.generated.callback.OnClickListener(this, 4);
        // Each callback carries a source id that picks the branch in _internalCallbackOnClick: 1
        // for mboundView1, 2 for prepare, 3 for mboundView3, 4 for mboundView4; the constant block
        // in executeBindings attaches them.
        prepareCallback = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        mboundView1Callback = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        mboundView3Callback = new com.garnolia.lego.generated.callback.OnClickListener(this, 3);
        // Marks the constant flag dirty so the first executeBindings applies the fixed layout
        // values, reads every observable and attaches the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings
                // (0x19, 0x1a, 0x1c and 0x1f), so this one bit forces every update, and it
                // replaces the all-ones value the field starts with.
                mDirtyFlags = 0x10L;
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
        // Variable id 1 is the view model; any other id is left alone and reported false, and a
        // value of the wrong type fails with ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.robot_park.CourseListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnolia.lego.ui.robot_park.CourseListVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model makes the next pass
            // re-read and re-register all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for the
        // visibility int, 1 for the subtitle, 2 for the title; returning true asks for a rebind.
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
    private boolean onChangeViewModelThingsToDoBeforeCourseVisible(androidx.databinding.ObservableInt ViewModelThingsToDoBeforeCourseVisible, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what set() on an ObservableInt or
        // ObservableField reports; other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so only the visibility block (mask 0x19) runs again:
                    // 0x1 & 0x1a and 0x1 & 0x1c are both zero.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0x1a, so just the subtitle is re-read and set.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies only in mask 0x1c, so just the title is re-read and set.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelThingsToDoBeforeCourseVisibleJavaLangObjectNull = 0;
        androidx.databinding.ObservableInt viewModelThingsToDoBeforeCourseVisible = null;
        java.lang.String viewModelSubTitleJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle = null;
        com.garnolia.lego.ui.robot_park.CourseListVm viewModel = mViewModel;
        java.lang.String viewModelTitleJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // Each inner mask joins one observable's bit with the view model bit 0x8 and the constant
        // bit 0x10. Example: after only setViewModel, dirtyFlags is 0x8, and 0x8 & 0x19, 0x8 &
        // 0x1a and 0x8 & 0x1c are all non-zero, so all three branches run.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.thingsToDoBeforeCourseVisible
                            viewModelThingsToDoBeforeCourseVisible = viewModel.getThingsToDoBeforeCourseVisible();
                        }
                        // Moves the id-0 listener to the current observable, dropping any earlier
                        // one; with a null view model, null is passed and the visibility stays at
                        // its default of 0.
                        updateRegistration(0, viewModelThingsToDoBeforeCourseVisible);

                        if (viewModelThingsToDoBeforeCourseVisible != null) {
                            // read ViewModelThingsToDoBeforeCourseVisible.get()
                            viewModelThingsToDoBeforeCourseVisibleJavaLangObjectNull = viewModelThingsToDoBeforeCourseVisible.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subTitle
                            viewModelSubTitle = viewModel.getSubTitle();
                        }
                        updateRegistration(1, viewModelSubTitle);

                        if (viewModelSubTitle != null) {
                            // read ViewModelSubTitle.get()
                            viewModelSubTitleJavaLangObjectNull = viewModelSubTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(2, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read ViewModelTitle.get()
                            viewModelTitleJavaLangObjectNull = viewModelTitle.get();
                        }
                }
        }
        // These values do not depend on the view model, so they run only when invalidateAll has
        // set 0x10, not on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            top.talrator.utils.AutoLayoutKt.setMarginTop(this.courseName, 48);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.courseName, 32);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView1, this.mboundView1Callback);
            top.talrator.utils.AutoLayoutKt.setMarginLeft(this.mboundView1, 50);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView1, 40);

            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView1, 60,60, 1);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView3, this.mboundView3Callback);

            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.mboundView3, 60,60, 1);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView4, this.mboundView4Callback);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView4, 10);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView4, 24);

            top.talrator.utils.AutoLayoutKt.setMarginTop(this.mboundView6, 10);
            top.talrator.utils.AutoLayoutKt.setTextSize(this.mboundView6, 28);
            top.talrator.utils.AutoLayoutKt.setMarginTop(this.prepare, 40);

            top.talrator.utils.AutoLayoutKt.setMarginRight(this.prepare, 42);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.prepare, this.prepareCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, viewModelTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSubTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The ObservableInt value goes straight to setVisibility, so it has to be one of the
            // View visibility constants.
            this.prepare.setVisibility(viewModelThingsToDoBeforeCourseVisibleJavaLangObjectNull);
        }
        // Runs the stub layout's binding in the same pass once the stub has been inflated.
        if (addTeacherWeChatView.getBinding() != null) {
            executeBindingsOn(addTeacherWeChatView.getBinding());
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Each branch reads mViewModel once into a local so the null check and the call use the
        // same object even if setViewModel runs in between; a null view model makes the click do
        // nothing. Source 1 calls backPress.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.garnolia.lego.ui.course.base.BaseChapterListVm viewModel_1 = mViewModel;


                viewModelJavaLangObjectNull = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel_1.backPress();
                }
                break;
            }
            // Sources 2, 3 and 4 (prepare, mboundView3 and mboundView4) all call addTeacherWeChat,
            // so three views share one action.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.garnolia.lego.ui.robot_park.CourseListVm viewModel_2 = mViewModel;


                viewModelJavaLangObjectNull_1 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel_2.addTeacherWeChat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.garnolia.lego.ui.robot_park.CourseListVm viewModel_3 = mViewModel;


                viewModelJavaLangObjectNull_1 = (viewModel_3) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel_3.addTeacherWeChat();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.garnolia.lego.ui.robot_park.CourseListVm viewModel_4 = mViewModel;


                viewModelJavaLangObjectNull_1 = (viewModel_4) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel_4.addTeacherWeChat();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.thingsToDoBeforeCourseVisible
        flag 1 (0x2L): viewModel.subTitle
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
