/*
 * Binds the smart plug details layout, whose only required child is an included toolbar: bind
 * finds it by id, binds the included layout through ToolbarBinding, and keeps that nested binding.
 * The root must be a LinearLayout.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvozo.crow.R;

/**
 * View binding for the fragment_smartplug_details layout.
 */
public final class FragmentSmartplugDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * A nested binding for the included layout, not a single view.
   */
  @NonNull
  public final com.selvozo.crow.databinding.ToolbarBinding toolbar;

  private FragmentSmartplugDetailsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.selvozo.crow.databinding.ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartplugDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartplugDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smartplug_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartplugDetailsBinding bind(@NonNull View rootView) {
    // The code below is the same as the view binding compiler's: a missing required view names its id.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Found as a plain View, since the included layout's root type is left to ToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind builds the nested binding from the included root.
      com.selvozo.crow.databinding.ToolbarBinding binding_toolbar = com.selvozo.crow.databinding.ToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSmartplugDetailsBinding((android.widget.LinearLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
