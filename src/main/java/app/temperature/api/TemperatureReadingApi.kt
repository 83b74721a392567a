/*
 * Declares suspend reads of a panel's temperature data: raw readings, property, section and place
 * averages, and LanreDex temperatures, each returning a Result with ApiError on failure.
 */
package app.temperature.api

import com.selvozo.data.temperatures.dto.PanelIdDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.LanreDexTemperaturesDto
import com.selvozo.models.temperatures.PropertyTemperatureAverageDto
import com.selvozo.models.temperatures.TemperatureAveragesDto
import com.selvozo.models.temperatures.TemperatureDto
import result.Result

interface TemperatureReadingApi {
    /**
     * This call takes the panel id as a plain String; the other four reads take a PanelIdDto
     * instead.
     */
    suspend fun getTemperatures(panelId: String): Result<ApiError, List<TemperatureDto>>
    suspend fun getPropertyAverageTemperatures(panelId: PanelIdDto): Result<ApiError, PropertyTemperatureAverageDto>
    suspend fun getSectionsAverageTemperatures(panelId: PanelIdDto): Result<ApiError, TemperatureAveragesDto>
    suspend fun getPlacesAverageTemperature(panelId: PanelIdDto): Result<ApiError, TemperatureAveragesDto>
    suspend fun getLanreDexTemperatures(panelId: PanelIdDto): Result<ApiError, LanreDexTemperaturesDto>
}
