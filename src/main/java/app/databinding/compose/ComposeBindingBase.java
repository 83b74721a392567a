/*
 * Data binding base for a layout that holds one ComposeView. It keeps that view, and bind() binds
 * an existing view against the panel_state_empty_compose_fragment layout using the default binding
 * component.
 */
package app.databinding.compose;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeBindingBase extends ViewDataBinding {

	public static final int NO_DIRTY_FLAGS = 0;

	public final ComposeView composeView;

	public ComposeBindingBase(DataBindingComponent dataBindingComponent,
										View parentContainer,
										ComposeView composeView) {
		// Passes 0 as the count of observed local fields, because this binding observes none.
		super(dataBindingComponent,
				parentContainer,
				0);
		this.composeView = composeView;
	}

	public static ComposeBindingBase bind(View view) {
		return (ComposeBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, com.selvozo.R.layout.panel_state_empty_compose_fragment);
	}

}
