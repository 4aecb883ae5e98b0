/*
 * Declares the binding for the QR-scan screen. The constructor receives the root layout, camera
 * surface, status bar, title bar and viewfinder, and keeps the root and status bar as public
 * fields.
 */
package com.talrelin.fastandroiddev.qrcode.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

import top.talrator.ui.CommonTitleBar;

public abstract class ScanQRCodeView extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bindView;

  @NonNull
  public final View statusBar;

  protected ScanQRCodeView(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bindView, SurfaceView previewView, View statusBar, CommonTitleBar title,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindView = bindView;
    this.statusBar = statusBar;
  }
}
