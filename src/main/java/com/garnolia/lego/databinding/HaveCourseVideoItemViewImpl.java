/*
 * Binds a course list item to an IVideoView: the item's cover image and video URL are loaded into
 * the player, and player events and taps are forwarded to the view model. The constructor builds
 * seven listener objects once, each tagged with a source id. They are attached through
 * MoWanBindingKt helpers on a full refresh, and each one lands in the matching _internalCallback
 * method. The setters flag changes in mDirtyFlags, and executeBindings reloads the cover and the
 * video whenever the item bit or the full-refresh bit is set. The callbacks read mViewModel and
 * mItem when they fire, so swapping the view model needs no rebind.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.talrator.utils.AutoLayoutKt;

public class HaveCourseVideoItemViewImpl extends HaveCourseVideoItemView implements com.garnolia.lego.generated.callback.PlayPositionListener.Listener, com.garnolia.lego.generated.callback.VideoPauseListener.Listener, com.garnolia.lego.generated.callback.VideoBeginListener.Listener, com.garnolia.lego.generated.callback.OnClickListener.Listener, com.garnolia.lego.generated.callback.VideoCompleteListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private final com.garnolia.lego.widget.IVideoView.PlayPositionListener mCallback179;
    private final com.garnolia.lego.widget.IVideoView.VideoPauseListener mCallback177;
    private final com.garnolia.lego.widget.IVideoView.VideoBeginListener mCallback178;
    private final android.view.View.OnClickListener mCallback175;
    private final com.garnolia.lego.widget.IVideoView.VideoCompleteListener mCallback176;
    private final android.view.View.OnClickListener mCallback180;
    private final android.view.View.OnClickListener mCallback181;
    /**
     * Bits are 0x1 for the item, 0x2 for the view model and 0x4 for a full refresh. The starting
     * value -1 keeps the binding pending until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public HaveCourseVideoItemViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root RelativeLayout and index 1 the video view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HaveCourseVideoItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.garnolia.lego.widget.IVideoView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback179 = new com.garnolia.lego.generated.callback.PlayPositionListener(this, 5);
        mCallback177 = new com.garnolia.lego.generated.callback.VideoPauseListener(this, 3);
        mCallback178 = new com.garnolia.lego.generated.callback.VideoBeginListener(this, 4);
        mCallback175 = new com.garnolia.lego.generated.callback.OnClickListener(this, 1);
        mCallback176 = new com.garnolia.lego.generated.callback.VideoCompleteListener(this, 2);
        mCallback180 = new com.garnolia.lego.generated.callback.OnClickListener(this, 6);
        mCallback181 = new com.garnolia.lego.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces earlier bits; executeBindings tests 0x5, so the item is still reloaded.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 1 match the property ids passed to notifyPropertyChanged in setItem and
        // setViewModel.
        if (3 == variableId) {
            setItem((com.garnolia.lego.model.course.HaveCoursePageListModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.garnolia.lego.ui.course.have_course.HaveCourseVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnolia.lego.model.course.HaveCoursePageListModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garnolia.lego.ui.course.have_course.HaveCourseVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Nothing in executeBindings tests 0x2, so the rebind this triggers updates no view; a new
        // view model only changes what later callbacks call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so bits a setter sets during binding
            // survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnolia.lego.model.course.HaveCoursePageListModel couserItem = mItem;
        java.lang.String couserItemRefUrl = null;
        java.lang.String couserItemImageUrl = null;

        // Mask 0x5 covers an item change or a full refresh. With a null item, both URLs stay null
        // and are still passed to loadVideoCover and loadVideo.
        if (((dirtyFlags & 0x5L) != 0) && (couserItem != null)) {
            // read couserItem.refUrl
            couserItemRefUrl = couserItem.getRefUrl();
            // read couserItem.imageUrl
            couserItemImageUrl = couserItem.getImageUrl();
        }
        // Listeners are attached only on a full refresh, so later item changes do not attach them
        // again.
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayoutKt.setOnClick(this.mboundView0, mCallback175);
            MoWanBindingKt.completeListener(this.videoView, mCallback176);
            MoWanBindingKt.pauseListener(this.videoView, mCallback177);
            MoWanBindingKt.beginListener(this.videoView, mCallback178);
            MoWanBindingKt.positionListener(this.videoView, mCallback179);
            MoWanBindingKt.clickVideoView(this.videoView, mCallback180);
            MoWanBindingKt.speedClickListener(this.videoView, mCallback181);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            MoWanBindingKt.loadVideoCover(this.videoView, couserItemImageUrl);
            MoWanBindingKt.loadVideo(this.videoView, couserItemRefUrl, false);
        }
    }
    // callback impls
    public final void _internalCallbackOnPosition(int sourceId , long callbackArg_0, long callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.course.have_course.HaveCourseVm viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Both longs from the player are passed through unchanged and in the order received.
            viewModel.positionChanged(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * The string the player supplies is ignored; only onVideoPause is called.
     */
    public final void _internalCallbackOnVideoPause(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garnolia.lego.ui.course.have_course.HaveCourseVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onVideoPause();
        }
    }
    public final void _internalCallbackOnBegin(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.course.have_course.HaveCourseVm viewModel = mViewModel;
        // item
        com.garnolia.lego.model.course.HaveCoursePageListModel item = mItem;


        // The item is read at callback time and may be null; it is passed to beginPlay as it is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.beginPlay(item);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.course.have_course.HaveCourseVm viewModel = mViewModel;



        // Root tap (1) and video tap (6) both go to contentItemClick, and speed tap (7) goes to
        // speedClick; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.contentItemClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.contentItemClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.speedClick();
                }
                break;
            }
        }
    }
    /**
     * The string argument is ignored, and a null view model makes completion a no-op.
     */
    public final void _internalCallbackOnComplete(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.garnolia.lego.ui.course.have_course.HaveCourseVm viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.videoComplete();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change is ever handled.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
