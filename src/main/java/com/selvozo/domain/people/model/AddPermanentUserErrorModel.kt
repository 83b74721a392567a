/*
 * Failure outcomes for adding a permanent user: a wrapped API error or an armed panel.
 */
package com.selvozo.domain.people.model

import com.selvozo.models.error.ApiError

sealed class AddPermanentUserErrorModel {
    data class GenericError(val apiError: ApiError) : AddPermanentUserErrorModel()

    data object PanelIsArmed : AddPermanentUserErrorModel()
}
