/*
 * Gives typed access to the views of the widget_plug_item layout, a row with a label, a progress
 * bar and off and on buttons. Both inflate methods build the tree detached, add it to the parent
 * only when asked, and pass it to bind. bind finds each child by id and throws at the first one
 * absent. The root LinearLayout is stored twice, as rootView and as plugItem, so both fields refer
 * to the same view.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvozo.R;

public final class WidgetPlugItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout plugItem;

  @NonNull
  public final TextView plugLabel;

  @NonNull
  public final ProgressBar plugLoader;

  @NonNull
  public final Button plugOffButton;

  @NonNull
  public final Button plugOnButton;

  private WidgetPlugItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout plugItem,
      @NonNull TextView plugLabel, @NonNull ProgressBar plugLoader,
      @NonNull Button plugOffButton, @NonNull Button plugOnButton) {
    this.rootView = rootView;
    this.plugItem = plugItem;
    this.plugLabel = plugLabel;
    this.plugLoader = plugLoader;
    this.plugOffButton = plugOffButton;
    this.plugOnButton = plugOnButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPlugItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root as the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_plug_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlugItemBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given view is not a LinearLayout, before any child
    // is looked up.
    LinearLayout plugItem = (LinearLayout) rootView;

    int id;
    // Each id is stored before its lookup, so breaking out at the first null leaves id naming the
    // missing view. The order is label, loader, off button, on button.
    missingId: {
      id = R.id.plug_label;
      TextView plugLabel = ViewBindings.findChildViewById(rootView, id);
      if (plugLabel == null) {
        break missingId;
      }

      id = R.id.plug_loader;
      ProgressBar plugLoader = ViewBindings.findChildViewById(rootView, id);
      if (plugLoader == null) {
        break missingId;
      }

      id = R.id.plug_off_button;
      Button plugOffButton = ViewBindings.findChildViewById(rootView, id);
      if (plugOffButton == null) {
        break missingId;
      }

      id = R.id.plug_on_button;
      Button plugOnButton = ViewBindings.findChildViewById(rootView, id);
      if (plugOnButton == null) {
        break missingId;
      }

      return new WidgetPlugItemBinding((LinearLayout) rootView, plugItem, plugLabel, plugLoader,
          plugOffButton, plugOnButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
