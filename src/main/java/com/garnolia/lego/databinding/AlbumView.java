/*
 * Abstract binding for an album screen that exposes a ViewStubProxy named selectBucket and a
 * statusBar view, and holds a bindable AlbumVm for subclasses to bind.
 */
package com.garnolia.lego.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.garnolia.lego.ui.album.AlbumVm;

public abstract class AlbumView extends ViewDataBinding {
    /**
     * ViewStubProxy wraps a ViewStub, so the selectBucket layout is inflated only when requested;
     * it stays reachable through this proxy before and after inflation.
     */
    @NonNull
    public final ViewStubProxy selectBucket;
    @NonNull
    public final View statusBar;
    // variables
    @Bindable
    protected AlbumVm mViewModel;

    protected AlbumView(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout topBar, FrameLayout contentContainer, ViewStubProxy selectBucket, View statusBar, RelativeLayout bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectBucket = selectBucket;
        this.statusBar = statusBar;
    }
}
