/*
 * Writes two localized strings into the three text views held by ThreeTextBindingBase, using the
 * same single-bit scheme as AccountRemoveBinding. invalidateAll() marks bit 0x1 and requests a
 * rebind, and executeBindings() clears the flags and writes both strings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.selvozo.tc.R;

public final class AccountRemoveSuccessBinding extends ThreeTextBindingBase {

    /**
     * Maps ball_left to slot 3 and ball_right to slot 4 of a bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ball_left, 3);
        sViewsWithIds.put(R.id.ball_right, 4);
    }

    /**
     * This constructor does not call invalidateAll(), and mDirtyFlags starts at 0, so nothing is
     * bound until invalidateAll() runs.
     */
    public AccountRemoveSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView primaryText,
                                       TextView secondaryText, TextView tertiaryText) {
        super(bindingComponent, root, primaryText, secondaryText, tertiaryText);
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
        // No observed fields are registered by the base, so this never reports a change.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(primaryText, "done");
            // secondaryText receives no string in this pass.
            this.mBindingComponent.getTextBinder().localizeText(tertiaryText, "account_remove_successful_title");
        }
    }

    public long mDirtyFlags;
}
