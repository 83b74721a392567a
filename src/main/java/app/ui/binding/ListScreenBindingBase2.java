/*
 * Holds the views of a list screen as final fields, assigned once by a subclass constructor. These
 * include title, subtitle and footer texts, an action button in its container, an ItemList and two
 * loaders. Nothing is observed and no layout variable is accepted, so subclasses own all binding
 * logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.ItemList;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class ListScreenBindingBase2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final CustomArcButton actionButton;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final ItemList itemList;
    @NonNull
    public final Loader loader;
    @NonNull
    public final Loader secondLoader;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The two Loader parameters and the three TextView parameters can be swapped in a caller
     * without a compile error. The parameter order here also differs from the field order, so each
     * argument's position must match this list.
     */
    public ListScreenBindingBase2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view,
                                     TextView titleText,
                                     LinearLayout buttonContainer,
                                     CustomArcButton actionButton,
                                     TextView subtitleText,
                                     Loader loader,
                                     TextView footerText,
                                     ItemList itemList,
                                     LinearLayout footerLayout,
                                     Loader secondLoader) {
        // Zero observed fields, so changes reach the screen only through a subclass's rebind.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.buttonContainer = buttonContainer;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.loader = loader;
        this.footerText = footerText;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
        this.secondLoader = secondLoader;

    }
    /**
     * Returns false for every id, so no variable can be set on this binding.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
