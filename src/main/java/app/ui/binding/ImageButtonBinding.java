/*
 * Localizes the action button's text with the save key; the other three views are only held. The
 * constructor takes views already created, and a pass runs only after invalidateAll sets bit 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.R;

public final class ImageButtonBinding extends BaseImageButtonBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_button_binding, 2);
    sViewsWithIds.put(R.id.image_button_binding_04f5, 3);
    sViewsWithIds.put(R.id.photo_bottom, 4);
  }

  /**
   * The constructor neither reads sViewsWithIds nor calls invalidateAll(), so mDirtyFlags stays 0 until invalidateAll()
   * sets 0x1.
   */
  public ImageButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView logoImage, ImageView secondaryImage,
      CustomArcButton actionButton, TextView titleText) {
    super(bindingComponent, root, logoImage, secondaryImage, actionButton, titleText);
  }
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
      // Assigning rather than OR-ing loses nothing, as 0x1 is the only bit.
      mDirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No field is observed, so no change marks the binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so a concurrent invalidateAll is either handled in this
      // pass or left pending.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.mBindingComponent.getTextBinder().localizeText(this.actionButton, "save");
    }
  }
}
