package people.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import contactform.ContactTypeItemModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
/**
 * Row binding for one ContactTypeItemModel. country keeps the last value passed to setCountry
 * until the next executeBindings() reads it.
 */
public abstract class CountryFlagBinding extends ViewDataBinding {

  public ContactTypeItemModel country;

  public final ImageView flagIcon;

  public final TextView codeText;

  public final TextView labelText;

  public CountryFlagBinding(DataBindingComponent _bindingComponent, View _root, ImageView flagIcon,
      TextView codeText, TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.flagIcon = flagIcon;
    this.codeText = codeText;
    this.labelText = labelText;
  }

  public abstract void setCountry(ContactTypeItemModel country);

}
