/*
 * Declares the data-binding view of the account password layout: three TextInputLayout fields and
 * two bindable LiveData variables, accountPassword and isSuccess, whose setters a subclass
 * supplies. The static inflate and bind methods all reach ViewDataBinding with
 * R.layout.account_password_fragment; those without a component pass
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this type.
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
 * Views of account_password_fragment.
 */
public abstract class AccountPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout currentPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout newPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout newPasswordRepeat;

  /**
   * Last value given to setAccountPassword, possibly null; the wildcard leaves its value type
   * unchecked.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<?> mAccountPassword;

  /**
   * Last value given to setIsSuccess, possibly null; the Boolean type is not checked at runtime,
   * because generics are erased.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mIsSuccess;

  /**
   * The three views come already resolved by the subclass, in this order.
   */
  protected AccountPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout currentPassword, com.google.android.material.textfield.TextInputLayout newPassword, com.google.android.material.textfield.TextInputLayout newPasswordRepeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.newPasswordRepeat = newPasswordRepeat;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setAccountPassword(@Nullable androidx.lifecycle.LiveData<?> accountPassword);

  @Nullable
  public androidx.lifecycle.LiveData<?> getAccountPassword() {
    return mAccountPassword;
  }

  /**
   * Implemented the same way as setAccountPassword, with its own dirty bit.
   */
  public abstract void setIsSuccess(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> isSuccess);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getIsSuccess() {
    return mIsSuccess;
  }

  @NonNull
  public static AccountPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through; the library inflates and builds the binding.
    return ViewDataBinding.<AccountPasswordFragmentBinding>inflateInternal(inflater, R.layout.account_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view is never attached.
    return ViewDataBinding.<AccountPasswordFragmentBinding>inflateInternal(inflater, R.layout.account_password_fragment, null, false, component);
  }

  public static AccountPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for the view; the result is cast here.
    return (AccountPasswordFragmentBinding) bind(component, view, R.layout.account_password_fragment);
  }
}
