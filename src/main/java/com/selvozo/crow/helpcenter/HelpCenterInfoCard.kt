/*
 * Draws a full-width card with a leading icon and caller-supplied content side by side in a row,
 * with 24dp of space above the card and 16dp of padding inside it.
 */
package com.selvozo.crow.helpcenter

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.CardContainer

/** An info card of the theme: [icon] beside [content], below the help centre's items. */
@Composable
fun AppTheme.InfoCard(icon: ImageVector, content: @Composable () -> Unit) {
    CardContainer(modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
        Row(modifier = Modifier.padding(16.dp)) {
            // The icon is decorative, so contentDescription is null and screen readers skip it;
            // the 12dp end padding keeps it apart from the content.
            Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 12.dp))
            content()
        }
    }
}
