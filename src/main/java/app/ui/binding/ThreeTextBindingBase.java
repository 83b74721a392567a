/*
 * Keeps three TextViews for a subclass, such as AccountRemoveSuccessBinding, to localize; no
 * fields are observed and no variables are accepted.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ThreeTextBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;

    /**
     * Three same-typed parameters are stored in order, so a swap in a caller compiles silently.
     */
    public ThreeTextBindingBase(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view,
                                TextView primaryText,
                                TextView secondaryText,
                                TextView tertiaryText) {
        super(bindingComponent, view, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
