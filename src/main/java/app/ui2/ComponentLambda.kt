/*
 * Picks one of three composable bodies by the kind given at construction and casts target to the
 * type that body needs. Kind 0 runs a content function, kind 1 shows placeholder text in the
 * theme's body style, and any other kind shows an icon that follows a boolean state. Each branch
 * first checks whether it may skip.
 */
package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.panel.ui.AppTheme

internal class ComponentLambda(private val kind: Int,private val target: Any?) :
    Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Low two bits of changed equal to 2 mean no input changed; if the composer can
                // also skip, the earlier output is kept.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val content = target as Function3<Any, Composer, Int, Unit>
                    content(androidx.compose.foundation.layout.b_2.a, composer, 0)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Target must match the kind; a mismatched type throws ClassCastException
                    // here.
                    val theme = target as AppTheme
                    Text(
                        text = theme.string(R.string.ft_text_placeholder_large, composer, 0),
                        style = AppTheme.typography(composer).body,
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val isField = target as MutableState<Boolean>
                    Icon(
                        imageVector = if (isField.value) U.a_2.a()
                        else U.b_2.a(),
                        contentDescription = if (isField.value) "Switch to Text Input"
                        else "Switch to Touch Input",
                    )
                }
            }
        }
    }
}
