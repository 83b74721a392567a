/*
 * Binds the password-reset form. mapBindings fills a 12-slot array. The base class gets the done
 * and reset buttons, the email field, two layouts, the loader and the title, and three info texts
 * become fields of this class. The constructor clears the tags on the views that take translated
 * text and ends with invalidateAll, so bit 0 of dirtyFlags is set. executeBindings then clears the
 * flags under the lock, applies localized text to two buttons and three text views, and applies a
 * localized hint to the email field. hasPendingBindings reports whether dirtyFlags is nonzero.
 */
package app.ui.binding;

import android.view.View;
import com.selvozo.R;

public final class ResetPasswordBinding extends app.ui.binding.FormBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // bit 0 is set while the translated texts still have to be applied
    public long dirtyFlags = -1L;
    // views
    public final android.widget.TextView forgotPasswordText;
    public final android.widget.TextView emailSentText;
    public final android.widget.TextView checkMailText;

    public ResetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 12 slots cover the highest index read, 11, which the static block maps to a view id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ResetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.selvozo.ui.widget.CustomArcButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.selvozo.ui.widget.CustomArcButton) bindings[3]
            , (com.selvozo.commons.views.Loader) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Requires a DataBindingComponent up front, because executeBindings calls getTextBinder on
        // it.
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        // The layout tag strings were needed only by mapBindings to find these views, so they are
        // cleared. setRootTag below then stores this binding on the root view.
        this.doneButton.setTag(null);
        this.emailField.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.forgotPasswordText = (android.widget.TextView) bindings[1];
        this.forgotPasswordText.setTag(null);
        this.emailSentText = (android.widget.TextView) bindings[4];
        this.emailSentText.setTag(null);
        this.checkMailText = (android.widget.TextView) bindings[5];
        this.checkMailText.setTag(null);
        this.resetByEmailButton.setTag(null);
        setRootTag(root);
        // Called last so every text view that executeBindings touches is already assigned.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if((flags & 1L) != 0L) {
            this.mBindingComponent.getTextBinder().localizeText(this.doneButton, "done");
            // Unlike the other five calls, the email field goes through localizeHint.
            this.mBindingComponent.getTextBinder().localizeHint(this.emailField, "email");
            this.mBindingComponent.getTextBinder().localizeText(this.forgotPasswordText, "forgot_password_infotext");
            this.mBindingComponent.getTextBinder().localizeText(this.emailSentText, "an_email_has_been_sendt_to");
            this.mBindingComponent.getTextBinder().localizeText(this.checkMailText, "please_check_mail");
            this.mBindingComponent.getTextBinder().localizeText(this.resetByEmailButton, "reset_by_email");
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int localFieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                // dirtyFlags is zero only after executeBindings has cleared it and no
                // invalidateAll has run since.
                return false;
            }
        }
        return true;
    }
    static {
        sViewsWithIds.put(R.id.reset_password_binding, 7);
        sViewsWithIds.put(R.id.reset_password_binding_03f4, 8);
        sViewsWithIds.put(R.id.reset_password_binding_0420, 9);
        sViewsWithIds.put(R.id.reset_password_binding_03f0, 10);
        sViewsWithIds.put(R.id.reset_password_binding_0465, 11);
    }
}
