/*
 * Declares the data-binding base for the loading widget layout, exposing only its root
 * LinearLayout as widgetLoader. Each inflate and bind overload hands R.layout.widget_loader to the
 * library, together with either the given component or DataBindingUtil's default. The library then
 * returns the concrete subclass.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;

public abstract class WidgetLoaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout widgetLoader;

  /**
   * Receives the root the subclass has already located; the layout's text view gets no field here.
   */
  protected WidgetLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout widgetLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetLoader = widgetLoader;
  }

  @NonNull
  public static WidgetLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to the given parent, but the binding still
    // wraps the layout's own root.
    return ViewDataBinding.<WidgetLoaderBinding>inflateInternal(inflater, R.layout.widget_loader, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetLoaderBinding>inflateInternal(inflater, R.layout.widget_loader, null, false, component);
  }

  /**
   * Wraps a view already inflated from widget_loader, using the default component.
   */
  public static WidgetLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetLoaderBinding)bind(component, view, R.layout.widget_loader);
  }
}
