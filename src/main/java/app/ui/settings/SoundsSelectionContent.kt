/*
 * Lays out each keypad section as a lazy list item. It also reacts to one-shot operations in the
 * state by showing snackbars: a successOperation goes to the success host through
 * ShowSoundsSnackbar, and an errorOperation goes to the error host through
 * ShowSoundsSnackbarForPage.
 */
package app.ui.settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import app.panel.ui.AppTheme
import com.selvozo.crow.home.settings.sounds.SoundsAction
import com.selvozo.crow.home.settings.sounds.ShowSoundsSnackbar
import com.selvozo.crow.home.settings.sounds.ShowSoundsSnackbarForPage

@Composable
fun SoundsSelectionContent(
    state: SoundsSettingsState,
    onSoundSelected: (SoundsAction) -> Unit,
    resources: AppTheme,
    scope: CoroutineScope,
    successSheetState: SnackbarHostState,
    errorSheetState: SnackbarHostState,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // count equals sections.size, so every index handed to the item lambda falls within the
        // list.
        items(
            count = state.sections.size,
            itemContent = SoundsListItemContent(state.sections, onSoundSelected),
        )
    }

    val stringProvider = resources.stringProvider()
    // The holder is created once, but its value is reassigned on every recomposition. Snackbar
    // actions that run inside long-lived effects therefore call the latest onSoundSelected rather
    // than the one captured when the effect started.
    val currentOnSoundSelected = remember { mutableStateOf(onSoundSelected) }.apply { value = onSoundSelected }

    state.successOperation?.let {
        // Keyed on the operation value, so an equal value across recompositions does not show the
        // snackbar again. A new value cancels the running effect and starts over, and a null value
        // removes the effect.
        LaunchedEffect(key1 = it) {
            ShowSoundsSnackbar(
                scope = scope,
                snackbarHostState = successSheetState,
                uiState = it,
                strings = stringProvider,
                actionState = currentOnSoundSelected,
            ).show()
        }
    }
    state.errorOperation?.let {
        // Same keying rules as the success effect, but the message goes to the error host.
        LaunchedEffect(key1 = it) {
            ShowSoundsSnackbarForPage(
                scope = scope,
                snackbarHostState = errorSheetState,
                page = it,
                strings = stringProvider,
                actionState = currentOnSoundSelected,
            ).show()
        }
    }
}
