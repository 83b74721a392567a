/*
 * Stores a loader and an action button for a screen binding; it observes no fields and accepts no
 * variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class LoaderButtonBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final CustomArcButton actionButton;
    @NonNull
    public final Loader loader;

    /**
     * The loader comes before the button in the argument list, the reverse of the field order.
     */
    public LoaderButtonBindingBase(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, Loader loader,
                                   CustomArcButton actionButton) {
        super(bindingComponent, view, 0);
        this.loader = loader;
        this.actionButton = actionButton;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
