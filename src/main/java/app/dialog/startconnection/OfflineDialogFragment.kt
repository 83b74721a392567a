/*
 * Shows a blocking error dialog whose Compose content offers retry or sign-out. The user's choice
 * is reported only as a string-keyed fragment result carrying an empty Bundle. onCreateDialog
 * builds an OfflineDialog that swallows back presses, so the back key does not close it.
 * onCreateView then supplies the Compose content shown inside that dialog. The injected
 * translation service is handed to PanelSurfaceWithDefaults, which wraps the alert.
 */
package app.dialog.startconnection

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.setFragmentResult
import app.localstore.RealTranslationService
import app.panel.ui.PanelSurfaceWithDefaults
import app.alert.RetrySignOutAlert
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import network.NetworkChecker
import com.selvozo.R

@AndroidEntryPoint
internal class OfflineDialogFragment : HiltInjectedFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var analyticsHelper: NetworkChecker

    // Dialog theme style resource.
    override fun getTheme(): Int = R.style.translation_dialog_fragment_int

    /**
     * A plain Dialog that uses the fragment's theme; overriding onBackPressed with an empty body
     * keeps the back key from cancelling it.
     */
    class OfflineDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
        override fun onBackPressed() {
            // Back presses are ignored.
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return OfflineDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit fields are read inside the composition, so injection must have happened
        // before the content first composes.
        return ComposeView(requireContext()).apply {
            setContent {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                PanelSurfaceWithDefaults(translationService = translationService) {
                    // Scrolling the Box keeps the alert, pushed down by its 80dp top padding,
                    // reachable on short screens; TopEnd places it at the top end of the box.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 48.dp)
                            .verticalScroll(rememberScrollState()),
                        contentAlignment = Alignment.TopEnd
                    ) {
                        RetrySignOutAlert(
                            retryAction = { setFragmentResult("START_ERROR_DIALOG_RETRY", Bundle()) },
                            // The host (launchCredentialRecuperableErrorDialogForResult) retries or
                            // signs out on these results and dismisses this dialog.
                            onSignOut = { setFragmentResult("START_ERROR_DIALOG_SIGN_OUT", Bundle()) },
                            modifier = Modifier
                                .testTag(tag = "NoConnectionError.Screen")
                                .padding(top = 80.dp)
                        )
                    }
                }
            }
        }
    }

}
