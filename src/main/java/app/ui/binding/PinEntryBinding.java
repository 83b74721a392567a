/*
 * Holds the four views of a PIN entry screen, namely the input, a loader, a submit button and a
 * message label, stored once in argument order with no bound variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class PinEntryBinding extends androidx.databinding.ViewDataBinding{
	public static final int NONE;
	public final TextInputEditText pinInput;
	public final Loader loadingView;
	public final CustomArcButton submitButton;
	public final TextView messageLabel;

	static {
		NONE = 0;
	}

	/**
	 * agreeButton is stored as submitButton and messageText as messageLabel, and the order of the
	 * arguments decides which view goes where.
	 */
	public PinEntryBinding(androidx.databinding.DataBindingComponent component, View view,
		TextInputEditText enterPinInput, Loader loadingProgress,
		CustomArcButton agreeButton, TextView messageText) {
		super(component, view, 0);
		this.pinInput = enterPinInput;
		this.loadingView = loadingProgress;
		this.submitButton = agreeButton;
		this.messageLabel = messageText;
	}
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
