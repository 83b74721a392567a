/*
 * No-argument function that starts the wrapped dispatcher's back handling each time it is called.
 */
package cydeno

import androidx.activity.OnBackPressedDispatcher

internal class DispatcherInvoker(
    private val dispatcher: OnBackPressedDispatcher
) : Function0<Unit> {

    override fun invoke() {
        dispatcher.onBackPressed()
    }
}
