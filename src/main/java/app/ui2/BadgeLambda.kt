package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

internal class BadgeLambda(private val width: Dp, private val painter: Painter, private val color: Color) : Function3<BoxScope, Composer, Int, Unit> {

    override operator fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // The group is skipped only when the change flags report no forced recomposition and the
        // composer allows skipping. The box scope is not used.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // size(width) makes the icon square. The null content description treats the badge as
            // decorative.
            val modifier = Modifier.size(width)
            Icon(this.painter, null, modifier, this.color, composer, 48, 0)
        }
    }
}
