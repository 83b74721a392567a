/*
 * Holds typed references to the access-group, icon, name and phone views of the admin row layout.
 * The inflate overloads inflate the layout unattached, optionally add it to a parent, and hand it
 * to bind. bind resolves the four children in a fixed order and builds the binding only when all
 * of them exist. Otherwise it throws a NullPointerException with the resource name of the first
 * missing id.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvozo.R;

public final class ScheduledAdminItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accessGroup;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private ScheduledAdminItemBinding(@NonNull LinearLayout rootView, @NonNull TextView accessGroup,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.accessGroup = accessGroup;
    this.icon = icon;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledAdminItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledAdminItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the row view itself, which bind depends on. When attachToParent
    // is true, parent must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.scheduled_admin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledAdminItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order access_group, icon, name, phone and stop at the first failure. For
    // example, if both name and phone are absent, the exception names only name.
    missingId: {
      id = R.id.access_group;
      TextView accessGroup = ViewBindings.findChildViewById(rootView, id);
      if (accessGroup == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ScheduledAdminItemBinding((LinearLayout) rootView, accessGroup, icon, name, phone);
    }
    // Reached only by a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
