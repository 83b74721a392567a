/*
 * Declares the typed view handles and the data variable for the smartplug_item layout. A concrete
 * subclass turns a SmartplugItemModel into the name text, switch state and loading indicator.
 * Static inflate overloads build a new view tree from this layout through inflateInternal, and
 * bind overloads attach to one that already exists. The shorter overloads fill in the default
 * binding component. Callers then hand the model to setData, and getData returns it.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selvozo.crow.R;
import com.selvozo.crow.home.products.evdavo.SmartplugItemModel;

/**
 * Nine final view fields are set once in the constructor. Only the name, the switch and the
 * loading indicator are written by the binding pass. The other text views and the three guidelines
 * are exposed for callers to use directly.
 */
public abstract class SmartplugItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline end;

  @NonNull
  public final Guideline middle;

  @NonNull
  public final CircularProgressIndicator smartplugLoading;

  @NonNull
  public final TextView smartplugName;

  @NonNull
  public final TextView smartplugNameMissing;

  @NonNull
  public final TextView smartplugNotApplicable;

  @NonNull
  public final TextView smartplugStatus;

  @NonNull
  public final SwitchMaterial smartplugToggle;

  @NonNull
  public final Guideline start;

  /**
   * Last model given to setData. It stays null until one is set, and the implementation then shows
   * no name, an unchecked disabled switch and a visible loading indicator.
   */
  @Bindable
  protected SmartplugItemModel mData;

  /**
   * Parameters arrive in field-name order, not layout order; the subclass maps each one from the
   * right slot.
   */
  protected SmartplugItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline end, Guideline middle, CircularProgressIndicator smartplugLoading,
      TextView smartplugName, TextView smartplugNameMissing, TextView smartplugNotApplicable,
      TextView smartplugStatus, SwitchMaterial smartplugToggle, Guideline start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.middle = middle;
    this.smartplugLoading = smartplugLoading;
    this.smartplugName = smartplugName;
    this.smartplugNameMissing = smartplugNameMissing;
    this.smartplugNotApplicable = smartplugNotApplicable;
    this.smartplugStatus = smartplugStatus;
    this.smartplugToggle = smartplugToggle;
    this.start = start;
  }

  /**
   * Stores the model and requests a rebind. The views change on the next pass, not inside this
   * call.
   */
  public abstract void setData(@Nullable SmartplugItemModel data);

  /**
   * May return a model the views have not yet been rebound to.
   */
  @Nullable
  public SmartplugItemModel getData() {
    return mData;
  }

  /**
   * Uses the default component. With attachToRoot false and a non-null root, the root only
   * supplies layout parameters.
   */
  @NonNull
  public static SmartplugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.smartplug_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SmartplugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always a smartplug_item binding.
    return ViewDataBinding.<SmartplugItemBinding>inflateInternal(inflater, R.layout.smartplug_item, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false.
   */
  @NonNull
  public static SmartplugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.smartplug_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SmartplugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmartplugItemBinding>inflateInternal(inflater, R.layout.smartplug_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated smartplug_item layout.
   */
  public static SmartplugItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SmartplugItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning this layout's binding type.
    return (SmartplugItemBinding)bind(component, view, R.layout.smartplug_item);
  }
}
