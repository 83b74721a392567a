/*
 * Applies localized texts to a password prompt: the prompt label, the next button and the password
 * field's hint, all in one pass when bit 0x1 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.R;

public final class ButtonInputBinding extends BaseButtonInputBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_input_binding, 4);
    sViewsWithIds.put(R.id.button_input_binding_03be, 5);
  }

  /**
   * The views arrive ready-made. The constructor neither reads sViewsWithIds nor calls invalidateAll(), so no
   * text is applied until invalidateAll() runs.
   */
  public ButtonInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView logoImage, TextView enterPasswordText,
      CustomArcButton actionButton, TextInputEditText passwordInput) {
    super(bindingComponent, root, logoImage, enterPasswordText, actionButton, passwordInput);
  }
  /**
   * Starts at 0, so hasPendingBindings() reports nothing pending until invalidateAll() sets 0x1.
   */
  public long mDirtyFlags;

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
      // 0x1 is the only bit this class uses, so assigning it covers every pending change.
      mDirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable field is registered, so every change notification is reported as not affecting
    // the bindings.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under one lock keeps an invalidateAll that arrives mid-pass for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With flags at 0, as right after construction, nothing is applied.
    if ((dirtyFlags & 0x1L) != 0) {
      this.mBindingComponent.getTextBinder().localizeText(this.enterPasswordText, "enter_your_password");
      this.mBindingComponent.getTextBinder().localizeText(this.actionButton, "next_btn");
      this.mBindingComponent.getTextBinder().localizeHint(this.passwordInput, "password");
    }
  }
}
