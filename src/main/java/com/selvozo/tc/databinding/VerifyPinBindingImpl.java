/*
 * Concrete binding for verify_pin with no variables or expressions, so its work is finding the
 * views and keeping a dirty flag. The constructor has mapBindings walk the view tree into a
 * 28-slot array using sViewsWithIds. It passes slots 1 to 27 to the parent as typed views and
 * keeps slot 0, the root LinearLayout. invalidateAll marks the binding dirty and requests a
 * rebind. executeBindings then only clears the flag, since nothing is bound.
 */
package com.selvozo.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvozo.R;
import com.selvozo.commons.views.Loader;

public class VerifyPinBindingImpl extends VerifyPinBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so 27
   * ids plus the root fill 28 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.heading, 1);
    sViewsWithIds.put(R.id.loading_layout, 2);
    sViewsWithIds.put(R.id.info_layout, 3);
    sViewsWithIds.put(R.id.info_text, 4);
    sViewsWithIds.put(R.id.eighth_text_view, 5);
    sViewsWithIds.put(R.id.next_loader, 6);
    sViewsWithIds.put(R.id.code_layout, 7);
    sViewsWithIds.put(R.id.first_text_view, 8);
    sViewsWithIds.put(R.id.second_text_view, 9);
    sViewsWithIds.put(R.id.third_text_view, 10);
    sViewsWithIds.put(R.id.fourth_text_view, 11);
    sViewsWithIds.put(R.id.fifth_text_view, 12);
    sViewsWithIds.put(R.id.sixth_text_view, 13);
    sViewsWithIds.put(R.id.last_loader, 14);
    sViewsWithIds.put(R.id.key_pad, 15);
    sViewsWithIds.put(R.id.first_button, 16);
    sViewsWithIds.put(R.id.second_button, 17);
    sViewsWithIds.put(R.id.third_button, 18);
    sViewsWithIds.put(R.id.fourth_button, 19);
    sViewsWithIds.put(R.id.fifth_button, 20);
    sViewsWithIds.put(R.id.sixth_button, 21);
    sViewsWithIds.put(R.id.seventh_button, 22);
    sViewsWithIds.put(R.id.eighth_button, 23);
    sViewsWithIds.put(R.id.ninth_button, 24);
    sViewsWithIds.put(R.id.tenth_button, 25);
    sViewsWithIds.put(R.id.image_view, 26);
    sViewsWithIds.put(R.id.relative_layout, 27);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public VerifyPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 28 must be at least one more than the largest slot in sViewsWithIds (27), or writing
    // that slot would fall outside the array; null means there are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
  }

  private VerifyPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 local field count means no observable fields are watched, which fits onFieldChange
    // always returning false. Each argument reads its slot by number, for example codeLayout from
    // slot 7, the slot mapped to code_layout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[7]
        , (Button) bindings[23]
        , (TextView) bindings[5]
        , (Button) bindings[20]
        , (TextView) bindings[12]
        , (Button) bindings[16]
        , (TextView) bindings[8]
        , (Button) bindings[19]
        , (TextView) bindings[11]
        , (TextView) bindings[1]
        , (ImageView) bindings[26]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[15]
        , (Loader) bindings[14]
        , (LinearLayout) bindings[2]
        , (Loader) bindings[6]
        , (Button) bindings[24]
        , (RelativeLayout) bindings[27]
        , (Button) bindings[17]
        , (TextView) bindings[9]
        , (Button) bindings[22]
        , (Button) bindings[21]
        , (TextView) bindings[13]
        , (Button) bindings[25]
        , (Button) bindings[18]
        , (TextView) bindings[10]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that the root carried for mapBindings. setRootTag then records this binding
    // on root so DataBindingUtil.getBinding can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1L is the single flag bit; with no variables it just means a bind pass is pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock the writers take, so a flag set by invalidateAll on another
      // thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing, since the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the flag; no view is updated because no expressions are bound.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1L before any
   * bind runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
