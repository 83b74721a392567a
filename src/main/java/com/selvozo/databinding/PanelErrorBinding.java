/*
 * Holds the six views of the panel_error layout: an error icon and message, a refresh layout, a
 * logout text, a toolbar and a top bar. It builds bindings by inflating R.layout.panel_error or
 * wrapping an inflated view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which must be registered first because the concrete class
 * in this package rejects a null component.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.R;
import com.selvozo.tc.ui.home.TopBar;

public abstract class PanelErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final SwipeRefreshLayout errorRefresh;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopBar topBar;

  /**
   * errorMessage and logoutButton are both TextView, so argument order alone decides which view
   * each field gets.
   */
  protected PanelErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorIcon, TextView errorMessage, SwipeRefreshLayout errorRefresh,
      TextView logoutButton, Toolbar toolbar, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.errorRefresh = errorRefresh;
    this.logoutButton = logoutButton;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  /**
   * root may be null; attachToRoot true adds the tree to it, false uses it only for layout
   * parameters.
   */
  @NonNull
  public static PanelErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @Nullable
  @UiThread
  public static PanelErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanelErrorBinding>inflateInternal(inflater, R.layout.panel_error, root, attachToRoot, component);
  }

  /**
   * Inflates detached; the caller adds getRoot() to a parent.
   */
  @NonNull
  public static PanelErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @Nullable
  public static PanelErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attaches nothing and applies no parent layout parameters.
    return ViewDataBinding.<PanelErrorBinding>inflateInternal(inflater, R.layout.panel_error, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.panel_error instead of inflating a new tree.
   */
  @NonNull
  public static PanelErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @Nullable
  public static PanelErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowed from the base type the library returns.
    return (PanelErrorBinding)bind(component, view, R.layout.panel_error);
  }
}
