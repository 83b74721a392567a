/*
 * Binds one ContactTypeItemModel row: its label and content-description strings, its enabled state
 * and a check indicator. The constructor maps four views from the layout, clears their tags and
 * calls invalidateAll(), so the first executeBindings() runs with bit 2 and binds whatever country
 * is set, or the empty defaults. setCountry stores the model and sets bit 1. Either bit makes
 * executeBindings() read the model and write all four views together.
 */
package people.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import contactform.ContactTypeItemModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvozo.R;
/**
 * Dirty bits: 1 country changed, 2 full rebind from invalidateAll(). Mask 3 covers either.
 */
public final class CountryFlagBindingImpl extends CountryFlagBinding {
  
  /**
   * The constructor's invalidateAll() replaces this -1 with 2 before any binding runs.
   */
  public long dirtyFlags = -1L;
  
  public final ConstraintLayout container;

  public CountryFlagBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  // The views are mapped once from the layout and indexed by binding position.
  private CountryFlagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Positions: 3 is the flag icon, 2 the code text, 1 the label text and 0 the container.
    super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
    flagIcon.setTag(null);
    codeText.setTag(null);
    labelText.setTag(null);
    container = (ConstraintLayout) bindings[0];
    container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
              dirtyFlags = this.dirtyFlags;
              this.dirtyFlags = 0L;
      }
    ContactTypeItemModel country = this.country;
        Drawable flagDrawable = null;
    
    
    // These defaults apply when country is null: resource id 0 for both texts, all views disabled
    // and no indicator.
    int labelId = 0;
            int codeId = 0;
            boolean isEnabled = false;
            boolean checked = false;
    
    if ((dirtyFlags & 3L) != 0) {
      
      
      if (country!= null) {
        
                                labelId = country.getLabelRes();
            codeId = country.getContentDescriptionRes();
            isEnabled = country.isEnabled();
            checked = country.isChecked();
      }
      if ((dirtyFlags & 3L) != 0) {
        if(checked) {
                    dirtyFlags |= 8L;
        } else {
                    dirtyFlags |= 4L;
        }
      }

                        // Example: a checked row gets the list_item_indicator drawable, loaded
                        // with the icon's context, while an unchecked row gets null, which clears
                        // the icon.
                        flagDrawable = checked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(flagIcon.getContext(), R.drawable.list_item_indicator) : null;
    }

    
    if ((dirtyFlags & 3L) != 0L) {
      
                    flagIcon.setImageDrawable(flagDrawable);
            codeText.setEnabled(isEnabled);
            // The code text shows the model's content-description resource, not a separate code
            // string. The TextBinder component, checked in the constructor, does the lookup.
            this.mBindingComponent.getTextBinder().setTextRes(codeText, codeId);
            labelText.setEnabled(isEnabled);
            this.mBindingComponent.getTextBinder().setTextRes(labelText, labelId);
            // The container takes the same enabled value as both texts, so the whole row follows
            // the model's isEnabled().
            container.setEnabled(isEnabled);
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
  public final void setCountry(ContactTypeItemModel country) {
    this.country = country;
    synchronized (this) {
            dirtyFlags |= 1L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  /** Variable 3, the one whose change setCountry notifies, is the country. */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (variableId == 3) {
      setCountry((ContactTypeItemModel) variable);
      return true;
    }
    return false;
  }
}
