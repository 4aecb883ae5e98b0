/*
 * Abstract base for the tag item binding, holding the RobotParkTags item that the Impl subclass
 * displays.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import com.garnolia.lego.model.robot_park.RobotParkTags;

public abstract class RobotDetailTagItemView extends androidx.databinding.ViewDataBinding {
    protected RobotParkTags mItem;
    protected RobotDetailTagItemView(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
