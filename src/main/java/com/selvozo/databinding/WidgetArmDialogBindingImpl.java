/*
 * Maps widget_arm_dialog's views into a slot array and hands slot 1 to the base class as close.
 * With no variables and no observed fields, each binding hook either does nothing or answers
 * false.
 */
package com.selvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvozo.R;

/**
 * The data-binding compiler's class for widget_arm_dialog, which this build has not: the close icon
 * mapped from the layout; no variables.
 */
public class WidgetArmDialogBindingImpl extends WidgetArmDialogBinding {
  /**
   * Slot 0 is the root, close fills slot 1 and widget_arm_dialog_layout fills slot 2, so
   * mapBindings needs an array of three.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.widget_arm_dialog_layout, 2);
  }

  public WidgetArmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private WidgetArmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // bindings[0] is the root: its plain tag is cleared, then setRootTag links the root to this
    // binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused, because the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
