/*
 * Abstract binding for a label next to an image button, observing no fields. updateText is the
 * hook that ActionTextButtonBinding fills by marking a dirty bit and scheduling a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextButtonBinding extends ViewDataBinding
{
    public final ImageButton actionButton;
    public final TextView labelView;

    public TextButtonBinding(final DataBindingComponent component, final View view, final TextView labelView, final ImageButton actionButton) {
        super(component, view, 0);
        this.labelView = labelView;
        this.actionButton = actionButton;
    }

    public abstract void updateText();
}
