/*
 * Gives typed access to one wifi_item row, holding an encryption text, an icon and an ssid text.
 * inflate builds the row detached and attaches it to parent only when attachToParent is true. bind
 * then looks up encryption, icon and ssid in that order. The first lookup returning null stops the
 * search, and the exception reports that view's resource name.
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

public final class WifiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView encryption;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView ssid;

  private WifiItemBinding(@NonNull LinearLayout rootView, @NonNull TextView encryption,
      @NonNull ImageView icon, @NonNull TextView ssid) {
    this.rootView = rootView;
    this.encryption = encryption;
    this.icon = icon;
    this.ssid = ssid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater use the parent for layout params; the
    // null-parent overload skips that.
    View root = inflater.inflate(R.layout.wifi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.encryption;
      TextView encryption = ViewBindings.findChildViewById(rootView, id);
      if (encryption == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ssid;
      TextView ssid = ViewBindings.findChildViewById(rootView, id);
      if (ssid == null) {
        break missingId;
      }

      return new WifiItemBinding((LinearLayout) rootView, encryption, icon, ssid);
    }
    // getResourceName gives the full package:type/entry name, which reads more clearly in the
    // message than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
