/*
 * Composes the lock settings screen as a column: a back header on top, then a content surface that
 * passes most of the remaining inputs on to LockSettings. The header's action calls content with
 * an empty first callback and onNameChange as the second.
 */
package app.lock.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.lock.details.LockDetailsState
import app.ui2.BackScreenWithText
import app.ui2.ContentSurface
import app.panel.ui.AppTheme
import com.selvozo.crow.R
import com.selvozo.crow.home.products.locks.model.LockUiModel
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun LockScreenContent(
    dialogState: BooleanRef,
    lock: LockUiModel,
    enabledState: State<Boolean>,
    onDismiss: () -> Unit,
    onToggle: (Boolean) -> Unit,
    onNameChange: (String) -> Unit,
    onSoundLevelChange: (SoundLevelModel) -> Unit,
    content: (() -> Unit, (String) -> Unit) -> Unit,
    detailsState: LockDetailsState,
    hostState: SnackbarHostState,
    scope: CoroutineScope,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    selectedIndex: Int,
    onTextChange: (String) -> Unit
) {
    Column {
        val title = AppTheme.stringOf(R.string.back_button)
        val subtitle = AppTheme.stringOf(R.string.my_locks)
        // The header action is enabled only while enabledState is true, the dialog flag's element
        // is true and the lock is not loading; any one failing disables it.
        val enabled = enabledState.value && dialogState.element && !lock.isLoading
        // Keyed on content and onNameChange, so the same lambda is reused across recompositions
        // until either callback changes.
        val onAction = remember(content, onNameChange) {
            { content({}, onNameChange) }
        }
        BackScreenWithText(
            title = title,
            onBack = onDismiss,
            subtitle = subtitle,
            enabled = enabled,
            onAction = onAction
        )

        ContentSurface {
            // The arguments are positional, so their order must match the parameter order of
            // LockSettings.
            LockSettings(
                lock,
                detailsState,
                hostState,
                scope,
                onPrimaryAction,
                onSecondaryAction,
                selectedIndex,
                enabledState,
                onToggle,
                dialogState,
                onTextChange,
                onSoundLevelChange
            )
        }
    }
}
