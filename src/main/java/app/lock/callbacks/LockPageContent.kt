/*
 * Lays out the lock page body: a small loading indicator pinned to the top end while the model
 * loads, followed by the lock details. Each edit callback is wrapped together with the shared
 * changed flag. For the name, LockCallbacks kind 0 sets that flag to true after forwarding the
 * text.
 */
package app.lock.callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.FlagCallbacks
import app.locks.SaveResult
import app.settings.SettingCallbacks
import app.ui2.LoadingIndicator
import com.selvozo.crow.home.products.locks.model.LockUiModel
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

@Composable
fun LockPageContent(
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
    // The indicator is drawn in addition to the details, not instead of them.
    if (lockModel.isLoading) {
        Box(modifier = Modifier.fillMaxWidth()) {
            LoadingIndicator(
                modifier = Modifier
                    .padding(top = 48.dp, end = 12.dp)
                    .size(32.dp)
                    .align(Alignment.TopEnd),
            )
        }
    }
    // isNameValid is read here, so this composable recomposes when that State changes. The three
    // wrapper objects are created anew on every recomposition.
    LockDetails(
        lockModel,
        isNameValid.value,
        saveResult,
        snackbarHostState,
        scope,
        FlagCallbacks(2, onCheckedChange, changed),
        LockCallbacks(0, onNameChange, changed),
        SettingCallbacks(1, onSoundLevelChange, changed),
        onSaved,
        onDetailsClick,
        maxNameLength,
    )
}
