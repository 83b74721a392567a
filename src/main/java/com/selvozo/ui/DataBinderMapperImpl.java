/*
 * Resolves two data-bound layouts, alarm_status_icon and avatar_view, to their binding classes.
 * getDataBinder first turns a layout resource id into a small local constant through layoutIds. It
 * then checks that the root's tag equals that layout's "layout/<name>_0" string before building
 * the binding. getLayoutId does the reverse lookup, from tag to resource id. Ids missing from the
 * table yield null or 0, and collectDependencies adds the base adapters mapper for those.
 */
package com.selvozo.ui;

import app.databinding.FrameImageItemBinding;
import app.databinding.ImageTextBinding;
import com.selvozo.ui.databinding.AlarmStatusIconBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import android.util.SparseIntArray;
import android.view.View;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_ALARMSTATUSICON = 1;

  private static final int LAYOUT_AVATARVIEW = 2;

  /**
   * Keyed by layout resource id, with capacity 2 for the two entries put in below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(com.selvozo.ui.R.layout.alarm_status_icon, LAYOUT_ALARMSTATUSICON);
    layoutIds.put(com.selvozo.ui.R.layout.avatar_view, LAYOUT_AVATARVIEW);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // For example, a resource id from another module reads as 0, skips the switch and returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag cannot match any layout variant, so it is rejected before the switch with a
        // RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALARMSTATUSICON: {
          // Calling equals on the literal keeps a non-String tag from throwing here; such a tag
          // fails the test and reaches the IllegalArgumentException.
          if ("layout/alarm_status_icon_0".equals(tag)) {
            // The single root is wrapped in a one-element array so the same constructor serves
            // this overload and the multi-root one below.
            return new AlarmStatusIconBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for alarm_status_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_AVATARVIEW: {
          if ("layout/avatar_view_0".equals(tag)) {
            return new ImageTextBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for avatar_view is invalid. Received: " + tag);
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
      // Only the first root's tag is checked; the length test above guarantees that index 0
      // exists.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALARMSTATUSICON: {
          if ("layout/alarm_status_icon_0".equals(tag)) {
            return new AlarmStatusIconBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for alarm_status_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_AVATARVIEW: {
          if ("layout/avatar_view_0".equals(tag)) {
            return new ImageTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for avatar_view is invalid. Received: " + tag);
        }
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = UiLayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class UiLayoutTags {
    /**
     * Reverse of layoutIds. Adding a layout needs an entry here, an entry in layoutIds and a
     * switch case in each getDataBinder, all using the same tag string.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put("layout/alarm_status_icon_0", com.selvozo.ui.R.layout.alarm_status_icon); tagToLayoutId.put("layout/avatar_view_0", com.selvozo.ui.R.layout.avatar_view);
    }
  }
}
