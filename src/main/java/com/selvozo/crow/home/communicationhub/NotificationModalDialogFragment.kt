/*
 * Shows one hub communication in a Compose bottom sheet, drawn by CommunicationHubScreenContent
 * inside the app theme. The communication arrives as a navigation argument. trackEvent reports
 * actions on it through the activity-scoped HomeViewModel, so the sheet's content can log closes
 * and taps.
 */
package com.selvozo.crow.home.communicationhub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.home.HomeViewModel
import app.localstore.RealTranslationService
import app.navigation2.NotificationModalDialogFragmentArgs
import app.navigation2.NotificationModalSheetBase
import app.panel.ui.AppTheme
import app.tracking.TrackingListener
import com.selvozo.trackingutils.CommunicationHubEvent.CommunicationHubAction
import javax.inject.Inject
import theme.JupiterTheme

/**
 * Bottom sheet showing one communication of the hub (the "notification" argument) with its long
 * description and call to action, see [NotificationModalContent].
 */
class NotificationModalDialogFragment : NotificationModalSheetBase() {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var trackingUtil: TrackingListener

    @Inject
    lateinit var getSupportLevelUseCase: GetSupportLevelUseCase

    /**
     * The arguments are read lazily on first access, and they must be present by then or the read
     * throws.
     */
    internal val navArgs by navArgs<NotificationModalDialogFragmentArgs>()

    // The home's view model, shared with the host activity.
    internal val viewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition's disposal to the destruction of the fragment's view lifecycle, not
        // to detachment from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            JupiterTheme(translationService) {
                // The with block makes the content object the receiver, so its AppTheme.invoke()
                // extension can draw the sheet.
                with(CommunicationHubScreenContent(this@NotificationModalDialogFragment)) {
                    AppTheme.invoke()
                }
            }
        }
    }

    // Tracked with the communication's campaign code and id.
    fun trackEvent(action: CommunicationHubAction) {
        // The argument is read on every call, so the campaign code and id that are tracked always
        // belong to the communication on screen.
        val notification = navArgs.notification
        viewModel.trackCommunication(action, notification.campaignCode, notification.id)
    }
}
