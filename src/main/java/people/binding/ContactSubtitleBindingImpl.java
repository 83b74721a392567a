/*
 * Turns a CountryDialCode into one subtitle string and writes it to the TextView. setItem stores
 * the item, sets dirty bit 1 and asks for a rebind, while invalidateAll() sets bit 2 so the same
 * path runs without a new item. executeBindings() snapshots and clears the bits, builds the text
 * from the dial code and the region's country code, and sets it.
 */
package people.binding;

import android.view.View;
import android.widget.TextView;

import country.CountryDialCode;
import phone.validator.PhoneValidator;
import util.StringHelper;

import androidx.databinding.DataBindingComponent;
/**
 * Dirty bits: 1 item changed, 2 full rebind from invalidateAll(). Either one trips mask 3.
 */
public final class ContactSubtitleBindingImpl extends ContactSubtitleBinding {
  
  /**
   * Starts at 0, so nothing is bound until setItem or invalidateAll() sets a bit.
   */
  public long dirtyFlags;
  
  public ContactSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, TextView subtitleText) {
    super(bindingComponent, root, subtitleText);
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
              dirtyFlags = this.dirtyFlags;
              this.dirtyFlags = 0L;
      }
    // The item is read after the snapshot, so a setItem that races with this pass sets bit 1 again
    // and its value is bound on the next pass at the latest.
    CountryDialCode item = this.item;
        String subtitleTextTextSubTextValue = null;
    
    
    String dialCode = null;
            PhoneValidator.Region region = null;
    
    if ((dirtyFlags & 3L) != 0) {
      
      
      // A null item leaves both parts null, and they still go through the same concatenation
      // below.
      if (item!= null) {
        
                                dialCode = item.dialCode;
            region = item.region;
      }

      // The dial code is joined with a fixed separator first, and then the region's country code
      // is appended; with no region, that second part stays null.
      String dialCodeText = StringHelper.concat(dialCode, "\u0020\u002b");
      if (region != null) {
        subtitleTextTextSubTextValue = region.getCountryCode();
      }
      subtitleTextTextSubTextValue = StringHelper.concat(dialCodeText, subtitleTextTextSubTextValue);
    }

    
    if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextTextSubTextValue);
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
          dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setItem(CountryDialCode item) {
    this.item = item;
    synchronized (this) {
            dirtyFlags |= 1L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  /** Variable 3, the one whose change setItem notifies, is the item. */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (variableId == 3) {
      setItem((CountryDialCode) variable);
      return true;
    }
    return false;
  }
}
