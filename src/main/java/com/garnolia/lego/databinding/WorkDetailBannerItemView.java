/*
 * Abstract binding base for a banner item: holds the MediaModel item that the concrete binding
 * reads to refresh an image view and a video view.
 */
package com.garnolia.lego.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garnolia.lego.model.common.MediaModel;

public abstract class WorkDetailBannerItemView extends ViewDataBinding {

    @Bindable
    protected MediaModel mItem;

    protected WorkDetailBannerItemView(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
