/*
 * As an extension on AppTheme, typography.title resolves from the receiver theme. The composable
 * centres the text in a box that fills all the space the parent offers, with 16dp horizontal and
 * 24dp vertical padding.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

/**
 * [text] centred in a box that fills the available space.
 */
@Composable
internal fun AppTheme.MessageText(text: String) {
    // Because the Box fills its maximum constraints, Alignment.Center puts the text block in the
    // middle of that space.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // TextAlign.Center centres each wrapped line within the text block, while the Box centres
        // the block itself.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            textAlign = TextAlign.Center,
            style = typography.title,
        )
    }
}
