/*
 * Shows a communication hub notification as a dialog whose content is built in Compose.
 * onCreateView reads a NotificationDialogData from the arguments once, then nests the theme,
 * surface and page around a NotificationDialog. Both dialog callbacks only dismiss the fragment.
 * When no data is found, the page composes with no dialog inside. A member extension also maps
 * each announcement type to its tracking hub type.
 */
package app.navigation2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.media.matchParentHeight
import app.localstore.RealTranslationService
import app.notification.NotificationDialog
import theme.JupiterTheme
import app.tracking.TrackingListener
import app.ui2.ContentSurface
import app.ui2.JupiterPage
import com.selvozo.crow.R
import com.selvozo.crow.home.communicationhub.AnnouncementType
import com.selvozo.trackingutils.CommunicationHubEvent.CommunicationHubType
import javax.inject.Inject

/**
 * Dialog used to display a communication hub notification described by
 * the [NotificationDialogData] passed in its arguments.
 */
class NotificationDialogFragment : CommunicationHubFragmentBase() {

    /**
     * This is read when the content first composes, inside JupiterTheme. Because it is lateinit,
     * it must be injected before then or the read throws.
     */
    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var trackingUtil: TrackingListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        this.matchParentHeight()

        // This is null when there are no arguments or no entry under this key. In that case the
        // page below stays empty instead of failing.
        val dialogData = arguments?.getParcelable<NotificationDialogData>("NOTIFICATION_DIALOG_DATA")

        // The view's composition is disposed when the view tree's lifecycle is destroyed, so it
        // does not outlive the fragment's view.
        return ComposeView(requireContext()).apply {
            // To listen on lifecycle destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService) {
                    ContentSurface {
                        JupiterPage {
                            if (dialogData != null) {
                                // The arguments are positional: the image id comes before the
                                // description id, unlike the data class order. Both callbacks
                                // dismiss, so either button action closes the dialog.
                                NotificationDialog(
                                    dialogData.titleRes,
                                    dialogData.imageRes,
                                    dialogData.descriptionRes,
                                    dialogData.buttonLabelRes,
                                    { dismiss() },
                                    { dismiss() },
                                    androidx.compose.ui.Modifier,
                                    dialogData.buttonIconRes,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the style used for the dialog window in place of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.FullScreenDialogStyle
    }

    /**
     * The when is an exhaustive expression with no else branch. Adding a new AnnouncementType
     * therefore stops compilation until it is mapped here.
     */
    fun AnnouncementType.toTrackingEvent(): CommunicationHubType {
        return when (this) {
            AnnouncementType.ARMING_AUTOMATIONS_V1 -> CommunicationHubType.AutomationType
            AnnouncementType.ARMING_AUTOMATIONS_V2 -> CommunicationHubType.SmartPlugAutomationType
            AnnouncementType.TEMPERATURE -> CommunicationHubType.TemperatureAlertType
        }
    }
}
