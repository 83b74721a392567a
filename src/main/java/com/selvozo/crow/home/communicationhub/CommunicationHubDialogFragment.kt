/*
 * Shows the home's communications in a Compose bottom sheet. The list comes from the
 * communications flow of the activity-scoped HomeViewModel, and each emission recomposes the
 * screen inside the app theme. Clearing goes through a CommunicationHubCallback built on this
 * fragment, a tap goes to the view model with the centre call-to-action tracking action, and
 * onDismiss closes the sheet.
 */
package com.selvozo.crow.home.communicationhub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import app.home.HomeViewModel
import app.localstore.RealTranslationService
import app.navigation2.CommunicationHubCallback
import app.navigation2.CommunicationHubSheetBase
import app.notification.CommunicationHubScreen
import com.selvozo.trackingutils.CommunicationHubEvent.CommunicationHubAction
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import theme.JupiterTheme

/**
 * Bottom sheet listing the hub's communications. Clearing dismisses them through the home's view
 * model (see [CommunicationHubCallback]); a tap runs the communication's call to action.
 */
class CommunicationHubDialogFragment : CommunicationHubSheetBase() {

    /**
     * Set by field injection before the view is created; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var translationService: RealTranslationService

    // Read as a Lazy by CommunicationHubCallback.
    @JvmField
    val viewModel = activityViewModels<HomeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so a recreated
        // view starts a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The first access to viewModel.value creates or fetches the activity-scoped view
            // model; later reads return the same instance.
            val communications = viewModel.value.communications.collectAsState().value
            JupiterTheme(translationService) {
                CommunicationHubScreen(
                    communicationHubList = communications.toImmutableList(),
                    onDismiss = { dismiss() },
                    onClearNotification = { ids, closeAfter ->
                        CommunicationHubCallback(this@CommunicationHubDialogFragment).invoke(ids, closeAfter)
                    },
                    onNotificationClick = {
                        viewModel.value.handleCommunicationAction(it, CommunicationHubAction.CenterCtaAction)
                    },
                )
            }
        }
    }
}
