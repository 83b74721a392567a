/*
 * Builds the binding for an add-admin form from its root view. mapBindings fills a 10-slot array,
 * and the private constructor casts slots into the AbstractFormBinding fields and three extra
 * labels, clears their tags and marks everything dirty. executeBindings() then writes five
 * localized labels and three hints through the TextBinder, once per invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.tc.R;

public final class AddAdminBinding2 extends AbstractFormBinding {

    /**
     * Only the loader is found by id, in slot 9; slots 1 to 8 are not in this table, so
     * mapBindings finds them through binding tags, and slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loader, 9);
    }

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView infoText;

    public AddAdminBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot used, 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AddAdminBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the AbstractFormBinding constructor expects at that
        // position. A wrong index fails with ClassCastException at inflation, or, between two
        // views of the same type, silently swaps them.
        super(bindingComponent, root,
                (CustomArcButton) bindings[8],
                (TextInputEditText) bindings[3],
                (TextView) bindings[1],
                (Loader) bindings[9],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[6]);
        // Throws if bindingComponent is null, since executeBindings() needs its TextBinder.
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);

        // Clears the tags by which mapBindings located these views.
        this.continueButton.setTag(null);
        this.emailAddressTextView.setTag(null);
        this.headerTextView.setTag(null);
        this.passwordTextView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.mobileText = (TextView) bindings[5];
        this.mobileText.setTag(null);
        this.infoText = (TextView) bindings[7];
        this.infoText.setTag(null);
        repeatPasswordTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        // Sets the single dirty bit so the first executeBindings applies every label and hint.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 0x1 is the only state tracked, so one set bit means a full
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public final boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a concurrent invalidateAll() from being
            // lost between the two steps.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(headerTextView, "add_admin_infotext");
            this.mBindingComponent.getTextBinder().localizeText(infoText, "add_admin_infotext_2");
            this.mBindingComponent.getTextBinder().localizeText(continueButton, "done");
            this.mBindingComponent.getTextBinder().localizeText(nameText, "name");
            this.mBindingComponent.getTextBinder().localizeText(mobileText, "mobile_phone");
            // Input fields get their strings as hints through localizeHint, while the labels above
            // go through localizeText.
            this.mBindingComponent.getTextBinder().localizeHint(emailAddressTextView, "firstname");
            this.mBindingComponent.getTextBinder().localizeHint(passwordTextView, "lastname");
            this.mBindingComponent.getTextBinder().localizeHint(repeatPasswordTextView, "mobile_phone");
        }
    }

    /**
     * Starts as all ones; the constructor's invalidateAll() narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
