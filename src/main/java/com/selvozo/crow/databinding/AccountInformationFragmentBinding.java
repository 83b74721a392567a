/*
 * Declares the data-binding view of the account information layout: five TextInputLayout fields
 * and one bindable LiveData variable, information, whose setter a subclass supplies. Every static
 * inflate and bind ends in a ViewDataBinding call with R.layout.account_information_fragment,
 * which picks the binding to build for the layout; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The result is cast to this type.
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
 * Views of account_information_fragment.
 */
public abstract class AccountInformationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout accountInformationContactInfo;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout accountInformationEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout accountInformationInitials;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout accountInformationUsername;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout customerId;

  /**
   * Holds whatever setInformation last stored, null included; getInformation returns it unchanged.
   * The wildcard type means the binding checks nothing about the LiveData's value type.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<?> mInformation;

  /**
   * The five views arrive already resolved by the subclass, in this parameter order, which differs
   * from the order their layout ids are mapped in.
   */
  protected AccountInformationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout accountInformationContactInfo, com.google.android.material.textfield.TextInputLayout accountInformationEmail, com.google.android.material.textfield.TextInputLayout accountInformationInitials, com.google.android.material.textfield.TextInputLayout accountInformationUsername, com.google.android.material.textfield.TextInputLayout customerId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInformationContactInfo = accountInformationContactInfo;
    this.accountInformationEmail = accountInformationEmail;
    this.accountInformationInitials = accountInformationInitials;
    this.accountInformationUsername = accountInformationUsername;
    this.customerId = customerId;
  }

  /**
   * The subclass implements it, storing the value, marking the binding dirty and asking for a
   * rebind.
   */
  public abstract void setInformation(@Nullable androidx.lifecycle.LiveData<?> information);

  @Nullable
  public androidx.lifecycle.LiveData<?> getInformation() {
    return mInformation;
  }

  @NonNull
  public static AccountInformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountInformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; inflateInternal inflates the layout and
    // returns the binding for its root.
    return ViewDataBinding.<AccountInformationFragmentBinding>inflateInternal(inflater, R.layout.account_information_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountInformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches the view.
    return ViewDataBinding.<AccountInformationFragmentBinding>inflateInternal(inflater, R.layout.account_information_fragment, null, false, component);
  }

  public static AccountInformationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountInformationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is then cast
    // to this class.
    return (AccountInformationFragmentBinding) bind(component, view, R.layout.account_information_fragment);
  }
}
