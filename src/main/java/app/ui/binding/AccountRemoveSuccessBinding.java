package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Receives its three text views ready-made through the constructor.
 */
public final class AccountRemoveSuccessBinding extends ThreeTextBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ball_left, 3);
        sViewsWithIds.put(R.id.ball_right, 4);
    }

    /**
     * This constructor does not call L(), and mDirtyFlags starts at 0, so nothing is bound until
     * L() runs.
     */
    public AccountRemoveSuccessBinding(S1.c_2 bindingComponent, View root, TextView primaryText,
                                       TextView secondaryText, TextView tertiaryText) {
        super(bindingComponent, root, primaryText, secondaryText, tertiaryText);
    }

    @Override
    public final boolean P(int fieldIndex, int propertyId, Object source) {
        return false;
    }

    @Override
    public final void L() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        R();
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void G() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only primaryText and tertiaryText are bound; secondaryText keeps whatever text the
        // layout gives it.
        if ((dirtyFlags & 0x1L) != 0) {
            TextHelper.get().bindText(primaryText, "done");
            TextHelper.get().bindText(tertiaryText, "account_remove_successful_title");
        }
    }

    public long mDirtyFlags;
}
