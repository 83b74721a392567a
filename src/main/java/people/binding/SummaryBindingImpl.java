package people.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.selvozo.R;
public final class SummaryBindingImpl extends SummaryBinding {
  
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.summary_binding_impl_049a, 1);
    sViewsWithIds.put(R.id.summary_binding_impl_01df, 2);
    sViewsWithIds.put(R.id.summary_binding_impl_0237, 3);
    sViewsWithIds.put(R.id.summary_binding_impl, 4);
  }
  

  
  public long dirtyFlags;
  
  
  public SummaryBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleText,
      TextView valueText) {
    super(bindingComponent, root, titleText, valueText);
  }

  /**
   * Only clears the flags and binds no view, so hasPendingBindings() turns false after the first pass.
   */
  @Override
  protected final void executeBindings() {
    synchronized (this) {
              this.dirtyFlags = 0L;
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
    // Bit 1 is still set so that hasPendingBindings() reports one pass, which then clears it.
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
