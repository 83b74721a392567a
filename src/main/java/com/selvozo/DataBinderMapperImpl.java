/*
 * Maps this module's four data-binding layouts to their generated binding classes. getLayoutId
 * turns a root view tag such as "layout/verify_pin_0" into a layout resource id. getDataBinder
 * turns that resource id into a local constant through layoutIds and builds the matching binding.
 * collectDependencies names four other mappers. The static tables layoutIds and
 * AppLayoutTags.tagIds must list the same layouts for a tag to lead to a binding.
 */
package com.selvozo;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import app.ui.compose2.ComposeBindingImpl;
import com.selvozo.tc.databinding.VerifyPinBindingImpl;
import com.selvozo.databinding.WidgetArmDialogBindingImpl;
import databinding.ModeButtonsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYSTART = 1;

  private static final int LAYOUT_VERIFYPIN = 2;

  // The widget's arm dialog and its arm options.
  private static final int LAYOUT_WIDGETARMDIALOG = 3;

  private static final int LAYOUT_MODEBUTTONS = 4;

  /**
   * Keyed by layout resource id and valued by the local constants above; the capacity of 2 is only
   * an initial size, and the array grows to hold all four entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.start_activity, LAYOUT_ACTIVITYSTART);
    layoutIds.put(R.layout.verify_pin, LAYOUT_VERIFYPIN);
    layoutIds.put(R.layout.widget_arm_dialog, LAYOUT_WIDGETARMDIALOG);
    layoutIds.put(R.layout.mode_buttons, LAYOUT_MODEBUTTONS);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below; the androidx mapper adds the others by name.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selvozo.ui.DataBinderMapperImpl());
    result.add(new com.selvozo.ui.panelstate.DataBinderMapperImpl());
    result.add(new com.selvozo.utils.android.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered here reads as 0 and goes straight to the null return without the view's
    // tag being read.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.verify_pin reads as 2 here, and only a root tag equal to
      // "layout/verify_pin_0" builds VerifyPinBindingImpl; any other non-null tag throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/start_activity_0".equals(tag)) {
            return new ComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYPIN: {
          if ("layout/verify_pin_0".equals(tag)) {
            return new VerifyPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETARMDIALOG: {
          if ("layout/widget_arm_dialog_0".equals(tag)) {
            return new WidgetArmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_arm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MODEBUTTONS: {
          if ("layout/mode_buttons_0".equals(tag)) {
            return new ModeButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mode_buttons is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root form: it returns null on every path, including an empty array, and for a registered
   * layout it only checks that the first view carries a tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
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

    // SparseArray.get yields null for any id other than 0, the only key in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);

    return tmpVal;

  }


  private static class InnerBrLookup {

    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);


    static {

      sKeys.put(0, "_all");

    }

  }


  /**
   * Null tags and tags missing from AppLayoutTags both give 0, the same value layoutIds treats as
   * unknown.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = AppLayoutTags.tagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class AppLayoutTags {
    /**
     * Keys are the exact strings getDataBinder compares against; a key added here without a
     * matching layoutIds entry would resolve to an id for which getDataBinder returns null.
     */
    public static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(2);

    static {
      tagIds.put("layout/start_activity_0", R.layout.start_activity);
      tagIds.put("layout/verify_pin_0", R.layout.verify_pin);
      tagIds.put("layout/widget_arm_dialog_0", R.layout.widget_arm_dialog);
      tagIds.put("layout/mode_buttons_0", R.layout.mode_buttons);
    }
  }
}
