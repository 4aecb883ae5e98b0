/*
 * Drives a preview screen from a MediaModel and an AlbumPreviewVm. Three observables on the view
 * model set pager visibility, video visibility and an index text, and the item supplies the video
 * source and its cover. Dirty bits: 0x1 imageVisible, 0x2 videoVisible, 0x4 currentIndex, 0x8
 * item, 0x10 view model, 0x20 full refresh. Observable changes come in through onFieldChange,
 * which sets the matching bit. executeBindings re-reads and re-registers only the observables
 * whose bits are set, then updates the matching views. Two click listeners lead back to
 * _internalCallbackOnClick, told apart by source id.
 */
package com.garnolia.lego.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnolia.lego.generated.callback.OnClickListener;
import com.garnolia.lego.ui.album.AlbumPreviewVm;
import com.garnolia.lego.widget.IVideoView;

import top.talrator.igallery.model.MediaModel;
import top.talrator.ui.IScrollPager;
import top.talrator.utils.AutoLayoutKt;

public class AlbumPreviewViewImpl extends AlbumPreviewView implements OnClickListener.Listener {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback104;
    @Nullable
    private final View.OnClickListener mCallback103;

    public AlbumPreviewViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root LinearLayout, 1 ImageView, 2 and 3 TextViews, 4 scrollPager, 5
        // videoPlayer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlbumPreviewViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observable, match registration slots 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (IScrollPager) bindings[4]
            , (IVideoView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollPager.setTag(null);
        this.videoPlayer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 2);
        mCallback103 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask that executeBindings tests (0x28, 0x37, 0x31, 0x32, 0x34) includes
                // 0x20, so a full refresh runs every branch.
                mDirtyFlags = 0x20L;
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
        if (3 == variableId) {
            setItem((MediaModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((AlbumPreviewVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MediaModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x28, so a new item reloads the video and its cover
            // without re-reading the view model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AlbumPreviewVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in 0x31, 0x32 and 0x34, so all three observables are fetched again from
            // the new view model and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 imageVisible, 1 videoVisible, 2
        // currentIndex. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelVideoVisible((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentIndex((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageVisible(ObservableInt ViewModelImageVisible, int fieldId) {
        // Field id 0 is what the observable reports when its whole value changes; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoVisible(ObservableInt ViewModelVideoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentIndex(ObservableField<String> ViewModelCurrentIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        MediaModel item = mItem;
        // viewModel
        AlbumPreviewVm viewModel = mViewModel;
        // item != null ? item.getImageUri() : null
        String itemImageUriJavaLangObjectNullItemGetImageUriNull = null;
        // viewModel.videoVisible
        ObservableInt viewModelVideoVisible = null;
        // viewModel.imageVisible
        ObservableInt viewModelImageVisible = null;
        // viewModel.videoVisible.get()
        int viewModelVideoVisibleGet = 0;
        // item != null ? item.availableImg() : null
        String itemJavaLangObjectNullItemAvailableImgNull = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // viewModel.imageVisible.get()
        int viewModelImageVisibleGet = 0;
        // viewModel.currentIndex
        ObservableField<String> viewModelCurrentIndex = null;
        // viewModel.currentIndex.get()
        String viewModelCurrentIndexGet = null;

        itemJavaLangObjectNull = (item) != (null);
        // Mask 0x28 means a new item or a full refresh. With a null item, both strings stay null
        // and are still passed to the video player.
        if ((dirtyFlags & 0x28L) != 0 && itemJavaLangObjectNull) {
            itemImageUriJavaLangObjectNullItemGetImageUriNull = item.getImageUri();
            itemJavaLangObjectNullItemAvailableImgNull = item.availableImg();
        }

        // 0x37 is the union of the three masks below it, so this block is skipped when only the
        // item changed (0x8).
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageVisible
                            viewModelImageVisible = viewModel.getImageVisible();
                        }
                        // This moves the slot 0 listener onto the current observable, or clears it
                        // when that is null. Only the live view model's field then triggers
                        // onChangeViewModelImageVisible.
                        updateRegistration(0, viewModelImageVisible);


                        if (viewModelImageVisible != null) {
                            // read viewModel.imageVisible.get()
                            viewModelImageVisibleGet = viewModelImageVisible.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.videoVisible
                            viewModelVideoVisible = viewModel.getVideoVisible();
                        }
                        updateRegistration(1, viewModelVideoVisible);


                        if (viewModelVideoVisible != null) {
                            // read viewModel.videoVisible.get()
                            viewModelVideoVisibleGet = viewModelVideoVisible.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentIndex
                            viewModelCurrentIndex = viewModel.getCurrentIndex();
                        }
                        updateRegistration(2, viewModelCurrentIndex);


                        if (viewModelCurrentIndex != null) {
                            // read viewModel.currentIndex.get()
                            viewModelCurrentIndexGet = viewModelCurrentIndex.get();
                        }
                }
        }
        // Only invalidateAll sets 0x20, so the click handlers are attached once per full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            AutoLayoutKt.setOnClick(this.mboundView1, mCallback103);
            AutoLayoutKt.setOnClick(this.mboundView3, mCallback104);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // With no view model the text is set to null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentIndexGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The int goes straight to setVisibility, so it must hold a View visibility constant.
            // With no view model it stays 0, which equals View.VISIBLE.
            this.scrollPager.setVisibility(viewModelImageVisibleGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The cover is set before the video source within the same pass.
            MoWanBindingKt.loadVideoCover(this.videoPlayer, itemJavaLangObjectNullItemAvailableImgNull);
            MoWanBindingKt.loadVideo(this.videoPlayer, itemImageUriJavaLangObjectNullItemGetImageUriNull, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Like the pager, the player shows as View.VISIBLE (0) when no view model is set.
            this.videoPlayer.setVisibility(viewModelVideoVisibleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source ids match those given to the OnClickListener instances in the constructor.
        // Each case reads mViewModel at click time and does nothing when it is null.
        switch(sourceId) {
            case 2: {
                // viewModel
                AlbumPreviewVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finish();
                }
                break;
            }
            case 1: {
                // viewModel
                AlbumPreviewVm viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.backPress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
