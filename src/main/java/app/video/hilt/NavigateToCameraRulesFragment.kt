/*
 * Navigation directions that carry one VideoRecordingResponse to the camera rules destination,
 * packing it into a Bundle under the key selectedCamera.
 */
package app.video.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvozo.models.videorecording.VideoRecordingResponse
import java.io.Serializable
import com.selvozo.R

data class NavigateToCameraRulesFragment(val selectedCamera: VideoRecordingResponse) :
    NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_camera_rules_fragment

    /**
     * Each read builds a fresh Bundle. The checks test the declared class, not the runtime object:
     * Parcelable wins when both apply, Serializable is the fallback, and a class with neither
     * makes the getter throw.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            val videoRecordingResponse = this.selectedCamera
            if (Parcelable::class.java.isAssignableFrom(VideoRecordingResponse::class.java)) {
                bundle.putParcelable("selectedCamera", videoRecordingResponse as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(VideoRecordingResponse::class.java)) {
                    throw UnsupportedOperationException(
                        VideoRecordingResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("selectedCamera", videoRecordingResponse as Serializable)
            }
            return bundle
        }
}
