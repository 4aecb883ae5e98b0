/*
 * An abstract binding that has no variables of its own; it only exposes the nested binding of its
 * included list layout. The concrete subclass does all the binding work.
 */
package top.talrator.ibase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of bravibex_activity_list_common, the default layout of BaseListActivity. Its list
 * part is an included layout, exposed as the binding recyclerView (list and noData).
 */
public abstract class ListActivityView extends ViewDataBinding {
    @NonNull
    public final ListRecyclerView recyclerView;

    protected ListActivityView(Object _bindingComponent, View _root, int _localFieldCount
        , ListRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
