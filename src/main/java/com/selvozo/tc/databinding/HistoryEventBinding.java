/*
 * Binds the history_event layout to its root LinearLayout and its six child views (three
 * ImageViews, three TextViews), which become final fields so callers skip repeated lookups. Both
 * inflate overloads inflate the layout and then pass the root to bind. bind looks up each child by
 * id in a fixed order and throws on the first one it cannot find. The root is cast to
 * LinearLayout, so the layout's top view must be one.
 */
package com.selvozo.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvozo.tc.R;

/**
 * View binding for the history_event layout.
 */
public final class HistoryEventBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView arrowUp;

  @NonNull
  public final android.widget.ImageView historyActionIcon;

  @NonNull
  public final android.widget.ImageView arrowDown;

  @NonNull
  public final android.widget.TextView historyActionText;

  @NonNull
  public final android.widget.TextView historyActionType;

  @NonNull
  public final android.widget.TextView historyTime;

  private HistoryEventBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView arrowUp, @NonNull android.widget.ImageView historyActionIcon, @NonNull android.widget.ImageView arrowDown, @NonNull android.widget.TextView historyActionText, @NonNull android.widget.TextView historyActionType, @NonNull android.widget.TextView historyTime) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.historyActionIcon = historyActionIcon;
    this.arrowDown = arrowDown;
    this.historyActionText = historyActionText;
    this.historyActionType = historyActionType;
    this.historyTime = historyTime;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so the returned root is always
    // the inflated layout and not the parent, while the parent still supplies layout params. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.history_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryEventBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that failed;
    // reaching the return means every child was found.
    missingId: {
      id = R.id.arrow_up;
      android.widget.ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.history_action_icon;
      android.widget.ImageView historyActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyActionIcon == null) {
        break missingId;
      }

      id = R.id.arrow_down;
      android.widget.ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.history_action_text;
      android.widget.TextView historyActionText = ViewBindings.findChildViewById(rootView, id);
      if (historyActionText == null) {
        break missingId;
      }

      id = R.id.history_action_type;
      android.widget.TextView historyActionType = ViewBindings.findChildViewById(rootView, id);
      if (historyActionType == null) {
        break missingId;
      }

      id = R.id.history_time;
      android.widget.TextView historyTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new HistoryEventBinding((android.widget.LinearLayout) rootView, arrowUp, historyActionIcon, arrowDown, historyActionText, historyActionType, historyTime);
    }
    // getResourceName turns the failing numeric id into its resource name for the message, so a
    // layout lacking only history_time reports that name and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
