/*
 * Abstract binding for a subtitle row: it holds the subtitle TextView and the last CountryDialCode
 * given to setItem, which the implementation reads on its next bind.
 */
package people.binding;

import android.view.View;
import android.widget.TextView;

import country.CountryDialCode;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
public abstract class ContactSubtitleBinding extends ViewDataBinding {

  public CountryDialCode item;

  public final TextView subtitleText;

  public ContactSubtitleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.subtitleText = subtitleText;
  }

  /**
   * Only stores the item and schedules a rebind; the text changes later.
   */
  public abstract void setItem(CountryDialCode item);

}
