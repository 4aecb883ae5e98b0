/*
 * Fixes the shape that every title bar binding shares, so callers can set its state and its click
 * handler without knowing the concrete class. Both setters accept null. Each variable is
 * @Bindable, so its changes carry a property id.
 */
package top.talrator.ibase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import top.talrator.ibase.event.TitleBarEvent;
import top.talrator.ibase.viewModel.CommonTitleBarView;

/**
 * Base binding of the common title bar. It exposes the back, close and right icons and holds the
 * title bar's view model and the click handler its Impl routes the clicks to.
 */
public abstract class TitleBarView extends ViewDataBinding {
    @NonNull
    public final ImageView commonTitleBarBackIcon;

    @NonNull
    public final ImageView commonTitleBarCloseIcon;

    @NonNull
    public final ImageView commonTitleBarRightIcon;

    @Bindable
    protected CommonTitleBarView mViewModel;

    /**
     * Every method of TitleBarEvent has a default, so a handler that overrides only some clicks is
     * enough.
     */
    @Bindable
    protected TitleBarEvent mClickEvent;

    protected TitleBarView(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView commonTitleBarBackIcon
        , ImageView commonTitleBarCloseIcon
        , ImageView commonTitleBarRightIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleBarBackIcon = commonTitleBarBackIcon;
        this.commonTitleBarCloseIcon = commonTitleBarCloseIcon;
        this.commonTitleBarRightIcon = commonTitleBarRightIcon;
    }

    public abstract void setViewModel(@Nullable CommonTitleBarView viewModel);

    public abstract void setClickEvent(@Nullable TitleBarEvent clickEvent);
}
