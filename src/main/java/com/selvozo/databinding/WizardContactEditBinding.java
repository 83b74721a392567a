/*
 * Declares the typed view fields of the wizard_contact_edit layout: name and phone inputs, the
 * home, mobile and work rows with their delete icons, add, delete and save controls, and a loader.
 * Its static inflate and bind methods delegate to ViewDataBinding, which builds the binding for
 * the layout; WizardContactEditBindingImpl is the subclass that fills these fields. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The subclass requires that
 * component to supply a TextBinder, so a null default fails when the binding is built.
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

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.R;
import com.selvozo.ui.view.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class WizardContactEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ImageView deleteHome;

  @NonNull
  public final ImageView deleteMobile;

  @NonNull
  public final ImageView deleteWork;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputEditText homeInput;

  @NonNull
  public final LinearLayout homeRow;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputEditText mobileInput;

  @NonNull
  public final LinearLayout mobileRow;

  @NonNull
  public final CustomArcButton saveContact;

  @NonNull
  public final Loader saveContactLoader;

  @NonNull
  public final TextInputEditText workInput;

  @NonNull
  public final LinearLayout workRow;

  /**
   * Takes every view already resolved by the subclass. _localFieldCount is the number of
   * observable fields ViewDataBinding tracks, and the subclass passes 0.
   */
  protected WizardContactEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addButton, TextView deleteButton, ImageView deleteHome, ImageView deleteMobile,
      ImageView deleteWork, TextInputEditText firstNameInput, TextInputEditText homeInput,
      LinearLayout homeRow, TextInputEditText lastNameInput, TextInputEditText mobileInput,
      LinearLayout mobileRow, CustomArcButton saveContact, Loader saveContactLoader,
      TextInputEditText workInput, LinearLayout workRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.deleteButton = deleteButton;
    this.deleteHome = deleteHome;
    this.deleteMobile = deleteMobile;
    this.deleteWork = deleteWork;
    this.firstNameInput = firstNameInput;
    this.homeInput = homeInput;
    this.homeRow = homeRow;
    this.lastNameInput = lastNameInput;
    this.mobileInput = mobileInput;
    this.mobileRow = mobileRow;
    this.saveContact = saveContact;
    this.saveContactLoader = saveContactLoader;
    this.workInput = workInput;
    this.workRow = workRow;
  }

  @NonNull
  public static WizardContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component here so each overload ends in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WizardContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; the type argument only sets the
    // static return type.
    return ViewDataBinding.<WizardContactEditBinding>inflateInternal(inflater, R.layout.wizard_contact_edit, root, attachToRoot, component);
  }

  @NonNull
  public static WizardContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WizardContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<WizardContactEditBinding>inflateInternal(inflater, R.layout.wizard_contact_edit, null, false, component);
  }

  public static WizardContactEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WizardContactEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The package-level bind returns a ViewDataBinding keyed by layout id; the cast assumes that
    // layout's binding is what comes back.
    return (WizardContactEditBinding)bind(component, view, R.layout.wizard_contact_edit);
  }
}
