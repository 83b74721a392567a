/*
 * Gives typed access to the planned installation layout: one property panel view and a bindable
 * view model slot. The static factories either inflate R.layout.planned_installation_fragment or
 * attach to a view tree that already holds it. Each factory ends in a ViewDataBinding call, and
 * the concrete subclass supplies the view lookups and the body of setViewModel.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.R;

/**
 * Views of planned_installation_fragment.
 */
public abstract class PlannedInstallationFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view found under R.id.property_panel, and final
   * afterwards.
   */
  @NonNull
  public final com.selvozo.crow.home.propertypanel.PropertyPanelView propertyPanel;

  /**
   * Holds the last value passed to setViewModel, and getViewModel returns it unchanged; it is null
   * until a value is set.
   */
  @Bindable
  protected com.selvozo.crow.planned.presentation.viewmodel.PlannedInstallationViewModel mViewModel;

  protected PlannedInstallationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selvozo.crow.home.propertypanel.PropertyPanelView propertyPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propertyPanel = propertyPanel;
  }

  /**
   * The subclass stores the value, marks the view model bit dirty, notifies observers of
   * BR.viewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.selvozo.crow.planned.presentation.viewmodel.PlannedInstallationViewModel viewModel);

  @Nullable
  public com.selvozo.crow.planned.presentation.viewmodel.PlannedInstallationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlannedInstallationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout under root and returns the matching binding. This overload
   * and the other component overload are marked deprecated; the shorter overloads pass the default
   * component.
   */
  @NonNull
  @Deprecated
  public static PlannedInstallationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlannedInstallationFragmentBinding>inflateInternal(inflater, R.layout.planned_installation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlannedInstallationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static PlannedInstallationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlannedInstallationFragmentBinding>inflateInternal(inflater, R.layout.planned_installation_fragment, null, false, component);
  }

  public static PlannedInstallationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding over a view that already holds this layout's tree; the cast relies on that
   * layout id matching.
   */
  @Deprecated
  public static PlannedInstallationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlannedInstallationFragmentBinding) bind(component, view, R.layout.planned_installation_fragment);
  }
}
