/*
 * Dialog button handler that runs a caller-supplied callback, then dismisses the dialog.
 */
package account.home.ui;

import kotlin.jvm.functions.Function0;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public ConfirmClickListener(Function0 function0) {
        this.callback = function0;
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        callback.invoke();
        dialogInterface.dismiss();
    }
}
