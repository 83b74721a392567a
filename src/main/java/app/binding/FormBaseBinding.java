/*
 * Abstract base that holds the views of a form layout for data binding subclasses. These are an
 * avatar, two buttons, two text input layouts, a progress indicator, title and subtitle text
 * views, and several nested binding objects. The constructor passes the binding component, the
 * root view and 11 to the ViewDataBinding constructor. It then stores every argument in a final
 * field, so a subclass must cast and supply each view when it calls this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.selvozo.commons.views.AvatarView;

import people.binding.ContactGroupPickerBinding;

public abstract class FormBaseBinding extends androidx.databinding.ViewDataBinding {

    public final AvatarView avatarView;
    public final Button primaryButton;
    public final CoordinatorLayout rootLayout;
    public final Button secondaryButton;
    public final TextInputLayout firstInput;
    public final ContactGroupPickerBinding extraHolder;
    public final TextInputLayout secondInput;
    public final CircularProgressIndicator progressIndicator;
    public final TextView titleView;
    /**
     * contentBinding, extraHolder and the three phone number rows hold other binding objects
     * rather than plain views, so the views inside them are reached through those objects' own
     * fields.
     */
    public final TextButtonBinding contentBinding;
    public final PhoneNumberInputBindingBase rowOne;
    public final TextView subtitleView;
    public final PhoneNumberInputBindingBase rowTwo;
    public final PhoneNumberInputBindingBase rowThree;

    public FormBaseBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, AvatarView avatarView, Button primaryButton, CoordinatorLayout rootLayout, Button secondaryButton, TextInputLayout firstInput, ContactGroupPickerBinding extraHolder, TextInputLayout secondInput, CircularProgressIndicator progressIndicator, TextView titleView, TextButtonBinding contentBinding, PhoneNumberInputBindingBase rowOne, TextView subtitleView, PhoneNumberInputBindingBase rowTwo, PhoneNumberInputBindingBase rowThree) {
        super(dataBindingComponent, view, 11);
        this.avatarView = avatarView;
        this.primaryButton = primaryButton;
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
        this.firstInput = firstInput;
        this.extraHolder = extraHolder;
        this.secondInput = secondInput;
        this.progressIndicator = progressIndicator;
        this.titleView = titleView;
        this.contentBinding = contentBinding;
        this.rowOne = rowOne;
        this.subtitleView = subtitleView;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
    }
}
