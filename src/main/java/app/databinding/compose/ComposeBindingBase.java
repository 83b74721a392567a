package app.databinding.compose;

import S1.c_2;
import S1.f_2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeBindingBase extends f_2 {

	public static final int NO_DIRTY_FLAGS = 0;

	/**
	 * The wrapped ComposeView. It is set once in the constructor and never reassigned.
	 */
	public final ComposeView composeView;

	public ComposeBindingBase(c_2 dataBindingComponent,
										View parentContainer,
										ComposeView composeView) {
		super(dataBindingComponent,
				parentContainer,
				0);
		this.composeView = composeView;
	}

}
