/*
 * Maps the single layout panel_state_empty_compose_fragment to ComposeBindingImpl. getDataBinder
 * turns the resource id into a local constant through layoutIds and requires the root tag to equal
 * "layout/panel_state_empty_compose_fragment_0", throwing otherwise. getLayoutId maps that tag
 * back to the resource id. The array overload checks the first view's tag but returns null for
 * every input, so only single-root inflation yields a binding here. Other layouts go to the
 * mappers from collectDependencies.
 */
package com.selvozo.ui.panelstate;

import app.databinding.compose.ComposeBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.selvozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PANELSTATEEMPTYCOMPOSEFRAGMENT = 1;

  /**
   * The layout's resource id maps to local constant 1; absent ids read as 0, which fails the > 0
   * test below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.panel_state_empty_compose_fragment, LAYOUT_PANELSTATEEMPTYCOMPOSEFRAGMENT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Holds three mappers: base adapters, then the ui module, then the views module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selvozo.ui.DataBinderMapperImpl());
    result.add(new com.selvozo.utils.android.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before the switch because it cannot match the expected layout
      // string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PANELSTATEEMPTYCOMPOSEFRAGMENT: {
          if ("layout/panel_state_empty_compose_fragment_0".equals(tag)) {
            // Only the root view is passed; finding any child views is left to ComposeBindingImpl.
            return new ComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_state_empty_compose_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] would be read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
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
    Integer tmpVal = PanelStateLayoutTags.tagToLayoutId.get(tag);
    // A tag with no entry maps to 0 instead of unboxing a null.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class PanelStateLayoutTags {
    /**
     * Single entry, the reverse of layoutIds; its key must match the string compared in
     * getDataBinder.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      tagToLayoutId.put("layout/panel_state_empty_compose_fragment_0", R.layout.panel_state_empty_compose_fragment);
    }
  }
}
