/*
 * Runs when the consent confirmation dialog is cancelled and calls L() on the settings fragment's
 * binding. This is the same call the negative button makes, so cancelling and declining end alike
 * and updateConsent is not called.
 */
package ui.callbacks;

import android.content.DialogInterface;

import com.selvozo.tc.ui.settings.dalsatro.DalsaTroSettingsFragment;

public final class ConsentDialogCancelListener implements DialogInterface.OnCancelListener {
    public final DalsaTroSettingsFragment fragment;

    public ConsentDialogCancelListener(DalsaTroSettingsFragment dalsaTroSettingsFragment) {
        this.fragment = dalsaTroSettingsFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        hh.l_2<Object>[] kPropertyArr = DalsaTroSettingsFragment.bindingProperties;
        this.fragment.getBinding().L();
    }
}
