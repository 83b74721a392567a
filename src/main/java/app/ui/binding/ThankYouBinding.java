/*
 * Binds a thank-you screen. The constructor maps five views, passes a text view and a button up to
 * AbstractThankYouBinding, keeps two more text views and clears binding tags. When bit 0 is dirty,
 * executeBindings() sets three translated texts.
 */
package app.ui.binding;

import com.selvozo.R;

public final class ThankYouBinding extends AbstractThankYouBinding {
   public static final android.util.SparseIntArray sViewsWithIds;
   // view ids mapped to their index in the bindings array
   static {
      sViewsWithIds = new android.util.SparseIntArray();
      // Only slot 4 is found by id; slots 0 to 3 come from the views' binding tags.
      sViewsWithIds.put(R.id.thank_you_binding, 4);
   }
   // fields
   public long mDirtyFlags;
   public final android.widget.TextView mboundView2;
   public final android.widget.TextView mboundView3;
   // methods
   public ThankYouBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
      this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
   }

   private ThankYouBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] bindings) {
      // Slot 4 goes up as a TextView and slot 3 as a CustomArcButton.
      super(component, root, (android.widget.TextView)bindings[4], (com.selvozo.ui.widget.CustomArcButton)bindings[3]);
      // All bits set keeps hasPendingBindings() true until the first pass; invalidateAll() below
      // replaces this value with 1.
      mDirtyFlags = -1L;
      // Throws if the binding component is null, since executeBindings() calls getTextBinder() on
      // it.
      this.ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
      ((android.widget.ScrollView)bindings[0]).setTag((Object)null);
      // mboundView2 takes slot 1 and mboundView3 takes slot 2.
      this.mboundView2 = (android.widget.TextView)bindings[1];
      ((android.view.View)this.mboundView2).setTag((Object)null);
      this.mboundView3 = (android.widget.TextView)bindings[2];
      ((android.view.View)this.mboundView3).setTag((Object)null);
      ((android.view.View)this.nextButton).setTag((Object)null);
      this.setRootTag(root);
      // This runs last because executeBindings() reads mboundView2, mboundView3 and nextButton.
      this.invalidateAll();
   }
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and zeroing happen in one lock, so a concurrent invalidateAll() is not lost.
      synchronized(this){
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Only bit 0 is checked, and invalidateAll() sets only that bit, so every pass after an
      // invalidation sets all three texts.
      if ((dirtyFlags & 1L) != 0L) {
         this.mBindingComponent.getTextBinder().localizeText(this.mboundView2, "thank_you_for_regestering");
         this.mBindingComponent.getTextBinder().localizeText(this.mboundView3, "sent_you_email_txt");
         this.mBindingComponent.getTextBinder().localizeText(this.nextButton, "done");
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
}
