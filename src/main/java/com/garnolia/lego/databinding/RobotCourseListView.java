/*
 * Declares the views of a robot course list screen that a generated subclass fills in: a course
 * name, a list, a prepare panel and a stub view, with the CourseListVm it binds held in
 * mViewModel.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RobotCourseListView extends ViewDataBinding {

    // variables
    protected com.garnolia.lego.ui.robot_park.CourseListVm mViewModel;
    // views
    @NonNull
    public final androidx.databinding.ViewStubProxy addTeacherWeChatView;
    @NonNull
    public final android.widget.TextView courseName;
    @NonNull
    public final top.talrator.irecyclerview.IRecyclerView list;
    @NonNull
    public final android.widget.LinearLayout prepare;

    /**
     * Stores the views the subclass found; the stub arrives wrapped in a ViewStubProxy, so its
     * layout is inflated only when the stub is, and localFieldCount sizes the base's observer
     * slots.
     */
    protected RobotCourseListView(@Nullable Object bindingComponent, View root, int localFieldCount
        , androidx.databinding.ViewStubProxy addTeacherWeChatView
        , android.widget.TextView courseName
        , top.talrator.irecyclerview.IRecyclerView list
        , android.widget.LinearLayout prepare
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addTeacherWeChatView = addTeacherWeChatView;
        this.courseName = courseName;
        this.list = list;
        this.prepare = prepare;
    }

}
