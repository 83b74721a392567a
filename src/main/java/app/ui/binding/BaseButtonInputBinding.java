/*
 * Holds the logo, prompt text, action button and password field that ButtonInputBinding fills with
 * localized text; the 0 passed to ViewDataBinding means no local field is observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class BaseButtonInputBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView logoImage;
  public final TextView enterPasswordText;
  public final CustomArcButton actionButton;
  public final TextInputEditText passwordInput;
  public BaseButtonInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
  , ImageView logoImage
  , TextView enterPasswordText
  , CustomArcButton actionButton
  , TextInputEditText passwordInput
  ) {
    super(bindingComponent, root, 0);
    this.logoImage = logoImage;
    this.enterPasswordText = enterPasswordText;
    this.actionButton = actionButton;
    this.passwordInput = passwordInput;
  }
    /**
     * Every variable id is rejected, so the subclass renders its texts without any variable.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
