/*
 * Paints text with a shader brush, building the shader only once a usable size is set and applying
 * the given alpha on each draw.
 */
package app.span

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import app.bindings.applyAlpha

internal class ShaderSpan(
	private val brush: ShaderBrush,
	private val alpha: Float
): CharacterStyle(), UpdateAppearance {

    val size = mutableStateOf(Size.Unspecified)
    /**
     * derivedStateOf recomputes only when size changes; an unspecified or empty size yields a null
     * shader, so the text draws without one.
     */
    private val shader by derivedStateOf {
        if (size.value == Size.Unspecified || size.value.isEmpty()) null
        else brush.createShader(size.value)
    }

    override fun updateDrawState(p: TextPaint) {
		p.applyAlpha(alpha)
        p.shader = shader
    }
}
