/*
 * Binding of registration_step4 that holds its message label and next button. inflate builds it
 * with the default data-binding component, not attached to any parent.
 */
package app.ui.binding;

/**
 * The sign-up's last step (registration_step4): the message text and the button under it.
 */
public abstract class AbstractThankYouBinding extends androidx.databinding.ViewDataBinding {
   // fields
   public final android.widget.TextView messageLabel;
   public final com.selvozo.ui.widget.CustomArcButton nextButton;
   // methods
   public AbstractThankYouBinding(androidx.databinding.DataBindingComponent component, android.view.View root, android.widget.TextView messageLabel, com.selvozo.ui.widget.CustomArcButton nextButton) {
      // A local field count of zero means the binding observes no fields, so nothing here reacts
      // to field changes.
      super(component, root, 0);
      this.messageLabel = messageLabel;
      this.nextButton = nextButton;
   }
   public static AbstractThankYouBinding inflate(android.view.LayoutInflater inflater) {
      return androidx.databinding.ViewDataBinding.<AbstractThankYouBinding>inflateInternal(inflater, com.selvozo.tc.R.layout.registration_step4, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
    /**
     * The layout declares no variables, so every variable id is reported as not set.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
