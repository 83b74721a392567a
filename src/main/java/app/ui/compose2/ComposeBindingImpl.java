package app.ui.compose2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Binding with a single dirty value; every read and write of mDirtyFlags is synchronized on this
 * instance.
 */
public final class ComposeBindingImpl extends ComposeBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    final SparseIntArray viewsWithIds_ = new SparseIntArray();
    sViewsWithIds = viewsWithIds_;
    viewsWithIds_.put(R.id.composeView, 1);
  }

  public ComposeBindingImpl(final DataBindingComponent bindingComponent,
      final View root_, final ComposeView composeView) {
    super(bindingComponent, root_, composeView);
  }

  @Override
  public boolean hasPendingUpdates() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No field id is handled, so a field change never marks this binding dirty.
   */
  @Override
  public boolean onFieldChange(final int localfieldId_, final int localfieldId_1,
      final Object localfield_) {
    switch (localfieldId_) {
      default:
      return false;
    }
  }

  @Override
  public void clearDirtyFlags() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void markDirty() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // The rebind is requested after the lock is released, so hasPendingUpdates already sees the
    // flag set.
    requestRebind();
  }
}
