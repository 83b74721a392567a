/*
 * Builds composable content for an AnimatedVisibilityScope that shows the third notification card,
 * with its header and body looked up through the AppTheme's stringResource. A tap calls the
 * fragment's onCardTapped and a dismiss calls onCardClosed, the same handlers the other cards use.
 * The card fills the width, with 24 dp above, 4 dp below and the shared horizontal padding.
 */
package com.selvozo.crow.home.miniapps

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import app.ui2.NotificationCard
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens

/**
 * Only the header and body string ids set this card apart from the first and second card content
 * classes.
 */
internal class MiniAppsThirdCardContent(
    private val strings: AppTheme,
    private val fragment: MiniAppsFragment
) {
    // Content shown inside the AnimatedVisibility block
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        NotificationCard(
            title = strings.stringResource(R.string.notification_card_frontier_three_header),
            description = strings.stringResource(R.string.notification_card_frontier_three_body),
            onClick = { fragment.onCardTapped() },
            onDismiss = { fragment.onCardClosed() },
            modifier = Modifier.fillMaxWidth()
                .padding(top = 24.dp, bottom = 4.dp)
                .padding(horizontal = ContactsDimens.horizontalPadding),
        )
    }
}
