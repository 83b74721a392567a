/*
 * Suspends while animating the value linearly to 1 over a fixed sixty seconds, whatever its start,
 * until done or cancelled.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun SandClockAnimationCoroutine(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(1F, tween(
            durationMillis = 60_000,
            easing = androidx.compose.animation.core.LinearEasing
        )
    )
}
