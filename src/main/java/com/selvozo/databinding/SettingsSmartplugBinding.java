/*
 * Exposes the views of the settings_smartplug layout (a scroll view holding an item list, an add
 * row with its icon, two loaders and a save button) and creates the binding by inflating that
 * layout or binding an existing tree. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and forward to the one that takes it. That one calls
 * ViewDataBinding.inflateInternal or bind with R.layout.settings_smartplug and returns the result
 * as this type.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.ui.controls.ItemList;
import com.selvozo.ui.view.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class SettingsSmartplugBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addButton;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ItemList list;

  @NonNull
  public final Loader plugLoader;

  @NonNull
  public final Loader saveLoader;

  @NonNull
  public final CustomArcButton savePlug;

  @NonNull
  public final ScrollView scroll;

  /**
   * Stores the seven views in the order received; SettingsSmartplugBindingImpl passes them from
   * fixed slots of its bindings array, so both parameter lists must stay in step.
   */
  protected SettingsSmartplugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addButton, ImageView addIcon, ItemList list, Loader plugLoader, Loader saveLoader,
      CustomArcButton savePlug, ScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addIcon = addIcon;
    this.list = list;
    this.plugLoader = plugLoader;
    this.saveLoader = saveLoader;
    this.savePlug = savePlug;
    this.scroll = scroll;
  }

  @NonNull
  public static SettingsSmartplugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Requires a non-null root when attachToRoot is true, as the inflated tree is then added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSmartplugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsSmartplugBinding>inflateInternal(inflater, R.layout.settings_smartplug, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsSmartplugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSmartplugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and its layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<SettingsSmartplugBinding>inflateInternal(inflater, R.layout.settings_smartplug, null, false, component);
  }

  public static SettingsSmartplugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSmartplugBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, which holds only if the view was inflated from settings_smartplug.
    return (SettingsSmartplugBinding)bind(component, view, R.layout.settings_smartplug);
  }
}
