/*
 * Binding for a help-center layout built on ConstraintBaseBinding. Its only state is a
 * pending-flags long guarded by the instance lock. invalidateAll sets bit 1 and requests a rebind.
 * executeBindings takes and clears the flags, then on bit 1 gives six text views fixed
 * localization keys through the component's text binder. No fields are observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HelpCenterBinding extends ConstraintBaseBinding {
    /**
     * Maps three view ids to slots 7, 8 and 9.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll runs.
     */
    public long pendingFlags;

    public HelpCenterBinding(androidx.databinding.DataBindingComponent component, View root, TextView titleText, ConstraintLayout headerLayout, TextView subtitleText, TextView detailText, TextView footerText, ConstraintLayout footerLayout, TextView captionText, TextView hintText) {
        super(component, root, titleText, headerLayout, subtitleText, detailText, footerText, footerLayout, captionText, hintText);
    }

    static {
        VIEW_IDS.put(2131362364, 7);
        VIEW_IDS.put(2131362368, 8);
        VIEW_IDS.put(2131362369, 9);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Copy and clear happen under one lock, so a concurrent invalidateAll lands in the
            // next pass rather than being lost.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // invalidateAll only ever writes 1, so this test is true after every full invalidate and
        // all six keys are reapplied together.
        if ((flags & 1L) != 0L) {
            this.mBindingComponent.getTextBinder().localizeText(this.titleText, "help_center");
            this.mBindingComponent.getTextBinder().localizeText(this.subtitleText, "help_center_chat_subtitle");
            this.mBindingComponent.getTextBinder().localizeText(this.detailText, "help_center_chat_now");
            this.mBindingComponent.getTextBinder().localizeText(this.footerText, "account_settings_chat");
            this.mBindingComponent.getTextBinder().localizeText(this.captionText, "help_center_faq_subtitle");
            this.mBindingComponent.getTextBinder().localizeText(this.hintText, "account_frequently_asked_questions");
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }

        // Requested after the lock is released, once the flag is set.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
