/*
 * Declares the typed view fields for the change-date-call layout and the static factories that
 * produce its binding. The inflate overloads pass R.layout.scheduled_change_date_call to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * library then builds the concrete binding registered for that layout, which fills these five
 * fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent, which must be non-null for the concrete binding to be
 * built.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;

public abstract class ScheduledChangeDateCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView customerServiceNumber;

  /**
   * heading is the container LinearLayout. The title text inside it is bound separately and is not
   * exposed here.
   */
  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final ImageView supportArrow;

  @NonNull
  public final LinearLayout supportItem;

  /**
   * The concrete binding passes views in exactly this parameter order.
   */
  protected ScheduledChangeDateCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView customerServiceNumber, LinearLayout heading,
      ImageView supportArrow, LinearLayout supportItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.customerServiceNumber = customerServiceNumber;
    this.heading = heading;
    this.supportArrow = supportArrow;
    this.supportItem = supportItem;
  }

  @NonNull
  public static ScheduledChangeDateCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a null default makes construction of the concrete binding throw.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduledChangeDateCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ScheduledChangeDateCallBinding>inflateInternal(inflater, R.layout.scheduled_change_date_call, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduledChangeDateCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduledChangeDateCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attaching yields a detached view.
    return ViewDataBinding.<ScheduledChangeDateCallBinding>inflateInternal(inflater, R.layout.scheduled_change_date_call, null, false, component);
  }

  @NonNull
  public static ScheduledChangeDateCallBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduledChangeDateCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must have been inflated from
    // scheduled_change_date_call.
    return (ScheduledChangeDateCallBinding)bind(component, view, R.layout.scheduled_change_date_call);
  }
}
