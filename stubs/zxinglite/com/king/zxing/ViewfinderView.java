// Stand-in for ZXingLite 1.0.x (com.king.zxing, not served by any registry here; Central's 2.x/3.x API differs): the
// viewfinder drawn over the camera preview, here a plain View.
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing; the library's view paints the scan frame.
 */
public class ViewfinderView extends View {
    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
