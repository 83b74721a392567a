/*
 * Gives typed access to the widget_plugs layout: a text for the empty case, a ListView of plugs
 * and a heading. inflate creates the tree detached, adds it to the parent only when asked, and
 * hands it to bind. bind looks up the three children in order and throws, naming the first id not
 * found. getRoot returns the LinearLayout that bind casts from the view it was given.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvozo.R;

public final class WidgetPlugsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noPlugsText;

  @NonNull
  public final ListView plugList;

  @NonNull
  public final TextView evdavoHeading;

  private WidgetPlugsBinding(@NonNull LinearLayout rootView, @NonNull TextView noPlugsText,
      @NonNull ListView plugList, @NonNull TextView evdavoHeading) {
    this.rootView = rootView;
    this.noPlugsText = noPlugsText;
    this.plugList = plugList;
    this.evdavoHeading = evdavoHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPlugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_plugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlugsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it identifies the absent
    // view for the error message.
    int id;
    missingId: {
      id = R.id.no_plugs_text;
      TextView noPlugsText = ViewBindings.findChildViewById(rootView, id);
      if (noPlugsText == null) {
        break missingId;
      }

      id = R.id.plug_list;
      ListView plugList = ViewBindings.findChildViewById(rootView, id);
      if (plugList == null) {
        break missingId;
      }

      id = R.id.evdavo_heading;
      TextView evdavoHeading = ViewBindings.findChildViewById(rootView, id);
      if (evdavoHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all three children are found.
      return new WidgetPlugsBinding((LinearLayout) rootView, noPlugsText, plugList,
          evdavoHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
