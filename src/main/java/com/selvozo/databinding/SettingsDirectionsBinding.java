/*
 * Gives typed access to the views of the settings_directions layout: an input field, a loader, an
 * info label, a save button and the title bar. The static inflate and bind methods produce
 * instances through ViewDataBinding, with the views already placed into the protected constructor.
 * The overloads without a component supply DataBindingUtil's default component and forward to the
 * ones that take it.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.ui.controls.TitleBar;
import com.selvozo.ui.view.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class SettingsDirectionsBinding extends ViewDataBinding {
  @NonNull
  public final EditText directionsInput;

  @NonNull
  public final Loader directionsLoader;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final CustomArcButton saveDirections;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Every view argument is stored in the final field of the same name. localFieldCount is passed
   * on to ViewDataBinding unchanged.
   */
  protected SettingsDirectionsBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount, @NonNull EditText directionsInput,
      @NonNull Loader directionsLoader, @NonNull TextView infoLabel,
      @NonNull CustomArcButton saveDirections, @NonNull TitleBar titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.directionsInput = directionsInput;
    this.directionsLoader = directionsLoader;
    this.infoLabel = infoLabel;
    this.saveDirections = saveDirections;
    this.titleBar = titleBar;
  }

  /**
   * root may be null when attachToRoot is false. The layout then gets no parent layout params.
   */
  @NonNull
  public static SettingsDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.settings_directions, root, attachToRoot, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static SettingsDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates settings_directions and returns it already typed as this binding.
    return ViewDataBinding.<SettingsDirectionsBinding>inflateInternal(inflater, R.layout.settings_directions, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, equivalent to inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.settings_directions, null, false, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static SettingsDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsDirectionsBinding>inflateInternal(inflater, R.layout.settings_directions, null, false, component);
  }

  @NonNull
  public static SettingsDirectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *     instead.
   */
  @Deprecated
  public static SettingsDirectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from settings_directions, since the binding looked up is
    // the one for that layout id.
    return (SettingsDirectionsBinding)bind(component, view, R.layout.settings_directions);
  }
}
