/*
 * Binds the QR-scan layout, which has no observed data. Its only work is a full rebind that passes
 * the status bar view to AutoLayoutKt.statusBarView. Views are located by tag or by id, cast out
 * of the five-slot bindings array and handed to ScanQRCodeView.
 */
package com.talrelin.fastandroiddev.qrcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrelin.fastandroiddev.qrcode.BR;
import com.talrelin.fastandroiddev.qrcode.R;

public class ScanQRCodeViewImpl extends ScanQRCodeView {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found by id: the preview surface goes into slot 2, the
        // viewfinder into 3 and the title bar into 4. Slots 0 and 1 hold the root and the status
        // bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 2);
        sViewsWithIds.put(R.id.viewfinder_view, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

  // 0x2L: full rebind pending
  private long mDirtyFlags = -1L;
  public ScanQRCodeViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ScanQRCodeViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange returns false for every change.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.SurfaceView) bindings[2]
        , (android.view.View) bindings[1]
        , (top.talrator.ui.CommonTitleBar) bindings[4]
        , (com.king.zxing.ViewfinderView) bindings[3]
        );
    this.bindView.setTag(null);
    this.statusBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts only BR.viewModel, returning true for it and false for any other id.
      if (BR.viewModel == variableId) {
        setViewModel((com.talrelin.fastandroiddev.scan.BaseScanQRCodeVm) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable com.talrelin.fastandroiddev.scan.BaseScanQRCodeVm ViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // After the constructor, 0x2 is the only bit this class sets, so each pass after
        // invalidateAll reapplies the status bar setting.
        if ((dirtyFlags & 0x2L) != 0) {
            top.talrator.utils.AutoLayoutKt.statusBarView(this.statusBar, 1);
        }
  }
}
