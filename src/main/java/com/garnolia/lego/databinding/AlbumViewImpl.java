/*
 * Binds an AlbumVm to the album screen's views: six observable values from the view model set the
 * text, text colour, background and visibility of the text views, and six click listeners pass
 * taps to view-model actions. Changes reach the views through the mDirtyFlags bit set.
 * setViewModel, onFieldChange and invalidateAll each set bits and request a rebind, and
 * executeBindings later takes and clears those bits under the lock. It then re-reads only the
 * values whose masks match and writes them to the views. Click handling reads mViewModel at tap
 * time, so the listeners are attached once and stay valid when the view model is swapped.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnolia.lego.generated.callback.OnClickListener;
import com.garnolia.lego.ui.album.AlbumVm;

import top.talrator.utils.AutoLayoutKt;

/**
 * Registration slots 0 to 5 (the 6 passed to super) hold the six observables, and onFieldChange
 * maps each slot to its own dirty bit; the ids 1 to 6 given to OnClickListener select the branch
 * of _internalCallbackOnClick.
 */
public class AlbumViewImpl extends AlbumView implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of the four views that carry no binding expression to slots 8 to 11 of the
     * bindings array, so mapBindings can find them by ID; slots 0 to 7 are the bound views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garnolia.lego.R.id.bottom_bar, 8);
        sViewsWithIds.put(com.garnolia.lego.R.id.top_bar, 9);
        sViewsWithIds.put(com.garnolia.lego.R.id.fl_fragment, 10);
        sViewsWithIds.put(com.garnolia.lego.R.id.select_bucket, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Tapping calls backPress (listener id 1).
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Text comes from finishSelectedHint, background from finishBackground and visibility from
     * previewVisible; tapping calls finishSelect (id 2).
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Text colour comes from pictureTabTextColor; tapping calls showPictureFragment (id 3).
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Text colour comes from videoTabTextColor; tapping calls showVideoFragment (id 4).
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * No observable is bound here; tapping calls selectBucket (id 5).
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Text comes from selectedHint and visibility from previewVisible, shared with mboundView3;
     * tapping calls preview (id 6).
     */
    @NonNull
    private final TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback69;
    /**
     * The number passed with each listener in the constructor is the sourceId that
     * _internalCallbackOnClick switches on; for example, mCallback74 carries 6 and calls preview.
     */
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback73;
    private final View.OnClickListener mCallback71;

    public AlbumViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up 12 views in total, and the index order fixes which cast each one gets in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AlbumViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots used by updateRegistration and onFieldChange; slots
        // 8 to 11 are the bottom bar, top bar, fragment container and view stub from
        // sViewsWithIds.
        super(bindingComponent, root, 6
            , (RelativeLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , new ViewStubProxy((ViewStub) bindings[11])
            , (View) bindings[1]
            , (RelativeLayout) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.selectBucket.setContainingBinding(this);
        this.statusBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        mCallback74 = new OnClickListener(this, 6);
        mCallback72 = new OnClickListener(this, 4);
        mCallback70 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 5);
        mCallback71 = new OnClickListener(this, 3);
        // Schedules the first pass with bit 7 set, which matches every mask in executeBindings, so
        // all values are read and the listeners are attached.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x80 alone is enough: every value mask includes it (0xc1 =
     * 0x80 | 0x40 | 0x01), and it is the only bit that attaches the click listeners and applies
     * the status bar setting.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own dirty bits, not the binding of the inflated stub.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the view model, the same id that setViewModel passes to
     * notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AlbumVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is in all six value masks, so the next pass re-reads every observable
     * from the new model and moves each registration slot onto it; with null, all text becomes
     * null and all ints become 0.
     */
    public void setViewModel(@Nullable AlbumVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings (0
     * finishSelectedHint, 1 videoTabTextColor, 2 selectedHint, 3 previewVisible, 4
     * finishBackground, 5 pictureTabTextColor). Returning true makes the base binding schedule a
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinishSelectedHint((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoTabTextColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedHint((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPreviewVisible((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFinishBackground((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelPictureTabTextColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id returns false, so no rebind
     * follows. The next five handlers do the same with bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelFinishSelectedHint(ObservableField<String> ViewModelFinishSelectedHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoTabTextColor(ObservableInt ViewModelVideoTabTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedHint(ObservableField<String> ViewModelSelectedHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviewVisible(ObservableInt ViewModelPreviewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishBackground(ObservableInt ViewModelFinishBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPictureTabTextColor(ObservableInt ViewModelPictureTabTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each value's mask is its own bit plus 0xc0 (view model and full invalidation). For example,
     * a change to previewVisible sets 0x08, so only the 0xc8 blocks run: that observable is
     * re-read and re-registered, and only mboundView3 and mboundView7 get a new visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or an observable is null: null text, and 0 for
        // colours, background and visibility.
        String viewModelFinishSelectedHintGet = null;
        String viewModelSelectedHintGet = null;
        ObservableField<String> viewModelSelectedHint = null;
        int viewModelPreviewVisibleGet = 0;
        int viewModelFinishBackgroundGet = 0;
        int viewModelVideoTabTextColorGet = 0;
        AlbumVm viewModel = mViewModel;
        int viewModelPictureTabTextColorGet = 0;
        ObservableField<String> viewModelFinishSelectedHint = null;

        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                // read ViewModel != null ? ViewModel.finishSelectedHint : null
                viewModelFinishSelectedHint = ((viewModel) != null) ? viewModel.getFinishSelectedHint() : null;

                // Moves slot 0's listener onto the current observable, or drops it when that is
                // null, so later changes reach onFieldChange case 0.
                updateRegistration(0, viewModelFinishSelectedHint);


                if((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelFinishSelectedHint != null) {
                        // read ViewModel.finishSelectedHint.get()
                        viewModelFinishSelectedHintGet = viewModelFinishSelectedHint.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read ViewModel != null ? ViewModel.videoTabTextColor : null
                viewModel = mViewModel;
                ObservableInt viewModelVideoTabTextColor = null;

                viewModelVideoTabTextColor = ((viewModel) != null) ? viewModel.getVideoTabTextColor() : null;

                updateRegistration(1, viewModelVideoTabTextColor);


            if((dirtyFlags & 0xc2L) != 0) {
                if (viewModelVideoTabTextColor != null) {
                    // read ViewModel.videoTabTextColor.get()
                    viewModelVideoTabTextColorGet = viewModelVideoTabTextColor.get();
                }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                // read ViewModel != null ? ViewModel.selectedHint : null
                viewModel = mViewModel;


                viewModelSelectedHint = ((viewModel) != null) ? viewModel.getSelectedHint() : null;

                updateRegistration(2, viewModelSelectedHint);


            if((dirtyFlags & 0xc4L) != 0) {
                if (viewModelSelectedHint != null) {
                    // read ViewModel.selectedHint.get()
                    viewModelSelectedHintGet = viewModelSelectedHint.get();
                }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                // read ViewModel != null ? ViewModel.previewVisible : null
                viewModel = mViewModel;
                ObservableInt viewModelPreviewVisible = null;


                viewModelPreviewVisible = ((viewModel) != null) ? viewModel.getPreviewVisible() : null;

                updateRegistration(3, viewModelPreviewVisible);


            if((dirtyFlags & 0xc8L) != 0) {
                if (viewModelPreviewVisible != null) {
                    // read ViewModel.previewVisible.get()
                    viewModelPreviewVisibleGet = viewModelPreviewVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // read ViewModel != null ? ViewModel.finishBackground : null
                viewModel = mViewModel;
                ObservableInt viewModelFinishBackground = null;
                viewModelFinishBackground = ((viewModel) != null) ? viewModel.getFinishBackground() : null;

                updateRegistration(4, viewModelFinishBackground);


            if((dirtyFlags & 0xd0L) != 0) {
                if (viewModelFinishBackground != null) {
                    // read ViewModel.finishBackground.get()
                    viewModelFinishBackgroundGet = viewModelFinishBackground.get();
                }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // read ViewModel != null ? ViewModel.pictureTabTextColor : null
                viewModel = mViewModel;
                ObservableInt viewModelPictureTabTextColor = null;
                viewModelPictureTabTextColor = ((viewModel) != null) ? viewModel.getPictureTabTextColor() : null;

                updateRegistration(5, viewModelPictureTabTextColor);


            if((dirtyFlags & 0xe0L) != 0) {
                if (viewModelPictureTabTextColor != null) {
                    // read ViewModel.pictureTabTextColor.get()
                    viewModelPictureTabTextColorGet = viewModelPictureTabTextColor.get();
                }
            }
        }
        }
        // Only bit 7 attaches the listeners; a new view model needs no new listeners, because the
        // callbacks read mViewModel at tap time.
        if ((dirtyFlags & 0x80L) != 0) {
            AutoLayoutKt.setOnClick(this.mboundView2, mCallback69);
            AutoLayoutKt.setOnClick(this.mboundView3, mCallback70);
            AutoLayoutKt.setOnClick(this.mboundView4, mCallback71);
            AutoLayoutKt.setOnClick(this.mboundView5, mCallback72);
            AutoLayoutKt.setOnClick(this.mboundView6, mCallback73);
            AutoLayoutKt.setOnClick(this.mboundView7, mCallback74);
            AutoLayoutKt.statusBarView(this.statusBar, 1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            AutoLayoutKt.setBackground(this.mboundView3, viewModelFinishBackgroundGet);
        }
        // One value drives both views; with a null view model it is 0, which is View.VISIBLE, so
        // both are shown.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView3.setVisibility(viewModelPreviewVisibleGet);
            this.mboundView7.setVisibility(viewModelPreviewVisibleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFinishSelectedHintGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            AutoLayoutKt.setTextColor(this.mboundView4, viewModelPictureTabTextColorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            AutoLayoutKt.setTextColor(this.mboundView5, viewModelVideoTabTextColorGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelSelectedHintGet);
        }
        // the stub only has a binding once it has been inflated
        if (selectBucket.getBinding() != null) {
            executeBindingsOn(selectBucket.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mViewModel when the tap happens and does nothing while it is null, so
        // taps made before setViewModel are dropped.
        switch(sourceId) {
            case 1: {
                // ViewModel backPress
                AlbumVm viewModel = mViewModel;
                // ViewModel  != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.backPress();
                }
                break;
            }
            case 6: {
                // ViewModel preview
                AlbumVm viewModel = mViewModel;
                // ViewModel  != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.preview();
                }
                break;
            }
            case 4: {
                // ViewModel showVideoFragment
                AlbumVm viewModel = mViewModel;
                // ViewModel  != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showVideoFragment();
                }
                break;
            }
            case 2: {
                // ViewModel finishSelect
                AlbumVm viewModel = mViewModel;
                // ViewModel  != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.finishSelect();
                }
                break;
            }
            case 5: {
                // ViewModel selectBucket
                AlbumVm viewModel = mViewModel;
                // ViewModel  != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectBucket();
                }
                break;
            }
            case 3: {
                // ViewModel showPictureFragment
                AlbumVm viewModel = mViewModel;
                // ViewModel  != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showPictureFragment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.finishSelectedHint
        flag 1 (0x2L): viewModel.videoTabTextColor
        flag 2 (0x4L): viewModel.selectedHint
        flag 3 (0x8L): viewModel.previewVisible
        flag 4 (0x10L): viewModel.finishBackground
        flag 5 (0x20L): viewModel.pictureTabTextColor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
