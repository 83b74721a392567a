/*
 * Renders the ui2 PreviewContent stretched to full width, adding no state or parameters of its
 * own.
 */
package app.ui.preview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.PreviewContent

object ProgressPreviewHost {
    @Composable
    fun showProgressPreview() {
        PreviewContent(modifier = Modifier.fillMaxWidth())
    }
}
