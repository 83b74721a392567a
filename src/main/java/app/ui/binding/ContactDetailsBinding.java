/*
 * Binds a contact detail form. The public constructor maps the root into 19 slots, and the private
 * one hands fifteen of them to ContactFormBindingBase, keeps three labels itself, clears binding
 * tags and marks the binding dirty. The next executeBindings() localizes five labels and five
 * field hints in one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.tc.R;

public final class ContactDetailsBinding extends ContactFormBindingBase {

    /**
     * Slots 11 to 18 are found by view id; slots 1 to 10 are the tagged views whose tags are
     * cleared below, and slot 0 is the root scroll view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_layout, 11);
        sViewsWithIds.put(R.id.header_icon, 12);
        sViewsWithIds.put(R.id.home_icon, 14);
        sViewsWithIds.put(R.id.work_icon, 16);
        sViewsWithIds.put(R.id.address_layout, 17);
        sViewsWithIds.put(R.id.progress_loader, 18);
        sViewsWithIds.put(R.id.phone_numbers_layout, 13);
        sViewsWithIds.put(R.id.phone_layout, 15);
    }

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneNumbersText;
    @NonNull
    public final TextView addPhoneText;

    public ContactDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest mapped slot, 18.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ContactDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is passed positionally to the base constructor. Its parameters include several
        // LinearLayouts and several TextInputEditTexts of the same type, so a swapped index among
        // them compiles and runs without any error.
        super(bindingComponent, root,
                (LinearLayout) bindings[17],
                (TextView) bindings[10],
                (ImageView) bindings[12],
                (ImageView) bindings[14],
                (ImageView) bindings[16],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[5],
                (LinearLayout) bindings[11],
                (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[6],
                (LinearLayout) bindings[13],
                (CustomArcButton) bindings[9],
                (Loader) bindings[18],
                (TextInputEditText) bindings[7],
                (LinearLayout) bindings[15]);
        // Fails at construction when no component is given, instead of on the first
        // executeBindings().
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);

        // Clears the binding tags that mapBindings used to find these views.
        this.deleteText.setTag(null);
        this.firstNameField.setTag(null);
        this.homeField.setTag(null);
        this.lastNameField.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneNumbersText = (TextView) bindings[4];
        this.phoneNumbersText.setTag(null);
        this.addPhoneText = (TextView) bindings[8];
        this.addPhoneText.setTag(null);
        this.mobileField.setTag(null);
        this.doneButton.setTag(null);
        this.workField.setTag(null);

        // Stores this binding on the root view for later lookup from it.
        setRootTag(root);

        // Sets bit 0x1 so the first executeBindings() applies all ten strings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs, because 0x1 is the only bit this binding uses.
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
        // No observed fields exist, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so an invalidation arriving
            // mid-pass stays pending for the next pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(deleteText, "delete");
            // Text fields receive hints through localizeHint; plain labels and the button receive
            // text through localizeText.
            this.mBindingComponent.getTextBinder().localizeHint(firstNameField, "firstname");
            this.mBindingComponent.getTextBinder().localizeHint(homeField, "home");
            this.mBindingComponent.getTextBinder().localizeHint(lastNameField, "lastname");
            this.mBindingComponent.getTextBinder().localizeText(nameText, "name");
            this.mBindingComponent.getTextBinder().localizeText(phoneNumbersText, "phone_numbers");
            this.mBindingComponent.getTextBinder().localizeText(addPhoneText, "add_phone");
            this.mBindingComponent.getTextBinder().localizeHint(mobileField, "mobile");
            this.mBindingComponent.getTextBinder().localizeText(doneButton, "done");
            this.mBindingComponent.getTextBinder().localizeHint(workField, "work");
        }
    }

    /**
     * All bits set until the constructor's invalidateAll() narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
