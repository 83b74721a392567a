/*
 * Shows the SMS code dialog on the locks fragment from a coroutine and routes its outcomes to the
 * two stored callbacks.
 */
package app.locks

import com.selvozo.crow.home.products.locks.LocksFragment
import kotlinx.coroutines.CoroutineScope
import smscode.showSmsCodeDialog

class ValidSmsCodeSuspend(
    val fragment: LocksFragment,
    val onValidCode: (String) -> Unit,
    val onInvalid: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The entered code goes to onValidCode; the second and third dialog callbacks both call
        // onInvalid.
        this.fragment.showSmsCodeDialog(
            { code: String ->
                onValidCode(code)
            }, { onInvalid() }, { onInvalid() })
    }
}
