/*
 * Declares one suspend call that takes a doors-and-windows request and yields either an ApiError
 * or the house entrances.
 */
package torrirex

import com.selvozo.data.magnets.dto.DoorsAndWindowsRequestDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.HouseEntrancesDto
import result.Result

interface DoorsAndWindowsApi {
    suspend fun getDoorsAndWindows(request: DoorsAndWindowsRequestDto): Result<ApiError, HouseEntrancesDto>
}
