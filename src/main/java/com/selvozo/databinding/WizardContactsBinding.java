/*
 * Declares the view fields of the wizard_contacts layout: an add button and text, a contacts
 * container, a loader, a DragListView and a next button. It leaves inflation and view lookup to
 * ViewDataBinding through inflateInternal and bind, keyed by R.layout.wizard_contacts.
 * WizardContactsBindingImpl supplies the fields. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), which the subclass requires to provide a TextBinder.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvozo.R;
import com.selvozo.ui.view.Loader;
import com.selvozo.ui.widget.CustomArcButton;
import com.woxthebox.draglistview.DragListView;

public abstract class WizardContactsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addContact;

  @NonNull
  public final TextView addText;

  @NonNull
  public final LinearLayout contacts;

  @NonNull
  public final Loader contactsLoader;

  @NonNull
  public final DragListView dragList;

  @NonNull
  public final CustomArcButton nextButton;

  /**
   * Receives views already found by the subclass; the field count passed on tells ViewDataBinding
   * how many observable fields to track.
   */
  protected WizardContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addContact, TextView addText, LinearLayout contacts, Loader contactsLoader,
      DragListView dragList, CustomArcButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContact = addContact;
    this.addText = addText;
    this.contacts = contacts;
    this.contactsLoader = contactsLoader;
    this.dragList = dragList;
    this.nextButton = nextButton;
  }

  @NonNull
  public static WizardContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WizardContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; the returned binding still refers to the
    // inflated layout, not to root.
    return ViewDataBinding.<WizardContactsBinding>inflateInternal(inflater, R.layout.wizard_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static WizardContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WizardContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root receives no container layout params.
    return ViewDataBinding.<WizardContactsBinding>inflateInternal(inflater, R.layout.wizard_contacts, null, false, component);
  }

  public static WizardContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WizardContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for wizard_contacts.
    return (WizardContactsBinding)bind(component, view, R.layout.wizard_contacts);
  }
}
