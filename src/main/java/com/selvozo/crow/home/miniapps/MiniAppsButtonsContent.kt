/*
 * Wraps a notification dialog as composable content for an AnimatedVisibilityScope. A click calls
 * the fragment's onUpdateFirmwareClicked and a dismiss calls its onLaterClicked. The dialog fills
 * the width, with 24 dp above, 4 dp below and the shared horizontal padding.
 */
package com.selvozo.crow.home.miniapps

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.NotificationModalDialog
import app.panel.ui.ContactsDimens

/**
 * Keeps the fragment only to forward dialog actions to it; the content lambda is created once,
 * when this class is built.
 */
internal class MiniAppsButtonsContent(
    private val fragment: MiniAppsFragment
) {
    // Content shown inside the AnimatedVisibility block
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        NotificationModalDialog(
            onClick = { fragment.onUpdateFirmwareClicked() },
            onDismiss = { fragment.onLaterClicked() },
            modifier = Modifier.fillMaxWidth()
                .padding(top = 24.dp, bottom = 4.dp)
                .padding(horizontal = ContactsDimens.horizontalPadding)
        )
    }
}
