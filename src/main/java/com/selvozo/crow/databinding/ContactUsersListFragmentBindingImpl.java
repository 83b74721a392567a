/*
 * Concrete binding for the contact users list layout: the constructor maps the views into a slot
 * array and passes them up, and a lock-guarded bit mask records pending rebinding. setViewModel
 * sets bit 0x1 and requests a rebind; executeBindings only clears the mask, so hasPendingBindings
 * then reports false.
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

public class ContactUsersListFragmentBindingImpl extends ContactUsersListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the six ids fill slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.info_button, 2);
    sViewsWithIds.put(R.id.count_text, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.loading_view, 5);
    sViewsWithIds.put(R.id.done_button, 6);
  }

  public ContactUsersListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ContactUsersListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 becomes coordinator, so no separate root field is kept; the other slots
    // follow the ids above, e.g. doneButton is bindings[6].
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
    // Clears the layout tag on the root before setRootTag ties it to this binding.
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is a bit setViewModel never sets, marking a full rebind.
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
    // Any other id returns false; a value of another type throws ClassCastException on the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.selvozo.crow.home.people.contacts.ContactUsersListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.selvozo.crow.home.people.contacts.ContactUsersListViewModel viewModel) {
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
   * All bits set until the constructor's invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
