/*
 * Maps this module's single binding layout to its binding class and back. A layout resource id
 * becomes a ScanQRCodeViewImpl when the root view carries the expected tag, a tag string becomes a
 * layout id, and a variable id becomes its name. Requests for other layouts return null or 0.
 * collectDependencies lists the mappers of two libraries so their layouts resolve too.
 */
package com.talrelin.fastandroiddev.qrcode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrelin.fastandroiddev.qrcode.databinding.ScanQRCodeViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_QRCODEACTIVITYSCAN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrelin.fastandroiddev.qrcode.R.layout.qrcode_activity_scan, LAYOUT_QRCODEACTIVITYSCAN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for unknown ids, so the > 0 test lets only the scan layout
    // through. Any other id ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QRCODEACTIVITYSCAN: {
          // The tag must match exactly. A view with any other tag fails with
          // IllegalArgumentException rather than getting a wrong binding.
          if ("layout/qrcode_activity_scan_0".equals(tag)) {
            return new ScanQRCodeViewImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qrcode_activity_scan is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a group of root views only the first view's tag is checked. No layout here yields a
    // binding from a view array, so the result is null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the table below: for example, the tag "layout/qrcode_activity_scan_0" gives
    // R.layout.qrcode_activity_scan, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new top.talrator.ibase.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/qrcode_activity_scan_0", com.talrelin.fastandroiddev.qrcode.R.layout.qrcode_activity_scan);
    }
  }
}
