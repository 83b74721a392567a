package app.ui.binding;

import com.selvozo.R;

public final class MonthlyCostBinding extends PriceSummaryBinding {
   public static final android.util.SparseIntArray sViewsWithIds;
   // view ids mapped to their index in the bindings array
   static {
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.add_contact_binding_impl_02fc, 3);
      sViewsWithIds.put(R.id.monthly_cost_binding, 4);
      sViewsWithIds.put(R.id.installation_price_binding_02e1, 5);
      sViewsWithIds.put(R.id.installation_price_binding, 6);
   }
   // fields
   public long mDirtyFlags;
   public final android.widget.TextView monthlyCostView;
   public final android.widget.TextView monthlyInstallationFeeView;
   // methods
   public MonthlyCostBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
      // The size 7 counts the root, indices 1 and 2, and the four id-mapped indices 3 to 6. It
      // must stay above the highest index in sViewsWithIds.
      this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
   }

   private MonthlyCostBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] bindings) {
      // The superclass takes indices 4, 6, 5 and 3 in its own parameter order, not in index order.
      super(component, root, (android.widget.TextView)bindings[4], (android.widget.TextView)bindings[6], (android.widget.TextView)bindings[5], (android.widget.TextView)bindings[3]);
      // With all bits set, the first executeBindings() pass sees bit 0 and applies the translations.
      mDirtyFlags = -1L;
      this.ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
      ((android.widget.LinearLayout)bindings[0]).setTag((Object)null);
      this.monthlyCostView = (android.widget.TextView)bindings[1];
      ((android.view.View)this.monthlyCostView).setTag((Object)null);
      this.monthlyInstallationFeeView = (android.widget.TextView)bindings[2];
      ((android.view.View)this.monthlyInstallationFeeView).setTag((Object)null);
      this.setRootTag(root);
      // This comes after the field assignments because executeBindings() reads monthlyCostView and
      // monthlyInstallationFeeView.
      this.invalidateAll();
   }
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and clearing in one locked step keeps a concurrent invalidateAll() from being lost.
      synchronized(this){
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      if ((dirtyFlags & 1L) != 0L) {
         this.mBindingComponent.getTextBinder().localizeText(this.monthlyCostView, "monthly_cost");
         this.mBindingComponent.getTextBinder().localizeText(this.monthlyInstallationFeeView, "installation_fee");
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
      // requestRebind() is called outside the lock.
      this.requestRebind();
   }
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
