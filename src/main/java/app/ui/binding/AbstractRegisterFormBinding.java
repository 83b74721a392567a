/*
 * Holds the views of a registration form: a terms checkbox and its text, two e-mail and two
 * password inputs, a greeting, a next button and a loader. RegisterFormBinding fills these fields
 * from mapped views and sets their translated texts and hints. This base class only stores them
 * and accepts no variables.
 */
package app.ui.binding;

public abstract class AbstractRegisterFormBinding extends androidx.databinding.ViewDataBinding {
   public static final int sNoFlags = 0;
   // fields
   public final android.widget.CheckBox cbUserTerms;
   public final com.google.android.material.textfield.TextInputEditText etEmailaddress;
   public final com.google.android.material.textfield.TextInputEditText etRepeatEmail;
   public final android.widget.TextView helloTextView;
   public final com.selvozo.ui.widget.CustomArcButton nextButton;
   public final com.google.android.material.textfield.TextInputEditText passwordTextView;
   public final com.google.android.material.textfield.TextInputEditText repeatTextView;
   public final com.selvozo.commons.views.Loader rlViewLoader;
   public final android.widget.TextView textViewUserTerms;
   // methods
   public AbstractRegisterFormBinding(androidx.databinding.DataBindingComponent component, android.view.View root, android.widget.CheckBox cbUserTerms, com.google.android.material.textfield.TextInputEditText etEmailaddress, com.google.android.material.textfield.TextInputEditText etRepeatEmail, android.widget.TextView helloTextView, com.selvozo.ui.widget.CustomArcButton nextButton, com.google.android.material.textfield.TextInputEditText passwordTextView, com.google.android.material.textfield.TextInputEditText repeatTextView, com.selvozo.commons.views.Loader rlViewLoader, android.widget.TextView textViewUserTerms) {
      // Parameters follow the field declaration order, so a subclass must pass each view in that
      // position; RegisterFormBinding, for example, passes mapped slot 8 first as the checkbox.
      super(component, root, 0);
      this.cbUserTerms = cbUserTerms;
      this.etEmailaddress = etEmailaddress;
      this.etRepeatEmail = etRepeatEmail;
      this.helloTextView = helloTextView;
      this.nextButton = nextButton;
      this.passwordTextView = passwordTextView;
      this.repeatTextView = repeatTextView;
      this.rlViewLoader = rlViewLoader;
      this.textViewUserTerms = textViewUserTerms;
   }
    /**
     * Returning false for every id means no layout variable is ever accepted.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
