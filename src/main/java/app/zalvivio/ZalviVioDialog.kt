/*
 * Shows the PIN dialog with its code length and event as arguments, after registering a listener
 * that passes results posted under the shared key to onResult.
 */
package app.zalvivio

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selvozo.ui.panelstate.model.PinEvent

fun Fragment.showZalviVioDialog(
    codeLength: Int,
    pinEvent: PinEvent,
    onResult: ((result: ZalviVioResult) -> Unit)?
) {
    // This is tied to the caller's view lifecycle, so it is dropped when that view is destroyed.
    parentFragmentManager.setFragmentResultListener(
        "arming-code-dialog-key",
        this@showZalviVioDialog.viewLifecycleOwner,
        ZalviVioResultListener(onResult)
    )

    ZalviVioDialogFragment().apply {
        arguments = Bundle().apply {
            putInt("codeLength", codeLength)
            putParcelable("pinEvent", pinEvent)
        }
    }.show(
        parentFragmentManager,
        "PinCodeDialogFragment"
    )
}
