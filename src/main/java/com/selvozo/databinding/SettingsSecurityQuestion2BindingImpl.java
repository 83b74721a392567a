/*
 * Fills in the security-question binding: it captures the layout's views into an array by slot,
 * hands most of them to the base class, and on each binding pass asks the component's TextBinder
 * to set text on one heading view and the next button. A single dirty bit drives the passes. The
 * constructor and invalidateAll set it and request a rebind, and executeBindings takes and clears
 * it under the lock before writing the text. No layout variables or observed fields are handled.
 */
package com.selvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.util.TextBinder;

public class SettingsSecurityQuestion2BindingImpl extends SettingsSecurityQuestion2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // Slots 3 to 10 are looked up by view id; slots 0 to 2 (the ScrollView root, the TextView held
    // as mboundView1 and the next button) are the tagged views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.we_say_heading, 4);
    sViewsWithIds.put(R.id.we_say_label, 5);
    sViewsWithIds.put(R.id.challenge, 6);
    sViewsWithIds.put(R.id.motpass, 7);
    sViewsWithIds.put(R.id.you_say_heading, 8);
    sViewsWithIds.put(R.id.you_say_label, 9);
    sViewsWithIds.put(R.id.answer, 10);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ScrollView mboundView0;
  @NonNull
  private final TextView mboundView1;

  public SettingsSecurityQuestion2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the bindings array size, covering slots 0 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SettingsSecurityQuestion2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.selvozo.ui.widget.CustomArcButton) bindings[2]
        , (com.selvozo.ui.controls.TitleBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // executeBindings calls getTextBinder on the component, so this checks up front that a
    // component supplying TextBinder is present.
    ensureBindingComponentIsNotNull(TextBinder.class);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.nextButton.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so the first pass writes the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    synchronized(this) {
      // Reading and clearing together under the lock means an invalidateAll arriving afterwards
      // sets the bit again and causes a further pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.mBindingComponent.getTextBinder().localizeText(this.mboundView1, "get_that_right");
      this.mBindingComponent.getTextBinder().localizeText(this.nextButton, "confirm");
    }
  }
}
