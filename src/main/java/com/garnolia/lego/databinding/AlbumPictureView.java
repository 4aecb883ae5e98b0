/*
 * Abstract binding for a layout whose one exposed view is an IRecyclerView named list; a subclass
 * finds that view and passes it in through the constructor.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import top.talrator.irecyclerview.IRecyclerView;

public abstract class AlbumPictureView extends ViewDataBinding {
    @NonNull
    public final IRecyclerView list;

    protected AlbumPictureView(Object _bindingComponent, View _root, int _localFieldCount
            , IRecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
