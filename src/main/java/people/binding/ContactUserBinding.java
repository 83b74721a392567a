/*
 * Abstract binding for a contact user row: it keeps the avatar and name views and the last
 * ContactUserItemModel given to setUser, which the implementation reads on its next bind.
 */
package people.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvozo.ui.people.model.ContactUserItemModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
public abstract class ContactUserBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ContactUserItemModel user;

  public final ImageView avatar;

  public final TextView nameText;

  public ContactUserBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView avatar, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.nameText = nameText;
  }

  /**
   * Only stores the user and schedules a rebind; the views change later.
   */
  public abstract void setUser(ContactUserItemModel user);

}
