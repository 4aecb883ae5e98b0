/*
 * Declares the two views of a lesson status tile that a generated subclass looks up and binds,
 * with the LessonStatusModel it reads held in mItem.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RewardWorkStatusItemView extends ViewDataBinding {

    // variables
    protected com.garnolia.lego.model.work_report.LessonStatusModel mItem;
    // views
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Stores the views the subclass found; localFieldCount is forwarded so the base can size its
     * observer slots.
     */
    protected RewardWorkStatusItemView(@Nullable Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView statusIcon
        , android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.title = title;
    }

}
