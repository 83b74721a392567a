package ui.preview

import androidx.compose.runtime.Composable
import app.ui2.NavigationBarSpacers

object PreviewHolder {

    /** The account screen's compose content: the navigation bar spacer with its defaults. */
    val previewContent: @Composable () -> Unit = {
        NavigationBarSpacers()
    }

}
