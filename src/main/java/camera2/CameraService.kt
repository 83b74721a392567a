package camera2

import android.graphics.Bitmap
import com.selvozo.models.PhotographDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.LanreDexCamerasDto
import result.Result

/**
 * Wraps camera service to provide access in a form decoded to icon/bitmap.
 */
interface CameraService {
    /**
     * cacheKey is the key under which a decoded picture can later be read via getCachedBitmap.
     */
    suspend fun takePicture(
        nid: String,
        cacheKey: String,
    ): Result<ApiError, PhotographDto>

    suspend fun getCameras(nid: String): Result<ApiError, LanreDexCamerasDto>

    /**
     * Returns null when nothing has been stored under this key.
     */
    fun getCachedBitmap(key: String): Bitmap?
}
