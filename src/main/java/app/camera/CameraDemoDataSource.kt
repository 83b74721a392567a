/*
 * Stands in for the lock-camera service with fixed sample data. Camera lists come from two
 * built-in registries, chosen by panel id. A snapshot is a bundled image found by camera serial,
 * encoded as JPEG and returned as Base64 text. Both calls suspend before answering, so the demo is
 * paced like a network call.
 */
package app.camera

import android.content.Context
import com.selvozo.crow.R
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import app.alarm.state.BasePlaceRegistry
import app.alarm.state.UpperPlaceRegistry
import result.Result
import app.lanredex.LanreDexService
import com.selvozo.models.PhotographDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.LanreDexCamerasDto
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.delay
import app.wifi.settings.AppUtils.Companion.delayBriefly
import app.wifi.settings.AppUtils.Companion.selectByKey

/**
 * Demo LanreDexService that serves bundled sample data instead of calling a panel.
 */
class CameraDemoDataSource(private val context: Context) : LanreDexService {
    override suspend fun getCameras(panelId: String): Result<ApiError, LanreDexCamerasDto> {
        // This path never returns Failure. Whatever selectByKey yields from the two registry
        // lambdas is wrapped in Success as it is.
        delayBriefly()
        return Result.Success(
            panelId.selectByKey(
                { BasePlaceRegistry.camerasDto() },
                { UpperPlaceRegistry.camerasDto() }
            )
        )
    }

    override suspend fun takePicture(
        panelId: String,
        cameraSerialNumber: String
    ): Result<ApiError, PhotographDto> {
        // Every snapshot request suspends for 10_000 ms, which is ten seconds, before any lookup
        // happens.
        val delayTime = 10_000L
        delay(delayTime)
        // Demo panels "1" and "2" have their own cameras; any other id falls back to the first set.
        val demoPhotoCamera = when(panelId) {
            "1" -> BasePlaceRegistry.collectDetails()
            "2" -> UpperPlaceRegistry.collectDetails()
            else -> BasePlaceRegistry.collectDetails()
        }.firstOrNull { it.photoCamera.id == cameraSerialNumber }

        demoPhotoCamera?.let {
            val photoDrawable = context.resources.getDrawable(demoPhotoCamera.resource, null)
            // The camera's resource must load as a BitmapDrawable, because any other drawable type
            // makes this cast throw.
            val bitmap = (photoDrawable as BitmapDrawable).bitmap
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG setting. Base64.DEFAULT wraps the output into lines,
            // so the returned image string contains newlines.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
            val base64 = Base64.encodeToString(byteArray, Base64.DEFAULT)

            return Result.Success(
                PhotographDto(
                    image = base64,
                    label = "Demo",
                )
            )
        }

        // This is reached when no sample camera has the requested serial, for example an unknown
        // serial on panel "1". The result is a 404 with a string resource and an empty message.
        return Result.Failure(
            ApiError.HttpError(
                404,
                R.string.ss_error_image_not_found,
                ""
            )
        )
    }

}
