/*
 * Binds the alarm-system header by localizing its system name and status texts through the binding
 * component's text binder, and nothing else. invalidateAll sets the one dirty bit and requests a
 * rebind, and hasPendingBindings reports that bit. executeBindings takes the bit and clears it
 * under the lock before it touches any view, so a bit set during a pass is kept for the next one.
 * The binding has no variables and reacts to no observed field changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.selvozo.crow.home.propertypanel.PropertyPanelSwitchPanelButtonView;
import com.selvozo.tc.R;

public final class AlarmSystemOnboardingBindingImpl extends AlarmSystemOnboardingBindingBase {
    /**
     * Maps the panel-switch layout, button and label ids to binding slots 3, 4 and 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero at construction, since the constructor sets no bit, so a fresh instance reports nothing
     * pending and localizes nothing until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel_switch_layout, 3);
        sViewsWithIds.put(R.id.switch_panel_button_view, 4);
        sViewsWithIds.put(R.id.switch_panel_label_text, 5);
    }

    public AlarmSystemOnboardingBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView systemName, TextView systemStatus, PropertyPanelSwitchPanelButtonView switchButton) {
        super(dataBindingComponent, view, systemName, systemStatus, switchButton);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 1 is the only bit this binding uses. Only invalidateAll sets it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing together under the lock means a concurrent invalidateAll is
            // either seen in this pass or left for the next one, never lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.systemName, "onboarding_alarm_system_name");
            this.mBindingComponent.getTextBinder().localizeText(this.systemStatus, "onboarding_alarm_system_status");
        }
    }

    /** The layout has no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
