package people.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import S1.c_2;
import S1.f_2;

public final class LimitBindingImpl extends LimitBinding {
  
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362970, 2);
    sViewsWithIds.put(2131362271, 3);
  }
  

  
  public long dirtyFlags = -1L;
  
  
  public final TextView messageText;

  public LimitBindingImpl(c_2 bindingComponent, View root) {
    // Four positions: 0 container, 1 message, and 2 and 3 from sViewsWithIds, which are not kept.
    this(bindingComponent, root, f_2.N(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // The views are mapped once from the layout and indexed by binding position.
  private LimitBindingImpl(c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    F();
    ConstraintLayout container = (ConstraintLayout) bindings[0];
    container.setTag(null);
    messageText = (TextView) bindings[1];
    messageText.setTag(null);
    U(root);
    L();
  }

  @Override
  public final void G() {
    long dirtyFlags;
    synchronized (this) {
              dirtyFlags = this.dirtyFlags;
              this.dirtyFlags = 0L;
      }
    // Bit 1, set by L() and by the initial -1, is the only flag. The message key is applied once
    // per full bind.
    if ((dirtyFlags & 1L) != 0L) {
      G.a().setTextKey(messageText, "you_can_only_add_four");
    }
  }

  @Override
  public final boolean J() {
    synchronized (this) {
            if (dirtyFlags == 0) {
        return false;
      }
        }
    return true;
  }

  @Override
  public final void L() {
    synchronized (this) {
          dirtyFlags = 1L;
    }
    R();
  }

  @Override
  public final boolean P(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
