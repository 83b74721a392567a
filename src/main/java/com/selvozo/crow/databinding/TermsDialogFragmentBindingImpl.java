/*
 * Binds the terms dialog by mapping its root LinearLayout, web view, check box and accept button
 * out of the inflated tree. Each input has a dirty bit: 0x1 for the view model, 0x2 for the
 * loading flag and 0x4 for a full refresh. Setters OR in their bit and request a rebind, and
 * executeBindings resets all bits without touching the views.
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

public class TermsDialogFragmentBindingImpl extends TermsDialogFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the put order: web view 1, check box 2 and accept button 3, with the
    // root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.agree_check_box, 2);
    sViewsWithIds.put(R.id.accept_button, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TermsDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TermsDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes button, check box, web view, so the slots are passed in reverse order:
    // bindings[3], then [2], then [1].
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.CheckBox) bindings[2]
        , (android.webkit.WebView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 sits above the two variable bits. Assigning it drops any pending 0x1 or 0x2 bits,
      // since the full refresh covers them.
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
    // Ids are checked in turn. A match on either id calls its setter and returns true, while any
    // other id returns false. A non-Boolean value for BR.loadingState fails on the cast.
    if (BR.termsViewModel == variableId) {
      setTermsViewModel((com.selvozo.crow.dialog.terms.TermsViewModel) variable);
    }
    else if (BR.loadingState == variableId) {
      setLoadingState((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTermsViewModel(@Nullable com.selvozo.crow.dialog.terms.TermsViewModel termsViewModel) {
    this.mTermsViewModel = termsViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.termsViewModel);
    super.requestRebind();
  }

  @Override
  public void setLoadingState(@Nullable java.lang.Boolean loadingState) {
    this.mLoadingState = loadingState;
    synchronized (this) {
      // ORing keeps the other bits. For example, flags of 0x1 after a view model change become 0x3
      // once the loading state is also set.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loadingState);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags is what makes hasPendingBindings return false after a rebind.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll call then replaces this with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
