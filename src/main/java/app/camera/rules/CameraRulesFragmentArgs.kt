/*
 * Builds the camera rules navigation arguments from a Bundle, throwing rather than returning a
 * partial object. fromBundle checks, in order, that the selectedCamera key exists, that the type
 * can be stored in a bundle, and that the stored value is non-null.
 */
package app.camera.rules

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.fragment.StringBuildersKt.bundleHasKey
import com.selvozo.models.videorecording.VideoRecordingResponse
import java.io.Serializable

data class CameraRulesFragmentArgs(
    val selectedCamera: VideoRecordingResponse
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraRulesFragmentArgs {
            // A missing key fails with IllegalArgumentException because the argument has no
            // default value.
            if (!bundleHasKey(bundle, "bundle", CameraRulesFragmentArgs::class.java, "selectedCamera")) {
                throw IllegalArgumentException("Required argument \"selectedCamera\" is missing and does not have an android:defaultValue")
            }
            val selectedCamera: VideoRecordingResponse?
            if (Parcelable::class.java.isAssignableFrom(VideoRecordingResponse::class.java) || Serializable::class.java.isAssignableFrom(
                    VideoRecordingResponse::class.java
                )
            ) {
                // The nullable cast lets a stored null through to the check below. A stored value
                // of another type throws ClassCastException here.
                selectedCamera = bundle.get("selectedCamera") as VideoRecordingResponse?
            } else {
                throw UnsupportedOperationException(
                    VideoRecordingResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null is rejected separately from a missing key.
            if (selectedCamera == null) {
                throw IllegalArgumentException("Argument \"selectedCamera\" is marked as non-null but was passed a null value.")
            }
            return CameraRulesFragmentArgs(selectedCamera)
        }
    }
}
