/*
 * inflate builds the binding of loader_long_running with the default data-binding component,
 * leaving the root unattached so the caller decides where it goes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds the progress bar and message text of the long running loader layout.
 */
public abstract class PasswordScreen extends androidx.databinding.ViewDataBinding {
	public final ProgressBar progressBar;
	public final TextView textView;

	public PasswordScreen(androidx.databinding.DataBindingComponent component, View view,
		ProgressBar progressBar, TextView textView) {
		// Zero observed local fields: the binding only holds its two views.
		super(component, view, 0);
		this.progressBar = progressBar;
		this.textView = textView;
	}
	public static PasswordScreen inflate(android.view.LayoutInflater inflater) {
		return androidx.databinding.ViewDataBinding.<PasswordScreen>inflateInternal(inflater, com.selvozo.tc.R.layout.loader_long_running, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
    /**
     * No layout variables exist, so every id is rejected with false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
