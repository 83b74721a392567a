/*
 * Abstract binding for a layout with a primary and a secondary curved button inside a
 * ConstraintLayout. It observes no fields; the enabled state of each button is a plain boolean
 * variable, and implementations decide how a new value reaches the buttons.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.ui.widget.CurvedButton;

public abstract class CurvedButtonsBinding extends ViewDataBinding
{
    public final ConstraintLayout layout;
    public final CurvedButton primaryButton;
    public boolean primaryEnabled;
    public final CurvedButton secondaryButton;
    public boolean secondaryEnabled;

    public CurvedButtonsBinding(final DataBindingComponent component, final View view, final ConstraintLayout layout, final CurvedButton primaryButton, final CurvedButton secondaryButton) {
        // 0 observed fields: the two enabled values are plain variables, not LiveData or
        // observable fields, so they change only through their setters.
        super(component, view, 0);
        this.layout = layout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setPrimaryEnabled(final boolean enabled);

    public abstract void setSecondaryEnabled(final boolean enabled);
}
