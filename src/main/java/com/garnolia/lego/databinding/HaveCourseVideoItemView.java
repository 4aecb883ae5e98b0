/*
 * Abstract binding that holds the video item's IVideoView together with the item and view-model
 * values a concrete subclass reads when it binds and handles player callbacks.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HaveCourseVideoItemView extends ViewDataBinding {
    @NonNull
    public final com.garnolia.lego.widget.IVideoView videoView;
    /**
     * Assigned by the subclass setter and read again each time a callback fires.
     */
    @Bindable
    protected com.garnolia.lego.ui.course.have_course.HaveCourseVm mViewModel;
    @Bindable
    protected com.garnolia.lego.model.course.HaveCoursePageListModel mItem;
    protected HaveCourseVideoItemView(Object _bindingComponent, View _root, int _localFieldCount
        , com.garnolia.lego.widget.IVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }
}
