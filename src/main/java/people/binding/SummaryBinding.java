package people.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
/**
 * Title and value views with no bound variables. executeBindings() in the Impl class writes nothing to them.
 */
public abstract class SummaryBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  public final TextView titleText;

  public final TextView valueText;

  public SummaryBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText,
      TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.valueText = valueText;
  }

}
