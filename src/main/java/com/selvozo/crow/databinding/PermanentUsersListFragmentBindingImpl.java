/*
 * Implements the permanent users list binding, rooted at a CoordinatorLayout. The constructor
 * collects the title, list, tooltip and add button by id into slots 1 to 4 of a five-slot array,
 * passes them to the parent and stores this binding as the root's tag. setLoading records the
 * LiveData, sets dirty bit 0x1 and asks for a rebind. executeBindings resets the mask to zero
 * under the same lock.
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

public class PermanentUsersListFragmentBindingImpl extends PermanentUsersListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.permanent_users_list, 2);
    sViewsWithIds.put(R.id.add_permanent_tooltip, 3);
    sViewsWithIds.put(R.id.add_permanent_button, 4);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public PermanentUsersListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PermanentUsersListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order is button, tooltip, list, title, so the slots are passed as 4, 3, 2, 1.
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    if (BR.loading == variableId) {
      // The raw LiveData cast does not check the element type; any other object type throws a
      // ClassCastException.
      setLoading((androidx.lifecycle.LiveData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> loading) {
    this.mLoading = loading;
    // Bit 0x1 marks loading as changed, while 0x2 is the bit invalidateAll uses, so both can be
    // set at once, for example 0x3.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loading);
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
   * Every bit is set at first, and the constructor's invalidateAll lowers the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
