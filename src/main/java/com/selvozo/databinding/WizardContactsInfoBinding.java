/*
 * Declares the two view fields of the wizard_contacts_info layout, an add text and a next button,
 * on top of ViewDataBinding. Its inflate and bind methods forward to that library with
 * R.layout.wizard_contacts_info. Those that take no component first fill in
 * DataBindingUtil.getDefaultComponent(). The library creates the binding object; this class only
 * casts the result.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class WizardContactsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addText;

  @NonNull
  public final CustomArcButton nextButton;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  protected WizardContactsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addText, CustomArcButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
    this.nextButton = nextButton;
  }

  @NonNull
  public static WizardContactsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WizardContactsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only guides layout
    // params.
    return ViewDataBinding.<WizardContactsInfoBinding>inflateInternal(inflater, R.layout.wizard_contacts_info, root, attachToRoot, component);
  }

  @NonNull
  public static WizardContactsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WizardContactsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WizardContactsInfoBinding>inflateInternal(inflater, R.layout.wizard_contacts_info, null, false, component);
  }

  public static WizardContactsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WizardContactsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for the view belongs to wizard_contacts_info.
    return (WizardContactsInfoBinding)bind(component, view, R.layout.wizard_contacts_info);
  }
}
