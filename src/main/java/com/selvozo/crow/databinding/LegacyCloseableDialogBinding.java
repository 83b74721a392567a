/*
 * Declares the views of the closeable dialog layout, a close image and a frame container, and the
 * ways to get a binding for it. Each inflate overload ends in inflateInternal with the
 * legacy_closeable_dialog layout. bind attaches to a view already inflated from that layout. The
 * overloads that take no component use DataBindingUtil's default component.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.R;

public abstract class LegacyCloseableDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The views arrive already resolved by the subclass constructor; this class only stores them.
   */
  protected LegacyCloseableDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static LegacyCloseableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegacyCloseableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LegacyCloseableDialogBinding>inflateInternal(inflater, R.layout.legacy_closeable_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LegacyCloseableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static LegacyCloseableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LegacyCloseableDialogBinding>inflateInternal(inflater, R.layout.legacy_closeable_dialog, null, false, bindingComponent);
  }

  public static LegacyCloseableDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LegacyCloseableDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from the legacy_closeable_dialog layout.
    return (LegacyCloseableDialogBinding)bind(bindingComponent, view, R.layout.legacy_closeable_dialog);
  }
}
