/*
 * Declares the typed view fields for the change-contact layout and the static factories that
 * produce its binding. Each inflate overload hands R.layout.scheduled_change_contact to
 * ViewDataBinding.inflateInternal, and each bind overload hands the same layout id to
 * ViewDataBinding.bind. The library then builds the concrete binding registered for that layout,
 * which fills these fields through the protected constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent. The concrete binding needs that component to
 * supply a TextBinder, so it must not be null when the binding is created.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.ui.controls.ItemList;
import com.selvozo.ui.view.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class ScheduledChangeContactBinding extends ViewDataBinding {
  /**
   * The list, loader and scroll fields are views the layout identifies only by id. The heading,
   * pickContact and doneButton fields carry binding tags that the concrete binding clears.
   */
  @NonNull
  public final ItemList adminList;

  @NonNull
  public final Loader contactsLoader;

  @NonNull
  public final CustomArcButton doneButton;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView pickContact;

  @NonNull
  public final ScrollView scroll;

  /**
   * Subclasses must pass views in this parameter order. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ScheduledChangeContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemList adminList, Loader contactsLoader, CustomArcButton doneButton, TextView heading,
      TextView pickContact, ScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminList = adminList;
    this.contactsLoader = contactsLoader;
    this.doneButton = doneButton;
    this.heading = heading;
    this.pickContact = pickContact;
    this.scroll = scroll;
  }

  @NonNull
  public static ScheduledChangeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. If none has been set, the concrete binding throws
    // while it is being constructed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduledChangeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload below, so any change of layout id has to be
    // made in both.
    return ViewDataBinding.<ScheduledChangeContactBinding>inflateInternal(inflater, R.layout.scheduled_change_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduledChangeContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduledChangeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attaching gives a detached view with no parent layout params.
    return ViewDataBinding.<ScheduledChangeContactBinding>inflateInternal(inflater, R.layout.scheduled_change_contact, null, false, component);
  }

  @NonNull
  public static ScheduledChangeContactBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduledChangeContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, decides which binding is built, so the view must
    // come from scheduled_change_contact.
    return (ScheduledChangeContactBinding)bind(component, view, R.layout.scheduled_change_contact);
  }
}
