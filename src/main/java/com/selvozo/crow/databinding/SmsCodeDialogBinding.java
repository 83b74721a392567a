/*
 * Exposes the views of the sms_code_dialog layout: a cancel button, a coordinator layout, a
 * constraint layout and a frame layout used as a scene root. The layout has no data variables, so
 * this binding only hands out typed view references. It can come from one of the inflate
 * overloads, which call inflateInternal with this layout's id, or from bind on a view that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selvozo.crow.R;

/**
 * With no bindable variable, a subclass has nothing to redraw beyond what the views already show.
 */
public abstract class SmsCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * This root field is the ConstraintLayout passed to the constructor. It is separate from the
   * static methods' root parameter, which is the parent ViewGroup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout sceneRoot;

  /**
   * Each view argument is stored in a final field and never replaced.
   */
  protected SmsCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancel, CoordinatorLayout coordinator, ConstraintLayout root,
      FrameLayout sceneRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.coordinator = coordinator;
    this.root = root;
    this.sceneRoot = sceneRoot;
  }

  /**
   * When attachToRoot is true, the inflated dialog layout is added to the given parent. Otherwise
   * the parent, if any, only supplies layout parameters.
   */
  @NonNull
  public static SmsCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sms_code_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SmsCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always produces a sms_code_dialog binding.
    return ViewDataBinding.<SmsCodeDialogBinding>inflateInternal(inflater, R.layout.sms_code_dialog, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static SmsCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sms_code_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SmsCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmsCodeDialogBinding>inflateInternal(inflater, R.layout.sms_code_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated sms_code_dialog layout.
   */
  public static SmsCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SmsCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup by this layout's id returns this binding type.
    return (SmsCodeDialogBinding)bind(component, view, R.layout.sms_code_dialog);
  }
}
