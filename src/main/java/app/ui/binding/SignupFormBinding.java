/*
 * Holds the views of a user details form: three text inputs, buttons and labels, a bottom bar, a
 * scroll container and two loaders. They are taken by position in the constructor. The static
 * inflate builds an unattached instance from the settings_users_details layout with the default
 * binding component. No variables or observable fields are bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class SignupFormBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public final TextView deleteButton;
    public final CustomArcButton submitButton;
    public final TextInputEditText emailInput;
    public final TextView infoText2;
    public final LinearLayout bottom;
    public final Loader saveUserLoader;
    public final Loader secondaryProgress;
    public final ScrollView scrollContainer;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmInput;
    public final TextView contactsButton;
    public final TextView resendInviteButton;

    static {
        NONE = 0;
    }

    /**
     * Views are matched by position, not by name. Both Loader arguments share a type, so swapping
     * saveUserLoader (tenth) and secondaryProgress (last) still compiles. The same goes for the
     * three TextInputEditText arguments.
     */
    public SignupFormBinding(androidx.databinding.DataBindingComponent component, View view, LinearLayout bottom,
            TextView titleText, CustomArcButton submitButton, TextInputEditText emailInput,
            TextView infoText2, TextInputEditText passwordInput,
            TextInputEditText confirmInput, TextView contactsButton,
            TextView resendInviteButton, Loader saveUserLoader, ScrollView scrollContainer,
            Loader secondaryProgress) {
        // The 0 is the observable field count, and this binding has none.
        super(component, view, 0);
        this.bottom = bottom;
        // The titleText argument is stored as deleteButton, so the second position decides which
        // TextView subclasses localize with their button key.
        this.deleteButton = titleText;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.infoText2 = infoText2;
        this.saveUserLoader = saveUserLoader;
        this.scrollContainer = scrollContainer;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.contactsButton = contactsButton;
        this.resendInviteButton = resendInviteButton;
        this.secondaryProgress = secondaryProgress;
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the root view. The
     * result's concrete class comes from the library's generated mapping for the layout.
     */
    public static SignupFormBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<SignupFormBinding>inflateInternal(inflater, com.selvozo.tc.R.layout.settings_users_details, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No layout variables are declared, so every id returns false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
