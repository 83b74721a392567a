/*
 * Concrete binding for the smart plug settings screen: it collects the layout's views into a
 * nine-slot array and passes seven of them to the base class. When its one dirty bit is set, it
 * has the component's TextBinder set text on a TextView and the save button. The constructor sets
 * the bit through invalidateAll, which requests a rebind; executeBindings clears it under the lock
 * and applies the text.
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

public class SettingsSmartplugBindingImpl extends SettingsSmartplugBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 8 are found by id; slots 0 to 2 are the LinearLayout root, the TextView kept as
    // mboundView1 and the save button, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.plug_loader, 3);
    sViewsWithIds.put(R.id.scroll, 4);
    sViewsWithIds.put(R.id.list, 5);
    sViewsWithIds.put(R.id.add_button, 6);
    sViewsWithIds.put(R.id.add_icon, 7);
    sViewsWithIds.put(R.id.save_loader, 8);
  }

  /**
   * Begins as -1L, all bits set, so a pending binding is reported from the moment the object
   * exists.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  public SettingsSmartplugBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SettingsSmartplugBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.selvozo.ui.controls.ItemList) bindings[5]
        , (com.selvozo.ui.view.Loader) bindings[3]
        , (com.selvozo.ui.view.Loader) bindings[8]
        , (com.selvozo.ui.widget.CustomArcButton) bindings[2]
        , (android.widget.ScrollView) bindings[4]
        );
    // Checks for a component that supplies a TextBinder before any pass dereferences it in
    // executeBindings.
    ensureBindingComponentIsNotNull(TextBinder.class);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.savePlug.setTag(null);
    setRootTag(root);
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
      // Copy and clear happen in one locked step so a concurrent invalidation cannot be lost
      // between them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The strings are keys handed to localizeText along with the target view.
      this.mBindingComponent.getTextBinder().localizeText(this.mboundView1, "add_timer");
      this.mBindingComponent.getTextBinder().localizeText(this.savePlug, "save");
    }
  }
}
