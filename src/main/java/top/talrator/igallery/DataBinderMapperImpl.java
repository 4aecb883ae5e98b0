/*
 * Creates the binding object for each of this module's five layouts. getDataBinder turns a layout
 * resource id into a private index from 1 to 5, checks that the view's tag names the same layout,
 * and then builds the matching Impl class. getLayoutId works the other way, from a tag string to a
 * layout id. Layouts missing from both tables yield null or 0, which leaves them to the mappers
 * that collectDependencies returns.
 */
package top.talrator.igallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.talrator.igallery.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the indices start at 1 and 0 means the
   * layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bucket_detail, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bucket_list, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clipper_image, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bucket_detail, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bucket_list, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagged root is required; a view inflated without its binding tag fails here instead of
      // getting null back.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag with the suffix _0. For example,
      // R.layout.item_bucket_list gives 5, and only the tag "layout/item_bucket_list_0" yields an
      // ItemBucketListBindingImpl; any other string throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_bucket_detail_0".equals(tag)) {
            return new top.talrator.igallery.databinding.BucketDetailViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bucket_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_bucket_list_0".equals(tag)) {
            return new top.talrator.igallery.databinding.BucketListViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bucket_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_clipper_image_0".equals(tag)) {
            return new top.talrator.igallery.databinding.ClipImageViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clipper_image is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_bucket_detail_0".equals(tag)) {
            return new top.talrator.igallery.databinding.ItemBucketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bucket_detail is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_bucket_list_0".equals(tag)) {
            return new top.talrator.igallery.databinding.ItemBucketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bucket_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root overload: a null or empty array gives null. A known layout with a tagged first view
   * also returns null, because no case here builds a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // Null or unknown tags map to 0, the same "not found" value that getDataBinder relies on.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's base-adapters mapper and the ibase module's mapper are consulted for layouts
    // these tables lack.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new top.talrator.ibase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nesting this table means Java's class initialisation builds it on first use of sKeys, not when
   * the outer class loads. Its keys must match the tags checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_bucket_detail_0", R.layout.activity_bucket_detail);
      sKeys.put("layout/activity_bucket_list_0", R.layout.activity_bucket_list);
      sKeys.put("layout/activity_clipper_image_0", R.layout.activity_clipper_image);
      sKeys.put("layout/item_bucket_detail_0", R.layout.item_bucket_detail);
      sKeys.put("layout/item_bucket_list_0", R.layout.item_bucket_list);
    }
  }
}
