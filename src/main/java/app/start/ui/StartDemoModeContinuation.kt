package app.start.ui

import com.selvozo.ui.start.StartActivityViewModel
import kotlinx.coroutines.withContext

suspend fun StartActivityViewModel.startDemoMode() {
    // Starting demo mode only runs the logout helper, on the helper's own dispatcher.
    withContext(logoutHelper.dispatcher) {
        logoutHelper.invoke()
    }
}
