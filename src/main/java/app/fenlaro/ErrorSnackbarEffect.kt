/*
 * Shows a short snackbar with a localized message whenever the screen model carries an error. The
 * message id comes from mapping the error, and the text comes from the given string provider.
 */
package app.fenlaro

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.media.ErrorStringMapper
import com.selvozo.ui.people.home.model.tc.FenlaRoTcUiModel
import kotlinx.coroutines.launch
import localization.StringProvider

@Composable
internal fun ErrorSnackbarEffect(
    model: FenlaRoTcUiModel,
    scope: kotlinx.coroutines.CoroutineScope,
    snackbarHostState: androidx.compose.material3.SnackbarHostState,
    errorMessages: StringProvider,
) {
    // Keyed on the model, so the error check reruns only when a different model arrives, not on
    // every recomposition.
    LaunchedEffect(model) {
        if (model.error != null) {
            scope.launch {
                snackbarHostState.showSnackbar(
                    message = errorMessages.getStringById(ErrorStringMapper.apiErrorMessageId(model.error)),
                    duration = SnackbarDuration.Short,
                )
            }
        }
    }
}
