/*
 * Lays out the onboarding screen as a column: a category progress indicator or a fixed spacer on
 * top, then a NavHost whose graph comes from OnboardingNavGraph, and after that an error snackbar
 * effect. The class only stores its constructor values, and all Compose state lives in the
 * composition through remember, so a new instance built on each recomposition keeps the same
 * category index and graph builder. OnboardingNavGraph receives the mutable category index, which
 * lets it change what the indicator shows.
 */
package app.onboarding.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.onboarding.progress.OnboardingProgressIndicator
import app.panel.ui.AppTheme
import app.panel.ui.Dimens
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel
import kotlinx.coroutines.CoroutineScope

/**
 * Every callback is forwarded unchanged to OnboardingNavGraph, except onClose and snackbarState,
 * which only reach the error effect.
 */
class OnboardingContent(
    private val modifier: Modifier,
    private val scope: AppTheme,
    private val onClose: () -> Unit,
    private val state: StateUiModel,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val startDestination: String,
    private val onContinue: () -> Unit,
    private val onSkip: () -> Unit,
    private val onTrackEvent: (DigitalOnboardingInstallationEvent) -> Unit,
    private val onFinish: () -> Unit,
    private val onStateChange: (StateUiModel) -> Unit,
    private val onAction: (() -> Unit) -> Unit,
    private val onRetry: () -> Unit,
    private val onCategorySelected: (ContactPersonDto.Type, Int, Int) -> Unit,
    private val onContactTypeSelected: (ContactPersonDto.Type, Int) -> Unit,
    private val onContactTypeRemoved: (ContactPersonDto.Type, Int) -> Unit,
    private val onAddContact: () -> Unit,
    private val onContactEdit: (() -> Unit) -> Unit,
    private val onContactEditConfirm: (() -> Unit, () -> Unit) -> Unit,
    private val onContactDelete: (() -> Unit) -> Unit,
    private val onContactDeleteConfirm: (() -> Unit, () -> Unit) -> Unit,
    private val onCategoryEdit: (() -> Unit) -> Unit,
    private val onCategoryEditConfirm: (() -> Unit, () -> Unit) -> Unit,
    private val onCategoryDelete: (() -> Unit) -> Unit,
    private val onCategoryDeleteConfirm: (() -> Unit, () -> Unit) -> Unit,
    private val onItemEdit: (() -> Unit) -> Unit,
    private val onItemEditConfirm: (() -> Unit, () -> Unit) -> Unit,
    private val onItemDelete: (() -> Unit) -> Unit,
    private val onItemDeleteConfirm: (() -> Unit, () -> Unit) -> Unit,
    private val onItemMove: (() -> Unit) -> Unit,
    private val onItemMoveConfirm: (() -> Unit, () -> Unit) -> Unit,
    private val onNext: (() -> Unit) -> Unit,
    private val onBack: (() -> Unit) -> Unit,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val snackbarState: SnackbarHostState
) {

    @Composable
    operator fun invoke() {
        Column(modifier = modifier) {
            // Updated by the navigation graph as the user moves through the category steps
            val currentCategoryIndex = remember { mutableIntStateOf(-1) }
            // The index starts at -1, so the indicator shows before any step. With categoriesCount
            // 3 it stays for indices -1 to 2 and gives way to the spacer at 3; with a count of 0,
            // -1 < 0 still shows it.
            if (currentCategoryIndex.intValue < state.onboardingData.categoriesCount) {
                OnboardingProgressIndicator(
                    state.onboardingData.categoriesCount,
                    currentCategoryIndex.intValue,
                    Modifier.padding(start = Dimens.screenPadding, top = 72.dp, end = Dimens.screenPadding)
                )
            } else {
                // Keeps the 72dp top gap the indicator otherwise adds as padding, so the content
                // below does not jump to the very top once the indicator is gone.
                Spacer(Modifier.height(72.dp))
            }
            // The builder is rebuilt only when state, navController, scope or a callback changes
            // identity. currentCategoryIndex needs no key because the remembered state object
            // stays the same instance across recompositions, and startDestination only goes to
            // NavHost.
            val builder = remember(
                state,
                onContinue,
                onSkip,
                onTrackEvent,
                navController,
                onFinish,
                scope,
                onStateChange,
                onAction,
                onRetry,
                onCategorySelected,
                onContactTypeSelected,
                onContactTypeRemoved,
                onAddContact,
                onContactEdit,
                onContactEditConfirm,
                onContactDelete,
                onContactDeleteConfirm,
                onCategoryEdit,
                onCategoryEditConfirm,
                onCategoryDelete,
                onCategoryDeleteConfirm,
                onItemEdit,
                onItemEditConfirm,
                onItemDelete,
                onItemDeleteConfirm,
                onItemMove,
                onItemMoveConfirm,
                onNext,
                onBack,
                onDismiss,
                onConfirm
            ) {
                OnboardingNavGraph(
                    state,
                    onContinue,
                    onSkip,
                    onTrackEvent,
                    navController,
                    onFinish,
                    currentCategoryIndex,
                    scope,
                    onStateChange,
                    onAction,
                    onRetry,
                    onCategorySelected,
                    onContactTypeSelected,
                    onContactTypeRemoved,
                    onAddContact,
                    onContactEdit,
                    onContactEditConfirm,
                    onContactDelete,
                    onContactDeleteConfirm,
                    onCategoryEdit,
                    onCategoryEditConfirm,
                    onCategoryDelete,
                    onCategoryDeleteConfirm,
                    onItemEdit,
                    onItemEditConfirm,
                    onItemDelete,
                    onItemDeleteConfirm,
                    onItemMove,
                    onItemMoveConfirm,
                    onNext,
                    onBack,
                    onDismiss,
                    onConfirm
                )
            }
            // NavHost supplies its NavGraphBuilder as this, and the remembered builder is applied
            // to it.
            NavHost(
                navController = navController,
                startDestination = startDestination,
                builder = { builder(this) }
            )
        }

        val resources = scope.resources
        // One State object whose value follows the latest onClose, so a new close callback does
        // not rebuild the effect below.
        val currentOnClose = rememberUpdatedState(onClose)
        // Keyed on the same state as the LaunchedEffect below, so a new state first builds a fresh
        // effect and then launches that one.
        val effect = remember(coroutineScope, state, resources, currentOnClose) {
            ErrorSnackbarEffect(coroutineScope, state, snackbarState, resources, currentOnClose)
        }
        // Cancels the previous coroutine and runs launch() again each time state changes, and is
        // cancelled when this content leaves the composition.
        LaunchedEffect(state) { effect.launch() }
    }
}
