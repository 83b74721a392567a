/*
 * Holds the loader, refresh layout and status text of the panel_activate layout and builds
 * bindings for it by inflating R.layout.panel_activate or wrapping an inflated view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), which has to be
 * registered first because the concrete class in this package rejects a null component.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.R;
import com.selvozo.ui.view.Loader;

public abstract class PanelActivateBinding extends ViewDataBinding {
  @NonNull
  public final Loader activatePanelLoader;

  @NonNull
  public final SwipeRefreshLayout activateRefresh;

  @NonNull
  public final TextView status;

  /**
   * Stores each view found in the inflated tree exactly once; the three fields never change
   * afterwards.
   */
  protected PanelActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Loader activatePanelLoader, SwipeRefreshLayout activateRefresh, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activatePanelLoader = activatePanelLoader;
    this.activateRefresh = activateRefresh;
    this.status = status;
  }

  /**
   * root may be null; with attachToRoot false it only supplies layout parameters, with true the
   * tree is also added to it.
   */
  @NonNull
  public static PanelActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @Nullable
  @UiThread
  public static PanelActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanelActivateBinding>inflateInternal(inflater, R.layout.panel_activate, root, attachToRoot, component);
  }

  /**
   * The result has no parent; add getRoot() to a hierarchy before it can be shown.
   */
  @NonNull
  public static PanelActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @Nullable
  public static PanelActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PanelActivateBinding>inflateInternal(inflater, R.layout.panel_activate, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.panel_activate using the default component.
   */
  @NonNull
  public static PanelActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @Nullable
  public static PanelActivateBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base type the library returns.
    return (PanelActivateBinding)bind(component, view, R.layout.panel_activate);
  }
}
