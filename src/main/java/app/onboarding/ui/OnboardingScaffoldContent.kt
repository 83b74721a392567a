/*
 * Wraps the onboarding content in a SnackbarScaffold with the shared onboarding top bar and
 * supplies two pieces of Compose state the content needs but does not create: a SnackbarHostState
 * and a composition-bound CoroutineScope. Everything else passes straight through from the
 * constructor, with the theme arriving only at call time as the argument to invoke. The inner
 * OnboardingContent is built anew on each recomposition of the scaffold body, yet its remembered
 * state survives because remember is tied to the position in the composition, not to the object.
 */
package app.onboarding.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.panel.ui.AppTheme
import app.ui2.SnackbarScaffold
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent
import com.selvozo.ui.onboarding.model.StateUiModel

/**
 * Carries the same callbacks as OnboardingContent but not the coroutine scope, snackbar state or
 * theme, which invoke fills in.
 */
class OnboardingScaffoldContent(
    private val modifier: Modifier,
    private val onClose: () -> Unit,
    private val state: StateUiModel,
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
    private val onConfirm: () -> Unit
) {
    @Composable
    operator fun invoke(theme: AppTheme) {
        // Remembered so the same host state survives recomposition; it goes both to the scaffold
        // and to the content, whose error effect uses it.
        val snackbarState = remember { SnackbarHostState() }
        // The scope is cancelled when this call leaves the composition, which ends any coroutine
        // launched in it.
        val coroutineScope = rememberCoroutineScope()
        SnackbarScaffold(snackbarState, OnboardingComposables.topBarLambda, modifier) {
            // Constructed and invoked in one step; the theme becomes the content's scope
            // parameter, which supplies resources for the error effect and is passed to the
            // navigation graph.
            OnboardingContent(
                modifier = modifier,
                scope = theme,
                onClose = onClose,
                state = state,
                coroutineScope = coroutineScope,
                navController = navController,
                startDestination = startDestination,
                onContinue = onContinue,
                onSkip = onSkip,
                onTrackEvent = onTrackEvent,
                onFinish = onFinish,
                onStateChange = onStateChange,
                onAction = onAction,
                onRetry = onRetry,
                onCategorySelected = onCategorySelected,
                onContactTypeSelected = onContactTypeSelected,
                onContactTypeRemoved = onContactTypeRemoved,
                onAddContact = onAddContact,
                onContactEdit = onContactEdit,
                onContactEditConfirm = onContactEditConfirm,
                onContactDelete = onContactDelete,
                onContactDeleteConfirm = onContactDeleteConfirm,
                onCategoryEdit = onCategoryEdit,
                onCategoryEditConfirm = onCategoryEditConfirm,
                onCategoryDelete = onCategoryDelete,
                onCategoryDeleteConfirm = onCategoryDeleteConfirm,
                onItemEdit = onItemEdit,
                onItemEditConfirm = onItemEditConfirm,
                onItemDelete = onItemDelete,
                onItemDeleteConfirm = onItemDeleteConfirm,
                onItemMove = onItemMove,
                onItemMoveConfirm = onItemMoveConfirm,
                onNext = onNext,
                onBack = onBack,
                onDismiss = onDismiss,
                onConfirm = onConfirm,
                snackbarState = snackbarState
            ).invoke()
        }
    }
}
