/*
 * Draws the country sheet's content: on each composition it remembers one CountryModalLambda and
 * hands it to CountryList as the click handler.
 */
package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

class ModalSheetContent(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val onCountrySelected: (String) -> Unit,
) {

    @Composable
    operator fun invoke(sheet: ColumnScope) {
        // The handler is rebuilt only when the scope, sheet state or either callback changes.
        val onCountryClick = remember(scope, sheetState, onDismiss, onCountrySelected) {
            CountryModalLambda(
                scope,
                sheetState,
                onDismiss,
                onCountrySelected
            )
        }
        CountryList(onCountryClick)
    }
}
