/*
 * Gives typed access to the something_went_wrong layout, which has no named child views and no
 * bindable variables. The static factories either inflate that layout or attach to an existing
 * tree of it, always through ViewDataBinding.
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
 * Views of something_went_wrong.
 */
public abstract class SomethingWentWrongBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes only its root.
   */
  protected SomethingWentWrongBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.something_went_wrong under root. This component overload is marked
   * deprecated, and the short overloads pass the default component here.
   */
  @NonNull
  @Deprecated
  public static SomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SomethingWentWrongBinding>inflateInternal(inflater, R.layout.something_went_wrong, root, attachToRoot, component);
  }

  @NonNull
  public static SomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attachment, so the returned root must be added to a hierarchy by
   * the caller.
   */
  @NonNull
  @Deprecated
  public static SomethingWentWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SomethingWentWrongBinding>inflateInternal(inflater, R.layout.something_went_wrong, null, false, component);
  }

  public static SomethingWentWrongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's tree came from something_went_wrong.
   */
  @Deprecated
  public static SomethingWentWrongBinding bind(@NonNull View view, @Nullable Object component) {
    return (SomethingWentWrongBinding) bind(component, view, R.layout.something_went_wrong);
  }
}
