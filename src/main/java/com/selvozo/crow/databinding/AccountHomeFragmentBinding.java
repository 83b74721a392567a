/*
 * Binds the account home layout's views to typed fields: each inflate inflates the layout and
 * hands its root to bind, which looks up every required child by id and builds the binding only
 * when all of them are found. The root must be a LinearLayout holding a FragmentContainerView and
 * a Toolbar, or bind throws.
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
 * View binding for the account_home_fragment layout.
 */
public final class AccountHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView accountFragmentNavHost;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private AccountHomeFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.fragment.app.FragmentContainerView accountFragmentNavHost, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.accountFragmentNavHost = accountFragmentNavHost;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach, so the parent still supplies layout
    // params while the view is added below; attachToParent true needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.account_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountHomeFragmentBinding bind(@NonNull View rootView) {
    // The code below is the same as the view binding compiler's: a missing required view names its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view; if the
    // toolbar is absent, id is R.id.toolbar and the message names that resource.
    missingId: {
      id = R.id.account_fragment_nav_host;
      androidx.fragment.app.FragmentContainerView accountFragmentNavHost = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentNavHost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AccountHomeFragmentBinding((android.widget.LinearLayout) rootView, accountFragmentNavHost, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
