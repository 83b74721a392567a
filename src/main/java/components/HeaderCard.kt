package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.JupiterHeader

/**
 * The title header at the top of a screen.
 */
@Composable
fun HeaderCard(
    title: String,
    modifier: Modifier = Modifier,
) {
    JupiterHeader(title = title, modifier = modifier)
}
