package app.ui.binding;

import com.selvozo.R;

/**
 * Binds a connect button label and a password input hint. The views come from the caller or from
 * the bindings array mapped from the root view.
 */
public final class PasswordConnectBinding extends InputFieldBinding {
   public static final android.util.SparseIntArray sViewsWithIds;
   // view ids mapped to their index in the bindings array
   static {
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.photo_bottom, 3);
      sViewsWithIds.put(R.id.password_connect_binding, 4);
      sViewsWithIds.put(R.id.password_connect_binding_0388, 5);
      sViewsWithIds.put(R.id.password_connect_binding_03ba, 6);
   }
   // fields
   public long mDirtyFlags;
   // methods
   public PasswordConnectBinding(androidx.databinding.DataBindingComponent component, android.view.View root, android.widget.ImageView iconView, com.selvozo.ui.widget.CustomArcButton actionButton, android.widget.TextView labelOne, android.widget.TextView labelTwo, com.google.android.material.textfield.TextInputEditText inputField, com.google.android.material.textfield.TextInputLayout inputLayout) {
      super(component, root, iconView, actionButton, labelOne, labelTwo, inputField, inputLayout);
   }
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are read and cleared in one locked step, so an invalidateAll() from another thread is either
      // consumed by this pass or stays pending for the next one.
      synchronized(this){
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Bit 0 is the only bit invalidateAll() sets, and the translation calls run outside the lock.
      if ((dirtyFlags & 1L) != 0L) {
         this.mBindingComponent.getTextBinder().localizeText(this.actionButton, "connect");
         this.mBindingComponent.getTextBinder().localizeHint(this.inputField, "password");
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
         // This replaces every bit with 1 rather than adding to them. requestRebind() runs after the lock is
         // released.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no observed fields, so every change notice is reported as not handled.
      return false;
   }

   // The TC Wi-Fi connect dialog (layout/settings_wifi_connect), mapped again in the TC mapper through this
   // constructor; the indices are those of the mapper's kept-out settings_wifi_connect case: the password field and the
   // button are tagged binding_1 and binding_2, the other views carry the ids of sViewsWithIds.
   public PasswordConnectBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
      this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
   }

   private PasswordConnectBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] bindings) {
      this(component, root, (android.widget.ImageView) bindings[3], (com.selvozo.ui.widget.CustomArcButton) bindings[2],
         (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5],
         (com.google.android.material.textfield.TextInputEditText) bindings[1],
         (com.google.android.material.textfield.TextInputLayout) bindings[6]);
      ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
      this.actionButton.setTag(null);
      ((android.widget.RelativeLayout) bindings[0]).setTag(null);
      this.inputField.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
