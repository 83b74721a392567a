/*
 * Gives typed access to the four views of a property_switcher_item row and keeps the
 * TelmeTixItemModel that fills them in mData. Subclasses implement setData, which stores the model
 * and schedules a rebind; getData only returns the field. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.property_switcher_item.
 * DataBindingUtil.getDefaultComponent() is used where no component is given.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.R;
import com.selvozo.crow.home.propertypanel.telmetix.TelmeTixItemModel;

/**
 * Typed views of property_switcher_item, one row per TelmeTixItemModel.
 */
public abstract class TelmeTixItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView armingInfo;

  @NonNull
  public final ImageView armingStatusIcon;

  @NonNull
  public final TextView panelName;

  /**
   * Shows whether this row is the checked one, taken from the model's isChecked.
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * Set only through setData; it may be null, in which case the row shows default values.
   */
  @Bindable
  protected TelmeTixItemModel mData;

  /**
   * Parameter order matches the slot casts in the subclass constructor.
   */
  protected TelmeTixItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView armingInfo, ImageView armingStatusIcon, TextView panelName,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.armingInfo = armingInfo;
    this.armingStatusIcon = armingStatusIcon;
    this.panelName = panelName;
    this.radioButton = radioButton;
  }

  /**
   * The model itself is not observed, so later changes inside it show only after setData is called
   * again.
   */
  public abstract void setData(@Nullable TelmeTixItemModel data);

  @Nullable
  public TelmeTixItemModel getData() {
    return mData;
  }

  @NonNull
  public static TelmeTixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelmeTixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TelmeTixItemBinding>inflateInternal(inflater, R.layout.property_switcher_item, root, attachToRoot, component);
  }

  @NonNull
  public static TelmeTixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelmeTixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached row view.
    return ViewDataBinding.<TelmeTixItemBinding>inflateInternal(inflater, R.layout.property_switcher_item, null, false, component);
  }

  public static TelmeTixItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelmeTixItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from property_switcher_item.
    return (TelmeTixItemBinding)bind(component, view, R.layout.property_switcher_item);
  }
}
