/*
 * Base data-binding class for the account_fragment layout, holding its logout button, title and
 * wipText views and a bindable Login. The static inflate and bind overloads all route to
 * ViewDataBinding with R.layout.account_fragment, while AccountFragmentBindingImpl supplies
 * setLogin and the view updates.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.R;
import com.selvozo.services.Login;

@SuppressWarnings("unchecked")
public abstract class AccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wipText;

  /**
   * Null until setLogin runs; getLogin returns whatever was last stored, including null.
   */
  @Bindable
  protected Login mLogin;

  protected AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button logoutButton, TextView title, TextView wipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.title = title;
    this.wipText = wipText;
  }

  /**
   * Accepts null; the implementation stores the value, marks the login dirty bit and requests a
   * rebind.
   */
  public abstract void setLogin(@Nullable Login login);

  @Nullable
  public Login getLogin() {
    return mLogin;
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was set, and the implementation needs
    // a component to supply its TextBinder.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view is detached and gets no parent layout params.
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, null, false, component);
  }

  public static AccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from account_fragment.
    return (AccountFragmentBinding)bind(component, view, R.layout.account_fragment);
  }
}
