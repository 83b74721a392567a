/*
 * Concrete binding for the account password layout: the constructor fills a slot array from the
 * layout's ids and passes the views up, then marks everything for rebinding. Each setter stores
 * its value, sets one bit in a lock-guarded mask (0x1 for accountPassword, 0x2 for isSuccess) and
 * requests a rebind; executeBindings only clears the mask, after which hasPendingBindings reports
 * false.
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

public class AccountPasswordFragmentBindingImpl extends AccountPasswordFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the three ids take slots 1 to 3.
    sViewsWithIds.put(R.id.current_password, 1);
    sViewsWithIds.put(R.id.new_password, 2);
    sViewsWithIds.put(R.id.new_password_repeat, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AccountPasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus three views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AccountPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the parameter order matches the slot order: current, new, then repeat. No observable
    // fields are watched, hence onFieldChange returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is a bit neither setter uses, so it marks a full rebind without claiming either
      // variable changed.
      mDirtyFlags = 0x4L;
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
    // Checks the two ids in turn; any other id returns false, and a non-LiveData value throws
    // ClassCastException.
    if (BR.accountPassword == variableId) {
      setAccountPassword((androidx.lifecycle.LiveData) variable);
    }
    else if (BR.isSuccess == variableId) {
      setIsSuccess((androidx.lifecycle.LiveData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccountPassword(@Nullable androidx.lifecycle.LiveData<?> accountPassword) {
    this.mAccountPassword = accountPassword;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.accountPassword);
    super.requestRebind();
  }

  @Override
  public void setIsSuccess(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> isSuccess) {
    this.mIsSuccess = isSuccess;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSuccess);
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
   * All bits set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
