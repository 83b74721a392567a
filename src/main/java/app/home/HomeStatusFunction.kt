/*
 * Maps the panel's installation status to a home status, with NO_SYSTEM taking precedence over any
 * state. CanActivate and Working pick the NEW_ variants only when onboarding reports a new
 * onboarding.
 */
package app.home

import com.selvozo.crow.home.HomeStatus
import com.selvozo.domain.panel.model.InstallationStatusModel
import com.selvozo.flags.FeatureFlags

class HomeStatusFunction(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(hasNoSystem: Boolean, state: PanelStatusPresentationModel?): HomeStatus? {
        if (hasNoSystem) {
            return HomeStatus.NO_SYSTEM
        }
        // A null state or any unlisted installation status yields null; for example, state = null
        // with hasNoSystem false returns null.
        return when (state?.installationStatus) {
            InstallationStatusModel.Planned -> HomeStatus.PLANNED
            InstallationStatusModel.CanActivate -> if (!viewModel.onboarding.hasNewOnboarding()) {
                HomeStatus.CAN_ACTIVATE.also { FeatureFlags.DOI }
            } else {
                HomeStatus.NEW_CAN_ACTIVATE
            }
            InstallationStatusModel.Active -> HomeStatus.ACTIVE
            InstallationStatusModel.Working -> if (!viewModel.onboarding.hasNewOnboarding()) {
                HomeStatus.WORKING.also { FeatureFlags.DOI }
            } else {
                HomeStatus.NEW_WORKING
            }
            else -> null
        }
    }
}
