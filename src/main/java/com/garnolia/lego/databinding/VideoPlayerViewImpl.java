/*
 * Binds a video player layout to a VideoPlayerVm view model. It holds eighteen mapped views and
 * watches fifteen observable fields of the view model. It pushes their values into text, text
 * colors, visibility, a cover image and a play-icon background. Field-change callbacks and
 * setViewModel only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the observables whose bits are set, and updates
 * only the views that depend on them. Ten click listeners all route into _internalCallbackOnClick,
 * which turns a source id into a view-model action.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolia.lego.BR;
import com.garnolia.lego.R;

/**
 * Implementing the callback Listener lets every click listener built in the constructor call back
 * into this one instance with its own source id.
 */
public class VideoPlayerViewImpl extends VideoPlayerView implements com.garnolia.lego.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to binding-array slots for views that mapBindings finds by id; the
     * constructor reads these slots as bindings[16] and bindings[17].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 16 is handed to the superclass constructor as the TextureView, and slot 17 as the
        // SeekBar.
        sViewsWithIds.put(R.id.texture_view, 16);
        sViewsWithIds.put(R.id.seekbar_video, 17);
    }
    // Bits 0-14: the view model's observable fields, bit 15: the view model, bit 16: initial binding
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView10 through mboundView15 are the six speed choices. Clicking them calls selectSpeed
     * with 2.0, 1.5, 1.25, 1.0, 0.75 and 0.5 in that order, and each takes its text color from the
     * matching speed observable.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows the view model's currentWatchedTime string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the view model's totalTime string.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Its visibility follows fullScreenVisible, and a click calls fullScreen on the view model.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * A click calls speedClick on the view model with this view.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Shows the view model's speed string.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Its visibility follows speedVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener carries a fixed source id that _internalCallbackOnClick switches on:
     * mCallback35 is 1, mCallback36 is 2, and so on up to mCallback44 as 10, so the field suffix
     * minus 34 gives the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Maps the inflated root into an 18-slot array (indices 0 to 17), finding views by tag or by
     * the ids in sViewsWithIds, then hands the array to the private constructor.
     */
    public VideoPlayerViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VideoPlayerViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable slots, matching localFieldId 0 to 14 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 15
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.SeekBar) bindings[17]
            , (android.view.TextureView) bindings[16]
            );
        // Every view in slots 0 to 15 has its tag cleared once it is held in a field; slots 16 and
        // 17, found by id, are left as they are.
        this.bottom.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.playIcon.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.garnolia.lego.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.garnolia.lego.generated.callback.OnClickListener(this, 9);
        mCallback42 = new com.garnolia.lego.generated.callback.OnClickListener(this, 8);
        mCallback36 = new com.garnolia.lego.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.garnolia.lego.generated.callback.OnClickListener(this, 10);
        mCallback37 = new com.garnolia.lego.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.garnolia.lego.generated.callback.OnClickListener(this, 6);
        mCallback38 = new com.garnolia.lego.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.garnolia.lego.generated.callback.OnClickListener(this, 7);
        // Schedules the first full binding pass, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every mask tested in
                // executeBindings contains 0x10000. Setting only this bit therefore forces all
                // value reads, all view updates and the one-time listener setup.
                mDirtyFlags = 0x10000L;
        }
        // requestRebind only schedules the pass; executeBindings does the work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, so it is also true before the first pass, since the
        // field starts at -1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the view model, is accepted; any other id returns false and leaves
        // the binding unchanged.
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for id 1.
            setViewModel((com.garnolia.lego.widget.VideoPlayerVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnolia.lego.widget.VideoPlayerVm ViewModel) {
        // A null view model is allowed. The next pass then reads no observables, sets texts to
        // null and passes 0 to each setVisibility, which is View.VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 is in every per-field mask, so a new view model causes every observable to be
            // re-read and re-registered against it.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n matches the updateRegistration(n, ...) call in executeBindings and dirty
        // bit 1 << n. For example, slot 5 is speedTwo, which sets 0x20. Ids outside 0 to 14 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullScreenVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSpeedVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPlayIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSpeedOneFive((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelSpeedTwo((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTotalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentWatchedTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSpeedZeroFive((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelCoverImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSpeedZeroSevenFive((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelSpeedOneTwoFive((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelSeekBarVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelSpeedOne((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelCoverImageVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFullScreenVisible(androidx.databinding.ObservableInt ViewModelFullScreenVisible, int fieldId) {
        // Only whole-value change notifications (BR._all) mark the slot dirty; any other fieldId
        // returns false and no rebind follows from this callback.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedVisible(androidx.databinding.ObservableInt ViewModelSpeedVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayIcon(androidx.databinding.ObservableInt ViewModelPlayIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedOneFive(androidx.databinding.ObservableInt ViewModelSpeedOneFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedTwo(androidx.databinding.ObservableInt ViewModelSpeedTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentWatchedTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentWatchedTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedZeroFive(androidx.databinding.ObservableInt ViewModelSpeedZeroFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedZeroSevenFive(androidx.databinding.ObservableInt ViewModelSpeedZeroSevenFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedOneTwoFive(androidx.databinding.ObservableInt ViewModelSpeedOneTwoFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarVisible(androidx.databinding.ObservableInt ViewModelSeekBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedOne(androidx.databinding.ObservableInt ViewModelSpeedOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverImageVisible(androidx.databinding.ObservableInt ViewModelCoverImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and gets its own later pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null or 0, and these defaults are what reach the views when the
        // view model or one of its observables is null.
        java.lang.String viewModelSpeedGet = null;
        androidx.databinding.ObservableInt viewModelSpeedZeroFive = null;
        com.garnolia.lego.widget.VideoPlayerVm viewModel = mViewModel;
        java.lang.String viewModelTotalTimeGet = null;
        java.lang.String viewModelCurrentWatchedTimeGet = null;
        androidx.databinding.ObservableInt viewModelFullScreenVisible = null;
        int viewModelSpeedZeroFiveGet = 0;
        androidx.databinding.ObservableInt viewModelSpeedVisible = null;
        int viewModelFullScreenVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeed = null;
        java.lang.String viewModelCoverImageUrlGet = null;
        int viewModelSpeedVisibleGet = 0;
        int viewModelSpeedZeroSevenFiveGet = 0;
        androidx.databinding.ObservableInt viewModelSpeedOneFive = null;
        int viewModelPlayIconGet = 0;
        int viewModelSpeedOneFiveGet = 0;
        androidx.databinding.ObservableInt viewModelSpeedZeroSevenFive = null;
        androidx.databinding.ObservableInt viewModelSpeedTwo = null;
        androidx.databinding.ObservableInt viewModelSeekBarVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverImageUrl = null;
        androidx.databinding.ObservableInt viewModelSpeedOneTwoFive = null;
        int viewModelSpeedTwoGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalTime = null;
        int viewModelSeekBarVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelSpeedOne = null;
        int viewModelSpeedOneGet = 0;
        int viewModelSpeedOneTwoFiveGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentWatchedTime = null;
        androidx.databinding.ObservableInt viewModelCoverImageVisible = null;
        androidx.databinding.ObservableInt viewModelPlayIcon = null;
        int viewModelCoverImageVisibleGet = 0;

        // 0x1ffff covers bits 0 to 16, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each mask is the field's own bit plus bits 15 and 16. For example, 0x18001 is bit 0
            // (fullScreenVisible), bit 15 (new view model) and bit 16 (full pass), so any of those
            // three re-reads this field.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullScreenVisible
                        viewModelFullScreenVisible = viewModel.getFullScreenVisible();
                    }
                    // Re-subscribes slot 0 to the current observable so later changes reach
                    // onFieldChange; passing null when there is no view model drops the earlier
                    // subscription for that slot.
                    updateRegistration(0, viewModelFullScreenVisible);


                    if (viewModelFullScreenVisible != null) {
                        // read viewModel.fullScreenVisible.get()
                        viewModelFullScreenVisibleGet = viewModelFullScreenVisible.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speed
                        viewModelSpeed = viewModel.getSpeed();
                    }
                    updateRegistration(1, viewModelSpeed);


                    if (viewModelSpeed != null) {
                        // read viewModel.speed.get()
                        viewModelSpeedGet = viewModelSpeed.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedVisible
                        viewModelSpeedVisible = viewModel.getSpeedVisible();
                    }
                    updateRegistration(2, viewModelSpeedVisible);


                    if (viewModelSpeedVisible != null) {
                        // read viewModel.speedVisible.get()
                        viewModelSpeedVisibleGet = viewModelSpeedVisible.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playIcon
                        viewModelPlayIcon = viewModel.getPlayIcon();
                    }
                    updateRegistration(3, viewModelPlayIcon);


                    if (viewModelPlayIcon != null) {
                        // read viewModel.playIcon.get()
                        viewModelPlayIconGet = viewModelPlayIcon.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedOneFive
                        viewModelSpeedOneFive = viewModel.getSpeedOneFive();
                    }
                    updateRegistration(4, viewModelSpeedOneFive);


                    if (viewModelSpeedOneFive != null) {
                        // read viewModel.speedOneFive.get()
                        viewModelSpeedOneFiveGet = viewModelSpeedOneFive.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedTwo
                        viewModelSpeedTwo = viewModel.getSpeedTwo();
                    }
                    updateRegistration(5, viewModelSpeedTwo);


                    if (viewModelSpeedTwo != null) {
                        // read viewModel.speedTwo.get()
                        viewModelSpeedTwoGet = viewModelSpeedTwo.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelTotalTime = viewModel.getTotalTime();
                    }
                    updateRegistration(6, viewModelTotalTime);


                    if (viewModelTotalTime != null) {
                        // read viewModel.totalTime.get()
                        viewModelTotalTimeGet = viewModelTotalTime.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentWatchedTime
                        viewModelCurrentWatchedTime = viewModel.getCurrentWatchedTime();
                    }
                    updateRegistration(7, viewModelCurrentWatchedTime);


                    if (viewModelCurrentWatchedTime != null) {
                        // read viewModel.currentWatchedTime.get()
                        viewModelCurrentWatchedTimeGet = viewModelCurrentWatchedTime.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedZeroFive
                        viewModelSpeedZeroFive = viewModel.getSpeedZeroFive();
                    }
                    updateRegistration(8, viewModelSpeedZeroFive);


                    if (viewModelSpeedZeroFive != null) {
                        // read viewModel.speedZeroFive.get()
                        viewModelSpeedZeroFiveGet = viewModelSpeedZeroFive.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverImageUrl
                        viewModelCoverImageUrl = viewModel.getCoverImageUrl();
                    }
                    updateRegistration(9, viewModelCoverImageUrl);


                    if (viewModelCoverImageUrl != null) {
                        // read viewModel.coverImageUrl.get()
                        viewModelCoverImageUrlGet = viewModelCoverImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedZeroSevenFive
                        viewModelSpeedZeroSevenFive = viewModel.getSpeedZeroSevenFive();
                    }
                    updateRegistration(10, viewModelSpeedZeroSevenFive);


                    if (viewModelSpeedZeroSevenFive != null) {
                        // read viewModel.speedZeroSevenFive.get()
                        viewModelSpeedZeroSevenFiveGet = viewModelSpeedZeroSevenFive.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedOneTwoFive
                        viewModelSpeedOneTwoFive = viewModel.getSpeedOneTwoFive();
                    }
                    updateRegistration(11, viewModelSpeedOneTwoFive);


                    if (viewModelSpeedOneTwoFive != null) {
                        // read viewModel.speedOneTwoFive.get()
                        viewModelSpeedOneTwoFiveGet = viewModelSpeedOneTwoFive.get();
                    }
            }
            // 0x19000 is bit 12 (seekBarVisible) plus bits 15 and 16; the value read here drives
            // the visibility of bottom below.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seekBarVisible
                        viewModelSeekBarVisible = viewModel.getSeekBarVisible();
                    }
                    updateRegistration(12, viewModelSeekBarVisible);


                    if (viewModelSeekBarVisible != null) {
                        // read viewModel.seekBarVisible.get()
                        viewModelSeekBarVisibleGet = viewModelSeekBarVisible.get();
                    }
            }
            // 0x1a000 is bit 13 (speedOne) plus bits 15 and 16.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedOne
                        viewModelSpeedOne = viewModel.getSpeedOne();
                    }
                    updateRegistration(13, viewModelSpeedOne);


                    if (viewModelSpeedOne != null) {
                        // read viewModel.speedOne.get()
                        viewModelSpeedOneGet = viewModelSpeedOne.get();
                    }
            }
            // 0x1c000 is bit 14 (coverImageVisible) plus bits 15 and 16.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverImageVisible
                        viewModelCoverImageVisible = viewModel.getCoverImageVisible();
                    }
                    updateRegistration(14, viewModelCoverImageVisible);


                    if (viewModelCoverImageVisible != null) {
                        // read viewModel.coverImageVisible.get()
                        viewModelCoverImageVisibleGet = viewModelCoverImageVisible.get();
                    }
            }
        }
        // View updates reuse the same masks as the reads above, so a view is touched only when the
        // value it depends on was re-read in this pass.
        if ((dirtyFlags & 0x19000L) != 0) {

            this.bottom.setVisibility(viewModelSeekBarVisibleGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.cover.setVisibility(viewModelCoverImageVisibleGet);
        }
        // The cover image reloads only when coverImageUrl (bit 9) changes or on a full or
        // view-model pass. Its visibility is driven separately by bit 14 above.
        if ((dirtyFlags & 0x18200L) != 0) {

            top.talrator.utils.AutoLayoutKt.loadVideoCover(this.cover, viewModelCoverImageUrlGet);
        }
        // Listeners and play-icon scaling run only on a full pass, not on setViewModel. This holds
        // up because each listener reads mViewModel at click time, so swapping the view model
        // needs no re-attachment.
        if ((dirtyFlags & 0x10000L) != 0) {

            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView0, mCallback35);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView10, mCallback39);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView11, mCallback40);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView12, mCallback41);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView13, mCallback42);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView14, mCallback43);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView15, mCallback44);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView5, mCallback36);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.mboundView6, mCallback37);
            top.talrator.utils.AutoLayoutKt.setOnClick(this.playIcon, mCallback38);
            top.talrator.utils.AutoLayoutKt.scaleWithWidth(this.playIcon, 57, 55, 1);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // Worked path: speedTwo notifies, which sets bit 0x20; 0x20 & 0x18020 is non-zero, so
            // this pass reads speedTwo and recolors mboundView10, the 2.0 choice.
            top.talrator.utils.AutoLayoutKt.setTextColor(this.mboundView10, viewModelSpeedTwoGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            top.talrator.utils.AutoLayoutKt.setTextColor(this.mboundView11, viewModelSpeedOneFiveGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            top.talrator.utils.AutoLayoutKt.setTextColor(this.mboundView12, viewModelSpeedOneTwoFiveGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            top.talrator.utils.AutoLayoutKt.setTextColor(this.mboundView13, viewModelSpeedOneGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            top.talrator.utils.AutoLayoutKt.setTextColor(this.mboundView14, viewModelSpeedZeroSevenFiveGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            top.talrator.utils.AutoLayoutKt.setTextColor(this.mboundView15, viewModelSpeedZeroFiveGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // Text values are passed through the adapter as read, so a null string reaches the
            // view when the observable or view model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentWatchedTimeGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalTimeGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.mboundView5.setVisibility(viewModelFullScreenVisibleGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSpeedGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.mboundView9.setVisibility(viewModelSpeedVisibleGet);
        }
        // The playIcon observable's int is handed to setBackground, which decides how to apply it.
        if ((dirtyFlags & 0x18008L) != 0) {

            top.talrator.utils.AutoLayoutKt.setBackground(this.playIcon, viewModelPlayIconGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the root layout, 2 is mboundView5, 3 is
        // mboundView6, 4 is playIcon, and 5 to 10 are the speed views mboundView10 to
        // mboundView15. Unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.garnolia.lego.widget.VideoPlayerVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no view model is set is ignored.
                if (viewModelJavaLangObjectNull) {

                    // The clicked view is passed through so the view model can tell which view
                    // fired.
                    viewModel.videoViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.garnolia.lego.widget.VideoPlayerVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.fullScreen();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.garnolia.lego.widget.VideoPlayerVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.speedClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.garnolia.lego.widget.VideoPlayerVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Play-icon clicks start playback through the view model; the icon's look
                    // comes from the playIcon observable in executeBindings.
                    viewModel.playVideo();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.garnolia.lego.widget.VideoPlayerVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The float here is the only thing that differs between cases 5 to 10; each
                    // passes a fixed speed to selectSpeed.
                    viewModel.selectSpeed(2.0f);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.garnolia.lego.widget.VideoPlayerVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectSpeed(1.5f);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.garnolia.lego.widget.VideoPlayerVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectSpeed(1.25f);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.garnolia.lego.widget.VideoPlayerVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectSpeed(1.0f);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.garnolia.lego.widget.VideoPlayerVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectSpeed(0.75f);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.garnolia.lego.widget.VideoPlayerVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Case 10 is the slowest choice, sent from mboundView15, whose color follows
                    // speedZeroFive.
                    viewModel.selectSpeed(0.5f);
                }
                break;
            }
        }
    }
}
