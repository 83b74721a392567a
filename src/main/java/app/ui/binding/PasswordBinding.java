/*
 * Binds the password prompt layout by mapping the root into six slots: root 0, prompt label 1,
 * input 2, button 3, and the logo and loader by id at 4 and 5. One pass, raised by invalidateAll,
 * localizes the prompt, the next button and the password hint.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.R;

public final class PasswordBinding extends BasePasswordBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photo_bottom, 4);
    // Both ids feed slots the base constructor reads: 4 as the logo ImageView and 5 as the Loader.
    sViewsWithIds.put(R.id.password_binding, 5);
  }
  public final TextView enterPasswordLabel;

  public PasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six covers slots 0 to 5.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private PasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[4]
        , (CustomArcButton) bindings[3]
        , (TextInputEditText) bindings[2]
        , (Loader) bindings[5]
        );
    // Required because executeBindings reaches the TextBinder through mBindingComponent.
    ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.enterPasswordLabel = (TextView) bindings[1];
    this.enterPasswordLabel.setTag(null);
    this.actionButton.setTag(null);
    this.passwordInput.setTag(null);
    setRootTag(root);
    // invalidateAll() marks 0x1, so the first executeBindings() sets the label, the button text and the input hint.
    invalidateAll();
  }
  /**
   * Holds all ones only until the constructor's invalidateAll sets 0x1.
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
      // Reading and clearing under one lock keeps an invalidateAll raised mid-pass for the
      // following pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.mBindingComponent.getTextBinder().localizeText(this.enterPasswordLabel, "enter_your_password");
      this.mBindingComponent.getTextBinder().localizeText(this.actionButton, "next_btn");
      this.mBindingComponent.getTextBinder().localizeHint(this.passwordInput, "password");
    }
  }
}
