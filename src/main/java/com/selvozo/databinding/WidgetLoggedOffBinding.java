/*
 * Declares the data-binding base for the widget layout shown to a logged-out user, exposing only
 * its root LinearLayout as widgetLogin. The inflate and bind overloads pass
 * R.layout.widget_logged_off to the library along with either the given component or the default
 * from DataBindingUtil. The library builds the concrete subclass.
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

public abstract class WidgetLoggedOffBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout widgetLogin;

  /**
   * The subclass supplies the root it has already located; the message view gets no field here.
   */
  protected WidgetLoggedOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout widgetLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetLogin = widgetLogin;
  }

  @NonNull
  public static WidgetLoggedOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component must offer a TextBinder, or the concrete class fails while it is being
    // constructed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetLoggedOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetLoggedOffBinding>inflateInternal(inflater, R.layout.widget_logged_off, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetLoggedOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetLoggedOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetLoggedOffBinding>inflateInternal(inflater, R.layout.widget_logged_off, null, false, component);
  }

  /**
   * Wraps a view already inflated from widget_logged_off, using the default component.
   */
  public static WidgetLoggedOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetLoggedOffBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetLoggedOffBinding)bind(component, view, R.layout.widget_logged_off);
  }
}
