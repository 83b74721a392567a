package people.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvozo.R;
public final class LimitBindingImpl extends LimitBinding {
  
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.summary_binding_impl_049a, 2);
    sViewsWithIds.put(R.id.summary_binding_impl_01df, 3);
  }
  

  
  public long dirtyFlags = -1L;
  
  
  public final TextView messageText;

  public LimitBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four positions: 0 container, 1 message, and 2 and 3 from sViewsWithIds, which are not kept.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // The views are mapped once from the layout and indexed by binding position.
  private LimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
    ConstraintLayout container = (ConstraintLayout) bindings[0];
    container.setTag(null);
    messageText = (TextView) bindings[1];
    messageText.setTag(null);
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
    // Bit 1, set by invalidateAll() and by the initial -1, is the only flag. The message key is applied once
    // per full bind.
    if ((dirtyFlags & 1L) != 0L) {
      this.mBindingComponent.getTextBinder().localizeText(messageText, "you_can_only_add_four");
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
