/*
 * Provides two wrappers for a screen body: a box that fills all available space inside the shared
 * horizontal screen padding, and a column that fills the width. The object offers the column
 * through invoke and forwards to the top-level box function, so callers can reach both through one
 * name.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.ContactsDimens.screenHorizontalPadding as HorizontalPadding

/**
 * Passed to fillMaxSize as 1f, so the box takes the whole available width and height.
 */
private const val SIZE_MULTIPLIER = 1

@Composable
fun SheetContainer(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .padding(horizontal = HorizontalPadding)
            .fillMaxSize(SIZE_MULTIPLIER.toFloat())
            .then(modifier)
    ) {
        content()
    }
}

/**
 * The page body under a screen's header: [invoke] stacks its content in a column across the full
 * width, and [SheetContainer] is the padded full-size box of [app.ui2.SheetContainer].
 */
object FillWidthContainer {
    @Composable
    operator fun invoke(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
        Column(modifier = modifier.fillMaxWidth()) {
            content()
        }
    }

    @JvmStatic
    @Composable
    fun SheetContainer(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
        // The package-qualified name makes this call reach the top-level function rather than this
        // member, which would otherwise call itself.
        app.ui2.SheetContainer(modifier, content)
    }
}
