@file:JvmName("BackScreenKt")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

/**
 * Shows the back bar with no extra content.
 */
@Composable
fun BackScreen(title: String, onBackClick: () -> Unit) {
    BackScreenLayout(title, onBackClick)
}

/**
 * The back bar with an icon button at its end, drawn from [iconRes] and enabled by [enabled]; a
 * null [iconRes] draws no button.
 */
@Composable
fun BackScreenWithState(
    title: String,
    onBackClick: () -> Unit,
    iconRes: Int?,
    enabled: Boolean,
    onActionClick: () -> Unit = {},
) {
    BackScreenLayout(title, onBackClick) {
        if (iconRes != null) {
            IconButton(onClick = onActionClick, modifier = Modifier.size(48.dp), enabled = enabled) {
                Icon(painterResource(iconRes), contentDescription = null)
            }
        }
    }
}

/**
 * The back bar with a clickable [text] at its end, in the enabled or disabled content colour as
 * [enabled] says; [testTag], when given, tags the text. A null [text] draws nothing there.
 */
@Composable
fun BackScreenWithText(
    title: String,
    onBackClick: () -> Unit,
    text: String?,
    enabled: Boolean = true,
    testTag: String? = null,
    onActionClick: () -> Unit = {},
) {
    BackScreenLayout(title, onBackClick) {
        if (text != null) {
            val clickable = Modifier.padding(horizontal = 8.dp).clickable(enabled = enabled, onClick = onActionClick)
            Text(
                text = text,
                modifier = if (testTag != null) clickable.testTag(testTag) else clickable,
                color = if (enabled) AppTheme.colors.content.primary else AppTheme.colors.content.disabled,
                maxLines = 2,
                style = AppTheme.typography.header,
            )
        }
    }
}

/**
 * Builds an outer box holding a row: the back button, then the title, then a weighted box for
 * the content.
 */
@Composable
fun BackScreenLayout(title: String, onBackClick: () -> Unit, content: @Composable () -> Unit = {}) {
    Box(modifier = Modifier.padding(top = 10.dp)) {
        // barHeight is shared by the row, the back button and the title.
        val barHeight = 48.dp
        Row(modifier = Modifier.padding(start = 12.dp, end = 20.dp).height(barHeight), verticalAlignment = Alignment.Bottom) {
            IconButton(onClick = onBackClick, modifier = Modifier.size(barHeight).align(Alignment.CenterVertically)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = AppTheme.typography.header,
            )
            Box(modifier = Modifier.weight(1f).align(Alignment.CenterVertically), contentAlignment = Alignment.CenterEnd) {
                content()
            }
        }
    }
}
