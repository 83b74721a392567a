/*
 * Dialog button handler that dismisses the dialog and does nothing else, for any button.
 */
package account.home.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
