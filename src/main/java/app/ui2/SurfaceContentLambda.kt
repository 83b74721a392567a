/*
 * Stores a text field container's arguments and, when invoked in composition, draws the container
 * with TextFieldDefaults.ContainerBox.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.graphics.Shape

class SurfaceContentLambda(
    val enabled: Boolean,
    val checked: Boolean,
    val interactionSource: MutableInteractionSource,
    val colors: TextFieldColors,
    val shape: Shape
) {
    @Composable
    operator fun invoke() {
        // checked is passed in the isError position, so a true value draws the error container
        // colors.
        TextFieldDefaults.ContainerBox(enabled, checked, interactionSource, colors, shape)
    }

}
