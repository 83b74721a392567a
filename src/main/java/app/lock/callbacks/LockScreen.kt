/*
 * Serves as the entry composable for the lock screen, placing the page content inside JupiterPage
 * and passing every argument through unchanged by name.
 */
package app.lock.callbacks

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.locks.SaveResult
import app.ui2.JupiterPage
import com.selvozo.crow.home.products.locks.model.LockUiModel
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * changed is a mutable Ref shared with the caller, so edits made below show up in the caller's
 * flag. isNameValid is passed down as a State and is read only lower in the tree.
 */
@Composable
fun LockScreen(
    lockModel: LockUiModel,
    saveResult: SaveResult?,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    onSaved: () -> Unit,
    onDetailsClick: () -> Unit,
    maxNameLength: Int,
    isNameValid: State<Boolean>,
    onCheckedChange: (Boolean) -> Unit,
    changed: Ref.BooleanRef,
    onNameChange: (String) -> Unit,
    onSoundLevelChange: (SoundLevelModel) -> Unit,
) {
    JupiterPage {
        LockPageContent(
            lockModel = lockModel,
            saveResult = saveResult,
            snackbarHostState = snackbarHostState,
            scope = scope,
            onSaved = onSaved,
            onDetailsClick = onDetailsClick,
            maxNameLength = maxNameLength,
            isNameValid = isNameValid,
            onCheckedChange = onCheckedChange,
            changed = changed,
            onNameChange = onNameChange,
            onSoundLevelChange = onSoundLevelChange,
        )
    }
}
