package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Both labels get Translator text in G(). The other views are only handed to the base or looked
 * up.
 */
public final class InstallationStatusBinding extends RefreshableLayoutBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Values 3 to 7 are the bindings indexes read below. The count 8 passed to N covers indexes 0
    // to 7.
    sViewsWithIds.put(2131363174, 3);
    sViewsWithIds.put(2131363173, 4);
    sViewsWithIds.put(2131363175, 5);
    sViewsWithIds.put(2131361939, 6);
    sViewsWithIds.put(2131362912, 7);
  }
  public final TextView installationLabel;
  public final TextView seeOrderLabel;

  public InstallationStatusBinding(S1.c_2 bindingComponent, View root) {
    this(bindingComponent, root, S1.f_2.N(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private InstallationStatusBinding(S1.c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (SwipeRefreshLayout) bindings[0]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[5]
        );
    // Looked up views that are not bound by this layout
    ImageView appLogo = (ImageView) bindings[6];
    LinearLayout container = (LinearLayout) bindings[3];
    F();
    this.installationLabel = (TextView) bindings[1];
    this.installationLabel.setTag(null);
    this.seeOrderLabel = (TextView) bindings[2];
    this.seeOrderLabel.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    U(root);
    // L() sets 0x1, so the first G() fills both labels.
    L();
  }
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean J() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public final void L() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    super.R();
  }

  @Override
  public final boolean P(int localFieldId, int fieldId, Object variable) {
    return false;
  }

  @Override
  public final void G() {
    long dirtyFlags = 0;
    // Snapshot and clear together, so no bit raised by a concurrent setter is dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      Translator.getInstance().setText(this.installationLabel, "instalation_in_progress");
      Translator.getInstance().setText(this.seeOrderLabel, "see_your_order");
    }
  }
}
