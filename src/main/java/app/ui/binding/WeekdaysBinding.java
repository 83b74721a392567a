/*
 * Binds a weekday table. The root is mapped into eleven slots: slots 1 to 8 hold the days label
 * and Monday to Sunday, and ids place the header and footer at 9 and 10. One pass, raised by
 * invalidateAll, localizes the days label and the seven day labels; the header and footer get no
 * text here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;
import com.selvozo.R;

public final class WeekdaysBinding extends BaseWeekdaysBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These two ids map to slots 9 and 10, which the constructor hands to the base as header and
    // footer.
    sViewsWithIds.put(R.id.weekdays_binding, 9);
    sViewsWithIds.put(R.id.weekdays_binding_04ed, 10);
  }
  public final TextView daysLabel;

  public WeekdaysBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eleven covers slots 0 to 10.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private WeekdaysBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 to 8 run Monday to Sunday, but the base takes them in its own order, Friday first
    // after the header, so each index here must match its parameter.
    super(bindingComponent, root
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Needed since executeBindings uses getTextBinder on mBindingComponent.
    ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
    // Slots 0 to 8 are reset; the header and footer came by id and are not.
    this.fridayLabel.setTag(null);
    ((TableLayout) bindings[0]).setTag(null);
    this.daysLabel = (TextView) bindings[1];
    this.daysLabel.setTag(null);
    this.mondayLabel.setTag(null);
    this.saturdayLabel.setTag(null);
    this.sundayLabel.setTag(null);
    this.thursdayLabel.setTag(null);
    this.tuesdayLabel.setTag(null);
    this.wednesdayLabel.setTag(null);
    setRootTag(root);
    // invalidateAll() marks 0x1 for the first full text pass.
    invalidateAll();
  }
  /**
   * Replaced by 0x1 through the constructor's invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taken and cleared under the lock, so an invalidateAll during the pass is kept for the
      // next.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.mBindingComponent.getTextBinder().localizeText(this.fridayLabel, "friday");
      this.mBindingComponent.getTextBinder().localizeText(this.daysLabel, "days");
      this.mBindingComponent.getTextBinder().localizeText(this.mondayLabel, "monday");
      this.mBindingComponent.getTextBinder().localizeText(this.saturdayLabel, "saturday");
      this.mBindingComponent.getTextBinder().localizeText(this.sundayLabel, "sunday");
      this.mBindingComponent.getTextBinder().localizeText(this.thursdayLabel, "thursday");
      this.mBindingComponent.getTextBinder().localizeText(this.tuesdayLabel, "tuesday");
      this.mBindingComponent.getTextBinder().localizeText(this.wednesdayLabel, "wednesday");
    }
  }
}
