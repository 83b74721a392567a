/*
 * Tints the photo background on each animation frame. It reads the animator's current value as a
 * color and applies it to host.photoBack with a SRC_ATOP PorterDuff filter.
 */
package app.photo.ui

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import app.ui.binding.PhotoGridBinding
import com.selvozo.tc.ui.photo.TakePhotoActivity

class ColorFilterUpdateListener(
    val host: PhotoGridBinding
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val photoCardColor = TakePhotoActivity.DEFAULT_FLAGS
        // The cast throws if the animator produces non-Int values.
        val updatedAnimationValue = animation.animatedValue as Int
        // A new filter is created and assigned on every frame.
        host.photoBack.colorFilter = PorterDuffColorFilter(updatedAnimationValue, PorterDuff.Mode.SRC_ATOP)
    }
}
