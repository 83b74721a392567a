package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the bindings of a layout with a single text view; it observes no fields.
 */
public abstract class SingleTextBindingBase extends androidx.databinding.ViewDataBinding {
    public final TextView textView;

    public SingleTextBindingBase(DataBindingComponent bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }
}
