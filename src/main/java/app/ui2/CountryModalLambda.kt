package app.ui2

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Country picked in the modal sheet: hides the sheet, closes it once hidden, then hands on the code.
 */
class CountryModalLambda(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val onCountrySelected: (String) -> Unit,
) : (String) -> Unit {

    override fun invoke(code: String) {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) onDismiss()
        }
        onCountrySelected(code)
    }
}
