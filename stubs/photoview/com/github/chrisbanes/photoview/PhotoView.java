// Stand-in for chrisbanes PhotoView (com.github.chrisbanes.photoview, not served by any registry here): an
// ImageView whose zoom is the scale property; the stand-in zooms the view about its centre.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private float scale = 1f;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        if (scale <= 0f) {
            throw new IllegalArgumentException("scale must be positive: " + scale);
        }
        this.scale = scale;
        // Scales the view itself, no upper bound; the library scales its image matrix within
        // limits.
        setScaleX(scale);
        setScaleY(scale);
    }
}
