/*
 * Holds two enabled flags for the onboarding bottom buttons and applies them to the primary and
 * secondary buttons. setPrimaryEnabled marks bit 1 and setSecondaryEnabled marks bit 2; each
 * notifies its property id and requests a rebind. executeBindings snapshots and clears the bits.
 * It then enables or disables the primary button on bit 1 or 4 and the secondary button on bit 2
 * or 4, and it localizes both labels only on bit 4.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvozo.ui.widget.CurvedButton;

public final class OnboardingNavigationBinding extends CurvedButtonsBinding {
    /**
     * Zero at construction; nothing is applied until a setter or invalidateAll marks a bit.
     */
    public long dirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public OnboardingNavigationBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, ConstraintLayout layout, CurvedButton primaryButton, CurvedButton secondaryButton) {
        super(dataBindingComponent, view, layout, primaryButton, secondaryButton);
    }

    /**
     * A full refresh replaces any pending bits with 4 alone. Bit 4 falls inside both enabled masks
     * in executeBindings, so both buttons are set again anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void setPrimaryEnabled(boolean enabled) {
        // The value is stored before its bit is marked, so a pass that sees bit 1 reads this value
        // or a newer one.
        this.primaryEnabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSecondaryEnabled(boolean enabled) {
        // Same order as the primary setter, with bit 2 and property id 20.
        this.secondaryEnabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean updateSecondary;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass leaves its
            // bit for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean primaryEnabled = this.primaryEnabled;
        boolean secondaryEnabled = this.secondaryEnabled;
        // Mask 6 = 2|4: a secondary change or a full refresh.
        if ((flags & 6) != 0) {
            updateSecondary = true;
        } else {
            updateSecondary = false;
        }
        // Mask 5 = 1|4, so with flags = 4 both buttons still get their enabled state.
        if ((5 & flags) != 0) {
            this.primaryButton.setEnabled(primaryEnabled);
        }
        // A setter alone never re-localizes the labels; only a full refresh does.
        if ((flags & 4) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.primaryButton, "onboarding_next_step");
            this.mBindingComponent.getTextBinder().localizeText(this.secondaryButton, "onboarding_previous_step");
        }
        if (updateSecondary) {
            this.secondaryButton.setEnabled(secondaryEnabled);
        }
    }

    /** Variable 17 is the primary enabled flag and 20 the secondary one, the ids the setters notify. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A null or non-Boolean variable throws on the cast or on unboxing before any field
        // changes.
        if (variableId == 17) {
            setPrimaryEnabled((Boolean) variable);
            return true;
        }
        if (variableId == 20) {
            setSecondaryEnabled((Boolean) variable);
            return true;
        }
        return false;
    }
}
