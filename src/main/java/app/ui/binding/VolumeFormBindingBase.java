/*
 * Holds the six views that LockSettingsBinding maps from slots 8, 2, 7, 10, 11 and 9, and offers
 * inflate() to build a binding for the settings_lock layout. Nothing is bound at this level.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.DropDownList;
import com.selvozo.tc.ui.controls.Slider;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class VolumeFormBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final Slider slider;
    public final TextInputEditText nameInput;
    public final CustomArcButton saveButton;
    public final TextView textView;
    /**
     * Filled from the constructor parameter named loader.
     */
    public final Loader settingsLockLoader;
    public final DropDownList dropDownList;

    public VolumeFormBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, Slider slider,
			TextInputEditText nameInput, CustomArcButton saveButton, TextView textView, Loader loader,
			DropDownList dropDownList) {
        // LOCAL_FIELD_COUNT 0 agrees with LockSettingsBinding, whose onFieldChange always returns false.
        super(bindingComponent, root, LOCAL_FIELD_COUNT);
        this.slider = slider;
        this.nameInput = nameInput;
        this.saveButton = saveButton;
        this.textView = textView;
        this.settingsLockLoader = loader;
        this.dropDownList = dropDownList;
    }
    /**
     * inflateInternal inflates settings_lock with no parent and attachToParent false, so the
     * caller must add getRoot() to a view hierarchy. The binding class comes from the data-binding
     * mapper, which receives the default component.
     */
    public static VolumeFormBindingBase inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<VolumeFormBindingBase>inflateInternal(inflater, com.selvozo.tc.R.layout.settings_lock, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
