/*
 * Binds the two arc buttons of the mode_buttons layout. The static id table tells mapBindings
 * which array slot each view found goes into. The private constructor hands slots 1 and 2 to the
 * base class. No variables or observed fields are handled, so every rebind ends in the empty
 * executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvozo.R;
import com.selvozo.ui.widget.CustomArcButton;

/**
 * The data-binding compiler's class for mode_buttons, which this build has not: the two arc buttons
 * that ArmOptionsFragment binds; no variables.
 */
public class ModeButtonsBindingImpl extends ModeButtonsBinding {
  /**
   * Slot 0 of the bindings array is the root view, and these ids fill slots 1 and 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.armed_button, 1);
    sViewsWithIds.put(R.id.home_mode_button, 2);
  }

  public ModeButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the array size: the root plus the two buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ModeButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CustomArcButton) bindings[1], (CustomArcButton) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // This only requests a rebind, and with no variables that rebind sets nothing.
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
