/*
 * Binds the first step of a signup flow. The root-view constructor maps 7 slots, passes four views
 * to SignupStep1BindingBase and keeps two labels. invalidateAll sets bit 0 and requests a rebind.
 * executeBindings clears the flags under the lock and, if bit 0 was set, applies three texts and
 * two input hints through the TextBinder. Nothing is observed, so the text is refreshed only after
 * another invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import com.selvozo.R;

public final class SignupStep1Binding extends SignupStep1BindingBase  {
    // view id -> index in the mapped bindings array
    public static final android.util.SparseIntArray VIEW_ID_INDEX = new android.util.SparseIntArray();
    /**
     * Starts at -1, so every bit is pending. Bit 0 is the only one read.
     */
    public long mDirtyFlags = -1L;
    static {
        // Only the loader in slot 6 is found by id. Slots 1 to 5 come from binding tags and slot 0
        // is the root.
        VIEW_ID_INDEX.put(R.id.signup_step1_binding, 6);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under one lock, so an invalidateAll call after this point is kept for the
            // next run.
            this.mDirtyFlags = 0L;
        }
        // When no invalidateAll happened since the last run, the flags are 0 and the hints and
        // labels stay as they are.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeHint(accountNumberInput, "signup_customer_number");
            this.mBindingComponent.getTextBinder().localizeText(step1Label, "step1");
            this.mBindingComponent.getTextBinder().localizeText(of3Label, "of_3");
            this.mBindingComponent.getTextBinder().localizeText(nextButton, "next_btn");
            this.mBindingComponent.getTextBinder().localizeHint(mobileInput, "mobile_phone");
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment works because bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This reads under the same lock the writers use, so it never sees a half-done reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never marks anything dirty.
        return false;
    }
    public final android.widget.TextView step1Label;
    public final android.widget.TextView of3Label;
    public SignupStep1Binding(androidx.databinding.DataBindingComponent presenter, View root) {
        // The 7 slots run from 0 to 6: the root is at 0, the own labels at 1 and 2, the inputs and
        // button at 3 to 5, and the loader at 6.
        this(presenter, root, androidx.databinding.ViewDataBinding.mapBindings(presenter, root, 7, null, VIEW_ID_INDEX));
    }

    private SignupStep1Binding(androidx.databinding.DataBindingComponent presenter, View root, Object[] bindings) {
        // The order follows SignupStep1BindingBase: the account number is slot 3, the next button
        // slot 5, mobile slot 4 and the loader slot 6.
        super(presenter, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.selvozo.ui.widget.CustomArcButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.selvozo.commons.views.Loader) bindings[6]
        );
        // Fails at construction if the component is null, since executeBindings calls
        // getTextBinder().
        this.ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        this.accountNumberInput.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Both labels must be set before the final invalidateAll, because the rebind reads
        // step1Label and of3Label.
        this.step1Label = ((android.widget.TextView) bindings[1]);
        this.step1Label.setTag(null);
        this.of3Label = ((android.widget.TextView) bindings[2]);
        this.of3Label.setTag(null);
        this.nextButton.setTag(null);
        this.mobileInput.setTag(null);
        this.setRootTag(root);
        // This runs last, once every field that executeBindings reads is assigned.
        this.invalidateAll();
    }
}
