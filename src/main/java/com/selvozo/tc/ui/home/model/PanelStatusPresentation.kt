/*
 * Turns a panel-status Result into a UI state. Any ApiError is resolved to a message id when the
 * state is created, so the Error case carries only that id.
 */
package com.selvozo.tc.ui.home.model

import app.media.ErrorStringMapper
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.models.error.ApiError
import result.Result

sealed class PanelStatusPresentation {
    data class Success(val panelStatus: PanelStatusModel) : PanelStatusPresentation()
    data class Error(val errorMessageId: Int) : PanelStatusPresentation()

    /**
     * Makes callers handle both cases and returns the chosen branch's result, so any state can be
     * mapped to one value of type C.
     */
    fun <C> fold(
        ifError: (Error) -> C,
        ifSuccess: (Success) -> C
    ): C = when (this) {
        is Error -> ifError(this)
        is Success -> ifSuccess(this)
    }

    companion object {
        fun from(either: Result<ApiError, PanelStatusModel>): PanelStatusPresentation {
            return when (either) {
                is Result.Success -> Success(either.value)
                is Result.Failure -> Error(ErrorStringMapper.apiErrorMessageId(either.error))
            }
        }
    }
}
