/*
 * Gives typed access to the settings_locks layout: a language dropdown with its progress bar, a
 * LinearLayout, a ListView, a loader, a save button and the title bar. Instances come only from
 * the static inflate and bind methods, which go through ViewDataBinding and hand the located views
 * to the protected constructor. The no-component overloads add DataBindingUtil's default component
 * and forward to the overloads that take one.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.ui.controls.DropDownList;
import com.selvozo.ui.controls.TitleBar;
import com.selvozo.ui.view.Loader;
import com.selvozo.ui.widget.CustomArcButton;

/**
 * Abstract, so callers get an instance from inflate or bind, already wired to the layout's views.
 */
public abstract class SettingsLocksBinding extends ViewDataBinding {
  @NonNull
  public final DropDownList languageDropdown;

  @NonNull
  public final ProgressBar languageLoader;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ListView list;

  @NonNull
  public final Loader locksLoader;

  @NonNull
  public final CustomArcButton saveLocks;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The seven view arguments are stored in the same-named final fields. localFieldCount is passed
   * through to ViewDataBinding.
   */
  protected SettingsLocksBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount, @NonNull DropDownList languageDropdown,
      @NonNull ProgressBar languageLoader, @NonNull LinearLayout layout, @NonNull ListView list,
      @NonNull Loader locksLoader, @NonNull CustomArcButton saveLocks,
      @NonNull TitleBar titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.languageDropdown = languageDropdown;
    this.languageLoader = languageLoader;
    this.layout = layout;
    this.list = list;
    this.locksLoader = locksLoader;
    this.saveLocks = saveLocks;
    this.titleBar = titleBar;
  }

  @NonNull
  public static SettingsLocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false. The layout is then created without parent
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.settings_locks, root, attachToRoot, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static SettingsLocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates settings_locks and returns it typed as this binding.
    return ViewDataBinding.<SettingsLocksBinding>inflateInternal(inflater, R.layout.settings_locks, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.settings_locks, null, false, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static SettingsLocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attachment.
    return ViewDataBinding.<SettingsLocksBinding>inflateInternal(inflater, R.layout.settings_locks, null, false, component);
  }

  @NonNull
  public static SettingsLocksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *     instead.
   */
  @Deprecated
  public static SettingsLocksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from settings_locks, because the binding is resolved by that layout id
    // before the cast.
    return (SettingsLocksBinding)bind(component, view, R.layout.settings_locks);
  }
}
