/*
 * Data-binding mapper for a module with no bound layouts. Both lookup tables are empty, so it
 * builds no binding itself and only names three other mappers in collectDependencies.
 */
package com.selvozo.chatbot;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty, so every get on it returns the default 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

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
    // With layoutIds empty, this is always 0, and the method returns null without reading the
    // view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is read; otherwise the method also returns null,
    // since no layoutId is found in the empty layoutIds.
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

    // Only id 0 maps to "_all"; every other id gives null.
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
    // With tagIds empty, every non-null tag also gives 0, so no tag leads to a layout of this
    // module.
    Integer tmpVal = ChatbotLayoutTags.tagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class ChatbotLayoutTags {
    public static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(0);
  }
}
