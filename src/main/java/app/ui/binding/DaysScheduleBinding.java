/*
 * Binds a schedule settings layout. It maps the root into 18 slots, passes sixteen views to
 * ScheduleSettingsBinding and keeps the days label. One pass, triggered by bit 0x1, localizes the
 * delete and done buttons, the on and off radio buttons, the days label and seven weekday toggles.
 * No field is observed and only invalidateAll sets a bit, so a refresh happens only after it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.selvozo.ui.widget.CustomArcButton;

public final class DaysScheduleBinding extends ScheduleSettingsBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // These five raw ids map to slots 13 to 17, which become the RadioGroup, the two NumberPickers
    // and the two LinearLayouts handed to the base.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362695, 13);
    sViewsWithIds.put(2131363054, 14);
    sViewsWithIds.put(2131362390, 15);
    sViewsWithIds.put(2131362516, 16);
    sViewsWithIds.put(2131362181, 17);
  }
  public final TextView daysLabel;

  public DaysScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 18 is one more than the highest slot read, 17.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private DaysScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[17]
        , (TextView) bindings[12]
        , (CustomArcButton) bindings[11]
        , (ToggleButton) bindings[8]
        , (NumberPicker) bindings[15]
        , (NumberPicker) bindings[16]
        , (ToggleButton) bindings[4]
        , (RadioButton) bindings[2]
        , (RadioButton) bindings[1]
        , (RadioGroup) bindings[13]
        , (ToggleButton) bindings[9]
        , (ToggleButton) bindings[10]
        , (ToggleButton) bindings[7]
        , (LinearLayout) bindings[14]
        , (ToggleButton) bindings[5]
        , (ToggleButton) bindings[6]
        );
    // Required because executeBindings reaches getTextBinder through mBindingComponent.
    ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
    this.deleteButton.setTag(null);
    this.doneButton.setTag(null);
    this.fridayToggle.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.daysLabel = (TextView) bindings[3];
    this.daysLabel.setTag(null);
    this.mondayToggle.setTag(null);
    this.radioOff.setTag(null);
    this.radioOn.setTag(null);
    this.saturdayToggle.setTag(null);
    this.sundayToggle.setTag(null);
    this.thursdayToggle.setTag(null);
    this.tuesdayToggle.setTag(null);
    this.wednesdayToggle.setTag(null);
    setRootTag(root);
    // Replaces the initializer's all-ones value with 0x1, so the new binding has one text pass
    // pending.
    invalidateAll();
  }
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
      // Assigning 0x1 drops nothing, since it is the only bit executeBindings reads.
      mDirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No field is observed, so no change marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under one lock keeps an invalidateAll that lands during the pass
      // pending for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.mBindingComponent.getTextBinder().localizeText(this.deleteButton, "delete");
      this.mBindingComponent.getTextBinder().localizeText(this.doneButton, "done");
      // Each weekday toggle gets the same key for its on and its off text; for example, the Friday
      // toggle shows the friday string whether it is checked or not.
      this.mBindingComponent.getTextBinder().localizeTextOn(this.fridayToggle, "friday");
      this.mBindingComponent.getTextBinder().localizeTextOff(this.fridayToggle, "friday");
      this.mBindingComponent.getTextBinder().localizeText(this.daysLabel, "days");
      this.mBindingComponent.getTextBinder().localizeTextOn(this.mondayToggle, "monday");
      this.mBindingComponent.getTextBinder().localizeTextOff(this.mondayToggle, "monday");
      this.mBindingComponent.getTextBinder().localizeText(this.radioOff, "turn_off");
      this.mBindingComponent.getTextBinder().localizeText(this.radioOn, "turn_on");
      this.mBindingComponent.getTextBinder().localizeTextOn(this.saturdayToggle, "saturday");
      this.mBindingComponent.getTextBinder().localizeTextOff(this.saturdayToggle, "saturday");
      this.mBindingComponent.getTextBinder().localizeTextOn(this.sundayToggle, "sunday");
      this.mBindingComponent.getTextBinder().localizeTextOff(this.sundayToggle, "sunday");
      this.mBindingComponent.getTextBinder().localizeTextOn(this.thursdayToggle, "thursday");
      this.mBindingComponent.getTextBinder().localizeTextOff(this.thursdayToggle, "thursday");
      this.mBindingComponent.getTextBinder().localizeTextOn(this.tuesdayToggle, "tuesday");
      this.mBindingComponent.getTextBinder().localizeTextOff(this.tuesdayToggle, "tuesday");
      this.mBindingComponent.getTextBinder().localizeTextOn(this.wednesdayToggle, "wednesday");
      this.mBindingComponent.getTextBinder().localizeTextOff(this.wednesdayToggle, "wednesday");
    }
  }
}
