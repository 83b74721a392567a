/*
 * Text-layout callback: once the first line reports ellipsized, writes text into state; the
 * inequality guard skips the write when state already holds it.
 */
package app.liveapp

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

public class EllipsizeLambda(
    public val text: String,
    public val state: MutableState<String>,
) : (TextLayoutResult) -> Unit {
    public override fun invoke(textLayoutResult: TextLayoutResult) {
        if (state.value != text && textLayoutResult.isLineEllipsized(0)) {
            state.value = text
        }
    }
}
