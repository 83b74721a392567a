package com.selvozo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for widget_arm_dialog: the close icon above the container (widget_arm_dialog_layout)
 * that holds the arm options. It has no bindable variables.
 */
public abstract class WidgetArmDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  protected WidgetArmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }
}
