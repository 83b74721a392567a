package people.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import S1.c_2;

public final class SummaryBindingImpl extends SummaryBinding {
  
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362970, 1);
    sViewsWithIds.put(2131362271, 2);
    sViewsWithIds.put(2131362359, 3);
    sViewsWithIds.put(2131362206, 4);
  }
  

  
  public long dirtyFlags;
  
  
  public SummaryBindingImpl(c_2 bindingComponent, View root, TextView titleText,
      TextView valueText) {
    super(bindingComponent, root, titleText, valueText);
  }

  /**
   * Only clears the flags and binds no view, so J() turns false after the first pass.
   */
  @Override
  public final void G() {
    synchronized (this) {
              this.dirtyFlags = 0L;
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
    // Bit 1 is still set so that J() reports one pass, which then clears it.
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
