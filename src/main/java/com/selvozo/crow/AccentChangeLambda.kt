/*
 * Suspending three-argument function that passes the accent option and home status through
 * unchanged and reduces the u_2 state to one Boolean.
 */
package com.selvozo.crow

import com.selvozo.crow.home.HomeStatus
import com.selvozo.domain.settings.model.AccentOptionModel
import v2.u_2

// Combines the accent option with whether the home destination is currently shown
class AccentChangeLambda :
    suspend (AccentOptionModel, u_2, HomeStatus?) -> Triple<AccentOptionModel, Boolean, HomeStatus?> {

    override suspend fun invoke(
        accentOption: AccentOptionModel,
        state: u_2,
        homeStatus: HomeStatus?
    ): Triple<AccentOptionModel, Boolean, HomeStatus?> {
        // True only when the state's e value equals the Home destination id.
        val isHomeDestination = state.u.u.e == CrowActivity.Destination.Home.id
        return Triple(accentOption, isHomeDestination, homeStatus)
    }
}
