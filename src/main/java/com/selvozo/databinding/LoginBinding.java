/*
 * Holds the views of the login layout as final public fields and builds bindings for
 * R.layout.login, either by inflating the layout or by wrapping an already inflated view. Each
 * factory ends in a data binding library call that constructs the concrete subclass. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so a default component
 * must be registered first, because the concrete class in this package rejects a null one.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.R;
import com.selvozo.ui.view.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotButton;

  @NonNull
  public final CustomArcButton loginButton;

  @NonNull
  public final Loader loginLoader;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText username;

  /**
   * Receives the views already found in the inflated tree and stores each once; _localFieldCount
   * goes to the base class unchanged.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotButton, CustomArcButton loginButton, Loader loginLoader, ImageView logo,
      TextInputEditText password, TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotButton = forgotButton;
    this.loginButton = loginButton;
    this.loginLoader = loginLoader;
    this.logo = logo;
    this.password = password;
    this.username = username;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @Nullable
  @UiThread
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @Nullable
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.login instead of inflating a new tree.
   */
  @NonNull
  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @Nullable
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base ViewDataBinding type, hence the cast.
    return (LoginBinding)bind(component, view, R.layout.login);
  }
}
