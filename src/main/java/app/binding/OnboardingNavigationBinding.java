package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvozo.ui.widget.CurvedButton;

/**
 * Binding for a pair of curved navigation buttons. Bit 1 is set by setPrimaryEnabled and bit 2 by
 * setSecondaryEnabled. Bit 4 is the full-refresh bit, which also sets both button texts.
 */
public final class OnboardingNavigationBinding extends CurvedButtonsBinding {
    public long dirtyFlags;

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    public OnboardingNavigationBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, CurvedButton curvedButton, CurvedButton curvedButton2) {
        super(dataBindingComponent, view, constraintLayout, curvedButton, curvedButton2);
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
    public void setPrimaryEnabled(boolean z) {
        this.secondaryEnabled = z;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setSecondaryEnabled(boolean z) {
        this.primaryEnabled = z;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean z3 = this.secondaryEnabled;
        boolean z4 = this.primaryEnabled;
        // Mask 6 = 2|4: the secondary button is updated on its own change or on a full refresh.
        if ((j & 6) != 0) {
            z = true;
        } else {
            z = false;
        }
        // Mask 5 = 1|4, so with j = 4 both buttons still get their enabled state.
        if ((5 & j) != 0) {
            this.primaryButton.setEnabled(z3);
        }
        if ((j & 4) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.primaryButton, "onboarding_next_step");
            this.mBindingComponent.getTextBinder().localizeText(this.secondaryButton, "onboarding_previous_step");
        }
        if (z) {
            this.secondaryButton.setEnabled(z4);
        }
    }

    /** Variable 17 is the primary enabled flag and 20 the secondary one, the ids the setters notify. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
