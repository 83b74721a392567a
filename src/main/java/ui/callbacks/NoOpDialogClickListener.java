/*
 * A dialog button handler that does nothing beyond the Kotlin non-null check on the dialog, for
 * buttons whose press needs no action of its own.
 */
package ui.callbacks;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "<unused var>");
    }
}
