/*
 * Binds the planned installation layout by mapping its root LinearLayout and property panel out of
 * the inflated tree. It tracks changes in a bit set: 0x1 marks a new view model and 0x2 marks a
 * full refresh. setViewModel and invalidateAll set those bits and request a rebind.
 * executeBindings then clears every bit without writing anything to a view.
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

public class PlannedInstallationFragmentBindingImpl extends PlannedInstallationFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps R.id.property_panel to slot 1 of the bindings array; slot 0 always holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.property_panel, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PlannedInstallationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 2-slot array: index 0 is the root layout and index 1 is the property
    // panel found by its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PlannedInstallationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selvozo.crow.home.propertypanel.PropertyPanelView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag left on the root, then setRootTag links the root view back to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any earlier bits are replaced by the full-refresh bit. Any
      // nonzero value makes hasPendingBindings report true.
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
    // Only BR.viewModel is accepted. Other ids return false so the caller can tell the variable is
    // not in this layout, and a value of the wrong type fails on the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.selvozo.crow.planned.presentation.viewmodel.PlannedInstallationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.selvozo.crow.planned.presentation.viewmodel.PlannedInstallationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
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
   * Starts with all bits set; the invalidateAll call in the constructor then replaces this with
   * 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
