/*
 * Holds typed references to the views of the settings_contacts layout, so callers reach them
 * without looking them up by id. The static inflate and bind methods are the only entry points.
 * Each one either inflates the layout or wraps an existing view through ViewDataBinding, which
 * returns the binding with the located views already passed into the protected constructor. The
 * no-component overloads fill in DataBindingUtil's default component and forward to the overloads
 * that take one. After construction the view fields are final and never reassigned.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvozo.R;
import com.selvozo.ui.controls.TitleBar;
import com.selvozo.ui.view.Loader;
import com.woxthebox.draglistview.DragListView;

/**
 * Abstract, so instances come from a subclass. Callers get one from inflate or bind, which hand
 * back an object already wired to the layout's views.
 */
public abstract class SettingsContactsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addNeighbor;

  @NonNull
  public final TextView addNeighborText;

  @NonNull
  public final LinearLayout addOther;

  @NonNull
  public final TextView addOtherText;

  @NonNull
  public final LinearLayout addResident;

  @NonNull
  public final TextView addResidentText;

  @NonNull
  public final ScrollView contactList;

  @NonNull
  public final Loader contactLoader;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout fabMenu;

  @NonNull
  public final TextView iceLabel;

  @NonNull
  public final DragListView iceList;

  @NonNull
  public final TextView importantLabel;

  @NonNull
  public final TextView neighboursLabel;

  @NonNull
  public final DragListView neighboursList;

  @NonNull
  public final TextView residentsLabel;

  @NonNull
  public final DragListView residentsList;

  @NonNull
  public final TitleBar titleBar;

  protected SettingsContactsBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount, @NonNull LinearLayout addNeighbor,
      @NonNull TextView addNeighborText, @NonNull LinearLayout addOther,
      @NonNull TextView addOtherText, @NonNull LinearLayout addResident,
      @NonNull TextView addResidentText, @NonNull ScrollView contactList,
      @NonNull Loader contactLoader, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout fabMenu, @NonNull TextView iceLabel, @NonNull DragListView iceList,
      @NonNull TextView importantLabel, @NonNull TextView neighboursLabel,
      @NonNull DragListView neighboursList, @NonNull TextView residentsLabel,
      @NonNull DragListView residentsList, @NonNull TitleBar titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.addNeighbor = addNeighbor;
    this.addNeighborText = addNeighborText;
    this.addOther = addOther;
    this.addOtherText = addOtherText;
    this.addResident = addResident;
    this.addResidentText = addResidentText;
    this.contactList = contactList;
    this.contactLoader = contactLoader;
    this.fab = fab;
    this.fabMenu = fabMenu;
    this.iceLabel = iceLabel;
    this.iceList = iceList;
    this.importantLabel = importantLabel;
    this.neighboursLabel = neighboursLabel;
    this.neighboursList = neighboursList;
    this.residentsLabel = residentsLabel;
    this.residentsList = residentsList;
    this.titleBar = titleBar;
  }

  /**
   * root may be null. The layout then has no parent for its layout params, and attachToRoot must
   * be false for an attachment not to be attempted.
   */
  @NonNull
  public static SettingsContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.settings_contacts, root, attachToRoot, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static SettingsContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates settings_contacts through DataBindingUtil and returns it as this
    // binding type. The explicit type argument keeps the cast out of the caller.
    return ViewDataBinding.<SettingsContactsBinding>inflateInternal(inflater, R.layout.settings_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by forwarding to the component overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.settings_contacts, null, false, component)
   *     instead.
   */
  @NonNull
  @Deprecated
  public static SettingsContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsContactsBinding>inflateInternal(inflater, R.layout.settings_contacts, null, false, component);
  }

  @NonNull
  public static SettingsContactsBinding bind(@NonNull View view) {
    // Use this for a view already inflated from settings_contacts; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *     instead.
   */
  @Deprecated
  public static SettingsContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from settings_contacts, because the binding returned is
    // the one registered for that layout id.
    return (SettingsContactsBinding)bind(component, view, R.layout.settings_contacts);
  }
}
