/*
 * Gives typed access to ten named child views of the widget layout and its RelativeLayout root,
 * without variables or binding expressions. inflate builds the view tree and bind resolves each
 * child by id once, storing them in final fields. If any child is missing, bind throws instead of
 * returning a partly filled object.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvozo.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate.
 */
public final class WidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout nameAndAction;

  @NonNull
  public final LinearLayout widgetArmButton;

  @NonNull
  public final TextView widgetArmButtonLabel;

  @NonNull
  public final LinearLayout widgetDisarmButton;

  @NonNull
  public final TextView widgetDisarmButtonLabel;

  @NonNull
  public final ImageView widgetIcon;

  @NonNull
  public final FrameLayout widgetOpenApp;

  @NonNull
  public final TextView widgetPanelName;

  @NonNull
  public final TextView widgetStatus;

  @NonNull
  public final ProgressBar widgetStatusLoader;

  private WidgetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout nameAndAction,
      @NonNull LinearLayout widgetArmButton, @NonNull TextView widgetArmButtonLabel,
      @NonNull LinearLayout widgetDisarmButton, @NonNull TextView widgetDisarmButtonLabel,
      @NonNull ImageView widgetIcon, @NonNull FrameLayout widgetOpenApp,
      @NonNull TextView widgetPanelName, @NonNull TextView widgetStatus,
      @NonNull ProgressBar widgetStatusLoader) {
    this.rootView = rootView;
    this.nameAndAction = nameAndAction;
    this.widgetArmButton = widgetArmButton;
    this.widgetArmButtonLabel = widgetArmButtonLabel;
    this.widgetDisarmButton = widgetDisarmButton;
    this.widgetDisarmButtonLabel = widgetDisarmButtonLabel;
    this.widgetIcon = widgetIcon;
    this.widgetOpenApp = widgetOpenApp;
    this.widgetPanelName = widgetPanelName;
    this.widgetStatus = widgetStatus;
    this.widgetStatusLoader = widgetStatusLoader;
  }

  /**
   * Returns the view that was passed to bind, which is the layout's own root, not a parent it was
   * attached to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root rather than
    // the parent. Attaching is then done by hand, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order and stops at the first missing one. id always holds the id
   * just looked up, so the failure path can name it.
   */
  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    int id;
    // Any break in this labeled block skips the constructor call and falls through to the throw
    // below.
    missingId: {
      id = R.id.name_and_action;
      LinearLayout nameAndAction = ViewBindings.findChildViewById(rootView, id);
      if (nameAndAction == null) {
        break missingId;
      }

      id = R.id.widget_arm_button;
      LinearLayout widgetArmButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetArmButton == null) {
        break missingId;
      }

      id = R.id.widget_arm_button_label;
      TextView widgetArmButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetArmButtonLabel == null) {
        break missingId;
      }

      id = R.id.widget_disarm_button;
      LinearLayout widgetDisarmButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetDisarmButton == null) {
        break missingId;
      }

      id = R.id.widget_disarm_button_label;
      TextView widgetDisarmButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetDisarmButtonLabel == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      ImageView widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      id = R.id.widget_open_app;
      FrameLayout widgetOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (widgetOpenApp == null) {
        break missingId;
      }

      id = R.id.widget_panel_name;
      TextView widgetPanelName = ViewBindings.findChildViewById(rootView, id);
      if (widgetPanelName == null) {
        break missingId;
      }

      id = R.id.widget_status;
      TextView widgetStatus = ViewBindings.findChildViewById(rootView, id);
      if (widgetStatus == null) {
        break missingId;
      }

      id = R.id.widget_status_loader;
      ProgressBar widgetStatusLoader = ViewBindings.findChildViewById(rootView, id);
      if (widgetStatusLoader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new WidgetBinding((RelativeLayout) rootView, nameAndAction, widgetArmButton,
          widgetArmButtonLabel, widgetDisarmButton, widgetDisarmButtonLabel, widgetIcon,
          widgetOpenApp, widgetPanelName, widgetStatus, widgetStatusLoader);
    }
    // Example: if widget_icon is absent, the first five lookups succeed, id stays at
    // R.id.widget_icon, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
