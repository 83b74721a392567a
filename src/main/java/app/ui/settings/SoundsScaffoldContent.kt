/*
 * Wraps the sounds list in two snackbar hosts, the first for success messages and the second for
 * errors. Both host states and one coroutine scope are passed down to SoundsSelectionContent,
 * which shows its messages in them.
 */
package app.ui.settings

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.paging.withSemantics
import app.ui2.TwoSnackbarHosts
import com.selvozo.crow.home.settings.sounds.SoundsAction

@Composable
fun AppTheme.SoundsScaffoldContent(
    modifier: Modifier,
    state: SoundsSettingsState,
    onSelect: (SoundsAction) -> Unit,
) {
    // Remembered so the same host states survive recomposition and stay shared between the hosts
    // that draw them and the content that shows messages in them.
    val successSheetState = remember { SnackbarHostState() }
    val errorSheetState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    TwoSnackbarHosts(
        firstSnackbarHostState = successSheetState,
        secondSnackbarHostState = errorSheetState,
        firstSnackbar = SoundsSettingsComposables.spacerContent,
        secondSnackbar = SoundsSettingsComposables.snackbarContent,
        modifier = modifier.fillMaxWidth().withSemantics(),
        content = {
            SoundsSelectionContent(
                state = state,
                onSoundSelected = onSelect,
                resources = this@SoundsScaffoldContent,
                scope = scope,
                successSheetState = successSheetState,
                errorSheetState = errorSheetState,
            )
        }
    )
}
