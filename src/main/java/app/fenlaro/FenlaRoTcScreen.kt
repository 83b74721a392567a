/*
 * Holds the public entry point for the screen and a standalone clickable stat card. Each wraps its
 * content in ProvideContent before delegating: the screen to FenlaRoTcScaffold with the model
 * passed on as is, and the card to ClickableCardContent.
 */
package app.fenlaro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.ProvideContent
import com.selvozo.ui.people.home.model.tc.FenlaRoTcUiModel

@Composable
fun FenlaRoTCScreen(
    data: FenlaRoTcUiModel,
    openPermanentUser: () -> Unit,
    open24HoursUsers: () -> Unit,
    openAppUsers: () -> Unit,
    openContacts: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ProvideContent {
        FenlaRoTcScaffold(
            model = data,
            openPermanentUser = openPermanentUser,
            open24HoursUsers = open24HoursUsers,
            openAppUsers = openAppUsers,
            openContacts = openContacts,
            onBackClick = onBackClick,
        )
    }
}

/**
 * StatCard passes its modifier through to the card container, where the click handler is attached
 * to it.
 */
@Composable
internal fun StatCard(
    title: String,
    value: String,
    detail: String,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier,
) {
    ProvideContent {
        ClickableCardContent(
            modifier = modifier,
            onClick = onClick,
            title = title,
            value = value,
            detail = detail,
        )
    }
}
