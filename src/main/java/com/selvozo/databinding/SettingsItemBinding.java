/*
 * Wraps the settings_item layout: a RelativeLayout root with one TextView, title_label. Inflation
 * always happens detached and then goes through bind. bind finds the label by id and fails with
 * the missing id's resource name when it is absent.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvozo.R;

public final class SettingsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleLabel;

  private SettingsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then added by hand. parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the not-found case fall through to a single error path that knows
    // which id was missing.
    missingId: {
      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout.
      return new SettingsItemBinding((RelativeLayout) rootView, titleLabel);
    }
    // The resource name is built only on failure, so the success path does no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
