/*
 * Declares the views of the location and directions settings layout, one bindable LiveData of the
 * settings model, and the ways to create a binding for that layout. A subclass resolves the views
 * and passes them in. Setting the LiveData is left abstract so the subclass can observe it and
 * schedule rebinding. Every inflate overload reaches inflateInternal with the
 * location_and_directions_settings_fragment layout, and the overloads without a component use
 * DataBindingUtil's default one. bind wraps a view already inflated from the same layout.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvozo.crow.R;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsModel;

public abstract class LocationAndDirectionsSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout directionInstructions;

  @NonNull
  public final TextView directionInstructionsDescription;

  @NonNull
  public final TextInputEditText directionInstructionsEdit;

  @NonNull
  public final TextView directionsInstructionsTitle;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextInputLayout location;

  @NonNull
  public final TextView locationDescription;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView title;

  /**
   * Holds whatever was last passed to setLocationAndDirections; it may be null.
   */
  @Bindable
  protected LiveData<LocationAndDirectionsModel> mLocationAndDirections;

  /**
   * _localFieldCount tells the base class how many observable sources it tracks; the subclass
   * passes 1, for this LiveData.
   */
  protected LocationAndDirectionsSettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout directionInstructions,
      TextView directionInstructionsDescription, TextInputEditText directionInstructionsEdit,
      TextView directionsInstructionsTitle, Guideline endGuide, TextInputLayout location,
      TextView locationDescription, Guideline startGuide, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directionInstructions = directionInstructions;
    this.directionInstructionsDescription = directionInstructionsDescription;
    this.directionInstructionsEdit = directionInstructionsEdit;
    this.directionsInstructionsTitle = directionsInstructionsTitle;
    this.endGuide = endGuide;
    this.location = location;
    this.locationDescription = locationDescription;
    this.startGuide = startGuide;
    this.title = title;
  }

  /**
   * Implementations must store the value in mLocationAndDirections, because
   * getLocationAndDirections returns that field.
   */
  public abstract void setLocationAndDirections(@Nullable LiveData<LocationAndDirectionsModel> locationAndDirections);

  @Nullable
  public LiveData<LocationAndDirectionsModel> getLocationAndDirections() {
    return mLocationAndDirections;
  }

  @NonNull
  public static LocationAndDirectionsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater: with attachToRoot true the inflated tree is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationAndDirectionsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LocationAndDirectionsSettingsFragmentBinding>inflateInternal(inflater, R.layout.location_and_directions_settings_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LocationAndDirectionsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationAndDirectionsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<LocationAndDirectionsSettingsFragmentBinding>inflateInternal(inflater, R.layout.location_and_directions_settings_fragment, null, false, bindingComponent);
  }

  public static LocationAndDirectionsSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationAndDirectionsSettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view comes from the location_and_directions_settings_fragment
    // layout.
    return (LocationAndDirectionsSettingsFragmentBinding)bind(bindingComponent, view, R.layout.location_and_directions_settings_fragment);
  }
}
