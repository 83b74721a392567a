/*
 * Holds typed references to the account layout's views and the static entry points that produce a
 * binding for it. Every inflate overload ends in inflateInternal with R.layout.account. Every bind
 * overload ends in the base class's bind with that same layout id. Overloads without a component
 * argument fill it from DataBindingUtil.getDefaultComponent(). This abstract class stores views
 * only, and AccountBindingImpl supplies the binding logic and picks each view out of the mapped
 * array.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.ui.controls.Slider;

public abstract class AccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountEmail;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final LinearLayout accountSupportLine;

  @NonNull
  public final LinearLayout biometricsRow;

  /**
   * A Slider from the app's own controls, not a platform widget, so its type must match what the
   * layout declares or the cast in the subclass fails.
   */
  @NonNull
  public final Slider biometricsSwitch;

  @NonNull
  public final LinearLayout changePasswordRow;

  @NonNull
  public final TextView customerServiceNumber;

  @NonNull
  public final LinearLayout invoicesRow;

  /**
   * A TextView acting as the logout control; the subclass sets its text, and click handling is not
   * set in this class.
   */
  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final LinearLayout termsButton;

  @NonNull
  public final TextView versionLabel;

  /**
   * Views arrive already located and cast by the subclass. The parameter order here fixes the
   * order of the casts there, so adding or moving a view means changing both constructors
   * together.
   */
  protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountEmail, TextView accountName, LinearLayout accountSupportLine,
      LinearLayout biometricsRow, Slider biometricsSwitch, LinearLayout changePasswordRow,
      TextView customerServiceNumber, LinearLayout invoicesRow, TextView logoutButton,
      LinearLayout termsButton, TextView versionLabel) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // AccountBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEmail = accountEmail;
    this.accountName = accountName;
    this.accountSupportLine = accountSupportLine;
    this.biometricsRow = biometricsRow;
    this.biometricsSwitch = biometricsSwitch;
    this.changePasswordRow = changePasswordRow;
    this.customerServiceNumber = customerServiceNumber;
    this.invoicesRow = invoicesRow;
    this.logoutButton = logoutButton;
    this.termsButton = termsButton;
    this.versionLabel = versionLabel;
  }

  /**
   * Uses the default component; with attachToRoot false the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload below, both fixed to
    // R.layout.account.
    return ViewDataBinding.<AccountBinding>inflateInternal(inflater, R.layout.account, root, attachToRoot, component);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the inflated view carries no layout parameters from
    // a parent.
    return ViewDataBinding.<AccountBinding>inflateInternal(inflater, R.layout.account, null, false, component);
  }

  /**
   * For a view already inflated from the account layout; it reuses the default component like the
   * inflate overloads.
   */
  public static AccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for R.layout.account; a view from another layout does not
    // yield an AccountBinding.
    return (AccountBinding)bind(component, view, R.layout.account);
  }
}
