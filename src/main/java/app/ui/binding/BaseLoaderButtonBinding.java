/*
 * Holds the button and loader of the account change-password layout with no observed field;
 * inflate builds that layout with the default binding component.
 */
package app.ui.binding;

import android.view.View;

import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class BaseLoaderButtonBinding extends androidx.databinding.ViewDataBinding {
  public final CustomArcButton changePassword;
  public final Loader changePasswordLoader;
  /**
   * The loader comes before the button here, the reverse of the field order; ChangePasswordBinding
   * passes slot 2, then slot 1, to match.
   */
  public BaseLoaderButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
  , Loader changePasswordLoader
  , CustomArcButton changePassword
  ) {
    super(bindingComponent, root, 0);
    this.changePassword = changePassword;
    this.changePasswordLoader = changePasswordLoader;
  }
  public static BaseLoaderButtonBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<BaseLoaderButtonBinding>inflateInternal(inflater, com.selvozo.tc.R.layout.account_change_password, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
