package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.list.ListItemModel

internal class TextFieldLambda2(private val onClick: (() -> Unit)?, private val item: ListItemModel, private val label: String, private val enabled: Boolean, private val modifier: Modifier, private val shape: Shape) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Every start group call must be matched by an end group call on each path, or the
            // composition groups are left unbalanced.
            composer.startReplaceableGroup(320003042)
            // Falls back to a remembered no-op click handler
            val action = onClick ?: run {
                composer.startReplaceableGroup(1849434622)
                var remembered = composer.rememberedValue()
                // Empty means nothing is stored yet, so the lambda is created once and reused.
                // Recompositions then pass ReorderableListItem the same instance.
                if (remembered == Composer.Companion.Empty) {
                    remembered = {

                    }
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                remembered as Function0<Unit>
            }
            composer.endReplaceableGroup()
            ReorderableListItem(item, label, enabled, modifier, shape, action, composer, 0, 0)
        }
    }
}
