/*
 * Gives typed access to the temperature item layout: a room text view and a temperature text view,
 * with no bindable variables. The static factories either inflate R.layout.temperature_item_view
 * or attach to a tree already built from it. The concrete subclass locates the two views and
 * passes them to the constructor.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.R;

/**
 * Views of temperature_item_view.
 */
public abstract class TemperatureItemViewBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view with id temperature_item_room.
   */
  @NonNull
  public final android.widget.TextView temperatureItemRoom;

  /**
   * Set once by the constructor from the view with id temperature_item_temperature.
   */
  @NonNull
  public final android.widget.TextView temperatureItemTemperature;

  /**
   * The view arguments come in room, temperature order, which matches their slots 1 and 2 in the
   * subclass.
   */
  protected TemperatureItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView temperatureItemRoom, android.widget.TextView temperatureItemTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.temperatureItemRoom = temperatureItemRoom;
    this.temperatureItemTemperature = temperatureItemTemperature;
  }

  @NonNull
  public static TemperatureItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root through inflateInternal. This overload is marked deprecated,
   * and the three-argument form passes the default component.
   */
  @NonNull
  @Deprecated
  public static TemperatureItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemperatureItemViewBinding>inflateInternal(inflater, R.layout.temperature_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static TemperatureItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout params of the root are not resolved against any
   * container and the caller must add the view.
   */
  @NonNull
  @Deprecated
  public static TemperatureItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemperatureItemViewBinding>inflateInternal(inflater, R.layout.temperature_item_view, null, false, component);
  }

  public static TemperatureItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's tree came from temperature_item_view.
   */
  @Deprecated
  public static TemperatureItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemperatureItemViewBinding) bind(component, view, R.layout.temperature_item_view);
  }
}
