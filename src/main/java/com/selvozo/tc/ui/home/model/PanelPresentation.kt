/*
 * Turns a panel Result into a UI state. A success keeps the PanelModel, and a failure keeps the
 * ApiError unchanged for the caller to interpret.
 */
package com.selvozo.tc.ui.home.model

import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.models.error.ApiError
import result.Result

sealed class PanelPresentation {

    data class Success(val panel: PanelModel) : PanelPresentation()
    data class Error(val apiError: ApiError) : PanelPresentation()

    companion object {
        fun from(either: Result<ApiError, PanelModel>): PanelPresentation {
            return when (either) {
                is Result.Success -> Success(either.value)
                is Result.Failure -> Error(either.error)
            }
        }
    }
}
