package app.flow

import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import result.Result

/**
 * Keeps the panels of successful loads; failed loads are skipped.
 */
fun asPanelFlow(source: Flow<Result<ApiError, PanelModel>>): Flow<PanelModel> =
    source.mapNotNull { it.getOrNull() }
