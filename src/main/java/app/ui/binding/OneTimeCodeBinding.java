package app.ui.binding;

import com.selvozo.R;

public final class OneTimeCodeBinding extends PinEntryBinding {
   public static final android.util.SparseIntArray sViewsWithIds;
   // view ids mapped to their index in the bindings array
   static {
      sViewsWithIds = new android.util.SparseIntArray();
      // Only the loader at index 7 is mapped by view id.
      sViewsWithIds.put(R.id.one_time_code_binding, 7);
   }
   // fields
   public long mDirtyFlags;
   public final android.widget.TextView mboundView2;
   public final android.widget.TextView mboundView3;
   public final android.widget.TextView mboundView5;
   // methods
   public OneTimeCodeBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
      // The size 8 covers indices 0 to 7. Any smaller size leaves no slot for the loader at index
      // 7.
      this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
   }

   private OneTimeCodeBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] bindings) {
      // The pin input is index 3, the next button is index 4 and messageLabel is index 6.
      super(component, root, (com.google.android.material.textfield.TextInputEditText)bindings[3], (com.selvozo.commons.views.Loader)bindings[7], (com.selvozo.ui.widget.CustomArcButton)bindings[4], (android.widget.TextView)bindings[6]);
      mDirtyFlags = -1L;
      this.ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
      ((android.view.View)this.pinInput).setTag((Object)null);
      ((android.widget.ScrollView)bindings[0]).setTag((Object)null);
      // mboundView2, mboundView3 and mboundView5 take indices 1, 2 and 5, so the number in a field
      // name is not its index.
      this.mboundView2 = (android.widget.TextView)bindings[1];
      ((android.view.View)this.mboundView2).setTag((Object)null);
      this.mboundView3 = (android.widget.TextView)bindings[2];
      ((android.view.View)this.mboundView3).setTag((Object)null);
      this.mboundView5 = (android.widget.TextView)bindings[5];
      ((android.view.View)this.mboundView5).setTag((Object)null);
      ((android.view.View)this.submitButton).setTag((Object)null);
      ((android.view.View)this.messageLabel).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are taken and zeroed under one lock, so the translations below run once per invalidateAll().
      synchronized(this){
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Only pinInput gets an input hint. The other five views, messageLabel included, get
      // plain text.
      if ((dirtyFlags & 1L) != 0L) {
         this.mBindingComponent.getTextBinder().localizeHint(this.pinInput, "onetimecode");
         this.mBindingComponent.getTextBinder().localizeText(this.mboundView2, "step2");
         this.mBindingComponent.getTextBinder().localizeText(this.mboundView3, "of_3");
         this.mBindingComponent.getTextBinder().localizeText(this.mboundView5, "no_code");
         this.mBindingComponent.getTextBinder().localizeText(this.submitButton, "next_btn");
         this.mBindingComponent.getTextBinder().localizeText(this.messageLabel, "try_again");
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
         // Setting exactly 1 marks bit 0, which is the only bit executeBindings() checks.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
