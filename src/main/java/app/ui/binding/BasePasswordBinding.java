package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;

/**
 * Holds the logo, action button, password input and loader that PasswordBinding takes from slots
 * 4, 3, 2 and 5; no field is observed and setVariable accepts no variable.
 */
public abstract class BasePasswordBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView logoImage;
  public final CustomArcButton actionButton;
  public final TextInputEditText passwordInput;
  public final Loader loader;
  /**
   * All four parameters have distinct types, so a misordered call fails to compile.
   */
  public BasePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
  , ImageView logoImage
  , CustomArcButton actionButton
  , TextInputEditText passwordInput
  , Loader loader
  ) {
    super(bindingComponent, root, 0);
    this.logoImage = logoImage;
    this.actionButton = actionButton;
    this.passwordInput = passwordInput;
    this.loader = loader;
  }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
