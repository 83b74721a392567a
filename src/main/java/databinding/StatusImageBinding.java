package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

/**
 * Has no bound expressions: G() only clears the flags, and dirtyFlags starts at zero.
 */
public final class StatusImageBinding extends ImageViewBinding {
   public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
   public long dirtyFlags;

   static {
      VIEW_INDICES.put(2131362328, 1);
      VIEW_INDICES.put(2131362098, 2);
   }

   public StatusImageBinding(S1.c_2 bindingComponent, View root, ImageView imageView) {
      super(bindingComponent, root, imageView);
   }

   @Override
   public final void G() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean J() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void L() {
      synchronized (this) {
         // Sets the flag so J() reports pending work until the next G() clears it.
         this.dirtyFlags = 1L;
      }
      this.R();
   }

   @Override
   public final boolean P(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
