package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.P3_2

/**
 * Holds the container arguments so the call can be made later as a composable lambda.
 */
class SurfaceContentLambda(
    val enabled: Boolean,
    val checked: Boolean,
    val interactionSource: MutableInteractionSource,
    val colors: P3_2,
    val shape: O.f_2
) {
    @Composable
    operator fun invoke() {
        TextFieldContainer(enabled, checked, interactionSource, colors, shape)
    }

}
