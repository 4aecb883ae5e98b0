// Stand-in for ZXingLite 1.0.x (com.king.zxing, not served by any registry here; Central's 2.x/3.x API differs): the
// scan screen. It sets the layout from getLayoutId() and finds the preview view and the viewfinder by the ids the
// subclass gives. While it is in front and the CAMERA permission is held, it shows the back camera
// (android.hardware.Camera) on the preview SurfaceView and decodes its preview frames (NV21: the luminance plane
// comes first) with zxing core's QRCodeReader, a frame at a time; the first code read goes to onResult(Result) on the
// main thread. (A permission answered in the system's dialog reaches onResume again, which opens the camera then.)
// The viewfinder id method is spelt as the app's code spells it (getViewfinderViewId).
package com.king.zxing;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

public abstract class CaptureActivity extends Activity implements Camera.PreviewCallback {
    private static final String TAG = "CaptureActivity";
    private View previewView;
    private ViewfinderView viewfinderView;
    private Camera camera;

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

    @Override
    protected void onResume() {
        super.onResume();
        if (camera != null || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) return;
            if (previewView instanceof SurfaceView) {
                camera.setPreviewDisplay(((SurfaceView) previewView).getHolder());
            }
            camera.setOneShotPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "no camera", e);
            closeCamera();
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        super.onPause();
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** A preview frame: decoded, and either handed to onResult or followed by a request for the next one. */
    @Override
    public void onPreviewFrame(byte[] data, Camera from) {
        Camera.Size size = from.getParameters().getPreviewSize();
        Result result = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                    size.width, size.height, false);
            result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // no code in this frame
        }
        if (result != null) {
            final Result found = result;
            runOnUiThread(() -> onResult(found));
        } else if (camera != null) {
            camera.setOneShotPreviewCallback(this);
        }
    }
}
