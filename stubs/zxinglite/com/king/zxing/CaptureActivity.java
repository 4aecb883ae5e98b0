// Stand-in for ZXingLite 1.0.x (com.king.zxing, not served by any registry here; Central's 2.x/3.x API differs): the
// scan screen. Capture needs a camera, so this plain stand-in only sets the layout from getLayoutId() and finds the
// preview view and the viewfinder by the ids the subclass gives; decoded codes go to onResult(Result). The
// viewfinder id method is spelt as the app's code spells it (getViewfinderViewId).
package com.king.zxing;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.zxing.Result;

public abstract class CaptureActivity extends Activity {
    private View previewView;
    private ViewfinderView viewfinderView;

    public abstract int getLayoutId();

    public abstract int getViewfinderViewId();

    public abstract int getPreviewViewId();

    /** Called with each decoded code. */
    public abstract void onResult(Result result);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        previewView = findViewById(getPreviewViewId());
        viewfinderView = getViewfinderView();
    }

    public ViewfinderView getViewfinderView() {
        return findViewById(getViewfinderViewId());
    }
}
