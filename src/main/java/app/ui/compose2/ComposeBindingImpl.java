/*
 * Data binding for a layout whose only bound view is a ComposeView. Construction maps the views,
 * fills the base field and marks the binding dirty. executeBindings only clears that mark, since
 * there are no variables or observed fields to apply.
 */
package app.ui.compose2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.selvozo.R;

public final class ComposeBindingImpl extends ComposeBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    final SparseIntArray viewsWithIds_ = new SparseIntArray();
    sViewsWithIds = viewsWithIds_;
    // Slot 1 of the bindings array receives the view with this id; slot 0 is the root.
    viewsWithIds_.put(R.id.composeView, 1);
  }

  public ComposeBindingImpl(final DataBindingComponent bindingComponent, final View root_) {
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 2, null, sViewsWithIds));
  }

  private ComposeBindingImpl(final DataBindingComponent bindingComponent, final View root_,
      final Object[] bindings) {
    // Casting bindings[1] assumes the layout contains the composeView id, and bindings[0] must be
    // a FrameLayout.
    super(bindingComponent, root_, (ComposeView) bindings[1]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Every variable id is reported as accepted, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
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
  protected boolean onFieldChange(final int localfieldId_, final Object localfield_,
      final int localfieldId_1) {
    switch (localfieldId_) {
      default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // The rebind is requested after the lock is released, so hasPendingBindings already sees the
    // flag set.
    requestRebind();
  }
}
