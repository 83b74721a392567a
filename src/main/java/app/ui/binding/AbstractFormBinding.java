/*
 * Holds the views of a form as final fields set once by the constructor: e-mail, password and
 * repeat-password inputs, a header, a loader and a continue button. inflate() builds it from
 * layout scheduled_add_admin with the default binding component. setVariable() rejects every
 * variable because the binding declares none.
 */
package app.ui.binding;

public abstract class AbstractFormBinding extends androidx.databinding.ViewDataBinding {
   public static final int sNoFlags = 0;
   // fields
   public final com.selvozo.ui.widget.CustomArcButton continueButton;
   public final com.google.android.material.textfield.TextInputEditText emailAddressTextView;
   public final android.widget.TextView headerTextView;
   public final com.selvozo.commons.views.Loader loader;
   public final com.google.android.material.textfield.TextInputEditText passwordTextView;
   public final com.google.android.material.textfield.TextInputEditText repeatPasswordTextView;
   // methods
   public AbstractFormBinding(androidx.databinding.DataBindingComponent component, android.view.View root, com.selvozo.ui.widget.CustomArcButton continueButton, com.google.android.material.textfield.TextInputEditText emailAddressTextView, android.widget.TextView headerTextView, com.selvozo.commons.views.Loader loader, com.google.android.material.textfield.TextInputEditText passwordTextView, com.google.android.material.textfield.TextInputEditText repeatPasswordTextView) {
      // Zero observable local fields, so the base class registers no listeners for data changes.
      super(component, root, 0);
      this.continueButton = continueButton;
      this.emailAddressTextView = emailAddressTextView;
      this.headerTextView = headerTextView;
      this.loader = loader;
      this.passwordTextView = passwordTextView;
      this.repeatPasswordTextView = repeatPasswordTextView;
   }
    public static AbstractFormBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, and
        // the caller must add it to a view hierarchy itself.
        return androidx.databinding.ViewDataBinding.<AbstractFormBinding>inflateInternal(inflater, com.selvozo.tc.R.layout.scheduled_add_admin, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
