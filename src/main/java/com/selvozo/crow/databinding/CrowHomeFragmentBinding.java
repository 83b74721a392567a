/*
 * View binding for the crow_home_fragment layout. Under a SwipeRefreshMotionLayout root, it finds
 * the included home content view and the PropertyPanelView and keeps them in final fields. inflate
 * never lets LayoutInflater attach the view; it adds the view to the parent itself when asked.
 * bind looks up each required view in turn and throws as soon as one is missing, naming that
 * view's resource.
 */
package com.selvozo.crow.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvozo.crow.R;
import com.selvozo.crow.home.propertypanel.PropertyPanelView;
import com.selvozo.view.SwipeRefreshMotionLayout;

public final class CrowHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshMotionLayout rootView;

  /**
   * A nested binding for the included content layout, built by bind from the view with id
   * home_content.
   */
  @NonNull
  public final CrowHomeFragmentContentBinding homeContent;

  @NonNull
  public final PropertyPanelView propertyPanel;

  private CrowHomeFragmentBinding(@NonNull SwipeRefreshMotionLayout rootView,
      @NonNull CrowHomeFragmentContentBinding homeContent,
      @NonNull PropertyPanelView propertyPanel) {
    this.rootView = rootView;
    this.homeContent = homeContent;
    this.propertyPanel = propertyPanel;
  }

  @Override
  @NonNull
  public SwipeRefreshMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrowHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrowHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater uses parent only for layout params here. attachToParent true needs a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.crow_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static CrowHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out with id still holding the one that failed. For
    // example, a layout without property_panel reports that id's name.
    missingId: {
      id = R.id.home_content;
      View homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }
      // The nested binding is built before property_panel is checked. If that later lookup fails,
      // this binding is discarded along with the exception.
      CrowHomeFragmentContentBinding binding_homeContent = CrowHomeFragmentContentBinding.bind(homeContent);

      id = R.id.property_panel;
      PropertyPanelView propertyPanel = ViewBindings.findChildViewById(rootView, id);
      if (propertyPanel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a SwipeRefreshMotionLayout. Any other root makes
      // bind throw ClassCastException.
      return new CrowHomeFragmentBinding((SwipeRefreshMotionLayout) rootView, binding_homeContent,
          propertyPanel);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
