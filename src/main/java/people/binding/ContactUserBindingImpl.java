/*
 * Shows a contact user's name in the name TextView. setUser stores the model, sets dirty bit 1 and
 * requests a rebind, while invalidateAll() sets bit 2 instead. executeBindings() snapshots and
 * clears the bits and, when either is set, writes the user's name, or null when no user is set.
 * The avatar view is not written here.
 */
package people.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvozo.ui.people.model.ContactUserItemModel;

import androidx.databinding.DataBindingComponent;
import com.selvozo.R;
/**
 * Dirty bits: 1 user changed, 2 full rebind from invalidateAll(). Mask 3 covers both.
 */
public final class ContactUserBindingImpl extends ContactUserBinding {
  
  /**
   * Maps one layout view id to binding position 2; the constructors in this class do not read it.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contact_user_binding_impl, 2);
  }
  

  
  /**
   * Starts at 0, so the name is written only after setUser or invalidateAll().
   */
  public long dirtyFlags;
  
  
  public ContactUserBindingImpl(DataBindingComponent bindingComponent, View root, ImageView avatar,
      TextView nameText) {
    super(bindingComponent, root, avatar, nameText);
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing the flags under the lock means a setter that runs during this pass sets
    // its bit for the next pass, so that bit is not cleared along with this one.
    synchronized (this) {
              dirtyFlags = this.dirtyFlags;
              this.dirtyFlags = 0L;
      }
    ContactUserItemModel user = this.user;
        String nameTextTextNameValue = null;
    
    if ((dirtyFlags & 3L) != 0) {
      
      
      if (user != null) {
        
                                nameTextTextNameValue = user.getName();
      }
    }

    
    if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextTextNameValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
            if (dirtyFlags == 0) {
        return false;
      }
        }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
          // Assigning 2 replaces any pending bit 1, which is harmless because mask 3 in
          // executeBindings() covers both bits.
          dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setUser(ContactUserItemModel user) {
    this.user = user;
    synchronized (this) {
            dirtyFlags |= 1L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  /** Variable 3, the one whose change setUser notifies, is the user. */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (variableId == 3) {
      setUser((ContactUserItemModel) variable);
      return true;
    }
    return false;
  }
}
