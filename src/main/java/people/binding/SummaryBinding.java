package people.binding;

import android.view.View;
import android.widget.TextView;

import S1.c_2;
import S1.f_2;

/**
 * Title and value views with no bound variables. G() in the Impl class writes nothing to them.
 */
public abstract class SummaryBinding extends f_2 {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  public final TextView titleText;

  public final TextView valueText;

  public SummaryBinding(c_2 _bindingComponent, View _root, TextView titleText,
      TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.valueText = valueText;
  }

}
