/*
 * Base binding type for a tag item layout that declares no views and holds only a bindable
 * RobotParkTags item for a subclass to store and bind.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.robot_park.RobotParkTags;

public abstract class TagItemView extends ViewDataBinding {

    @Bindable
    protected RobotParkTags mItem;

    protected TagItemView(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
