/*
 * Abstract base for the robot work item binding: six views with ids are kept as public final
 * fields, set once in the constructor, along with the work item and detail view model that the
 * subclass reads when it rebinds.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.garnolia.lego.model.my_work.WorkDetailModel;
import com.garnolia.lego.ui.robot_park.RobotParkDetailVm;

public abstract class RobotDetailWorkItemView extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView commentsCount;
    @NonNull
    public final android.widget.ImageView like;
    @NonNull
    public final android.widget.TextView likeCount;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.ImageView topMedia;
    @NonNull
    public final top.talrator.ui.CircleImageView userImage;
    /**
     * Both are plain references, not observables; they change only through the subclass setters.
     */
    protected WorkDetailModel mItem;
    protected RobotParkDetailVm mViewModel;
    protected RobotDetailWorkItemView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView commentsCount
        , android.widget.ImageView like
        , android.widget.TextView likeCount
        , android.view.View line
        , android.widget.ImageView topMedia
        , top.talrator.ui.CircleImageView userImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentsCount = commentsCount;
        this.like = like;
        this.likeCount = likeCount;
        this.line = line;
        this.topMedia = topMedia;
        this.userImage = userImage;
    }
}
