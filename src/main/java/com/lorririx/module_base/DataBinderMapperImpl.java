/*
 * Data binding mapper for a module with no binding layouts of its own. Both getDataBinder
 * overloads return null, and collectDependencies names the base adapters mapper as the one to
 * consult next. The lookup tables are empty apart from BR id 0.
 */
package com.lorririx.module_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Id 0 maps to "_all"; any other id yields null, because SparseArray.get returns null for
    // missing keys.
    return BrIdNames.names.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for absent keys, so while LAYOUT_IDS stays empty this check
    // never throws.
    if (LAYOUT_IDS.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int fallback = 0;
    // A null tag and an unknown tag both map to layout id 0.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdsByTag.ids.get(tag);
    return layoutId != null ? layoutId.intValue() : fallback;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked; a null or empty array skips the check.
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  // Layout tag to layout id lookup
  public static class LayoutIdsByTag {
    public static final HashMap<String, Integer> ids = new HashMap<>(0);
  }

  // Binding resource id to name lookup
  public static class BrIdNames {
    public static final SparseArray<String> names = new SparseArray<>(1);

    static {
      names.put(0, "_all");
    }
  }
}
