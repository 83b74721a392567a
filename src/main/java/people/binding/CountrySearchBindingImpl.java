/*
 * Applies fixed localized strings to a country search screen. The constructor maps six binding
 * positions, using sViewsWithIds for the views found by id, clears the tags of the bound views and
 * calls invalidateAll(), which sets bit 1. The next executeBindings() clears the flags and,
 * because bit 1 is set, localizes the empty text, the search hint and the title through the
 * TextBinder component. Because there are no variables, only invalidateAll() can schedule that
 * work again.
 */
package people.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvozo.R;
public final class CountrySearchBindingImpl extends CountrySearchBinding {
  
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id map to positions 4 and 5, and position 5 becomes the results list passed
    // to the superclass.
    sViewsWithIds.put(R.id.country_search_binding_impl_0169, 4);
    sViewsWithIds.put(R.id.country_search_binding_impl, 5);
  }
  

  
  public long dirtyFlags = -1L;
  
  
  public final TextView titleText;

  public CountrySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // The views are mapped once from the layout and indexed by binding position.
  private CountrySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Positions: 5 is the results list, 1 the empty text, 3 the search input, 0 the container and
    // 2 the title.
    super(bindingComponent, root, (RecyclerView) bindings[5], (TextView) bindings[1], (TextInputEditText) bindings[3]);
    // Checked here because executeBindings() calls getTextBinder() on the component.
    ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
    emptyText.setTag(null);
    searchInput.setTag(null);
    LinearLayout container = (LinearLayout) bindings[0];
    container.setTag(null);
    titleText = (TextView) bindings[2];
    titleText.setTag(null);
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
    // Bit 1 is the only flag, set by invalidateAll() and by the initial -1. The three string keys are applied
    // only on a full bind.
    if ((dirtyFlags & 1L) != 0L) {
      this.mBindingComponent.getTextBinder().localizeText(emptyText, "cancel");
            this.mBindingComponent.getTextBinder().localizeHint(searchInput, "search_hint");
            this.mBindingComponent.getTextBinder().localizeText(titleText, "country_code_picker_title");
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
          // Assigning rather than OR-ing is enough here because 1 is the only bit.
          dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** The layout declares no variables; every id is taken, as the generated bindings do. */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
