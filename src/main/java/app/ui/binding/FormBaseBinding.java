/*
 * Holds typed references to a form screen's views, passed in by a subclass constructor: an email
 * input, two arc buttons, a loader, a title and two linear layouts. inflate builds the view tree
 * from the forgot_password layout and returns the binding that data binding creates for it.
 */
package app.ui.binding;

import android.view.View;

public abstract class  FormBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.selvozo.ui.widget.CustomArcButton doneButton;
    public final com.google.android.material.textfield.TextInputEditText emailField;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout footerLayout;
    public final com.selvozo.ui.widget.CustomArcButton resetByEmailButton;
    public final com.selvozo.commons.views.Loader progressLoader;
    public final android.widget.TextView titleText;

    public FormBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, com.selvozo.ui.widget.CustomArcButton doneButton
        , com.google.android.material.textfield.TextInputEditText emailField
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout footerLayout
        , com.selvozo.ui.widget.CustomArcButton resetByEmailButton
        , com.selvozo.commons.views.Loader progressLoader
        , android.widget.TextView titleText
        ) {
        // The 0 means no observable fields are tracked for this binding.
        super(bindingComponent, root, 0);
        this.doneButton = doneButton;
        this.emailField = emailField;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.resetByEmailButton = resetByEmailButton;
        this.progressLoader = progressLoader;
        this.titleText = titleText;
    }
    public static final int NO_FLAGS = 0;
    public static FormBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Passing null and false inflates with no parent and without attaching, so the caller must
        // add the returned root to its own hierarchy. The default DataBindingComponent is passed,
        // and subclasses that call getTextBinder need it to be non-null.
        return androidx.databinding.ViewDataBinding.<FormBaseBinding>inflateInternal(inflater, com.selvozo.tc.R.layout.forgot_password, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No variables are declared, so any variable id returns false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
