/*
 * Holds one preview lambda, created with the object, that centers a Divider in a full-width Box.
 */
package app.ui.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.Divider

object ComposableSingletons {
    val previewLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // size sets both width and height to 64 dp, so the Divider fills a 64 by 64 dp square.
            Divider(modifier = Modifier.size(64.dp))
        }
    }
}
