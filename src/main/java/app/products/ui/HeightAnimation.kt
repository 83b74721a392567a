/*
 * Expands a view by rewriting its layout height on every animation frame until it reaches its
 * content size.
 */
package app.products.ui

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class HeightAnimation(
    private val view: View,
    private val targetHeight: Int
) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Height is targetHeight scaled by the interpolated time, so 200 at time 0.5 gives 100; at
        // exactly 1 it becomes WRAP_CONTENT so the final size follows the content.
        view.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
