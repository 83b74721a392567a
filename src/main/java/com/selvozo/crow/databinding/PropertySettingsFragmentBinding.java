/*
 * Gives typed access to the two views of the property_settings_fragment layout, a TextView and a
 * RecyclerView, and holds the LiveData of SettingsModel that feeds them. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.property_settings_fragment. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setSettings, which stores mSettings,
 * and getSettings only reads that field back.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvozo.crow.R;
import com.selvozo.crow.home.settings.SettingsModel;

public abstract class PropertySettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView settingsList;

  /**
   * Written only by the subclass setter; it may be null, and the getter returns whatever was last
   * set.
   */
  @Bindable
  protected LiveData<SettingsModel> mSettings;

  protected PropertySettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, RecyclerView settingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.settingsList = settingsList;
  }

  /**
   * The implementation registers the LiveData for observation, stores it and schedules a rebind,
   * so callers use this rather than writing mSettings directly.
   */
  public abstract void setSettings(@Nullable LiveData<SettingsModel> settings);

  @Nullable
  public LiveData<SettingsModel> getSettings() {
    return mSettings;
  }

  @NonNull
  public static PropertySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertySettingsFragmentBinding>inflateInternal(inflater, R.layout.property_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PropertySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached and
    // without parent layout params.
    return ViewDataBinding.<PropertySettingsFragmentBinding>inflateInternal(inflater, R.layout.property_settings_fragment, null, false, component);
  }

  public static PropertySettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertySettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from property_settings_fragment.
    return (PropertySettingsFragmentBinding)bind(component, view, R.layout.property_settings_fragment);
  }
}
