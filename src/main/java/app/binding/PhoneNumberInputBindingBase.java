/*
 * Holds the phone number input and two image buttons of a binding that observes no fields.
 * Subclasses must provide refreshPhoneNumberState to re-apply the input's state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.ui.people.view.PhoneNumberInputView;

public abstract class PhoneNumberInputBindingBase extends ViewDataBinding {

    @NonNull
    public final PhoneNumberInputView phoneNumberInput;

    @NonNull
    public final ImageButton primaryButton;

    @NonNull
    public final ImageButton secondaryButton;

    public PhoneNumberInputBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
           PhoneNumberInputView phoneNumberInput, ImageButton primaryButton, ImageButton secondaryButton) {

        // Zero observable local fields, so this binding registers nothing that could call
        // onFieldChange with a field id.
        super(bindingComponent, view, 0);
        this.phoneNumberInput = phoneNumberInput;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void refreshPhoneNumberState();
}
