package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;

/**
 * Holds the signup form views. Subclasses supply them and decide which translated text each one
 * shows.
 */
public abstract class SignupFormBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public final TextView titleLabel;
    public final CustomArcButton submitButton;
    public final TextInputEditText emailInput;
    public final TextView emailLabel;
    public final LinearLayout formContainer;
    public final Loader progressView;
    public final Loader secondaryProgress;
    public final ScrollView scrollContainer;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmInput;
    public final TextView errorLabel;
    public final TextView hintLabel;

    static {
        NONE = 0;
    }

    /**
     * Views are matched by position, not by name. Both Loader arguments share a type, so swapping
     * progressView (tenth) and secondaryProgress (last) still compiles. The same goes for the
     * three TextInputEditText arguments.
     */
    public SignupFormBinding(androidx.databinding.DataBindingComponent component, View view, LinearLayout formContainer,
            TextView titleText, CustomArcButton submitButton, TextInputEditText emailInput,
            TextView emailLabel, TextInputEditText passwordInput,
            TextInputEditText confirmInput, TextView errorLabel,
            TextView hintLabel, Loader progressView, ScrollView scrollContainer,
            Loader secondaryProgress) {
        super(component, view, 0);
        this.formContainer = formContainer;
        this.titleLabel = titleText;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.progressView = progressView;
        this.scrollContainer = scrollContainer;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.errorLabel = errorLabel;
        this.hintLabel = hintLabel;
        this.secondaryProgress = secondaryProgress;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
