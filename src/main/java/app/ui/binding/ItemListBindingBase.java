/*
 * Keeps, as final fields, the views of a list screen built on ItemList, with header and footer
 * text, a confirm button, a loader and a scroll view. AddContactBinding passes these views in and
 * localizes the header, footer and button. No fields are observed and no variables are accepted.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.ItemList;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class ItemListBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final CustomArcButton confirmButton;
    @NonNull
    public final ItemList itemList;
    @NonNull
    public final Loader loader;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView headerText;

    /**
     * Arguments are positional and include two TextViews, header before footer; swapping them in a
     * caller still compiles.
     */
    public ItemListBindingBase(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view,
                                              ItemList itemList,
                                              Loader loader,
                                              CustomArcButton confirmButton,
                                              TextView headerText,
                                              TextView footerText,
                                              ScrollView scrollView) {
        // Zero observed fields, so only a subclass's own dirty bits cause rebinds.
        super(bindingComponent, view, 0);
        this.itemList = itemList;
        this.loader = loader;
        this.confirmButton = confirmButton;
        this.headerText = headerText;
        this.footerText = footerText;
        this.scrollView = scrollView;
    }
    /**
     * Every variable id is rejected.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
