/*
 * Shows a full-screen, scrollable list of communications with a close icon, a header and a
 * clear-all button. It keeps its own mutable copy of the incoming list. Each entry is wrapped in
 * AnimatedVisibility, driven by a per-item flag that CommunicationItemContent turns off on
 * dismissal. RemoveCommunicationEffect then drops the entry from the copy after the 300 ms exit
 * animation.
 */
package app.notification

import androidx.compose.animation.AnimatedVisibility
import com.selvozo.crow.R
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.Dimens as Dimensions
import app.panel.ui.AppTheme as JupiterContext
import app.panel.ui.screenPadding
import app.ui2.Button
import app.ui2.HeaderComponent
import com.selvozo.domain.branelor.model.CommunicationModel
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun JupiterContext.CommunicationListContent(
    communications: ImmutableList<CommunicationModel>,
    onClearNotification: (List<String>, Boolean) -> Unit,
    onDismiss: () -> Unit,
    onNotificationClick: (CommunicationModel) -> Unit,
) {


    // Remembered without a key, so the copy is made on first composition and later changes to
    // communications never reach it. Removals here leave the caller's list untouched.
    val notifications = remember {
        SnapshotStateList<CommunicationModel>().apply {
            addAll(communications)
        }
    }

    // This scope is shared with every item, so each delayed removal runs in a coroutine tied to
    // this screen.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .screenPadding()
            .testTag("Communication.Hub.Screen"),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {

            // Modifier order matters here: the outer padding sits outside the sized box and the 2
            // dp padding inside it. Because clickable comes last, the tap area is the icon size
            // minus 2 dp on each side.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = getString(R.string.notification_stack_close_screen),
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 16.dp)
                    .size(Dimensions.iconSize)
                    .padding(2.dp)
                    .testTag("Communication.Hub.Screen.Close")
                    .clickable(enabled = true, onClick = { onDismiss() })
            )

            HeaderComponent.showHeader(
                text = getString(R.string.communication_hub_header),
                modifier = Modifier
                    .padding(bottom = 24.dp),
            )

            // Keying by id keeps each card's remembered visibility flag with its own item. Without
            // it, removing one entry would shift the flags by position onto the following cards.
            notifications.forEach { model ->
                key(model.id) {
                    val visibleState = remember { mutableStateOf(true) }

                    // The 300 ms exit duration has to stay in step with the delay in
                    // RemoveCommunicationEffect, or entries vanish before or after the animation
                    // ends.
                    AnimatedVisibility(
                        visible = visibleState.value,
                        exit = shrinkVertically(animationSpec = tween(durationMillis = 300)) +
                            fadeOut(animationSpec = tween(durationMillis = 300))
                    ) {
                        CommunicationItemContent(
                            model = model,
                            onNotificationClick = onNotificationClick,
                            onClearNotification = onClearNotification,
                            coroutineScope = coroutineScope,
                            notifications = notifications,
                            visibleState = visibleState
                        )
                    }
                }
            }
        }

        // Drawn after the Column in the Box, so it overlays the list at the bottom end. With three
        // cards left it reports their three campaign codes with true; with none left it reports an
        // empty list.
        Button(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(bottom = 24.dp),
            text = getString(R.string.communication_hub_clear_all),
            buttonType = ButtonType.Secondary,
            buttonSize = ButtonSize.Small,
            onClick = {
                onClearNotification(notifications.map { it.campaignCode }.toList(), true)
            },
        )
    }
}
