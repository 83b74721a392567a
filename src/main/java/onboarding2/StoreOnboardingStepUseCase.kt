package onboarding2

import com.selvozo.data.onboarding.source.network.OnboardingNetworkDataSource
import panel.repository.ArmingRepository

/**
 * The panel whose onboarding answers are stored: the one that the panel repository has loaded.
 */
class OnboardingPanelStore(private val panels: ArmingRepository) {
    fun currentId(): String = panels.getPanelId()

    fun getPanelId(): String = panels.getPanelId()
}

/**
 * The current panel's store, under the names that the step savers read it by.
 */
class OnboardingSession(val sessionStore: OnboardingPanelStore) {
    val storage: OnboardingPanelStore get() = sessionStore
}

/**
 * The onboarding endpoints of a panel (steps/...).
 */
class OnboardingRemoteSource internal constructor(internal val api: OnboardingNetworkDataSource) {
    internal val onboardingApi: OnboardingNetworkDataSource get() = api
}

/**
 * Stores one onboarding step's answer for the current panel: the Save*Action classes read the
 * panel from sessionRepository and send the answer through dataSource.
 */
class StoreOnboardingStepUseCase(
    val sessionRepository: OnboardingSession,
    val dataSource: OnboardingRemoteSource,
)
