/*
 * Contract with a reload action and three result handlers: panel data, smart-plug lists and panel
 * status. Each handler takes a success value or a typed error.
 */
package app.panel

import result.Result
import com.selvozo.data.evdavo.dto.GetEvdaVoErrorDto
import com.selvozo.models.PanelDto
import com.selvozo.models.PanelStatusDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.evdavo.SmartPlugDto

interface PanelCallbacks {
    fun reload()
    fun onPanel(result: Result<ApiError, PanelDto>)
    fun onEvdaVo(result: Result<GetEvdaVoErrorDto, List<SmartPlugDto>>)
    fun onPanelStatus(result: Result<ApiError, PanelStatusDto>)
}
