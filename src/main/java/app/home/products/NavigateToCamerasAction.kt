/*
 * Navigation directions to the cameras screen, carrying an optional array of cameras as a
 * parcelable array under the "cameras" key.
 */
package app.home.products

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvozo.crow.R
import com.selvozo.domain.panel.model.PhotoCameraModel

class NavigateToCamerasAction(val cameras: Array<PhotoCameraModel>?) : NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_cameras_fragment

    /**
     * Built anew on each read; a null array is stored as a null entry under the key.
     */
    override val arguments: Bundle
        get() =
            Bundle().apply {
                putParcelableArray("cameras", cameras)
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToCamerasAction) return false

        if (cameras != other.cameras) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0; otherwise the hash follows the array contents.
        return cameras?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        return "NavigateToCamerasFragment(cameras=${cameras.contentToString()})"
    }
}
