package app.panel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Painter for a drawable resource id; no id gives a transparent painter, so the icon keeps its place. */
object IconPainterFactory {
    @Composable
    fun painterFor(iconResId: Int?): Painter =
        if (iconResId != null) painterResource(iconResId) else ColorPainter(Color.Transparent)
}
