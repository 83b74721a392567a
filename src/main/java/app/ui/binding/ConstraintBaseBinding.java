/*
 * Holds typed references to the views of a layout built on ConstraintLayout, so code can reach
 * each view without findViewById. A subclass constructor looks the views up and passes them in. It
 * declares no bindable variables and no observed fields.
 */
package app.ui.binding;

import android.view.View;

public abstract class  ConstraintBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView headerText;
    public final android.widget.TextView detailText;
    public final android.widget.TextView footerText;
    public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;
    public final android.widget.TextView captionText;
    public final android.widget.TextView hintText;

    public ConstraintBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView headerText
        , android.widget.TextView detailText
        , android.widget.TextView footerText
        , androidx.constraintlayout.widget.ConstraintLayout actionLayout
        , android.widget.TextView captionText
        , android.widget.TextView hintText
        ) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no field-change
        // listeners are ever registered for this binding.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.actionLayout = actionLayout;
        this.captionText = captionText;
        this.hintText = hintText;
    }
    /**
     * No variables are declared, so every variable id is rejected with false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
