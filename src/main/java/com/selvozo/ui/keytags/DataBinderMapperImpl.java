/*
 * Maps the single layout keytag_assign_layout to KeytagAssignLayoutBinding. In the single-view
 * path the binding is assembled by hand: mapBindings collects the child views, they are cast into
 * typed variables, their tags are cleared and the root is tagged with the binding. The multi-root
 * overload only checks the first view's tag and returns null in every case. Layouts not in the
 * table are left to the base adapters, ui and views mappers listed by collectDependencies.
 */
package com.selvozo.ui.keytags;

import keytagbinding.KeytagAssignLayoutBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvozo.ui.widget.CurvedButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_KEYTAGASSIGNLAYOUT = 1;

  /**
   * Resource id of keytag_assign_layout maps to 1; any other id reads as 0 and is not handled
   * here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.keytag_assign_layout, LAYOUT_KEYTAGASSIGNLAYOUT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selvozo.ui.DataBinderMapperImpl());
    result.add(new com.selvozo.utils.android.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A resource id unknown here skips the switch and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KEYTAGASSIGNLAYOUT: {
          if ("layout/keytag_assign_layout_0".equals(tag)) {
            Object viewIds = KeytagAssignLayoutBinding.viewsWithIds;
            // mapBindings walks the root's view tree and fills six slots, locating views by their
            // binding tags or through the viewsWithIds id table. Each cast below depends on its
            // slot holding that view type, so a layout change that shifts the indices fails with
            // ClassCastException.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, KeytagAssignLayoutBinding.viewsWithIds);
            CurvedButton button = (CurvedButton) bindings[4];
            LinearLayout layout = (LinearLayout) bindings[0];
            TextView noteText = (TextView) bindings[3];
            ImageView icon = (ImageView) bindings[5];
            TextView bodyText = (TextView) bindings[2];
            TextView headlineText = (TextView) bindings[1];
            KeytagAssignLayoutBinding binding = new KeytagAssignLayoutBinding(component, view, button, layout, noteText, bodyText, headlineText);
            // -1L sets every bit of dirtyFlags, so each flag reads as dirty.
            binding.dirtyFlags = -1L;
            // Called after dirtyFlags is set and before any child tags are cleared.
            binding.prepareBindings();
            // The tags were only needed to locate views in mapBindings, so they are cleared once
            // the views are held by the binding.
            binding.button.setTag(null);
            binding.layout.setTag(null);
            binding.noteText.setTag(null);
            binding.bodyText.setTag(null);
            binding.headlineText.setTag(null);
            // tag the root view with its binding
            view.setTag(2131362177, binding);
            // Runs last so that the full rebind it requests sees every field and tag already in
            // place.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for keytag_assign_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the length test above guarantees index 0 exists.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override

  public String convertBrIdToString(int localId) {

    String tmpVal = InnerBrLookup.sKeys.get(localId);

    return tmpVal;

  }


  private static class InnerBrLookup {

    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);


    static {

      sKeys.put(0, "_all");

    }

  }


  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = KeytagsLayoutTags.tagToLayoutId.get(tag);
    // A tag with no entry maps to 0 rather than unboxing a null.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class KeytagsLayoutTags {
    /**
     * Reverse of layoutIds; the key must equal the string tested in getDataBinder.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      tagToLayoutId.put("layout/keytag_assign_layout_0", R.layout.keytag_assign_layout);
    }
  }
}
