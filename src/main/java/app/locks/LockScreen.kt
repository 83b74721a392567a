package app.locks

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.callbacks.ViewModelCallbackRouter
import app.callbacks.ViewModelEventRouter
import app.locks.showLockItem
import com.selvozo.crow.home.products.locks.LocksViewModel

@Composable
fun LockScreen(
    viewModel: LocksViewModel,
    withValidSmsCode: (doOnCodeNotFound: () -> Unit, action: (smsCode: String) -> Unit) -> Unit
) {
    // Both values recompose the screen whenever their flows emit.
    val selectedLock by viewModel.selectedLock.collectAsState()
    // This stays null until the flow first emits, and the detail view receives that null.
    val lockItemState by viewModel.lockItemState.collectAsState(initial = null)

    // With no lock selected the list is shown, and selecting a lock switches to its detail.
    if (selectedLock == null) {
        showLocksScreen(
            uiState = viewModel.getUiState(),
            onSettingsClick = viewModel::openSettings,
            onNavigationBack = viewModel::onAppBarBackEvent,
            doLockOrUnlock = viewModel::onLockAttemptStateChange,
            onErrorMessageShown = viewModel::onErrorMessageShown,
            onSuccessShown = viewModel::onSuccess,
            refreshLocks = viewModel::refreshLockStatuses,
            onRowClick = viewModel::onLockClick,
            modifier = Modifier.fillMaxSize()
        )
    } else {
        showLockItem(
            selectedLock,
            viewModel::onAppBarBackEvent,
            LockItemCallbackRouter(0, viewModel),
            withValidSmsCode,
            CallbackRouter(0, viewModel),
            ViewModelCallbackRouter(4, viewModel),
            viewModel::onConfigErrorShown,
            ViewModelEventRouter(1, viewModel),
            viewModel::openLanguageSelector,
            Modifier.fillMaxSize(),
            lockItemState
        )
    }
}
