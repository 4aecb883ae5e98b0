/*
 * Fixes the player's five directly driven views in public final fields at construction and keeps
 * the @Bindable VideoPlayerVm for the concrete binding to fill. The subclass finds the views and
 * passes them in, and the base only stores them and forwards the slot count to ViewDataBinding.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the video player layout that IVideoView inflates into itself. It exposes the
 * views IVideoView drives directly (texture, seek bar, cover, play icon, bottom bar) and holds the
 * VideoPlayerVm.
 */
public abstract class VideoPlayerView extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottom;

    @NonNull
    public final android.widget.ImageView cover;

    @NonNull
    public final android.widget.ImageButton playIcon;

    @NonNull
    public final android.widget.SeekBar seekBar;

    @NonNull
    public final android.view.TextureView textureView;

    @Bindable
    protected com.garnolia.lego.widget.VideoPlayerVm mViewModel;

    protected VideoPlayerView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottom
        , android.widget.ImageView cover
        , android.widget.ImageButton playIcon
        , android.widget.SeekBar seekBar
        , android.view.TextureView textureView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.cover = cover;
        this.playIcon = playIcon;
        this.seekBar = seekBar;
        this.textureView = textureView;
    }

    /**
     * Abstract, so a caller holding this base type can set the view model without knowing the
     * concrete binding.
     */
    public abstract void setViewModel(@Nullable com.garnolia.lego.widget.VideoPlayerVm ViewModel);
}
