/*
 * Turns device orientation readings into a rotation angle for the full-screen image, writing it to
 * the fragment's view model on every callback.
 */
package app.callbacks

import android.content.Context
import android.view.OrientationEventListener
import com.selvozo.crow.home.products.cameras.fullscreenimage.FullScreenImageFragment
import com.selvozo.crow.home.products.cameras.fullscreenimage.FullScreenImageViewModel

class FullScreenOrientationListener(val fragment: FullScreenImageFragment, context: Context) :
    OrientationEventListener(context)
{
    override fun onOrientationChanged(orientation: Int)
    {
        // Each matched range maps to a negative multiple of 90 degrees. Readings in none of the
        // four ranges fall back to 0f, the same as the first range.
        val rotationAngle = when (orientation)
        {
            in FullScreenImageViewModel.ROTATION_RANGE_0_45 -> 0f
            in FullScreenImageViewModel.ROTATION_RANGE_45_135 -> -90f
            in FullScreenImageViewModel.ROTATION_RANGE_135_225 -> -180f
            in FullScreenImageViewModel.ROTATION_RANGE_225_315 -> -270f
            else ->
            {
                0f
            }
        }

        fragment.viewModel.rotation.value = rotationAngle
    }
}
