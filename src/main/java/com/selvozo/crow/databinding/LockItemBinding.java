/*
 * Declares the views of a lock list item and one bindable LockItemModel. The views are three
 * guidelines, a name text, a status text, a loading indicator and a toggle switch. A subclass
 * supplies the resolved views through the constructor and implements setData; this class only
 * stores and exposes them. Every inflate overload ends in inflateInternal with the lock_item
 * layout, and bind wraps a view already inflated from it. The overloads that take no component use
 * DataBindingUtil's default one.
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
import com.selvozo.crow.home.products.locks.LockItemModel;

public abstract class LockItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline end;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final Guideline middle;

  @NonNull
  public final TextView name;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView status;

  @NonNull
  public final SwitchMaterial toggle;

  /**
   * Starts null; getData returns it as is.
   */
  @Bindable
  protected LockItemModel mData;

  protected LockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline end, CircularProgressIndicator loading, Guideline middle, TextView name,
      Guideline start, TextView status, SwitchMaterial toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.loading = loading;
    this.middle = middle;
    this.name = name;
    this.start = start;
    this.status = status;
    this.toggle = toggle;
  }

  /**
   * Implementations need to store the model in mData for getData to see it.
   */
  public abstract void setData(@Nullable LockItemModel data);

  @Nullable
  public LockItemModel getData() {
    return mData;
  }

  @NonNull
  public static LockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the item that parent's layout parameters
    // without adding it, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LockItemBinding>inflateInternal(inflater, R.layout.lock_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller adds the returned root view.
    return ViewDataBinding.<LockItemBinding>inflateInternal(inflater, R.layout.lock_item, null, false, bindingComponent);
  }

  public static LockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Valid only for views inflated from the lock_item layout.
    return (LockItemBinding)bind(bindingComponent, view, R.layout.lock_item);
  }
}
