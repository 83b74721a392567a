/*
 * Abstract binding base with no view fields or variables; it passes the local field count straight
 * to ViewDataBinding.
 */
package people.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
public abstract class LimitBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  public LimitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
