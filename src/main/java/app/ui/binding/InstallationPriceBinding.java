package app.ui.binding;

import com.selvozo.R;

/**
 * Sets the same two keys as MonthlyCostBinding, on mboundView1 and mboundView2.
 */
public final class InstallationPriceBinding extends TextViewsBinding {
   public static final android.util.SparseIntArray sViewsWithIds;
   // view ids mapped to their index in the bindings array
   static {
      sViewsWithIds = new android.util.SparseIntArray();
      // The superclass gets these indices in reverse: index 3 becomes textView3 and index 5
      // becomes textView1.
      sViewsWithIds.put(R.id.add_contact_binding_impl_02fc, 3);
      sViewsWithIds.put(R.id.installation_price_binding_02e1, 4);
      sViewsWithIds.put(R.id.installation_price_binding, 5);
   }
   // fields
   public long mDirtyFlags;
   public final android.widget.TextView mboundView1;
   public final android.widget.TextView mboundView2;
   // methods
   public InstallationPriceBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
      // The size 6 counts the root, indices 1 and 2 for the two fields, and the mapped indices 3
      // to 5.
      this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
   }

   private InstallationPriceBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] bindings) {
      super(component, root, (android.widget.TextView)bindings[5], (android.widget.TextView)bindings[4], (android.widget.TextView)bindings[3]);
      // With all bits set, the first executeBindings() pass is certain to apply the translations.
      mDirtyFlags = -1L;
      this.ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
      ((android.widget.LinearLayout)bindings[0]).setTag((Object)null);
      this.mboundView1 = (android.widget.TextView)bindings[1];
      ((android.view.View)this.mboundView1).setTag((Object)null);
      this.mboundView2 = (android.widget.TextView)bindings[2];
      ((android.view.View)this.mboundView2).setTag((Object)null);
      this.setRootTag(root);
      // This runs last because executeBindings() reads mboundView1 and mboundView2, which are assigned above.
      this.invalidateAll();
   }
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking and clearing the flags under one lock makes a concurrent invalidateAll() count for this pass or
      // for the next.
      synchronized(this){
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      if ((dirtyFlags & 1L) != 0L) {
         this.mBindingComponent.getTextBinder().localizeText(this.mboundView1, "monthly_cost");
         this.mBindingComponent.getTextBinder().localizeText(this.mboundView2, "installation_fee");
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
         this.mDirtyFlags = 1L;
      }
      // requestRebind() runs after the lock is released.
      this.requestRebind();
   }
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
