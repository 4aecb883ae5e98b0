/*
 * An abstract binding that holds the list view and a proxy for the empty-view stub, which is not
 * yet inflated. The proxy lets the stub be inflated later while it still belongs to this binding.
 */
package top.talrator.ibase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import top.talrator.irecyclerview.IRecyclerView;

/**
 * Base binding of bravibex_list_common_recycler, the list part that bravibex_activity_list_common
 * includes: the list and the ViewStub of its empty view.
 */
public abstract class ListRecyclerView extends ViewDataBinding {
    /**
     * Because this is typed as IRecyclerView, the view under R.id.list must be that type.
     */
    @NonNull
    public final IRecyclerView list;

    @NonNull
    public final ViewStubProxy noData;

    protected ListRecyclerView(Object _bindingComponent, View _root, int _localFieldCount
        , IRecyclerView list
        , ViewStubProxy noData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.noData = noData;
    }
}
