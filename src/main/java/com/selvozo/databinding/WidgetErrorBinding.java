/*
 * Declares the data-binding base for the error widget layout, exposing its root LinearLayout and
 * its message TextView. The static inflate and bind overloads pass R.layout.widget_error and a
 * binding component to the library, which creates the concrete subclass. The overloads without a
 * component use DataBindingUtil's default one.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;

public abstract class WidgetErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout widgetError;

  @NonNull
  public final TextView widgetErrorText;

  /**
   * The concrete subclass calls this with views it has already located and passes the local field
   * count on to the library.
   */
  protected WidgetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout widgetError, TextView widgetErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetError = widgetError;
    this.widgetErrorText = widgetErrorText;
  }

  @NonNull
  public static WidgetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component must supply a TextBinder, or WidgetErrorBindingImpl fails while it is
    // being constructed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetErrorBinding>inflateInternal(inflater, R.layout.widget_error, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetErrorBinding>inflateInternal(inflater, R.layout.widget_error, null, false, component);
  }

  /**
   * Wraps a view already inflated from widget_error, using the default component.
   */
  public static WidgetErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetErrorBinding)bind(component, view, R.layout.widget_error);
  }
}
