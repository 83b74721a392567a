/*
 * Binds a layout holding an item list and a loader but applies nothing to them: executeBindings
 * only clears mDirtyFlags. invalidateAll still raises 0x1 and requests a rebind, so
 * hasPendingBindings is true until that pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.ItemList;
import com.selvozo.R;

public final class ItemListBinding extends BaseItemListBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_list_binding, 1);
    sViewsWithIds.put(R.id.add_timer_binding_0299, 2);
  }

  public ItemListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ItemList itemList, Loader loader) {
    super(bindingComponent, root, itemList, loader);
  }
  /**
   * Starts at 0, and the constructor never calls invalidateAll().
   */
  public long mDirtyFlags;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Nothing is observed, so no change dirties the binding.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No bit selects any work, so the flags are discarded without being read.
      mDirtyFlags = 0;
    }
  }
}
