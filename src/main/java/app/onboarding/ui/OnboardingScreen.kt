/*
 * Entry composable for onboarding. It chooses a start destination from the state's steps and wraps
 * everything in PanelComposables.ProvideContent. Inside that scope it builds
 * OnboardingScaffoldContent with every callback forwarded unchanged under the same name. The
 * screen keeps no state of its own: onboardingState flows down, and each user action goes back up
 * through the matching lambda. The navigator and trackEvent are passed through so that inner
 * contents can move between destinations and report analytics.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.PanelComposables
import com.selvozo.trackingutils.AnalyticsEvent
import com.selvozo.ui.onboarding.model.StateUiModel
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations
import androidx.navigation.NavHostController as NavBackStackRefresher

/**
 * The startDestination default reads onboardingState, which Kotlin allows because that parameter
 * is declared earlier in the list. The first step is mapped with ContactUiMapper.toDestination and
 * its name is used. If steps is empty, firstOrNull gives null and the route falls back to
 * OnboardingDestinations.INITIAL.name, so an empty list starts at "INITIAL". The function has an
 * expression body, so it returns whatever ProvideContent returns.
 */
@Composable
fun OnboardingScreen(
    onboardingState: StateUiModel,
    onLogout: () -> Unit,
    switchProperty: () -> Unit,
    onStateChange: (StateUiModel) -> Unit,
    onAddUserClick: () -> Unit,
    retryWelcome: () -> Unit,
    onSwap: (model: StakeholderLocationModel, owner: StakeholderModel, action: EditOwnerAction) -> Unit,
    onDelete: (proprietor: StakeholderModel, action: EditProprietorAction) -> Unit,
    onItemClick: (model: StakeholderLocationModel, action: EditOwnerAction) -> Unit,
    onSaveContact: (state: StateUiModel) -> Unit,
    onSaveValneRen: (state: StateUiModel) -> Unit,
    onHasPet: (state: StateUiModel, value: Boolean) -> Unit,
    onSavePet: (state: StateUiModel) -> Unit,
    onHasSmartLock: (state: StateUiModel, value: Boolean) -> Unit,
    onSaveSmartLock: (state: StateUiModel) -> Unit,
    onHasKeyBox: (state: StateUiModel, value: Boolean) -> Unit,
    onSaveKeyBox: (state: StateUiModel) -> Unit,
    onHasBuildingCode: (state: StateUiModel, value: Boolean) -> Unit,
    onSaveBuildingCode: (state: StateUiModel) -> Unit,
    onHasCommunityCode: (state: StateUiModel, value: Boolean) -> Unit,
    onSaveCommunityCode: (state: StateUiModel) -> Unit,
    onFuseBoxNext: (state: StateUiModel, hasFuseBox: Boolean) -> Unit,
    onSaveFuseBoxLocation: (state: StateUiModel) -> Unit,
    onWaterValveNext: (state: StateUiModel, hasWaterValve: Boolean) -> Unit,
    onSaveWaterValveLocation: (state: StateUiModel) -> Unit,
    onSaveDirections: (state: StateUiModel) -> Unit,
    onComplete: () -> Unit,
    consumeMsg: () -> Unit,
    consumeChangesInContact: () -> Unit,
    refreshPanel: () -> Unit,
    modifier: Modifier = Modifier,
    startDestination: String = onboardingState.steps.firstOrNull()?.let { ContactUiMapper.toDestination(it) }?.name
        ?: OnboardingDestinations.INITIAL.name,
    navigator: NavBackStackRefresher,
    trackEvent: (AnalyticsEvent) -> Unit,
) = PanelComposables.ProvideContent {
    // OnboardingScaffoldContent returns a value that is invoked with this, the receiver of the
    // ProvideContent lambda, so the scaffold runs in the scope ProvideContent sets up. The
    // arguments are named, so their order here differs from the parameter order without effect. If
    // a callback is added to OnboardingScreen, it must also be passed here, or the scaffold will
    // never receive it.
    OnboardingScaffoldContent(
        modifier = modifier,
        consumeMsg = consumeMsg,
        onboardingState = onboardingState,
        navigator = navigator,
        startDestination = startDestination,
        switchProperty = switchProperty,
        onLogout = onLogout,
        trackEvent = trackEvent,
        retryWelcome = retryWelcome,
        onStateChange = onStateChange,
        onSaveValneRen = onSaveValneRen,
        onAddUserClick = onAddUserClick,
        onSwap = onSwap,
        onDelete = onDelete,
        onItemClick = onItemClick,
        consumeChangesInContact = consumeChangesInContact,
        onSaveContact = onSaveContact,
        onHasPet = onHasPet,
        onSavePet = onSavePet,
        onHasSmartLock = onHasSmartLock,
        onSaveSmartLock = onSaveSmartLock,
        onHasKeyBox = onHasKeyBox,
        onSaveKeyBox = onSaveKeyBox,
        onHasBuildingCode = onHasBuildingCode,
        onSaveBuildingCode = onSaveBuildingCode,
        onHasCommunityCode = onHasCommunityCode,
        onSaveCommunityCode = onSaveCommunityCode,
        onFuseBoxNext = onFuseBoxNext,
        onSaveFuseBoxLocation = onSaveFuseBoxLocation,
        onWaterValveNext = onWaterValveNext,
        onSaveWaterValveLocation = onSaveWaterValveLocation,
        onSaveDirections = onSaveDirections,
        onComplete = onComplete,
        refreshPanel = refreshPanel,
    ).invoke(this)
}
