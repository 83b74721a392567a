package app.ui.binding;

import app.binding.BaseDataBinding;
import com.selvozo.R;

/**
 * Built from several root views. Only roots[0] is handed to the superclass as its root.
 */
public final class ConstraintScreenBinding extends BaseDataBinding {
   public static final android.util.SparseIntArray sViewsWithIds;
   // view ids mapped to their index in the bindings array
   static {
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.constraint_screen_binding_0415, 1);
      sViewsWithIds.put(R.id.constraint_screen_binding_04f0, 2);
      sViewsWithIds.put(R.id.constraint_screen_binding_04ef, 3);
      sViewsWithIds.put(R.id.constraint_screen_binding, 4);
   }
   // fields
   public long mDirtyFlags;
   // methods
   public ConstraintScreenBinding(androidx.databinding.DataBindingComponent component, android.view.View[] roots) {
      // The size 5 covers mapped indices 1 to 4. Index 0 is the ConstraintLayout.
      this(component, roots, androidx.databinding.ViewDataBinding.mapBindings(component, roots, 5, null, sViewsWithIds));
   }

   private ConstraintScreenBinding(androidx.databinding.DataBindingComponent component, android.view.View[] roots, Object[] bindings) {
      super(component, roots[0], 0);
      // views of the layout that get no field of their own
      android.widget.ImageView unboundImage4 = (android.widget.ImageView)bindings[4];
      android.widget.ImageView unboundImage1 = (android.widget.ImageView)bindings[1];
      android.widget.TextView unboundText3 = (android.widget.TextView)bindings[3];
      android.widget.TextView unboundText2 = (android.widget.TextView)bindings[2];
      // An empty roots array throws ArrayIndexOutOfBoundsException here.
      mDirtyFlags = -1L;
      ((android.view.View)(androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(roots);
      this.invalidateAll();
   }
   @Override
   public final void executeBindings() {
      synchronized(this){
         // Nothing is set from translations, so a pass only clears the flags and hasPendingBindings() turns false.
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
         // Setting exactly 1 marks bit 0. requestRebind() runs outside the lock.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
