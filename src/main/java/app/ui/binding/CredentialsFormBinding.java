/*
 * Abstract binding base that holds ten views of a credentials form as final fields. Each field is
 * set once from the constructor arguments, in the order given. It passes 0 as the observable-field
 * count to ViewDataBinding and accepts no variables, so subclasses see a binding with nothing to
 * observe.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class CredentialsFormBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int NO_ID;

    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextView titleText;
    public final CustomArcButton submitButton;
    public final LinearLayout formLayout;
    public final Loader loader;
    public final TextView hintText;
    public final TextView linkText;
    public final TextView footerText;
    public final TextView helperText;

    static {
        NO_ID = 0;
    }

    /**
     * Stores each view argument as passed, with no null checks. Callers must keep the argument
     * order, because seven parameters share the TextView or TextInputEditText types and a swap
     * would still compile.
     */
    public CredentialsFormBinding(androidx.databinding.DataBindingComponent component, View root, TextInputEditText emailInput, TextInputEditText passwordInput, TextView titleText, CustomArcButton submitButton, LinearLayout formLayout, Loader loader, TextView hintText, TextView linkText, TextView footerText, TextView helperText) {
        super(component, root, 0);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.loader = loader;
        this.hintText = hintText;
        this.linkText = linkText;
        this.footerText = footerText;
        this.helperText = helperText;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
