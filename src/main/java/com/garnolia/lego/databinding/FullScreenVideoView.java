/*
 * Declares the base binding for a full-screen video layout, exposing its back ImageView and its
 * IVideoView player and holding a bindable FullScreenVideoVm.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.ui.video.FullScreenVideoVm;
import com.garnolia.lego.widget.IVideoView;

public abstract class FullScreenVideoView extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final IVideoView videoPlayer;
    @Bindable
    protected FullScreenVideoVm mViewModel;

    /**
     * Sets up the base with the local field count, then stores the two views it is given.
     */
    protected FullScreenVideoView(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView back
            , IVideoView videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.videoPlayer = videoPlayer;
    }

}
