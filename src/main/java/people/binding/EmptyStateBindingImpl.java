package people.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.selvozo.R;
public final class EmptyStateBindingImpl extends EmptyStateBinding {
  
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These ids take binding positions 2 and 3.
    sViewsWithIds.put(R.id.summary_binding_impl_049a, 2);
    sViewsWithIds.put(R.id.summary_binding_impl_01df, 3);
  }
  

  
  /**
   * Starts at 0, so the message is set only after invalidateAll() sets bit 1.
   */
  public long dirtyFlags;
  
  
  public EmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, TextView messageText) {
    super(bindingComponent, root, messageText);
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
              dirtyFlags = this.dirtyFlags;
              this.dirtyFlags = 0L;
      }
    // Bit 1 is the only flag. hasPendingBindings() reports pending work until executeBindings() clears it.
    if ((dirtyFlags & 1L) != 0L) {
      this.mBindingComponent.getTextBinder().localizeText(messageText, "people_contacts_empty");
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
