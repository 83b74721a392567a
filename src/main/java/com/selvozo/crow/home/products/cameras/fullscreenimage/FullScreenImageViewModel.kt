/*
 * Turns a camera's cached bitmap into a read-only copy, made once at construction. It exposes that
 * copy as LiveData, rotated by the angle held in rotation. Each write to rotation recomputes the
 * image on Dispatchers.Default. mapLatest cancels an unfinished rotation when a newer angle
 * arrives.
 */
package com.selvozo.crow.home.products.cameras.fullscreenimage

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import holder.CameraServiceHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext

class FullScreenImageViewModel @AssistedInject constructor(
    @Assisted photoCameraId: String?,
    cameraService: CameraServiceHolder
) : ViewModel() {

    /**
     * Starts at 0, so the first emission is the snapshot without rotation.
     */
    internal val rotation: MutableStateFlow<Float> = MutableStateFlow(0f)

    // Immutable copy of the cached snapshot, or null when it is missing or its config is unknown
    internal val bitmap =
        photoCameraId?.let(cameraService.service::getCachedBitmap)?.let { source ->
            source.config?.let { source.copy(it, false) }
        }

    // Snapshot rotated to the current rotation, computed off the main thread
    @OptIn(ExperimentalCoroutinesApi::class)
    internal val rotationFlow = rotation.mapLatest { degrees ->
        withContext(Dispatchers.Default) {
            // The work runs only while the LiveData is observed. A null bitmap emits null.
            rotate(bitmap, degrees)
        }
    }
        .asLiveData()

    /**
     * Returns null for a null source. Otherwise it returns a new bitmap drawn through a rotation
     * matrix.
     */
    private fun rotate(source: Bitmap?, degrees: Float): Bitmap? {
        source ?: return null
        val matrix = Matrix().apply { postRotate(degrees) }
        // The output size follows the rotated bounds, so turning a 640x480 image by 90 degrees
        // gives 480x640. The final true turns on filtering.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    companion object {
        /**
         * The ranges are inclusive and share their endpoints 45, 135 and 225. A value such as 45
         * falls in two ranges, so the order of checks decides.
         */
        internal val ROTATION_RANGE_0_45 = 0..45
        internal val ROTATION_RANGE_45_135 = 45..135
        internal val ROTATION_RANGE_135_225 = 135..225
        internal val ROTATION_RANGE_225_315 = 225..315
    }

    @AssistedFactory
    interface Factory {
        fun create(photoCameraId: String?): FullScreenImageViewModel
    }
}
