/*
 * Binds a map dialog layout to a MapDialogVm. The constructor looks up thirteen views, and eleven
 * observable values on the view model drive text, visibility, margins, the image, the button
 * background and the button's enabled state. Each observable and the view model itself own one bit
 * in mDirtyFlags, and one more bit marks a full refresh. Setters and change callbacks set bits and
 * request a rebind; executeBindings later consumes the bits and touches only the views whose
 * inputs changed. Clicks on the lesson button and the close icon come back through
 * _internalCallbackOnClick, which forwards them to the view model.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.talrator.ibase.base.BaseDialogVm;
import top.talrator.utils.AutoLayoutKt;

/**
 * Acts as the listener for both click callbacks it creates, so the two listener objects carry only
 * an id (1 or 2), which _internalCallbackOnClick uses to tell them apart.
 */
public class MapDialogViewImpl extends MapDialogView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // viewBg has no binding expression but is still collected, into slot 12 of the bindings
        // array, so it can be handed to the parent as a RelativeLayout.
        sViewsWithIds.put(com.garnolia.lego.R.id.viewBg, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Click listener with id 1, attached to btnLesson only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Click listener with id 2, attached to ivClosePopWindow only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback113;

    public MapDialogViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root tree into a 13-slot array (indices 0 to 12). Slot 0 is the root
        // RelativeLayout, slots 1 to 11 are views tagged in the layout, and slot 12 is viewBg,
        // found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MapDialogViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the local field count, one per observable handled in onFieldChange. The
        // slots are handed over in the parent's parameter order, not index order: slot 10 comes
        // first and slot 4 last.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Clears the tag on each bound view once mapBindings has found the view through it;
        // setRootTag then marks the root as belonging to this binding.
        this.btnLesson.setTag(null);
        this.ivClosePopWindow.setTag(null);
        this.ivLesson.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKnowledge.setTag(null);
        this.tvKnowledgeTitle.setTag(null);
        this.tvLessonDescription.setTag(null);
        this.tvLessonName.setTag(null);
        this.tvPreKnowledge.setTag(null);
        this.tvPreKnowledgeTitle.setTag(null);
        this.viewKnowledge.setTag(null);
        this.viewPreKnowledge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        mCallback113 = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, because the full refresh it schedules attaches
        // mCallback112 and mCallback113 to their views. It also replaces the all-ones initial
        // value of mDirtyFlags with 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x1000 alone is enough. Every mask tested
                // in executeBindings includes 0x1000, so this one bit rebinds every view and also
                // reattaches the click listeners, which are set only under this bit.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits added by observable changes since the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. For any other id nothing is stored and false is
        // returned, so the caller knows the variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.dialog.MapDialogVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next pass then skips every getter, so the texts become null, the three
     * visibility groups get 0 (View.VISIBLE), margins and background get 0, and btnLesson is
     * disabled.
     */
    public void setViewModel(@Nullable com.garnolia.lego.ui.dialog.MapDialogVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every observable's mask, so a new view model makes the next
            // pass re-read and re-register all eleven observables.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so ids 0 to 10
        // each name one view-model observable. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThumbImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTvLessonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelKnowledgeVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelViewMarginTop((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPreKnowledgeVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTvKnowledge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTvPreKnowledge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTvLessonDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBtnBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelMarginTop((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThumbImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelThumbImageUrl, int fieldId) {
        // Only fieldId 0, the id reported for a whole-value change, sets bit 0x1 and returns true.
        // Any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each remaining observable follows the same pattern with its own bit: tvLessonName 0x2,
     * knowledgeVisible 0x4, viewMarginTop 0x8, preKnowledgeVisible 0x10, tvKnowledge 0x20,
     * tvPreKnowledge 0x40, tvLessonDescription 0x80, btnBackground 0x100, marginTop 0x200 and
     * enabled 0x400.
     */
    private boolean onChangeViewModelTvLessonName(androidx.databinding.ObservableField<java.lang.String> ViewModelTvLessonName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKnowledgeVisible(androidx.databinding.ObservableInt ViewModelKnowledgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewMarginTop(androidx.databinding.ObservableInt ViewModelViewMarginTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreKnowledgeVisible(androidx.databinding.ObservableInt ViewModelPreKnowledgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvKnowledge(androidx.databinding.ObservableField<java.lang.String> ViewModelTvKnowledge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvPreKnowledge(androidx.databinding.ObservableField<java.lang.String> ViewModelTvPreKnowledge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvLessonDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelTvLessonDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnBackground(androidx.databinding.ObservableInt ViewModelBtnBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarginTop(androidx.databinding.ObservableInt ViewModelMarginTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 is the highest observable bit; 0x800 belongs to setViewModel and 0x1000 to
     * invalidateAll.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while the views
            // are being written then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what get written when the view model or an observable is null: null
        // text, 0 for ints and false for enabled.
        java.lang.String viewModelThumbImageUrlGet = null;
        java.lang.String viewModelTvLessonNameGet = null;
        boolean viewModelEnabledGet = false;
        int viewModelMarginTopInt = 0;
        int viewModelViewMarginTopInt = 0;
        int viewModelPreKnowledgeVisibleInt = 0;
        java.lang.String viewModelTvKnowledgeGet = null;
        // Reads mViewModel once, so every block below works on the same view model even if
        // setViewModel runs meanwhile.
        com.garnolia.lego.ui.dialog.MapDialogVm viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelKnowledgeVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThumbImageUrl = null;
        androidx.databinding.ObservableInt viewModelViewMarginTop = null;
        java.lang.String viewModelTvPreKnowledgeGet = null;
        androidx.databinding.ObservableInt viewModelBtnBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvPreKnowledge = null;
        androidx.databinding.ObservableInt viewModelPreKnowledgeVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvLessonName = null;
        int viewModelKnowledgeVisibleInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvKnowledge = null;
        int viewModelBtnBackgroundInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvLessonDescription = null;
        java.lang.String viewModelTvLessonDescriptionGet = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        androidx.databinding.ObservableInt viewModelMarginTop = null;

        // 0x1fff is the union of all thirteen bits, and each inner mask combines one observable's
        // bit with 0x800 and 0x1000. For example, after only tvLessonName changes, dirtyFlags is
        // 0x2: only the 0x1802 block reads its value and only tvLessonName's text is set, while
        // every other mask tests to 0.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.thumbImageUrl
                    viewModelThumbImageUrl = viewModel.getThumbImageUrl();
                }
                // Registers the observable just read under local field id 0 so that its later
                // changes reach onFieldChange with that id. The call runs even when the value is
                // null, and it is why a new view model must go through these reads again.
                updateRegistration(0, viewModelThumbImageUrl);

                if (viewModelThumbImageUrl != null) {
                    // read viewModel.thumbImageUrl.get()
                    viewModelThumbImageUrlGet = viewModelThumbImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tvLessonName
                    viewModelTvLessonName = viewModel.getTvLessonName();
                }
                updateRegistration(1, viewModelTvLessonName);

                if (viewModelTvLessonName != null) {
                    // read viewModel.tvLessonName.get()
                    viewModelTvLessonNameGet = viewModelTvLessonName.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.knowledgeVisible
                    viewModelKnowledgeVisible = viewModel.getKnowledgeVisible();
                }
                updateRegistration(2, viewModelKnowledgeVisible);

                // Only a null observable is guarded against here; if the view model returns null
                // for it, the int stays at 0.
                if (viewModelKnowledgeVisible != null) {
                    // read viewModel.knowledgeVisible.get()
                    viewModelKnowledgeVisibleInt = viewModelKnowledgeVisible.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewMarginTop
                    viewModelViewMarginTop = viewModel.getViewMarginTop();
                }
                updateRegistration(3, viewModelViewMarginTop);

                if (viewModelViewMarginTop != null) {
                    // read viewModel.viewMarginTop.get()
                    viewModelViewMarginTopInt = viewModelViewMarginTop.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.preKnowledgeVisible
                    viewModelPreKnowledgeVisible = viewModel.getPreKnowledgeVisible();
                }
                updateRegistration(4, viewModelPreKnowledgeVisible);

                if (viewModelPreKnowledgeVisible != null) {
                    // read viewModel.preKnowledgeVisible.get()
                    viewModelPreKnowledgeVisibleInt = viewModelPreKnowledgeVisible.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tvKnowledge
                    viewModelTvKnowledge = viewModel.getTvKnowledge();
                }
                updateRegistration(5, viewModelTvKnowledge);

                if (viewModelTvKnowledge != null) {
                    // read viewModel.tvKnowledge.get()
                    viewModelTvKnowledgeGet = viewModelTvKnowledge.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tvPreKnowledge
                    viewModelTvPreKnowledge = viewModel.getTvPreKnowledge();
                }
                updateRegistration(6, viewModelTvPreKnowledge);

                if (viewModelTvPreKnowledge != null) {
                    // read viewModel.tvPreKnowledge.get()
                    viewModelTvPreKnowledgeGet = viewModelTvPreKnowledge.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tvLessonDescription
                    viewModelTvLessonDescription = viewModel.getTvLessonDescription();
                }
                updateRegistration(7, viewModelTvLessonDescription);

                if (viewModelTvLessonDescription != null) {
                    // read viewModel.tvLessonDescription.get()
                    viewModelTvLessonDescriptionGet = viewModelTvLessonDescription.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.btnBackground
                    viewModelBtnBackground = viewModel.getBtnBackground();
                }
                updateRegistration(8, viewModelBtnBackground);

                if (viewModelBtnBackground != null) {
                    // read viewModel.btnBackground.get()
                    viewModelBtnBackgroundInt = viewModelBtnBackground.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.marginTop
                    viewModelMarginTop = viewModel.getMarginTop();
                }
                updateRegistration(9, viewModelMarginTop);

                if (viewModelMarginTop != null) {
                    // read viewModel.marginTop.get()
                    viewModelMarginTopInt = viewModelMarginTop.get();
                }
            }
            // Unlike the int values, enabled defaults to false, so a missing view model or
            // observable leaves btnLesson disabled.
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEnabled()
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateRegistration(10, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read viewModel.getEnabled().get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so each view is written only in a
        // pass where its value was just read.
        if ((dirtyFlags & 0x1900L) != 0) {
            AutoLayoutKt.setBackground(this.btnLesson, viewModelBtnBackgroundInt);
        }
        // Listeners are attached only on a full refresh, not on view-model or field changes. They
        // need no update then, because they look up mViewModel when the click happens.
        if ((dirtyFlags & 0x1000L) != 0) {
            AutoLayoutKt.setOnClick(this.btnLesson, mCallback112);
            AutoLayoutKt.setOnClick(this.ivClosePopWindow, mCallback113);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.btnLesson.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Loads the thumbnail URL into ivLesson through AutoLayoutKt, with 10 as the extra
            // argument; a null URL is passed through as is.
            AutoLayoutKt.loadImageWithSize(this.ivLesson, viewModelThumbImageUrlGet, 10);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKnowledge, viewModelTvKnowledgeGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // One visibility int drives the knowledge text, its title and its view together, so
            // all three show or hide as a group. The preKnowledge block below does the same for
            // its three views.
            this.tvKnowledge.setVisibility(viewModelKnowledgeVisibleInt);
            this.tvKnowledgeTitle.setVisibility(viewModelKnowledgeVisibleInt);
            this.viewKnowledge.setVisibility(viewModelKnowledgeVisibleInt);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // marginTop moves tvKnowledgeTitle, while viewMarginTop, applied at the end, moves
            // viewKnowledge.
            AutoLayoutKt.setMarginTop(this.tvKnowledgeTitle, viewModelMarginTopInt);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonDescription, viewModelTvLessonDescriptionGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonName, viewModelTvLessonNameGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreKnowledge, viewModelTvPreKnowledgeGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.tvPreKnowledge.setVisibility(viewModelPreKnowledgeVisibleInt);
            this.tvPreKnowledgeTitle.setVisibility(viewModelPreKnowledgeVisibleInt);
            this.viewPreKnowledge.setVisibility(viewModelPreKnowledgeVisibleInt);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            AutoLayoutKt.setMarginTop(this.viewKnowledge, viewModelViewMarginTopInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BaseDialogVm viewModel = mViewModel;

        // sourceId 1 comes from mCallback112 on btnLesson and calls confirmClick; sourceId 2 comes
        // from mCallback113 on ivClosePopWindow and calls cancel. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped without effect.
                if (viewModelJavaLangObjectNull) {
                    viewModel.confirmClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
