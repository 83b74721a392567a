/*
 * Abstract binding for the layout R.layout.legacy_arm_mode_fragment. It exposes a close image and
 * two CustomArcButton views as final fields. The inflate and bind overloads without a component
 * use DataBindingUtil's default component, and those that take one pass the layout id to
 * ViewDataBinding for inflation or for binding an existing view. No variables are declared here.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.R;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class LegacyArmModeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final CustomArcButton fullyArmedButton;

  @NonNull
  public final CustomArcButton partialButton;

  /**
   * Stores the three views supplied by the subclass; _localFieldCount goes to ViewDataBinding.
   */
  protected LegacyArmModeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, CustomArcButton fullyArmedButton,
      CustomArcButton partialButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.fullyArmedButton = fullyArmedButton;
    this.partialButton = partialButton;
  }

  @NonNull
  public static LegacyArmModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegacyArmModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<LegacyArmModeFragmentBinding>inflateInternal(inflater, R.layout.legacy_arm_mode_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LegacyArmModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegacyArmModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and parent-based layout parameters are
    // not applied.
    return ViewDataBinding.<LegacyArmModeFragmentBinding>inflateInternal(inflater, R.layout.legacy_arm_mode_fragment, null, false, component);
  }

  public static LegacyArmModeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LegacyArmModeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from legacy_arm_mode_fragment; the cast assumes the binding
    // has this type.
    return (LegacyArmModeFragmentBinding)bind(component, view, R.layout.legacy_arm_mode_fragment);
  }
}
