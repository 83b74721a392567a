/*
 * Wraps the inbox_home_fragment layout, a LinearLayout root holding a fragment container and a
 * toolbar, and gives typed access to both. Callers either inflate the layout, which then runs bind
 * on the new root, or call bind on a view they already have. bind looks up each required child by
 * id and throws if one is absent, so a returned binding always holds both views.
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
 * View binding for the inbox_home_fragment layout.
 */
public final class InboxHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostFragmentContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private InboxHomeFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.fragment.app.FragmentContainerView navHostFragmentContainer, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout's own
    // root rather than the parent, and parent only supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.inbox_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxHomeFragmentBinding bind(@NonNull View rootView) {
    // The code below is the same as the view binding compiler's: a missing required view names its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing id, which the
    // lines after the block turn into a resource name for the message.
    missingId: {
      id = R.id.nav_host_fragment_container;
      androidx.fragment.app.FragmentContainerView navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new InboxHomeFragmentBinding((android.widget.LinearLayout) rootView, navHostFragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
