/*
 * Holds typed references to the password-change layout's views and the static entry points that
 * produce its binding. The three TextInputEditText fields, the CustomArcButton and the Loader are
 * set once by the constructor. Every inflate overload ends in inflateInternal with
 * R.layout.account_change_password, and every bind overload ends in the base bind with that id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 * AccountChangePasswordBindingImpl does the locating and text setup.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.R;
import com.selvozo.ui.view.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class AccountChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomArcButton changePassword;

  /**
   * A Loader view kept beside the button; this class only holds it, and the subclass does not tag
   * or bind it.
   */
  @NonNull
  public final Loader changePasswordLoader;

  @NonNull
  public final TextInputEditText newPassword1;

  @NonNull
  public final TextInputEditText newPassword2;

  @NonNull
  public final TextInputEditText oldPassword;

  /**
   * The parameter order must match the casts in AccountChangePasswordBindingImpl, so a new or
   * moved view needs both constructors changed.
   */
  protected AccountChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomArcButton changePassword, Loader changePasswordLoader,
      TextInputEditText newPassword1, TextInputEditText newPassword2,
      TextInputEditText oldPassword) {
    // The subclass passes 0 here, as it binds no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.changePasswordLoader = changePasswordLoader;
    this.newPassword1 = newPassword1;
    this.newPassword2 = newPassword2;
    this.oldPassword = oldPassword;
  }

  @NonNull
  public static AccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller attaches the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument overload, both tied to
    // R.layout.account_change_password.
    return ViewDataBinding.<AccountChangePasswordBinding>inflateInternal(inflater, R.layout.account_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static AccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<AccountChangePasswordBinding>inflateInternal(inflater, R.layout.account_change_password, null, false, component);
  }

  /**
   * The view must come from the password-change layout; the default component is supplied as in
   * inflate.
   */
  public static AccountChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by this layout id before the cast.
    return (AccountChangePasswordBinding)bind(component, view, R.layout.account_change_password);
  }
}
