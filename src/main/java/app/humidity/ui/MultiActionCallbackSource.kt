package app.humidity.ui

import android.content.Context
import misc.dialCustomerService

/**
 * Source form of the R8-merged MultiActionCallback.java (kept out, as given): of its kinds, the
 * built code makes only kind 2, the no-system screen's contact action and the humidity list's
 * component action, which opens the dialer prefilled with the number (ACTION_DIAL does not place
 * the call).
 */
class MultiActionCallback(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (first as Context).dialCustomerService(second as String)
        }
    }
}
