/*
 * Binds the phone type dialog by pulling its root LinearLayout and four text views out of the
 * inflated tree into fixed slots. Changes are tracked as dirty bits: 0x1 for a new state value and
 * 0x2 for a full refresh. executeBindings clears the bits and writes nothing to the views.
 */
package com.selvozo.crow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvozo.crow.BR;
import com.selvozo.crow.R;

public class SelectPhoneDialogBindingImpl extends SelectPhoneDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slot numbers follow the put order: mobile 1, home 2, work 3 and cancel 4, with slot 0 taken by
   * the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phone_type_mobile, 1);
    sViewsWithIds.put(R.id.phone_type_home, 2);
    sViewsWithIds.put(R.id.phone_type_work, 3);
    sViewsWithIds.put(R.id.cancel, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SelectPhoneDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are needed: the root at index 0 plus the four ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SelectPhoneDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's order, not the slot order. For example, cancel
    // is the first parameter but lives in slot 4, so bindings[4] comes first, followed by slots 2,
    // 1 and 3 for home, mobile and work.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces all bits with the full-refresh bit; hasPendingBindings stays true until
      // executeBindings zeroes the flags.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.state is recognised. Since the target type is Object, the cast accepts any value,
    // and every other id returns false.
    if (BR.state == variableId) {
      setState((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable java.lang.Object state) {
    this.mState = state;
    synchronized (this) {
      // ORs the state bit into the flags, so a pending full refresh (0x2) is kept; for example,
      // 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll call then replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
