/*
 * Holds the fifteen views of a contact form as final fields. Subclasses such as
 * ContactDetailsBinding cast these views out of a mapped bindings array, pass them in, and read
 * them when binding strings. This class declares no observed fields and accepts no variables, so
 * all dirty tracking lives in the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class ContactFormBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final ImageView homeIcon;
    @NonNull
    public final ImageView workIcon;
    @NonNull
    public final TextInputEditText firstNameField;
    @NonNull
    public final TextInputEditText homeField;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final TextInputEditText lastNameField;
    @NonNull
    public final TextInputEditText mobileField;
    @NonNull
    public final LinearLayout phoneNumbersLayout;
    @NonNull
    public final CustomArcButton doneButton;
    @NonNull
    public final Loader progressLoader;
    @NonNull
    public final TextInputEditText workField;
    @NonNull
    public final LinearLayout addressLayout;

    /**
     * Each parameter is stored into its field by name, not by declaration order. Several
     * parameters share a type, so callers must match positions with care.
     */
    public ContactFormBindingBase(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, LinearLayout header_layout,
                                  TextView deleteText, ImageView header_icon, ImageView home_icon, ImageView work_icon, TextInputEditText first_name_field,
                                  TextInputEditText home_field, LinearLayout phoneLayout, TextInputEditText lastNameField,
                                  TextInputEditText mobile_field, LinearLayout phoneNumbersLayout,
                                  CustomArcButton done_button,
                                  Loader progress_loader,
                                  TextInputEditText work_field,
                                  LinearLayout addressLayout) {
        // The final 0 tells ViewDataBinding there are no observable fields to track, matching
        // subclasses that return false from onFieldChange.
        super(bindingComponent, view, 0);
        this.headerLayout = header_layout;
        this.deleteText = deleteText;
        this.headerIcon = header_icon;
        this.homeIcon = home_icon;
        this.workIcon = work_icon;
        this.firstNameField = first_name_field;
        this.homeField = home_field;
        this.phoneLayout = phoneLayout;
        this.lastNameField = lastNameField;
        this.mobileField = mobile_field;
        this.phoneNumbersLayout = phoneNumbersLayout;
        this.doneButton = done_button;
        this.progressLoader = progress_loader;
        this.workField = work_field;
        this.addressLayout = addressLayout;
    }
    /**
     * Returns false for every id, so no layout variable is accepted; strings are set only from a
     * subclass's own executeBindings().
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
