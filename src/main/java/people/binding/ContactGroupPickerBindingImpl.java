package people.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvozo.models.people.ContactPersonDto;
import com.selvozo.ui.people.view.ContactGroupPicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
/**
 * Dirty bits: 1 click enabled, 2 refresh, 4 person type, 8 full rebind set by invalidateAll().
 */
public final class ContactGroupPickerBindingImpl extends ContactGroupPickerBinding {
  
  /**
   * Starting at -1 sets every bit, so the first executeBindings() applies all values even before any setter
   * runs.
   */
  public long dirtyFlags = -1L;
  
  public final TextView errorView;

  public ContactGroupPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three binding positions: 0 root layout, 1 error text, 2 picker.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  // The views are mapped once from the layout and indexed by binding position.
  private ContactGroupPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ContactGroupPicker) bindings[2]);
    ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
    picker.setTag(null);
    LinearLayout parent = (LinearLayout) bindings[0];
    parent.setTag(null);
    errorView = (TextView) bindings[1];
    errorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock. A setter racing this pass leaves its bit for
    // the next pass instead of losing it.
    synchronized (this) {
              dirtyFlags = this.dirtyFlags;
              this.dirtyFlags = 0L;
      }
    boolean clickEnabled = this.clickEnabled;
    ContactPersonDto.Type personType = this.personType;
        int groupErrorVisibility = 0;
    
    if ((dirtyFlags & 10L) != 0L) {
      groupErrorVisibility = View.GONE;
      
      if ((dirtyFlags & 10L) != 0) {
                
                                        dirtyFlags |= 32L;
      }
    }

    
    // Mask 9 means bit 1 or the full-rebind bit 8. After setClickEnabled alone only this block
    // runs, since 1 & 10 and 1 & 12 are both zero.
    if ((dirtyFlags & 9L) != 0L) {
      
                    picker.setIsClickListenerEnabled(clickEnabled);
    }
    
    if ((dirtyFlags & 10L) != 0L) {
                    picker.setError(false);
            errorView.setVisibility(groupErrorVisibility);
            this.mBindingComponent.getTextBinder().setTextRes(errorView, 0);
    }
    
    if ((dirtyFlags & 12L) != 0L) {
                    picker.setSelected(personType);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // True while any change still waits for executeBindings().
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
          // This assigns rather than ORs. No pending change is dropped, because bit 8 is inside
          // every mask executeBindings() tests (9, 10 and 12).
          dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setClickEnabled(boolean clickEnabled) {
    this.clickEnabled = clickEnabled;
    synchronized (this) {
            dirtyFlags |= 1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void setPersonType(ContactPersonDto.Type personType) {
    this.personType = personType;
    synchronized (this) {
            dirtyFlags |= 4L;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }

  @Override
  public final void refreshPicker() {
    synchronized (this) {
            dirtyFlags |= 2L;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }

  /** Variables 4 and 21, the ones whose changes setClickEnabled and setPersonType notify. */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (variableId == 4) {
      setClickEnabled((Boolean) variable);
      return true;
    }
    if (variableId == 21) {
      setPersonType((ContactPersonDto.Type) variable);
      return true;
    }
    return false;
  }
}
