/*
 * Declares suspend calls for a panel's keypads: reading capability strings, reading components
 * with their properties, and writing one component's configuration. Each call yields either an
 * ApiError or a value.
 */
package keypad

import com.selvozo.data.alarmsystem.dto.KeypadComponentDto
import com.selvozo.data.alarmsystem.dto.KeypadConfigurationDto
import com.selvozo.data.alarmsystem.dto.KeypadPropertySectionsDto
import com.selvozo.models.error.ApiError
import result.Result

interface KeypadApi {
    suspend fun getPanelCapabilities(panelId: String): Result<ApiError, Set<String>>

    suspend fun getKeypadComponentsWithProperty(panelId: String): Result<ApiError, KeypadPropertySectionsDto>

    /**
     * Sends the configuration for one component, addressed by panel and component id.
     */
    suspend fun setKeypadConfiguration(
        panelId: String,
        componentId: String,
        configuration: KeypadConfigurationDto,
    ): Result<ApiError, KeypadComponentDto>
}
