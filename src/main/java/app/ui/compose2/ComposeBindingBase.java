/*
 * Data binding base class that keeps a reference to the ComposeView inside the bound layout and
 * declares no observable fields.
 */
package app.ui.compose2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeBindingBase extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public final ComposeView composeView;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ComposeBindingBase(final DataBindingComponent bindingComponent,
      final View root_, final ComposeView composeView) {
    // The 0 is the observable field count passed to ViewDataBinding.
    super(bindingComponent, root_, 0);
    this.composeView = composeView;
  }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
