package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.HorizontalPadding

private const val SIZE_MULTIPLIER = 1

@Composable
fun SheetContainer(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // Padding is applied first, so the full-size fill (fraction 1.0) covers only the space inside
    // the horizontal padding. The caller's modifier is applied inside that.
    Box(
        modifier = Modifier
            .padding(horizontal = HorizontalPadding)
            .fillMaxSize(SIZE_MULTIPLIER.toFloat())
            .then(modifier)
    ) {
        content()
    }
}
