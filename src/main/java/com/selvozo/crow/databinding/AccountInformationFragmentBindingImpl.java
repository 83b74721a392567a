/*
 * Concrete binding for the account information layout: the constructor maps the layout's views
 * into an array and passes them to the parent, and a bit mask, guarded by the instance lock,
 * records what must be rebound. setInformation sets bit 0x1 and requests a rebind; executeBindings
 * only clears the mask, so hasPendingBindings turns false once a rebind has run.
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

public class AccountInformationFragmentBindingImpl extends AccountInformationFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so these fill slots
    // 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.account_information_username, 1);
    sViewsWithIds.put(R.id.account_information_email, 2);
    sViewsWithIds.put(R.id.account_information_initials, 3);
    sViewsWithIds.put(R.id.account_information_contact_info, 4);
    sViewsWithIds.put(R.id.customer_id, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AccountInformationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AccountInformationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach parameters by id, not by position: contactInfo is bindings[4], email [2],
    // initials [3], username [1], customerId [5]. The 0 means no observable fields are watched, so
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried from the layout; setRootTag then ties the root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the whole mask with 0x2, a bit no setter uses, so a rebind is pending before any
      // variable is set.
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
    // Any other id returns false, telling the caller the variable is not part of this layout; a
    // value that is not a LiveData throws ClassCastException on the cast.
    if (BR.information == variableId) {
      setInformation((androidx.lifecycle.LiveData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInformation(@Nullable androidx.lifecycle.LiveData<?> information) {
    this.mInformation = information;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.information);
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
   * Starts with every bit set; the field is initialised before the constructor body runs, and its
   * invalidateAll then narrows the mask to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
