/*
 * Returns a composable that shows the fixed screen header string through HeaderComponent. The
 * header is tagged for tests, padded 16dp below and stretched to full width.
 */
package magnets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui2.HeaderComponent
import app.panel.ui.AppTheme
import com.selvozo.R

/**
 * The theme is captured when the slot is built, and the string is resolved each time the lambda
 * composes.
 */
fun HeaderSlot(resources: AppTheme): @Composable () -> Unit = {
    HeaderComponent.showHeader(
        text = resources.stringResource(R.string.header_slot),
        modifier = Modifier
            .testTag("Magnets.Screen.Header")
            .padding(bottom = 16.dp)
            .fillMaxWidth(),
    )
}
