package people.binding;

import android.view.View;
import android.widget.TextView;

import S1.c_2;
import S1.f_2;

/**
 * Empty-list message view. It has no variables, so its content comes only from a full bind.
 */
public abstract class EmptyStateBinding extends f_2 {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  public final TextView messageText;

  public EmptyStateBinding(c_2 _bindingComponent, View _root,
      TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
  }

}
