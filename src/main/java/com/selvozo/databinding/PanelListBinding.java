/*
 * Holds the twelve views of the panel_list layout: three parallel groups of container, heading and
 * list for admin, owner and user entries, plus a no-systems layout, a loader and a refresh layout.
 * It builds bindings by inflating R.layout.panel_list or wrapping an inflated view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.R;
import com.selvozo.ui.view.Loader;

public abstract class PanelListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adminContainer;

  @NonNull
  public final TextView adminHeading;

  @NonNull
  public final ListView adminList;

  @NonNull
  public final LinearLayout noSystems;

  @NonNull
  public final LinearLayout ownerContainer;

  @NonNull
  public final TextView ownerHeading;

  @NonNull
  public final ListView ownerList;

  @NonNull
  public final Loader panelsLoader;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout userContainer;

  @NonNull
  public final TextView userHeading;

  @NonNull
  public final ListView userList;

  /**
   * Parameters follow the alphabetical order of the field names. Four LinearLayouts, three
   * TextViews and three ListViews each share a type, so swapped arguments still compile and bind
   * the wrong view.
   */
  protected PanelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adminContainer, TextView adminHeading, ListView adminList,
      LinearLayout noSystems, LinearLayout ownerContainer, TextView ownerHeading,
      ListView ownerList, Loader panelsLoader, SwipeRefreshLayout refreshLayout,
      LinearLayout userContainer, TextView userHeading, ListView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminContainer = adminContainer;
    this.adminHeading = adminHeading;
    this.adminList = adminList;
    this.noSystems = noSystems;
    this.ownerContainer = ownerContainer;
    this.ownerHeading = ownerHeading;
    this.ownerList = ownerList;
    this.panelsLoader = panelsLoader;
    this.refreshLayout = refreshLayout;
    this.userContainer = userContainer;
    this.userHeading = userHeading;
    this.userList = userList;
  }

  /**
   * When attachToRoot is true the tree joins root; when false, root, possibly null, only provides
   * layout parameters.
   */
  @NonNull
  public static PanelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @Nullable
  @UiThread
  public static PanelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, null included, is passed to the library unchanged.
    return ViewDataBinding.<PanelListBinding>inflateInternal(inflater, R.layout.panel_list, root, attachToRoot, component);
  }

  /**
   * The returned tree has no parent; add getRoot() to a hierarchy yourself.
   */
  @NonNull
  public static PanelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @Nullable
  public static PanelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<PanelListBinding>inflateInternal(inflater, R.layout.panel_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.panel_list with the default component.
   */
  @NonNull
  public static PanelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @Nullable
  public static PanelListBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base ViewDataBinding type the library returns.
    return (PanelListBinding)bind(component, view, R.layout.panel_list);
  }
}
