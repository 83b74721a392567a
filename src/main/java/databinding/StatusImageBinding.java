package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import com.selvozo.R;

/**
 * Has no bound expressions: executeBindings() only clears the flags, and dirtyFlags starts at zero.
 */
public final class StatusImageBinding extends ImageViewBinding {
   public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
   public long dirtyFlags;

   static {
      VIEW_INDICES.put(R.id.status_image_binding, 1);
      VIEW_INDICES.put(R.id.photo_bottom, 2);
   }

   public StatusImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView imageView) {
      super(bindingComponent, root, imageView);
   }

   @Override
   protected final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Sets the flag so hasPendingBindings() reports pending work until the next executeBindings() clears it.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /** The layout declares no variables; every id is taken, as the generated bindings do. */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
