/*
 * Binds the mini_apps_fragment layout, a LinearLayout root with one required ProductsView child.
 * inflate creates the root and bind checks for the child by id, so a returned binding never holds
 * a null products view.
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
 * View binding for the mini_apps_fragment layout.
 */
public final class MiniAppsFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.selvozo.crow.view.ProductsView products;

  private MiniAppsFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.selvozo.crow.view.ProductsView products) {
    this.rootView = rootView;
    this.products = products;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniAppsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniAppsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added by hand afterwards, so root is always
    // the layout's own root. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.mini_apps_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniAppsFragmentBinding bind(@NonNull View rootView) {
    // The code below is the same as the view binding compiler's: a missing required view names its id.
    int id;
    missingId: {
      id = R.id.products;
      com.selvozo.crow.view.ProductsView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      // Throws a ClassCastException if the given root view is not a LinearLayout.
      return new MiniAppsFragmentBinding((android.widget.LinearLayout) rootView, products);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
