/*
 * Concrete binding for the timer edit screen. It collects eighteen views into a bindings array and
 * gives sixteen of them to the base class. On a pass with its single dirty bit set, it asks the
 * component's TextBinder to label the on and off radio buttons, the days heading, the done and
 * delete controls, and each day toggle. invalidateAll, called at the end of the constructor, sets
 * that bit and requests a rebind; executeBindings clears it under the lock and then writes all
 * labels in one go. No layout variables or observed fields are handled.
 */
package com.selvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.util.TextBinder;

public class SettingsSmartplugTimerEditBindingImpl extends SettingsSmartplugTimerEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 13 to 17 (the radio group, time selector, both pickers and the day row) are found by
    // id. Slots 0 to 12 are tagged views: the root, on at 1, off at 2, the days heading at 3,
    // monday to sunday at 4 to 10, done at 11 and delete at 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.on_off, 13);
    sViewsWithIds.put(R.id.time_selector, 14);
    sViewsWithIds.put(R.id.hour_picker, 15);
    sViewsWithIds.put(R.id.min_picker, 16);
    sViewsWithIds.put(R.id.days, 17);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView3;

  public SettingsSmartplugTimerEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the array size, slots 0 through 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private SettingsSmartplugTimerEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[12]
        , (com.selvozo.ui.widget.CustomArcButton) bindings[11]
        , (android.widget.ToggleButton) bindings[8]
        , (android.widget.NumberPicker) bindings[15]
        , (android.widget.NumberPicker) bindings[16]
        , (android.widget.ToggleButton) bindings[4]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.RadioGroup) bindings[13]
        , (android.widget.ToggleButton) bindings[9]
        , (android.widget.ToggleButton) bindings[10]
        , (android.widget.ToggleButton) bindings[7]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ToggleButton) bindings[5]
        , (android.widget.ToggleButton) bindings[6]
        );
    // Every pass calls getTextBinder on the component, so its presence is checked here.
    ensureBindingComponentIsNotNull(TextBinder.class);
    // Clears the binding tag on each of the thirteen tagged views now that they are held in
    // fields.
    this.deleteButton.setTag(null);
    this.doneButton.setTag(null);
    this.fri.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mon.setTag(null);
    this.off.setTag(null);
    this.on.setTag(null);
    this.sat.setTag(null);
    this.sun.setTag(null);
    this.thu.setTag(null);
    this.tue.setTag(null);
    this.wed.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so the first pass applies every label.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags under one lock means an invalidation after this point
      // triggers another pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.mBindingComponent.getTextBinder().localizeText(this.deleteButton, "delete");
      this.mBindingComponent.getTextBinder().localizeText(this.doneButton, "done");
      // Each day toggle gets the same key through both localizeTextOff and localizeTextOn,
      // covering its unchecked and checked text.
      this.mBindingComponent.getTextBinder().localizeTextOff(this.fri, "friday");
      this.mBindingComponent.getTextBinder().localizeTextOn(this.fri, "friday");
      this.mBindingComponent.getTextBinder().localizeText(this.mboundView3, "days");
      this.mBindingComponent.getTextBinder().localizeTextOff(this.mon, "monday");
      this.mBindingComponent.getTextBinder().localizeTextOn(this.mon, "monday");
      // The radio buttons use plain localizeText with the keys turn_off and turn_on.
      this.mBindingComponent.getTextBinder().localizeText(this.off, "turn_off");
      this.mBindingComponent.getTextBinder().localizeText(this.on, "turn_on");
      this.mBindingComponent.getTextBinder().localizeTextOff(this.sat, "saturday");
      this.mBindingComponent.getTextBinder().localizeTextOn(this.sat, "saturday");
      this.mBindingComponent.getTextBinder().localizeTextOff(this.sun, "sunday");
      this.mBindingComponent.getTextBinder().localizeTextOn(this.sun, "sunday");
      this.mBindingComponent.getTextBinder().localizeTextOff(this.thu, "thursday");
      this.mBindingComponent.getTextBinder().localizeTextOn(this.thu, "thursday");
      this.mBindingComponent.getTextBinder().localizeTextOff(this.tue, "tuesday");
      this.mBindingComponent.getTextBinder().localizeTextOn(this.tue, "tuesday");
      this.mBindingComponent.getTextBinder().localizeTextOff(this.wed, "wednesday");
      this.mBindingComponent.getTextBinder().localizeTextOn(this.wed, "wednesday");
    }
  }
}
