/*
 * Binds the registration form. The constructor maps the layout's views into a 12-slot array, hands
 * nine of them to AbstractRegisterFormBinding, keeps two more text views and clears their binding
 * tags. invalidateAll() marks bit 0 and requests a rebind. executeBindings() then sets the terms
 * text, hints on the four inputs and texts on the other views. No observable fields exist, so only
 * invalidateAll() starts a new pass.
 */
package app.ui.binding;

import translation.TranslationAdapter;

public final class RegisterFormBinding extends AbstractRegisterFormBinding {
   public static final android.util.SparseIntArray sViewsWithIds;
   // view ids mapped to their index in the bindings array
   static {
      sViewsWithIds = new android.util.SparseIntArray();
      // Only slots 10 and 11 are found by id; mapBindings fills the slots below 10 from the views'
      // binding tags.
      sViewsWithIds.put(2131362559, 10);
      sViewsWithIds.put(2131362842, 11);
   }
   // fields
   public long mDirtyFlags;
   public final android.widget.TextView mboundView2;
   public final android.widget.TextView mboundView9;
   // methods
   public RegisterFormBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
      this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 12, null, sViewsWithIds));
   }

   private RegisterFormBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] bindings) {
      // Mapped slots go to the base fields as checkbox 8, e-mail 3, repeat e-mail 4, greeting 10,
      // next button 9, password 5, repeat password 6, loader 11 and terms text 7.
      super(component, root, (android.widget.CheckBox)bindings[8], (com.google.android.material.textfield.TextInputEditText)bindings[3], (com.google.android.material.textfield.TextInputEditText)bindings[4], (android.widget.TextView)bindings[10], (com.selvozo.ui.widget.CustomArcButton)bindings[9], (com.google.android.material.textfield.TextInputEditText)bindings[5], (com.google.android.material.textfield.TextInputEditText)bindings[6], (com.selvozo.commons.views.Loader)bindings[11], (android.widget.TextView)bindings[7]);
      // All bits set makes hasPendingBindings() true from the start; invalidateAll() at the end
      // replaces this value with 1.
      mDirtyFlags = -1L;
      // Throws if the binding component is null, since executeBindings() calls getTextBinder() on
      // it.
      this.ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
      ((android.view.View)this.cbUserTerms).setTag((Object)null);
      ((android.view.View)this.etEmailaddress).setTag((Object)null);
      ((android.view.View)this.etRepeatEmail).setTag((Object)null);
      ((android.widget.ScrollView)bindings[0]).setTag((Object)null);
      this.mboundView2 = (android.widget.TextView)bindings[1];
      ((android.view.View)this.mboundView2).setTag((Object)null);
      this.mboundView9 = (android.widget.TextView)bindings[2];
      ((android.view.View)this.mboundView9).setTag((Object)null);
      ((android.view.View)this.nextButton).setTag((Object)null);
      ((android.view.View)this.passwordTextView).setTag((Object)null);
      ((android.view.View)this.repeatTextView).setTag((Object)null);
      ((android.view.View)this.textViewUserTerms).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this){
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      if ((dirtyFlags & 1L) != 0L) {
         // The checkbox text is read straight from the adapter's translations instead of through
         // the TextBinder used for every other view.
         TranslationAdapter adapter = G.a();
         android.widget.CheckBox termsCheckBox = this.cbUserTerms;
         // the terms text is used both as label and as accessibility description
         String termsInfo = adapter.translations.getString("terms_info");
         termsCheckBox.setText(termsInfo);
         termsCheckBox.setContentDescription(termsInfo);
         // Inputs get hints via localizeHint(), and the other views get text via localizeText().
         this.mBindingComponent.getTextBinder().localizeHint(this.etEmailaddress, "email");
         this.mBindingComponent.getTextBinder().localizeHint(this.etRepeatEmail, "repeat_email");
         // The greeting key goes to mboundView2 (slot 1), not to helloTextView (slot 10), which
         // this pass leaves untouched.
         this.mBindingComponent.getTextBinder().localizeText(this.mboundView2, "hello");
         this.mBindingComponent.getTextBinder().localizeText(this.mboundView9, "register_account_reg_info_text");
         this.mBindingComponent.getTextBinder().localizeText(this.nextButton, "next_btn");
         this.mBindingComponent.getTextBinder().localizeHint(this.passwordTextView, "password");
         this.mBindingComponent.getTextBinder().localizeHint(this.repeatTextView, "confirm_password");
         this.mBindingComponent.getTextBinder().localizeText(this.textViewUserTerms, "terms_and_conditions");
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
      this.requestRebind();
   }
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
