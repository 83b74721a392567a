/*
 * Holds five TextViews as final fields for a subclass, such as AccountRemoveBinding, that
 * localizes them. It observes no fields and takes no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextFieldsBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView quaternaryText;
    @NonNull
    public final TextView quinaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;

    /**
     * The TextView parameters are positional: primary, secondary, tertiary, quaternary, quinary.
     * Any swap still compiles and shows a string on the wrong view.
     */
    public TextFieldsBindingBase(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view,
                                 TextView primaryText,
                                 TextView secondaryText, TextView tertiaryText,
                                 TextView quaternaryText,
                                 TextView quinaryText) {
        // Zero observed fields, so subclasses drive every rebind themselves.
        super(bindingComponent, view, 0);
        this.primaryText = primaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
