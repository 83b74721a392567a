/*
 * Holds the views of the settings_smartplug_timer_edit layout: hour and minute number pickers
 * inside a time selector, a radio group with on and off choices, a row of seven day toggle
 * buttons, and done and delete controls. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's id and cast the result. The
 * constructor is protected, so callers obtain instances through these factories.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class SettingsSmartplugTimerEditBinding extends ViewDataBinding {
  /**
   * Holds the seven day toggles; SettingsSmartplugTimerEditBindingImpl finds this row by id, while
   * each toggle comes from a tagged slot.
   */
  @NonNull
  public final LinearLayout days;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final CustomArcButton doneButton;

  @NonNull
  public final ToggleButton fri;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minPicker;

  @NonNull
  public final ToggleButton mon;

  @NonNull
  public final RadioButton off;

  @NonNull
  public final RadioButton on;

  @NonNull
  public final RadioGroup onOff;

  @NonNull
  public final ToggleButton sat;

  @NonNull
  public final ToggleButton sun;

  @NonNull
  public final ToggleButton thu;

  @NonNull
  public final LinearLayout timeSelector;

  @NonNull
  public final ToggleButton tue;

  @NonNull
  public final ToggleButton wed;

  /**
   * Takes sixteen views that the subclass supplies from fixed bindings slots. Reordering one list
   * without the other would pair views with the wrong fields, and a view of a different type at a
   * slot would throw ClassCastException there.
   */
  protected SettingsSmartplugTimerEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout days, TextView deleteButton, CustomArcButton doneButton,
      ToggleButton fri, NumberPicker hourPicker, NumberPicker minPicker, ToggleButton mon,
      RadioButton off, RadioButton on, RadioGroup onOff, ToggleButton sat, ToggleButton sun,
      ToggleButton thu, LinearLayout timeSelector, ToggleButton tue, ToggleButton wed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.days = days;
    this.deleteButton = deleteButton;
    this.doneButton = doneButton;
    this.fri = fri;
    this.hourPicker = hourPicker;
    this.minPicker = minPicker;
    this.mon = mon;
    this.off = off;
    this.on = on;
    this.onOff = onOff;
    this.sat = sat;
    this.sun = sun;
    this.thu = thu;
    this.timeSelector = timeSelector;
    this.tue = tue;
    this.wed = wed;
  }

  @NonNull
  public static SettingsSmartplugTimerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root must be non-null when attachToRoot is true, since the inflated tree is then added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSmartplugTimerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsSmartplugTimerEditBinding>inflateInternal(inflater, R.layout.settings_smartplug_timer_edit, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsSmartplugTimerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSmartplugTimerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached; the caller attaches the returned root.
    return ViewDataBinding.<SettingsSmartplugTimerEditBinding>inflateInternal(inflater, R.layout.settings_smartplug_timer_edit, null, false, component);
  }

  public static SettingsSmartplugTimerEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSmartplugTimerEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view tree inflated from settings_smartplug_timer_edit.
    return (SettingsSmartplugTimerEditBinding)bind(component, view, R.layout.settings_smartplug_timer_edit);
  }
}
