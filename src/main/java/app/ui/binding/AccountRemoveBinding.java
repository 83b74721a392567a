/*
 * Localizes five text views of an account-removal result screen through the binding component's
 * TextBinder. The views arrive ready-made in the constructor and are stored by
 * TextFieldsBindingBase. invalidateAll() sets one dirty bit and schedules a rebind, and
 * executeBindings() consumes that bit to apply all five strings in one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.selvozo.tc.R;

public final class AccountRemoveBinding extends TextFieldsBindingBase {

    /**
     * Maps the view id ball_left to slot 6 of a bindings array; the constructor here receives its
     * views directly rather than through a mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ball_left, 6);
    }

    /**
     * This constructor does not call invalidateAll(). Because mDirtyFlags starts at 0, executeBindings
     * binds nothing until invalidateAll() has run once.
     */
    public AccountRemoveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView primaryText,
                                TextView secondaryText, TextView tertiaryText, TextView quaternaryText,
                                TextView quinaryText) {
        // The component is not checked for null here, yet executeBindings() calls getTextBinder()
        // on it, so callers must supply one.
        super(bindingComponent, root, primaryText, secondaryText, tertiaryText, quaternaryText, quinaryText);
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
        // The base registers no observed fields, so no field change can ever mark this binding
        // dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x1 is the only bit this binding uses.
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
            // Snapshot and clear happen under one lock, so an invalidateAll() that runs after the
            // snapshot leaves its bit set for the next pass instead of being lost.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(primaryText, "call_support");
            this.mBindingComponent.getTextBinder().localizeText(quinaryText, "account_remove_unsuccessful_title");
            this.mBindingComponent.getTextBinder().localizeText(quaternaryText, "account_remove_unsuccessful_message");
            this.mBindingComponent.getTextBinder().localizeText(tertiaryText, "account_remove_need_assistance");
            this.mBindingComponent.getTextBinder().localizeText(secondaryText, "close");
        }
    }

    /**
     * Starts at 0, so hasPendingBindings() reports nothing pending until invalidateAll() runs.
     */
    public long mDirtyFlags;
}
