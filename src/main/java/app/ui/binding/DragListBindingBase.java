/*
 * Stores, as final fields handed in by a subclass, the views of a screen built around a
 * DragListView, with add and save controls, a loader and an empty state. It tracks no observable
 * fields and accepts no layout variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;
import com.woxthebox.draglistview.DragListView;

public abstract class DragListBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final DragListView dragListView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Loader loader;
    @NonNull
    public final CustomArcButton saveButton;
    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * Fields are assigned by parameter name; the constructor order differs from the declaration
     * order, so callers follow the parameters, not the fields.
     */
    public DragListBindingBase(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view,
                               FloatingActionButton addButton,
                               TextView emptyText,
                               LinearLayout emptyLayout,
                               Loader loader,
                               DragListView dragListView,
                               CustomArcButton saveButton) {
        // No observed fields, so nothing in this class triggers a rebind on its own.
        super(bindingComponent, view, 0);
        this.addButton = addButton;
        this.emptyText = emptyText;
        this.emptyLayout = emptyLayout;
        this.loader = loader;
        this.dragListView = dragListView;
        this.saveButton = saveButton;
    }
    /**
     * Rejects every variable id by returning false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
