/*
 * Declares the views of the add-contact form and leaves how the view model is applied to
 * AddContactBindingImpl. The subclass finds most views with mapBindings and passes them to this
 * constructor. Four observed fields are declared here, and the implementation uses them as
 * LiveData registration slots 0 to 3.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactViewModel;
import com.selvozo.ui.people.view.PhoneNumberInputView;

import people.binding.ContactGroupPickerBinding;

public abstract class AddContactBinding extends ViewDataBinding
{
    public static final int VIEW_ID = 0;
    public final Button addButton;
    public final Button cancelButton;
    public final ContactGroupPickerBinding contactGroupPicker;
    public final TextInputLayout groupLayout;
    public final CircularProgressIndicator progressIndicator;
    public final PhoneNumberInputView phoneNumberInput;
    public final TextInputLayout phoneNumberLayout;
    public final CoordinatorLayout rootLayout;
    public final TextView titleView;
    public final TextInputLayout name;
    public final TextInputLayout surname;
    public final TextView phonePrefixTextView;
    /**
     * Read by the implementation's executeBindings. It may be null; the implementation then treats
     * loading and form validity as false and the role as null.
     */
    public OnBoardingAddContactViewModel viewModel;

    public AddContactBinding(final DataBindingComponent component, final View view, final Button addButton, final Button cancelButton, final CoordinatorLayout rootLayout, final CircularProgressIndicator progressIndicator, final PhoneNumberInputView phoneNumberInput, final TextInputLayout phoneNumberLayout, final ContactGroupPickerBinding contactGroupPicker, final TextInputLayout groupLayout, final TextView titleView) {
        // 4 is the number of observed fields, so every registration id passed to
        // updateLiveDataRegistration must be below 4.
        super(component, view, 4);
        this.addButton = addButton;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
        this.phoneNumberInput = phoneNumberInput;
        this.phoneNumberLayout = phoneNumberLayout;
        this.contactGroupPicker = contactGroupPicker;
        this.groupLayout = groupLayout;
        this.titleView = titleView;
        // Not among the mapped slots: looked up in the inflated view by id.
        this.name = view.findViewById(com.selvozo.crow.R.id.name);
        // As with name, findViewById returns null when the inflated layout lacks the id, so
        // surname and phonePrefixTextView can also be null.
        this.surname = view.findViewById(com.selvozo.crow.R.id.surname);
        this.phonePrefixTextView = view.findViewById(com.selvozo.crow.R.id.phone_prefix_text_view);
    }

    /**
     * AddContactBindingImpl stores the model, marks bit 0x10 and requests a rebind.
     */
    public abstract void setViewModel(final OnBoardingAddContactViewModel viewModel);
}
