/*
 * Packs two composable bodies into one class, and the constructor used fixes which one runs. Index
 * 0 provides ThemeValues.withAlpha(0.4F) through r2_2.b_4 and draws InvertedThemeContent with the
 * stored modifier and content. Index 1 calls ComposeDefaults.switchContent with the theme, the
 * negated boolean state and the click callback.
 */
package app.ui2

import androidx.compose.material3.r2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.components.ComposeDefaults
import app.panel.ui.AppTheme

// Shared body of two lambdas: 0 = inverted theme content, 1 = list item content.
class ThemedContentLambda private constructor(
    val switchIndex: Int,
    val target: Any,
    val onClick: () -> Unit,
    val payload: Any,
) : (Any, Composer?, Int) -> Unit {

    constructor(theme: AppTheme, onClick: () -> Unit, state: MutableState<Boolean>) :
        this(1, theme, onClick, state)

    /**
     * target and payload hold different types for each index, so the casts in invoke rely on
     * switchIndex matching the constructor that built the instance.
     */
    constructor(onClick: () -> Unit, modifier: Modifier, content: ComposableLambda) :
        this(0, modifier, onClick, content)

    override fun invoke(
        scope: Any,
        composer: Composer?,
        changed: Int,
    ) {
        when (switchIndex) {
            0 -> {
                val theme = scope as AppTheme
                val dirty = if (changed and 6 == 0) {
                    changed or (if (composer!!.changed(theme)) 4 else 2)
                } else {
                    changed
                }
                // The theme is marked 4 if changed or 2 if equal. Skipping also needs bit 16 from
                // the incoming flags and a clear bit 0.
                if (dirty and 19 == 18 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val provided = r2_2.b_4.provides(ThemeValues.withAlpha(0.4F))
                    CompositionLocalProvider(
                        provided,
                        composableLambda(
                            composer!!, 1012986443, true,
                            InvertedThemeContent(theme, onClick, target as Modifier, payload as ComposableLambda)
                        ),
                        composer, 56
                    )
                }
            }
            else -> {
                // This branch never compares its scope argument. Under mask 17 it skips only when
                // the incoming flags carry 16 and bit 0 is clear.
                if (changed and 17 != 16 || !composer!!.skipping) {
                    @Suppress("UNCHECKED_CAST")
                    val state = payload as MutableState<Boolean>
                    // Reading state.value here makes this group recompose when the state flips,
                    // and switchContent receives the negated value.
                    ComposeDefaults.switchContent(
                        target as AppTheme,
                        !state.value,
                        onClick,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
