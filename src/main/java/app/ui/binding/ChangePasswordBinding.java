/*
 * Binds the change-password layout's button text. One constructor maps the root into three slots,
 * resets tags and requests the first pass. The other takes ready views and leaves mDirtyFlags at 0
 * until invalidateAll is called. executeBindings sets the button text when bit 0x1 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.R;

public final class ChangePasswordBinding extends BaseLoaderButtonBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the loader is found by id, into slot 2; slot 1 holds the button and slot 0 the root,
    // hence the count 3 passed to mapBindings.
    sViewsWithIds.put(R.id.change_password_binding, 2);
  }

  /**
   * The constructor does not call invalidateAll(), so the button text is set only after invalidateAll() raises 0x1 and executeBindings()
   * runs.
   */
  public ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Loader loader,
      CustomArcButton changePasswordWithEmailButton) {
    super(bindingComponent, root, loader, changePasswordWithEmailButton);
  }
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
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.mBindingComponent.getTextBinder().localizeText(this.changePassword, "change_password_with_email_button");
    }
  }

  /** The binding of layout/account_change_password (ChangePasswordActivity), from its root: the button at 1, the loader at 2. */
  public ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (Loader) bindings[2], (CustomArcButton) bindings[1]);
    // This value lasts only until invalidateAll below replaces it with 0x1, so after construction
    // hasPendingBindings returns true and one pass sets the button text.
    mDirtyFlags = -1L;
    ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
    // The loader in slot 2 came by id and its tag is not reset.
    changePassword.setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
