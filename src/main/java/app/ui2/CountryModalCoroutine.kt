/*
 * Wraps a sheet state as a suspend block that, when launched in any scope, calls b on that state.
 */
package app.ui2

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class CountryModalCoroutine(
    val sheetState: SheetState,
) : (suspend CoroutineScope.() -> Unit) {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.b()
    }
}
