package app.ui.binding;

import com.selvozo.R;

/**
 * The views come from the caller or from the root view. executeBindings() has nothing to apply.
 */
public final class ImageDialogBinding extends AbstractDialogBinding {
   public static final android.util.SparseIntArray sViewsWithIds;
   // view ids mapped to their index in the bindings array
   static {
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.image_dialog_binding, 1);
      sViewsWithIds.put(R.id.plain_data_binding_0283, 2);
      sViewsWithIds.put(R.id.image_dialog_binding_0428, 3);
   }
   // fields
   public long mDirtyFlags;
   // methods
   public ImageDialogBinding(androidx.databinding.DataBindingComponent component, android.view.View root, android.widget.ImageButton close, android.widget.TextView title, android.widget.TextView message) {
      super(component, root, close, title, message);
   }
   @Override
   public final void executeBindings() {
      // This only clears the flags, so hasPendingBindings() returns false afterwards and no view changes.
      synchronized(this){
         this.mDirtyFlags = 0L;
      }
   }
   @Override
   public final boolean hasPendingBindings() {
      boolean pending = false;
      synchronized(this){
         if (this.mDirtyFlags != 0L) {
            pending = true;
         }
      }
      return pending;
   }
   @Override
   public final void invalidateAll() {
      synchronized(this){
         // invalidateAll() still marks bit 0 and calls requestRebind(), even though the next executeBindings() only clears it again.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * The binding of layout/title_bar (the TC TitleBar), as the data-binding compiler's constructor makes
    * it: close button, title and message found by sViewsWithIds, the root's binding tag cleared.
    */
   public ImageDialogBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
      this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
   }

   private ImageDialogBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] views) {
      this(component, root, (android.widget.ImageButton) views[1], (android.widget.TextView) views[2],
            (android.widget.TextView) views[3]);
      root.setTag(null);
      setRootTag(root);
      invalidateAll();
   }
}
