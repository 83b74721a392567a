/*
 * Gives typed access to the settings_lock layout: an autolock slider, a name input, a save button,
 * a serial label and a volume dropdown. The static inflate and bind methods obtain instances
 * through ViewDataBinding, which supplies the views to the protected constructor. The
 * default-component overloads forward to those that take a component.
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

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.R;
import com.selvozo.ui.controls.DropDownList;
import com.selvozo.ui.controls.Slider;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class SettingsLockBinding extends ViewDataBinding {
  @NonNull
  public final Slider autolockSlider;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final CustomArcButton saveLock;

  @NonNull
  public final TextView serialLabel;

  @NonNull
  public final DropDownList volumeDropdown;

  /**
   * Each view argument is kept in the final field of the same name. localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected SettingsLockBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount, @NonNull Slider autolockSlider,
      @NonNull TextInputEditText name, @NonNull CustomArcButton saveLock,
      @NonNull TextView serialLabel, @NonNull DropDownList volumeDropdown) {
    super(bindingComponent, root, localFieldCount);
    this.autolockSlider = autolockSlider;
    this.name = name;
    this.saveLock = saveLock;
    this.serialLabel = serialLabel;
    this.volumeDropdown = volumeDropdown;
  }

  /**
   * root may be null when attachToRoot is false, in which case no parent layout params are
   * applied.
   */
  @NonNull
  public static SettingsLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.settings_lock, root, attachToRoot, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static SettingsLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates settings_lock and returns the result typed as this binding.
    return ViewDataBinding.<SettingsLockBinding>inflateInternal(inflater, R.layout.settings_lock, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.settings_lock, null, false, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static SettingsLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsLockBinding>inflateInternal(inflater, R.layout.settings_lock, null, false, component);
  }

  @NonNull
  public static SettingsLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *     instead.
   */
  @Deprecated
  public static SettingsLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view from settings_lock, since the binding is looked up by that layout id.
    return (SettingsLockBinding)bind(component, view, R.layout.settings_lock);
  }
}
