/*
 * Holds the four views of a signup step: two text inputs, a next button and a loader. They are
 * stored once in argument order. No variables or observable fields are bound.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class SignupStep1BindingBase extends androidx.databinding.ViewDataBinding{
	public static final int NONE;
	public final TextInputEditText accountNumberInput;
	public final CustomArcButton nextButton;
	public final TextInputEditText mobileInput;
	public final Loader loadingView;

	static {
		NONE = 0;
	}

	public SignupStep1BindingBase(androidx.databinding.DataBindingComponent component, View view,
			TextInputEditText accountNumberInput,
			CustomArcButton nextButton, TextInputEditText mobileInput,
			Loader loadingView) {
		// Passes 0 observable local fields, and the two TextInputEditText arguments are told apart
		// only by their position.
		super(component, view, 0);
		this.accountNumberInput = accountNumberInput;
		this.nextButton = nextButton;
		this.mobileInput = mobileInput;
		this.loadingView = loadingView;
	}
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
