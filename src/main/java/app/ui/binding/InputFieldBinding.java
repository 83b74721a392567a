/*
 * Declares the six views of an input row, with an icon, a button, two labels, a text field and its
 * layout, stored once from the constructor in argument order. There are no bound variables and no
 * observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class InputFieldBinding extends androidx.databinding.ViewDataBinding {
	public static final int NONE;

	static {
		NONE = 0;
	}

	public InputFieldBinding(androidx.databinding.DataBindingComponent component, View view, ImageView checkImage,
		CustomArcButton installButton, TextView labelTitle, TextView labelSubtitle,
		TextInputEditText inputSubtitle, TextInputLayout inputTitle) {
		// The third argument, 0, is the count of observable local fields, and this class tracks
		// none.
		super(component, view, 0);
		this.iconView = checkImage;
		this.actionButton = installButton;
		this.labelOne = labelTitle;
		this.labelTwo = labelSubtitle;
		this.inputField = inputSubtitle;
		this.inputLayout = inputTitle;
	}

	public final ImageView iconView;
	public final CustomArcButton actionButton;
	public final TextView labelOne;
	public final TextView labelTwo;
	public final TextInputEditText inputField;
	public final TextInputLayout inputLayout;
    /**
     * There are no layout variables, so every variable id is reported as not handled.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
