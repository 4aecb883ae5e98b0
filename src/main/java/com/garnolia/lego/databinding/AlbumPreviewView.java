/*
 * Abstract binding for a preview screen that exposes an IScrollPager and an IVideoView. It also
 * holds a bindable MediaModel item and an AlbumPreviewVm. setItem is abstract, so callers that
 * hold only this base type can set the item, and the subclass decides how to mark views for
 * rebinding.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.album.AlbumPreviewVm;
import com.garnolia.lego.widget.IVideoView;

import top.talrator.igallery.model.MediaModel;
import top.talrator.ui.IScrollPager;

public abstract class AlbumPreviewView extends ViewDataBinding {
    @NonNull
    public final IScrollPager scrollPager;
    @NonNull
    public final IVideoView videoPlayer;
    // variables
    @Bindable
    protected MediaModel mItem;
    @Bindable
    protected AlbumPreviewVm mViewModel;

    protected AlbumPreviewView(Object _bindingComponent, View _root, int _localFieldCount
            , IScrollPager scrollPager, IVideoView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollPager = scrollPager;
        this.videoPlayer = videoPlayer;
    }
    /**
     * Bind item
     */
    public abstract void setItem(MediaModel Item);
}
