/*
 * An abstract binding that keeps three views of its layout as final fields, set once by the
 * constructor, and leaves setViewModel to a concrete subclass. Because mViewModel is @Bindable,
 * its changes can be announced under a property id.
 */
package top.talrator.ibase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the info view stub: a panel with a title, a content text and a divider line,
 * driven by an InfoViewStubVm.
 */
public abstract class InfoViewStubView extends ViewDataBinding {
    @NonNull
    public final TextView content;

    @NonNull
    public final View line;

    @NonNull
    public final TextView title;

    /**
     * The field is protected so that the concrete subclass can read it while binding. It is meant
     * to change only through setViewModel.
     */
    @Bindable
    protected top.talrator.viewModel.InfoViewStubVm mViewModel;

    protected InfoViewStubView(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content
        , View line
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.line = line;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable top.talrator.viewModel.InfoViewStubVm viewModel);
}
