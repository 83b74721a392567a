/*
 * Small standalone helpers for Compose drawing and animation. They unpack offset and size longs
 * into a Rect, create and copy float AnimationStates, build a remembered Lottie color-filter
 * override, and call a composable lambda with an explicit Composer.
 */
package app.lanredex.place

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import androidx.compose.ui.graphics.toArgb
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieDynamicProperty
import com.airbnb.lottie.model.KeyPath
import androidx.compose.ui.geometry.Rect

/**
 * Each Long packs two float bit patterns: the high 32 bits hold x or width, and the low 32 bits
 * hold y or height. For example, offset (10, 20) with size (30, 40) gives Rect(10, 20, 40, 60).
 */
fun toRect(offset: Long, size: Long): Rect {
    return Rect(
        java.lang.Float.intBitsToFloat((offset shr 32).toInt()),
        java.lang.Float.intBitsToFloat(offset.toInt()),
        java.lang.Float.intBitsToFloat((offset shr 32).toInt()) + java.lang.Float.intBitsToFloat((size shr 32).toInt()),
        java.lang.Float.intBitsToFloat(offset.toInt()) + java.lang.Float.intBitsToFloat(size.toInt())
    )
}

internal fun AnimationState<Float, AnimationVector1D>.copyAnimationState(
    value: Float = this.value,
    velocityVector: Float = this.velocityVector.value
): AnimationState<Float, AnimationVector1D> {
    // Keeps the converter, frame timestamps and running flag, and replaces only the value and
    // velocity.
    return AnimationState(typeConverter, value, AnimationVector1D(velocityVector), lastFrameTimeNanos, finishedTimeNanos, isRunning)
}

fun createAnimationState(
    initialValue: Float,
    initialVelocity: Float = 0f
): AnimationState<Float, AnimationVector1D> {
    // The velocity defaults to 0, so the state starts at rest.
    return AnimationState(
        Float.VectorConverter,
        initialValue = initialValue,
        initialVelocityVector = AnimationVector1D(initialVelocity)
    )
}

@Composable
fun rememberColorFilter(color: androidx.compose.ui.graphics.Color): LottieDynamicProperty<ColorFilter> {
    val dynamicColor = LottieProperty.COLOR_FILTER
    // SRC_ATOP paints the colour only where the layer already has pixels, so the shapes keep their
    // alpha.
    val colorFilter = android.graphics.PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP)
    // The "**" key path matches every layer and element in the animation.
    val keyPathNames = arrayOf("**")
    val keyPath = remember(keyPathNames) {
        KeyPath(*keyPathNames)
    }
    return remember(keyPath, colorFilter) {
        LottieDynamicProperty(dynamicColor, keyPath, colorFilter)
    }
}

fun invokeContent(composer: Composer, content: @Composable () -> Unit) {
    // The cast treats the composable lambda as a function that takes a Composer and an Int, and
    // then calls it directly.
    @Suppress("UNCHECKED_CAST")
    val realContent = content as Function2<Composer, Int, Unit>
    realContent(composer, 1)
}
