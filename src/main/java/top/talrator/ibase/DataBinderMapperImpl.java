package top.talrator.ibase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps ibase's bound layouts, checked against the root view's tag, to their binding classes. The
 * other modules' mappers list this one in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BRAVIBEXACTIVITYLISTCOMMON = 1;

  private static final int LAYOUT_BRAVIBEXACTIVITYTOPTAB = 2;

  private static final int LAYOUT_BRAVIBEXCOMMONTITLEBAR = 3;

  private static final int LAYOUT_BRAVIBEXINFOVIEWSTUB = 4;

  private static final int LAYOUT_BRAVIBEXLISTCOMMONRECYCLER = 5;

  /**
   * Turns resource ids into the indices 1 to 5 above. A missing key reads as 0, meaning the layout
   * is not one of these five.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bravibex_activity_list_common, LAYOUT_BRAVIBEXACTIVITYLISTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bravibex_activity_top_tab, LAYOUT_BRAVIBEXACTIVITYTOPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bravibex_common_title_bar, LAYOUT_BRAVIBEXCOMMONTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bravibex_info_view_stub, LAYOUT_BRAVIBEXINFOVIEWSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bravibex_list_common_recycler, LAYOUT_BRAVIBEXLISTCOMMONRECYCLER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BRAVIBEXACTIVITYLISTCOMMON: {
          if ("layout/bravibex_activity_list_common_0".equals(tag)) {
            return new top.talrator.ibase.databinding.ListActivityViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bravibex_activity_list_common is invalid. Received: " + tag);
        }
        case  LAYOUT_BRAVIBEXACTIVITYTOPTAB: {
          if ("layout/bravibex_activity_top_tab_0".equals(tag)) {
            return new top.talrator.ibase.databinding.TopTabActivityViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bravibex_activity_top_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_BRAVIBEXCOMMONTITLEBAR: {
          if ("layout/bravibex_common_title_bar_0".equals(tag)) {
            return new top.talrator.ibase.databinding.TitleBarViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bravibex_common_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BRAVIBEXINFOVIEWSTUB: {
          if ("layout/bravibex_info_view_stub_0".equals(tag)) {
            return new top.talrator.ibase.databinding.InfoViewStubViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bravibex_info_view_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_BRAVIBEXLISTCOMMONRECYCLER: {
          if ("layout/bravibex_list_common_recycler_0".equals(tag)) {
            return new top.talrator.ibase.databinding.ListRecyclerViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bravibex_list_common_recycler is invalid. Received: " + tag);
        }
      }
    }
    // Null means layoutId is not one of this module's layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module is bound from several roots.
    if(views == null || views.length == 0) {
      return null;
    }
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The same ids as top.talrator.ibase.BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "clickEvent");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Keys must equal the tags checked in getDataBinder.
      sKeys.put("layout/bravibex_activity_list_common_0", R.layout.bravibex_activity_list_common);
      sKeys.put("layout/bravibex_activity_top_tab_0", R.layout.bravibex_activity_top_tab);
      sKeys.put("layout/bravibex_common_title_bar_0", R.layout.bravibex_common_title_bar);
      sKeys.put("layout/bravibex_info_view_stub_0", R.layout.bravibex_info_view_stub);
      sKeys.put("layout/bravibex_list_common_recycler_0", R.layout.bravibex_list_common_recycler);
    }
  }
}
