/*
 * Exposes the views of password_dialog (an image button, two buttons and a password field) along
 * with one bindable PasswordViewModel. Callers get an instance by inflating the layout or by
 * binding a view already inflated from it, and the data-binding library returns the registered
 * concrete class. setViewModel is left to that subclass, which stores the model and schedules a
 * rebind.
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
 * Views of password_dialog.
 */
public abstract class PasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton biometricButton;

  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final android.widget.Button contactButton;

  @NonNull
  public final android.widget.EditText passwordText;

  /**
   * Written only by the subclass's setViewModel and read back unchanged by getViewModel.
   */
  @Bindable
  protected com.selvozo.crow.dialog.password.PasswordViewModel mViewModel;

  /**
   * Argument order follows this parameter list, not the view ids. The subclass maps ids to slots
   * and passes the slot values here in this order.
   */
  protected PasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton biometricButton, android.widget.Button confirmButton, android.widget.Button contactButton, android.widget.EditText passwordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricButton = biometricButton;
    this.confirmButton = confirmButton;
    this.contactButton = contactButton;
    this.passwordText = passwordText;
  }

  public abstract void setViewModel(@Nullable com.selvozo.crow.dialog.password.PasswordViewModel viewModel);

  @Nullable
  public com.selvozo.crow.dialog.password.PasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, and the binding still wraps the views
    // that were added rather than root.
    return ViewDataBinding.<PasswordDialogBinding>inflateInternal(inflater, R.layout.password_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PasswordDialogBinding>inflateInternal(inflater, R.layout.password_dialog, null, false, component);
  }

  public static PasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (PasswordDialogBinding) bind(component, view, R.layout.password_dialog);
  }
}
