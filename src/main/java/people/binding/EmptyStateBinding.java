/*
 * Abstract binding that holds the single message TextView of an empty-state layout. It declares no
 * variables, so the implementation only localizes fixed text into it.
 */
package people.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
public abstract class EmptyStateBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  public final TextView messageText;

  public EmptyStateBinding(DataBindingComponent _bindingComponent, View _root,
      TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
  }

}
