/*
 * Shows a caption only while a minute value is set and the shared remaining-seconds counter is
 * zero or more. Reading intValue during composition subscribes to it, so the label is still shown
 * at 0 and disappears on recomposition once the counter reaches -1.
 */
package app.automation.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

@Composable
fun CountDownLabel(minutes: Int?, text: String, remainingSeconds: MutableIntState) {
    Column(modifier = Modifier.padding(top = 4.dp)) {
        if (minutes != null && remainingSeconds.intValue >= 0) {
            Text(
                text = text,
                color = AppTheme.colors.foreground.secondary,
                style = AppTheme.typography.caption,
            )
        }
    }
}
