/*
 * Binds a form layout in which the root-view constructor maps 15 view slots, passes twelve of them
 * to SignupFormBinding by position and keeps two labels of its own. The constructor ends with
 * invalidateAll, which sets bit 0 of mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the flags under the instance lock, and when bit 0 was set it hands ten views with
 * their text keys to the component's TextBinder. No variables or observable fields are bound, so
 * the text is applied again only after another invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import com.selvozo.R;

public final class AddAdminBinding extends SignupFormBinding  {
    // view id -> index in the mapped bindings array
    public static final android.util.SparseIntArray VIEW_ID_INDEX = new android.util.SparseIntArray();
    /**
     * Only bit 0 is ever tested, so -1 and 1 both mean that the text is pending.
     */
    public long mDirtyFlags = -1L;
    static {
        VIEW_ID_INDEX.put(R.id.add_admin_binding_051a, 11);
        VIEW_ID_INDEX.put(R.id.add_admin_binding_046c, 12);
        VIEW_ID_INDEX.put(R.id.terms_binding, 13);
        VIEW_ID_INDEX.put(R.id.add_admin_binding, 14);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under one lock, so an invalidateAll call after this point is kept
            // for the next run.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // If executeBindings runs twice with no invalidateAll in between, the second run sees 0
        // here and leaves every view unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(deleteButton, "delete");
            this.mBindingComponent.getTextBinder().localizeText(submitButton, "done");
            this.mBindingComponent.getTextBinder().localizeHint(emailInput, "firstname");
            this.mBindingComponent.getTextBinder().localizeText(infoText2, "add_admin_infotext_2");
            this.mBindingComponent.getTextBinder().localizeHint(passwordInput, "lastname");
            this.mBindingComponent.getTextBinder().localizeText(nameLabel, "name");
            this.mBindingComponent.getTextBinder().localizeText(mobileLabel, "mobile_phone");
            this.mBindingComponent.getTextBinder().localizeHint(confirmInput, "mobile_phone");
            this.mBindingComponent.getTextBinder().localizeText(contactsButton, "add_from_address_book");
            this.mBindingComponent.getTextBinder().localizeText(resendInviteButton, "resend_invite");
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Because bit 0 is the only flag in use, the result
                // is the same.
                mDirtyFlags = 0x1L;
        }
        // This is called after the lock is released. The rebind that the library schedules later
        // runs executeBindings, which takes the same lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }
    public final android.widget.TextView nameLabel;
    public final android.widget.TextView mobileLabel;
    public AddAdminBinding(androidx.databinding.DataBindingComponent presenter, View root) {
        // The 15 slots are the root at 0, the two own labels at 1 and 4, the tag-mapped views at
        // 2, 3 and 5 to 10, and the id-mapped views at 11 to 14.
        this(presenter, root, androidx.databinding.ViewDataBinding.mapBindings(presenter, root, 15, null, VIEW_ID_INDEX));
    }

    private AddAdminBinding(androidx.databinding.DataBindingComponent presenter, View root, Object[] bindings) {
        // The base class matches views by position. For example, slot 10 becomes deleteButton,
        // slot 14 becomes saveUserLoader and slot 11 becomes secondaryProgress, so reordering
        // these casts moves views into the wrong fields without a compile error.
        super(presenter, root
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.selvozo.ui.widget.CustomArcButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.selvozo.commons.views.Loader) bindings[14]
            , (android.widget.ScrollView) bindings[12]
            , (com.selvozo.commons.views.Loader) bindings[11]
        );
        // Fails at construction if the component is null, rather than later inside
        // executeBindings, where mBindingComponent.getTextBinder() is called.
        this.ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        // Tags are cleared on the root and on the ten views that executeBindings sets text on.
        this.deleteButton.setTag(null);
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.infoText2.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameLabel = ((android.widget.TextView) bindings[1]);
        this.nameLabel.setTag(null);
        this.mobileLabel = ((android.widget.TextView) bindings[4]);
        this.mobileLabel.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.contactsButton.setTag(null);
        this.resendInviteButton.setTag(null);
        this.setRootTag(root);
        // This runs after nameLabel and mobileLabel are assigned, since executeBindings reads them.
        this.invalidateAll();
    }
}
