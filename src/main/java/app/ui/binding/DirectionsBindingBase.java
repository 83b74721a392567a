/*
 * Keeps the directions screen views as final fields. On each pass with bit 0x1, DirectionsBinding2
 * writes the hint of directionsText ("directions_hint") and the text of doneButton ("done"), while
 * loader, textView and titleBar are only stored for callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class DirectionsBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final EditText directionsText;
    public final Loader loader;
    public final TextView textView;
    public final CustomArcButton doneButton;
    public final TitleBar titleBar;

	public DirectionsBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, EditText directionsText,
			Loader loader, TextView textView, CustomArcButton doneButton, TitleBar titleBar) {
		// LOCAL_FIELD_COUNT is 0, which agrees with DirectionsBinding2, whose onFieldChange always
		// returns false.
		super(bindingComponent, root, LOCAL_FIELD_COUNT);
		this.directionsText = directionsText;
        this.loader = loader;
        this.textView = textView;
        this.doneButton = doneButton;
        this.titleBar = titleBar;
	}

    /**
     * Returns false for any id and stores nothing, so executeBindings depends only on the dirty
     * flags.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
