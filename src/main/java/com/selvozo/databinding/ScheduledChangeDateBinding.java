/*
 * Declares the typed view fields for the change-date layout and the static factories that produce
 * its binding. The inflate overloads pass R.layout.scheduled_change_date to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * library then builds the concrete binding registered for that layout, which fills these eight
 * fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent. The concrete binding fails during construction if that
 * component is null.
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
import com.selvozo.ui.controls.ItemList;
import com.selvozo.ui.view.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class ScheduledChangeDateBinding extends ViewDataBinding {
  /**
   * callButton, customerServiceNumber, datesLoader, list, noSlots and saveLoader are found only by
   * id. confirmButton and heading carry binding tags.
   */
  @NonNull
  public final LinearLayout callButton;

  @NonNull
  public final CustomArcButton confirmButton;

  @NonNull
  public final TextView customerServiceNumber;

  @NonNull
  public final Loader datesLoader;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ItemList list;

  @NonNull
  public final LinearLayout noSlots;

  @NonNull
  public final Loader saveLoader;

  /**
   * Views must be supplied in this parameter order, which the concrete constructor follows slot by
   * slot.
   */
  protected ScheduledChangeDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout callButton, CustomArcButton confirmButton, TextView customerServiceNumber,
      Loader datesLoader, TextView heading, ItemList list, LinearLayout noSlots, Loader saveLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.confirmButton = confirmButton;
    this.customerServiceNumber = customerServiceNumber;
    this.datesLoader = datesLoader;
    this.heading = heading;
    this.list = list;
    this.noSlots = noSlots;
    this.saveLoader = saveLoader;
  }

  @NonNull
  public static ScheduledChangeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a null default makes the concrete binding throw during
    // construction.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduledChangeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only inflate path that attaches, and only when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<ScheduledChangeDateBinding>inflateInternal(inflater, R.layout.scheduled_change_date, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduledChangeDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduledChangeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the view without a parent.
    return ViewDataBinding.<ScheduledChangeDateBinding>inflateInternal(inflater, R.layout.scheduled_change_date, null, false, component);
  }

  @NonNull
  public static ScheduledChangeDateBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduledChangeDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here selects the binding class, so the view must have been inflated from
    // scheduled_change_date.
    return (ScheduledChangeDateBinding)bind(component, view, R.layout.scheduled_change_date);
  }
}
