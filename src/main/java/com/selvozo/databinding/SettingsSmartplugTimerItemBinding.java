/*
 * Exposes nine TextViews of the settings_smartplug_timer_item layout (a command, a time and one
 * view per weekday) and builds the binding from that layout. Factories lacking a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the overload taking one.
 * That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.settings_smartplug_timer_item and casts the result to this type.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;

public abstract class SettingsSmartplugTimerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView command;

  @NonNull
  public final TextView fri;

  @NonNull
  public final TextView mon;

  @NonNull
  public final TextView sat;

  @NonNull
  public final TextView sun;

  @NonNull
  public final TextView thu;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tue;

  @NonNull
  public final TextView wed;

  /**
   * Stores each TextView as passed; since all nine share one type, swapping arguments in a caller
   * would compile and silently attach the wrong view to a field.
   */
  protected SettingsSmartplugTimerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView command, TextView fri, TextView mon, TextView sat,
      TextView sun, TextView thu, TextView time, TextView tue, TextView wed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.command = command;
    this.fri = fri;
    this.mon = mon;
    this.sat = sat;
    this.sun = sun;
    this.thu = thu;
    this.time = time;
    this.tue = tue;
    this.wed = wed;
  }

  @NonNull
  public static SettingsSmartplugTimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, which must then be non-null; false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSmartplugTimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsSmartplugTimerItemBinding>inflateInternal(inflater, R.layout.settings_smartplug_timer_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsSmartplugTimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSmartplugTimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and inflates detached, so the returned root is not in any hierarchy until
    // the caller adds it.
    return ViewDataBinding.<SettingsSmartplugTimerItemBinding>inflateInternal(inflater, R.layout.settings_smartplug_timer_item, null, false, component);
  }

  public static SettingsSmartplugTimerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSmartplugTimerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from settings_smartplug_timer_item.
    return (SettingsSmartplugTimerItemBinding)bind(component, view, R.layout.settings_smartplug_timer_item);
  }
}
