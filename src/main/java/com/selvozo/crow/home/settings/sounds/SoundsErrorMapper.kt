package com.selvozo.crow.home.settings.sounds

import com.selvozo.models.error.ApiError
import com.selvozo.models.error.PanelError

/**
 * Cases are checked in order, so Timeout must come before the general ApiError branch. Only an
 * ApiError whose problemDetailsType exactly equals the fixed string becomes PanelIsArmed.
 */
fun PanelError.toSoundsError(): SoundsError = when (this) {
    is ApiError.Timeout, PanelError.NoPanelAvailable -> SoundsError.SystemNotResponding
    is ApiError.ConnectionProblem -> SoundsError.NoInternet
    is ApiError -> when (problemDetailsType) {
        "https://id.provider.example/problems/crow-panel-system/panel_is_armed" -> SoundsError.PanelIsArmed
        else -> SoundsError.GenericFailure
    }

    else -> SoundsError.GenericFailure
}
