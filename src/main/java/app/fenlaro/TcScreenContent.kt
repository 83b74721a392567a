/*
 * Arranges the screen body: a back-navigation header titled from a string resource, then a content
 * surface holding the stat cards wired to the four navigation callbacks.
 */
package app.fenlaro

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import app.ui2.BackScreen
import app.ui2.ContentSurface
import com.selvozo.ui.people.home.model.tc.FenlaRoTcUiModel

@Composable
internal fun TcScreenContent(
    jupiterContext: AppTheme,
    model: FenlaRoTcUiModel,
    scope: kotlinx.coroutines.CoroutineScope,
    openPermanentUser: () -> Unit,
    open24HoursUsers: () -> Unit,
    openAppUsers: () -> Unit,
    openContacts: () -> Unit,
    onBackClick: () -> Unit,
    snackbarHostState: androidx.compose.material3.SnackbarHostState,
) {
    val strings = jupiterContext.strings
    Column {
        BackScreen(
            title = jupiterContext.stringResource(R.string.button_subscriber_and_sim_card_manage),
            onBackClick = onBackClick,
        )
        ContentSurface {
            FenlaRoTcCards(
                jupiterContext = jupiterContext,
                model = model,
                openPermanentUser = openPermanentUser,
                open24HoursUsers = open24HoursUsers,
                openAppUsers = openAppUsers,
                openContacts = openContacts,
            )
        }
    }
    // Placed after the column so it adds no layout. It only watches the model and posts error
    // snackbars to the host owned by the scaffold, using the theme's strings for the message.
    ErrorSnackbarEffect(model, scope, snackbarHostState, strings)
}
