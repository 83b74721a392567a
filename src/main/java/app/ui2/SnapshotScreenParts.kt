package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.jupiter.component.InformationType

// The design-system pieces that the camera snapshot screen (app.action.CameraSnapshotScreen) names and the tree
// lacks, written from that call over the pieces the tree has.

/** A screen's header: its title, and a line under it in [style] and [color]. */
@Composable
fun HeaderText(text: String, modifier: Modifier = Modifier, subtitle: String? = null, style: TextStyle = AppTheme.typography.caption,
               color: Color = AppTheme.colors.text.secondary) {
    showHeader(text, modifier, subtitle = subtitle, subtitleColor = color)
}

/** A round icon button on a surface of the theme's background, for buttons laid over a picture. */
@Composable
fun JupiterIconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable BoxScope.() -> Unit) {
    IconButton(onClick = onClick, modifier = modifier.size(40.dp).background(AppTheme.colors.background.primary, CircleShape), enabled = enabled) {
        Box(contentAlignment = Alignment.Center) { content() }
    }
}

/** An information message (the tree's message list with one message, no action). */
@Composable
fun MessageDisplay(text: String, modifier: Modifier = Modifier, type: InformationType = InformationType.NEUTRAL) {
    MessageList(kotlinx.collections.immutable.persistentListOf(text), modifier, type, "", {}, null)
}

/** A button with an icon before its text; the icon is announced as [contentDescription]. */
@Composable
fun Button(text: String, buttonType: ButtonType, buttonSize: ButtonSize, onClick: () -> Unit, modifier: Modifier = Modifier,
           leadingIcon: Int, contentDescription: String? = null, enabled: Boolean = true) {
    Button(text, buttonType, buttonSize, onClick, modifier, iconRes = leadingIcon, iconDesc = contentDescription, enabled = enabled)
}
