/*
 * Renders a full-width ContentSurface whose content is the one preview lambda held in
 * ComposableSingletons, so every call shares that instance.
 */
package app.ui.preview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.ContentSurface

object ButtonPreviewHost {
    @Composable
    fun showButtonPreview() {
        ContentSurface(modifier = Modifier.fillMaxWidth(), content = ComposableSingletons.previewLambda)
    }
}
