/*
 * Turns a back-key release on the arm dialog into a cancel fragment result and then closes the
 * dialog.
 */
package codepanel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentKt;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public final ArmDialog fragment;


    public BackKeyDismissListener(ArmDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only the release of back is handled. The press and every other key return false and fall
        // through to the dialog's own key handling.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            Pair[] argv = {new Pair<String, String>("arm.dialog.result.key", "arm.dialog.result.cancel")};
            Bundle result = BundleKt.bundleOf(argv);
            ArmDialog fragment1 = fragment;
            // Listeners registered for arm.dialog.request.key read the outcome under
            // arm.dialog.result.key; on this path it is always the cancel value.
            FragmentKt.setFragmentResult(fragment1, "arm.dialog.request.key", result);
            fragment1.dismiss();
            // Returning true consumes the release, so the dialog does not also run its own back
            // handling.
            return true;
        }

        return false;
    }
}
