/*
 * Top-level composable for locks that shows the full list when no lock is selected and one lock's
 * detail view otherwise. Each user event is forwarded to a `LocksViewModel` handler. Recomposition
 * follows the collected `selectedLock` and `lockItemState`.
 */
package app.locks

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.selvozo.domain.panel.model.locks.LockStatusModel
import com.selvozo.models.LockStatus
import com.selvozo.crow.home.products.locks.LocksViewModel

@Composable
fun LockScreen(
    viewModel: LocksViewModel,
    withValidSmsCode: (doOnCodeNotFound: () -> Unit, action: (smsCode: String) -> Unit) -> Unit
) {
    val selectedLock by viewModel.selectedLock.collectAsState()
    // `lockItemState` is null until its flow emits, because of the explicit initial value.
    val lockItemState by viewModel.lockItemState.collectAsState(initial = null)

    // The local copy lets the delegated value be smart-cast to non-null in the else branch.
    val lock = selectedLock
    if (lock == null) {
        // Toggle and settings callbacks look the lock up by serial in a fresh `getUiState()`, so a
        // serial that is no longer listed is ignored.
        showLocksScreen(
            uiState = viewModel.getUiState(),
            onActionClick = { viewModel.openSettings() },
            onBackClick = viewModel::onAppBarBackEvent,
            onCheckedChange = { serial, checked -> viewModel.getUiState().locks.firstOrNull { it.serial == serial }?.let { viewModel.onLockAttemptStateChange(it, if (checked) LockStatus.Locked else LockStatus.Unlocked) } },
            onErrorShow = viewModel::onErrorMessageShown,
            onSuccess = viewModel::onSuccess,
            onRefresh = viewModel::setAllLocksLoading,
            onSettingsClick = { serial -> viewModel.getUiState().locks.firstOrNull { it.serial == serial }?.let { viewModel.onLockClick(it) } },
            modifier = Modifier.fillMaxSize()
        )
    } else {
        // Until the item state arrives, the selected lock is shown. Toggling flips its status, so
        // Locked becomes Unlocked and any other status becomes Locked.
        val shown = lockItemState ?: lock
        showLockItem(
            shown,
            viewModel::onAppBarBackEvent,
            { viewModel.onLockAttemptStateChange(shown, if (shown.lockStatus == LockStatusModel.Locked) LockStatus.Unlocked else LockStatus.Locked) },
            { viewModel.openSettings() },
            viewModel::openLanguageSelector,
            Modifier.fillMaxSize(),
        )
    }
}
