package people.binding;

import android.view.View;
import android.widget.TextView;

import country.CountryDialCode;

import S1.c_2;
import S1.f_2;

/**
 * Subtitle for one CountryDialCode. item keeps the last value given to setItem.
 */
public abstract class ContactSubtitleBinding extends f_2 {

  public CountryDialCode item;

  public final TextView subtitleText;

  public ContactSubtitleBinding(c_2 _bindingComponent, View _root,
      TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(CountryDialCode item);

}
