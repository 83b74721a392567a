/*
 * Keeps six views of an edit form (a button, a name input, a loader, a slider, a layout and a
 * title bar) as final fields, with nothing bound and no variables accepted.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.Slider;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class EditFormBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final CustomArcButton button;
    public final TextInputEditText nameInput;
    public final Loader panelSettingsLoading;
    public final Slider slider;
    public final LinearLayout brameNiaPanel;
    public final TitleBar titleBar;

    public EditFormBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root,
			CustomArcButton button, TextInputEditText editText, Loader loader, Slider slider,
			LinearLayout layout, TitleBar titleBar) {
        // Zero local fields means no observables are tracked. Arguments match by position, not by
        // name: editText is stored as nameInput, loader as panelSettingsLoading and layout as
        // brameNiaPanel, so callers must follow the parameter order.
        super(bindingComponent, root, LOCAL_FIELD_COUNT);
        this.button = button;
        this.nameInput = editText;
        this.panelSettingsLoading = loader;
        this.slider = slider;
        this.brameNiaPanel = layout;
        this.titleBar = titleBar;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
