/*
 * Builds the screen frame. It owns the snackbar host state and a coroutine scope tied to this
 * composition, and hands both, with the model and navigation callbacks, to the screen content,
 * which shows errors through that host.
 */
package app.fenlaro

import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import modifiers.screenRoot
import app.panel.ui.AppTheme
import app.ui2.SnackbarScaffold
import com.selvozo.ui.people.home.model.tc.FenlaRoTcUiModel

@Composable
internal fun FenlaRoTcScaffold(
    model: FenlaRoTcUiModel,
    openPermanentUser: () -> Unit,
    open24HoursUsers: () -> Unit,
    openAppUsers: () -> Unit,
    openContacts: () -> Unit,
    onBackClick: () -> Unit,
) {
    val jupiterContext = AppTheme
    val scope = rememberCoroutineScope()
    // Remembered so queued or visible snackbars survive recomposition; a new instance each time
    // would drop them.
    val snackbarHostState = remember { androidx.compose.material3.SnackbarHostState() }
    SnackbarScaffold(
        snackbarHostState = snackbarHostState,
        snackbar = { data -> Snackbar(snackbarData = data) },
        modifier = Modifier.screenRoot().testTag("People.Screen"),
    ) {
        TcScreenContent(
            jupiterContext = jupiterContext,
            model = model,
            scope = scope,
            openPermanentUser = openPermanentUser,
            open24HoursUsers = open24HoursUsers,
            openAppUsers = openAppUsers,
            openContacts = openContacts,
            onBackClick = onBackClick,
            snackbarHostState = snackbarHostState,
        )
    }
}
