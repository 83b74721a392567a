/*
 * Shows an empty full-size ContentSurface, with nothing from the key box form placed inside it.
 */
package app.onboarding.contacts

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.ContentSurface

@Composable
fun KeyBoxPreview() {
    ContentSurface(
        modifier = Modifier.fillMaxSize(),
    ) {
    }
}
