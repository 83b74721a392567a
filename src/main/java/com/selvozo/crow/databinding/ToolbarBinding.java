/*
 * Gives typed access to the toolbar layout, whose root is an AppBarLayout holding one
 * MaterialToolbar. Both inflate overloads end in bind, which looks up the toolbar by id and throws
 * if it is absent.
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
 * View binding for the toolbar layout (an app bar holding one toolbar).
 */
public final class ToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to AppBarLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  private ToolbarBinding(@NonNull com.google.android.material.appbar.AppBarLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public com.google.android.material.appbar.AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so that attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The code below is the same as the view binding compiler's: a missing required view names its id.
    int id;
    // A labeled block: a successful lookup returns from inside it, and a failed lookup breaks out
    // to the exception. id still holds the id that failed.
    missingId: {
      id = R.id.toolbar;
      com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarBinding((com.google.android.material.appbar.AppBarLayout) rootView, toolbar);
    }
    // Turns the numeric id into its resource name, so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
