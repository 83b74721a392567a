/*
 * Suspend calls that fetch a panel's cameras or take a picture with a device, each returning an
 * ApiError or a DTO.
 */
package app.lanredex

import result.Result
import com.selvozo.models.PhotographDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.LanreDexCamerasDto

interface LanreDexService {

    suspend fun getCameras(panelId: String): Result<ApiError, LanreDexCamerasDto>

    suspend fun takePicture(
        deviceId: String,
        panelId: String,
    ): Result<ApiError, PhotographDto>

}
