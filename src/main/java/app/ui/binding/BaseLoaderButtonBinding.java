package app.ui.binding;

import android.view.View;

import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class BaseLoaderButtonBinding extends androidx.databinding.ViewDataBinding {
  public final CustomArcButton changePasswordWithEmailButton;
  public final Loader loader;
  /**
   * Takes loader first, the reverse of the field order, so callers must follow the parameter
   * order.
   */
  public BaseLoaderButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
  , Loader loader
  , CustomArcButton changePasswordWithEmailButton
  ) {
    super(bindingComponent, root, 0);
    this.changePasswordWithEmailButton = changePasswordWithEmailButton;
    this.loader = loader;
  }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
