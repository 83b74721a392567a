/*
 * Renders the notification modal content for a dialog fragment inside a content surface, invoked
 * with AppTheme as receiver.
 */
package com.selvozo.crow.home.communicationhub

import androidx.compose.runtime.Composable
import app.ui2.ContentSurface
import app.panel.ui.AppTheme

internal class CommunicationHubScreenContent(
    private val fragment: NotificationModalDialogFragment
) {
    @Composable
    operator fun AppTheme.invoke() {
        ContentSurface {
            NotificationModalContent(fragment)
        }
    }
}
