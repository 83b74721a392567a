/*
 * Binds the activity_crow layout by plain view lookup, with no variables or rebinding. inflate
 * builds the view tree, and bind finds the bottom navigation bar and the fragment container under
 * the root. It returns a binding that keeps the root and both views.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selvozo.crow.R;

public final class ActivityCrowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FragmentContainerView crowActivityNavHost;

  private ActivityCrowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNav,
      @NonNull FragmentContainerView crowActivityNavHost) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.crowActivityNavHost = crowActivityNavHost;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the result is the layout root rather than
    // parent, while parent still supplies layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrowBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id still naming that view.
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.crow_activity_nav_host;
      FragmentContainerView crowActivityNavHost = ViewBindings.findChildViewById(rootView, id);
      if (crowActivityNavHost == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CoordinatorLayout.
      return new ActivityCrowBinding((CoordinatorLayout) rootView, bottomNav, crowActivityNavHost);
    }
    // Example: if bottom_nav is found but crow_activity_nav_host is not, id holds
    // R.id.crow_activity_nav_host and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
