package people.binding;

import android.view.View;

import com.selvozo.models.people.ContactPersonDto;
import com.selvozo.ui.people.view.ContactGroupPicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
/**
 * Holds the picker view and the last values handed to the setters. The Impl class applies them to
 * views in executeBindings().
 */
public abstract class ContactGroupPickerBinding extends ViewDataBinding {

  public ContactPersonDto.Type personType;

  public boolean clickEnabled;

  public final ContactGroupPicker picker;

  public ContactGroupPickerBinding(DataBindingComponent _bindingComponent, View _root, ContactGroupPicker picker) {
    super(_bindingComponent, _root, 0);
    this.picker = picker;
  }

  public abstract void setClickEnabled(boolean clickEnabled);

  public abstract void setPersonType(ContactPersonDto.Type personType);

  /**
   * Carries no value. It only marks the error state for reapplying on the next executeBindings().
   */
  public abstract void refreshPicker();

}
