/*
 * Abstract binding base for a form with a loader, an EditText, helper text and a custom button. It
 * stores the four views passed in. inflate creates a binding for the wizard_directions layout with
 * the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class InputFormBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID;

    public final Loader loader;
    public final EditText directionsInput;
    public final TextView helperText;
    public final CustomArcButton nextButton;

    static {
        NO_ID = 0;
    }

    public InputFormBinding(androidx.databinding.DataBindingComponent component, View root, Loader loader, EditText directionsInput, TextView helperText, CustomArcButton nextButton) {
        super(component, root, 0);
        this.loader = loader;
        this.directionsInput = directionsInput;
        this.helperText = helperText;
        this.nextButton = nextButton;
    }
    public static InputFormBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attach set to false means the caller must add the returned root to a
        // view hierarchy itself.
        return androidx.databinding.ViewDataBinding.<InputFormBinding>inflateInternal(inflater, com.selvozo.tc.R.layout.wizard_directions, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
