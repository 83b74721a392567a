/*
 * Abstract binding for the layout R.layout.fragment_property_switcher. It exposes the cancel
 * button, constraint layout, list, loader and text view as final fields. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those hand the layout id to ViewDataBinding.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvozo.crow.R;
import com.selvozo.ui.view.Loader;

public abstract class FragmentTelmeTixBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Loader progressBar;

  @NonNull
  public final TextView textView;

  /**
   * Only stores the views supplied by the subclass; _localFieldCount is passed on unchanged to
   * ViewDataBinding.
   */
  protected FragmentTelmeTixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton cancelButton, ConstraintLayout constraintLayout,
      RecyclerView list, Loader progressBar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.constraintLayout = constraintLayout;
    this.list = list;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @NonNull
  public static FragmentTelmeTixBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root as well as taking its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelmeTixBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used by every inflate and bind overload in this class.
    return ViewDataBinding.<FragmentTelmeTixBinding>inflateInternal(inflater, R.layout.fragment_property_switcher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelmeTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelmeTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached, and
    // parent-based layout parameters are not applied to its root element.
    return ViewDataBinding.<FragmentTelmeTixBinding>inflateInternal(inflater, R.layout.fragment_property_switcher, null, false, component);
  }

  public static FragmentTelmeTixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelmeTixBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding created for view by ViewDataBinding is of this type.
    return (FragmentTelmeTixBinding)bind(component, view, R.layout.fragment_property_switcher);
  }
}
