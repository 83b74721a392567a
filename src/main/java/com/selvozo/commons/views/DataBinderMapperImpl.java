/*
 * Maps three legacy layouts to their generated binding classes in com.selvozo.crow.databinding.
 * getLayoutId turns a root tag into a layout resource id. getDataBinder looks that id up in
 * layoutIds to pick a case, then checks the tag again before building the binding.
 * collectDependencies names three other mappers. Each table is filled by two static blocks, which
 * Java runs in source order at class initialization, so all three layouts are present before any
 * lookup.
 */
package com.selvozo.commons.views;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import com.selvozo.R;
import com.selvozo.crow.databinding.LegacyArmModeFragmentBindingImpl;
import com.selvozo.crow.databinding.LegacyCloseableDialogBindingImpl;
import com.selvozo.crow.databinding.LegacyCodePanelFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because a missing key in layoutIds reads as 0.
   */
  private static final int LAYOUT_LEGACYARMMODEFRAGMENT = 1;

  private static final int LAYOUT_LEGACYCLOSEABLEDIALOG = 2;

  /** The code panel of the arm dialog (CodePanelFragment), a crow legacy layout as the two above. */
  private static final int LAYOUT_LEGACYCODEPANELFRAGMENT = 3;

  /**
   * Filled by the two static blocks below; the initial capacity of 2 grows to hold the third
   * entry.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.legacy_arm_mode_fragment, LAYOUT_LEGACYARMMODEFRAGMENT);
    layoutIds.put(R.layout.legacy_closeable_dialog, LAYOUT_LEGACYCLOSEABLEDIALOG);
  }

  static {
    // Runs after the block above during class initialization and adds the code panel layout to the
    // same array.
    layoutIds.put(R.layout.legacy_code_panel_fragment, LAYOUT_LEGACYCODEPANELFRAGMENT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selvozo.ui.DataBinderMapperImpl());
    result.add(new com.selvozo.utils.android.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.legacy_closeable_dialog reads as 2 and selects
    // LAYOUT_LEGACYCLOSEABLEDIALOG; an id not registered here reads as 0, and the method returns
    // null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case throws IllegalArgumentException if the tag names a different layout, so a view
      // whose tag doesn't match its layout id fails instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_LEGACYARMMODEFRAGMENT: {
          // Only the exact tag passes. The binding is built from the root view without mapping
          // any child views.
          if ("layout/legacy_arm_mode_fragment_0".equals(tag)) {
            return new LegacyArmModeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_arm_mode_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYCLOSEABLEDIALOG: {
          if ("layout/legacy_closeable_dialog_0".equals(tag)) {
            return new LegacyCloseableDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_closeable_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYCODEPANELFRAGMENT: {
          if ("layout/legacy_code_panel_fragment_0".equals(tag)) {
            return new LegacyCodePanelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_code_panel_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-root form: it returns null on every path, and for a registered layout it only requires
    // that the first view carries a tag.
    if(views.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override

  public String convertBrIdToString(int localId) {

    // Returns "_all" for id 0 and null for any other id.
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
    // Null or unregistered tags give 0, the value layoutIds uses for unknown layouts.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = CommonsViewTags.tagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class CommonsViewTags {
    /**
     * Keys are the exact tag strings that the switch in getDataBinder compares against; like
     * layoutIds, this map is filled across two static blocks.
     */
    public static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(2);

    static {
      tagIds.put("layout/legacy_arm_mode_fragment_0", R.layout.legacy_arm_mode_fragment);
      tagIds.put("layout/legacy_closeable_dialog_0", R.layout.legacy_closeable_dialog);
    }

    static {
      tagIds.put("layout/legacy_code_panel_fragment_0", R.layout.legacy_code_panel_fragment);
    }
  }
}
