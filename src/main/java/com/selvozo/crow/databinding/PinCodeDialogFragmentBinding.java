/*
 * Exposes the single ComposeView of pin_code_dialog_fragment, into which the caller can set
 * Compose content. The layout declares no variables, so the class has no setters. Instances come
 * from inflating the layout or binding an existing view, with the data-binding library supplying
 * the concrete subclass for the layout id.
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
 * Views of pin_code_dialog_fragment.
 */
public abstract class PinCodeDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is bound.
   */
  protected PinCodeDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static PinCodeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinCodeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinCodeDialogFragmentBinding>inflateInternal(inflater, R.layout.pin_code_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PinCodeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinCodeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is returned unattached.
    return ViewDataBinding.<PinCodeDialogFragmentBinding>inflateInternal(inflater, R.layout.pin_code_dialog_fragment, null, false, component);
  }

  public static PinCodeDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinCodeDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library lookup is cast to this type.
    return (PinCodeDialogFragmentBinding) bind(component, view, R.layout.pin_code_dialog_fragment);
  }
}
