/*
 * Binds the installation-in-progress screen. The root is mapped into eight slots, four layouts go
 * to RefreshableLayoutBinding, and the two labels in slots 1 and 2 are kept here. The constructor
 * resets tags and calls invalidateAll, so one pass is pending, and it sets both label texts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.selvozo.R;

/**
 * Both labels get Translator text in executeBindings(). The other views are only handed to the base or looked
 * up.
 */
public final class InstallationStatusBinding extends RefreshableLayoutBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Values 3 to 7 are the bindings indexes read below. The count 8 passed to mapBindings covers indexes 0
    // to 7.
    sViewsWithIds.put(R.id.installation_status_binding_0566, 3);
    sViewsWithIds.put(R.id.installation_status_binding_0565, 4);
    sViewsWithIds.put(R.id.installation_status_binding_0567, 5);
    sViewsWithIds.put(R.id.installation_status_binding, 6);
    sViewsWithIds.put(R.id.installation_status_binding_0460, 7);
  }
  public final TextView installationLabel;
  public final TextView seeOrderLabel;

  public InstallationStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private InstallationStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 goes to the base as a SwipeRefreshLayout and slots 7, 4 and 5 as RelativeLayouts, in
    // that order; slots 3 and 6 are read after this call.
    super(bindingComponent, root
        , (SwipeRefreshLayout) bindings[0]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[5]
        );
    // Looked up views that are not bound by this layout
    ImageView appLogo = (ImageView) bindings[6];
    LinearLayout container = (LinearLayout) bindings[3];
    // Needed because executeBindings calls getTextBinder on mBindingComponent.
    ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
    // The labels and refreshLayout have their tags reset; the id-mapped slots 3 to 7 are not reset
    // here.
    this.installationLabel = (TextView) bindings[1];
    this.installationLabel.setTag(null);
    this.seeOrderLabel = (TextView) bindings[2];
    this.seeOrderLabel.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // invalidateAll() sets 0x1, so the first executeBindings() fills both labels.
    invalidateAll();
  }
  /**
   * Overwritten by invalidateAll in the constructor, so a new binding holds 0x1, not all ones.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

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
      // 0x1 is the only bit this class reads.
      mDirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copied and cleared together under the lock, so an invalidateAll during the pass waits for
      // the next one.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.mBindingComponent.getTextBinder().localizeText(this.installationLabel, "instalation_in_progress");
      this.mBindingComponent.getTextBinder().localizeText(this.seeOrderLabel, "see_your_order");
    }
  }
}
