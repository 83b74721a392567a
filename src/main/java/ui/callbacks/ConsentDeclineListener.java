/*
 * Handles a dialog button by reporting a DECLINED consent result to the consent dialog and then
 * dismissing it.
 */
package ui.callbacks;

import android.content.DialogInterface;

import com.selvozo.tc.ui.settings.dalsatro.DalsaTroDialog;

public final class ConsentDeclineListener implements DialogInterface.OnClickListener {
    public final DalsaTroDialog dialog;

    public ConsentDeclineListener(DalsaTroDialog dalsaTroDialog) {
        this.dialog = dalsaTroDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "<unused var>");
        DalsaTroDialog.Consent consent = DalsaTroDialog.Consent.DECLINED;
        DalsaTroDialog dalsaTroDialog = this.dialog;
        // The result is sent before dismiss, the same order ClickActionListener uses for a delayed
        // result.
        dalsaTroDialog.sendConsentResult(consent);
        dalsaTroDialog.dismiss();
    }
}
