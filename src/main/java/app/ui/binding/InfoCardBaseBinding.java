/*
 * Holds typed references to a card's header and body views: a text and an icon for each, plus the
 * body container. A subclass constructor looks these up and supplies them. No observable fields
 * are tracked (count 0) and no variables exist, so setVariable rejects every id.
 */
package app.ui.binding;

import android.view.View;

public abstract class  InfoCardBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView headerText;
    public final android.widget.ImageView headerIcon;
    public final android.widget.TextView bodyText;
    public final android.widget.ImageView bodyIcon;
    public final android.widget.LinearLayout bodyContainer;

    public InfoCardBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.TextView headerText
        , android.widget.ImageView headerIcon
        , android.widget.TextView bodyText
        , android.widget.ImageView bodyIcon
        , android.widget.LinearLayout bodyContainer
        ) {
        super(bindingComponent, root, 0);
        this.headerText = headerText;
        this.headerIcon = headerIcon;
        this.bodyText = bodyText;
        this.bodyIcon = bodyIcon;
        this.bodyContainer = bodyContainer;
    }
    public static final int NO_FLAGS = 0;
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
