/*
 * Dialog button handler that only dismisses the dialog, whatever button index it receives.
 */
package account.home.ui;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
