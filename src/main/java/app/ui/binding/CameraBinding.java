/*
 * Wraps a photo grid whose views are all supplied by the caller and forwarded by position to
 * PhotoGridBinding. mDirtyFlags starts at 0 and no constructor here calls invalidateAll.
 * executeBindings therefore sets the caption text only after a caller has called invalidateAll and
 * the rebind it requests has run. The flags are taken and cleared under the instance lock, and bit
 * 0 is the only flag tested.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.selvozo.R;

public final class CameraBinding extends PhotoGridBinding  {
    // view id -> index in the mapped bindings array
    public static final android.util.SparseIntArray VIEW_ID_INDEX = new android.util.SparseIntArray();
    /**
     * Starts at 0, so executeBindings sets no text until invalidateAll has set bit 0.
     */
    public long mDirtyFlags;
    static {
        VIEW_ID_INDEX.put(R.id.photo_bottom, 2);
        VIEW_ID_INDEX.put(R.id.status_label, 3);
        VIEW_ID_INDEX.put(R.id.photo_front, 4);
        VIEW_ID_INDEX.put(R.id.thumbnail1, 5);
        VIEW_ID_INDEX.put(R.id.thumbnail3, 6);
        VIEW_ID_INDEX.put(R.id.loader_check, 7);
        VIEW_ID_INDEX.put(R.id.loader1_check, 8);
        VIEW_ID_INDEX.put(R.id.loader3, 9);
        VIEW_ID_INDEX.put(R.id.photo_back, 10);
        VIEW_ID_INDEX.put(R.id.check_keypad, 11);
        VIEW_ID_INDEX.put(R.id.thumbnail2, 12);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under one lock, so an invalidateAll call after this point is kept for the
            // next run.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With bit 0 clear, executeBindings changes nothing and captionLabel keeps its layout
        // text.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(captionLabel, "connecting_to_camera");
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 1 is what makes executeBindings apply the caption, because the field
                // starts at 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This stays false on a new instance until invalidateAll is called.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never marks the binding dirty.
        return false;
    }
    /**
     * Arguments pass through by position, not by name. photoLeft lands in the base's checkKeypad,
     * photoRight in loader3, photoTop in loader1Check and thumbnail4 in loaderCheck.
     */
    public CameraBinding(androidx.databinding.DataBindingComponent presenter, View root, ImageView photoFront,
        ImageView photoBack, ImageView photoLeft, ImageView photoRight,
        ImageView photoTop, ImageView photoBottom, TextView captionText,
        ImageView thumbnail1, ImageView thumbnail2, ImageView thumbnail3,
        ImageView thumbnail4, TextView statusLabel) {
        super(presenter, root, photoFront, photoBack, photoLeft, photoRight, photoTop, photoBottom, captionText, thumbnail1, thumbnail2, thumbnail3, thumbnail4, statusLabel);
    }

}
