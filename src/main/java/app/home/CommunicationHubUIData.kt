/*
 * Bundles a loading flag, optional error and communications; defaults are false, null and empty.
 */
package app.home

import com.selvozo.domain.branelor.model.CommunicationModel
import com.selvozo.models.error.ApiError

data class CommunicationHubUIData(
    val loading: Boolean = false,
    val error: ApiError? = null,
    val communicationsList: List<CommunicationModel> = emptyList()
)
