/*
 * Decodes the Base64 image of each successful photograph result into a Bitmap and stores it under
 * the caller's cache key. It then publishes a copy of the whole cache through pictures, so
 * observers and getCachedBitmap read the same entries. Camera listing passes straight through to
 * the service.
 */
package camera2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.lanredex.LanreDexService
import com.selvozo.models.PhotographDto
import com.selvozo.models.error.ApiError
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import result.Result

class CameraRepositoryImpl(private val cameraService: LanreDexService) : CameraService {
    private val pictureCache = ConcurrentHashMap<String, Bitmap>()
    /**
     * Each assignment is a fresh copy, so a published value is not changed by later cache writes.
     */
    val pictures = MutableStateFlow(ConcurrentHashMap(pictureCache))

    override fun getCachedBitmap(cacheKey: String): Bitmap? = pictureCache[cacheKey]

    override suspend fun takePicture(cid: String, cacheKey: String): Result<ApiError, PhotographDto> {
        val result = cameraService.takePicture(cid, cacheKey)
        if (result is Result.Success) {
            // When the result is a Success but has no image, the cache is left unchanged; the result
            // is returned either way.
            result.value.image?.also {
                // Base64 and bitmap decoding run off the caller's dispatcher.
                withContext(Dispatchers.IO) {
                    val decodedString = Base64.decode(it, Base64.DEFAULT)
                    val btm = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    pictureCache[cacheKey] = btm
                    pictures.value = ConcurrentHashMap(pictureCache)
                }
            }
        }

        return result
    }

    /**
     * No caching or decoding here; the service's result is returned as is.
     */
    override suspend fun getCameras(id: String) = cameraService.getCameras(id)
}
