/*
 * Fills all available space and centres a single Divider, sized 64 dp, inside it. It takes no
 * parameters, so every call draws the same layout.
 */
package app.onboarding.contacts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.Divider

@Composable
fun placeholder() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) { Divider(modifier = Modifier.size(64.dp)) }
}
