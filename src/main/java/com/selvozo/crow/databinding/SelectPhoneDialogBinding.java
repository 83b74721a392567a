/*
 * Gives typed access to the phone type dialog layout: a cancel view, three phone type views and a
 * bindable state slot of type Object. The static factories either inflate
 * R.layout.select_phone_dialog or attach to an existing view of that layout, all through
 * ViewDataBinding. The concrete subclass finds the four views and implements setState.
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
 * Views of select_phone_dialog.
 */
public abstract class SelectPhoneDialogBinding extends ViewDataBinding {
  /**
   * Each of the four views is set once by the constructor. Their parameter order is cancel, home,
   * mobile, work, which is not the order of their slots in the bindings array.
   */
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView phoneTypeHome;

  @NonNull
  public final android.widget.TextView phoneTypeMobile;

  @NonNull
  public final android.widget.TextView phoneTypeWork;

  /**
   * Typed Object, so setState accepts any value, including null; getState returns whatever was
   * stored last.
   */
  @Bindable
  protected java.lang.Object mState;

  protected SelectPhoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, android.widget.TextView phoneTypeHome, android.widget.TextView phoneTypeMobile, android.widget.TextView phoneTypeWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.phoneTypeHome = phoneTypeHome;
    this.phoneTypeMobile = phoneTypeMobile;
    this.phoneTypeWork = phoneTypeWork;
  }

  /**
   * The subclass stores the value, sets the state dirty bit, notifies observers of BR.state and
   * requests a rebind.
   */
  public abstract void setState(@Nullable java.lang.Object state);

  @Nullable
  public java.lang.Object getState() {
    return mState;
  }

  @NonNull
  public static SelectPhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are marked deprecated. The shorter overloads pass DataBindingUtil's
   * default component and land here or in the two-argument form.
   */
  @NonNull
  @Deprecated
  public static SelectPhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectPhoneDialogBinding>inflateInternal(inflater, R.layout.select_phone_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static SelectPhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectPhoneDialogBinding>inflateInternal(inflater, R.layout.select_phone_dialog, null, false, component);
  }

  public static SelectPhoneDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view whose tree came from select_phone_dialog; the cast assumes the binding
   * returned matches this type.
   */
  @Deprecated
  public static SelectPhoneDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectPhoneDialogBinding) bind(component, view, R.layout.select_phone_dialog);
  }
}
