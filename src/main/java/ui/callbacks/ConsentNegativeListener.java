/*
 * Handles the negative button of the consent confirmation dialog. It leaves consent as it was and
 * only calls L() on the settings fragment's binding, matching ConsentDialogCancelListener.
 */
package ui.callbacks;

import android.content.DialogInterface;

import com.selvozo.tc.ui.settings.dalsatro.DalsaTroSettingsFragment;

public final class ConsentNegativeListener implements DialogInterface.OnClickListener {
    public final DalsaTroSettingsFragment fragment;

    public ConsentNegativeListener(DalsaTroSettingsFragment dalsaTroSettingsFragment) {
        this.fragment = dalsaTroSettingsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        hh.l_2<Object>[] kPropertyArr = DalsaTroSettingsFragment.bindingProperties;
        ah.k.f(dialogInterface, "<unused var>");
        this.fragment.getBinding().L();
    }
}
