/*
 * Handles the positive button of the consent confirmation dialog by passing the stored switch
 * state to updateConsent.
 */
package ui.callbacks;

import android.content.DialogInterface;

import com.selvozo.tc.ui.settings.dalsatro.DalsaTroSettingsFragment;

public final class ConsentConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Captured when the dialog is built; ConsentClickListener builds the dialog only for an
     * unchecked switch, so this value is false there.
     */
    public final boolean checked;
    public final DalsaTroSettingsFragment fragment;

    public ConsentConfirmListener(DalsaTroSettingsFragment dalsaTroSettingsFragment, boolean z) {
        this.fragment = dalsaTroSettingsFragment;
        this.checked = z;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        hh.l_2<Object>[] kPropertyArr = DalsaTroSettingsFragment.bindingProperties;
        ah.k.f(dialogInterface, "<unused var>");
        this.fragment.updateConsent(this.checked);
    }
}
