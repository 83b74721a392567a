/*
 * Shows a blocking no-connection dialog built in Compose whose retry button closes it only when
 * the device is online. onCreateDialog returns a TranslationDialog that ignores back presses, and
 * onCreateView supplies the Compose content. The retry callback asks the injected NetworkChecker
 * first, then publishes a string-keyed result with an empty Bundle and dismisses. The translation
 * service feeds PanelSurfaceWithDefaults, which wraps the alert.
 */
package app.dialog.startconnection

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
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
import app.alert.NoConnectionAlert
import app.localstore.RealTranslationService
import app.panel.ui.PanelSurfaceWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import network.NetworkChecker
import com.selvozo.R

@AndroidEntryPoint
internal class TranslationDialogFragment : HiltGenericFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    /**
     * Only isOnline is used from this field, to gate the retry.
     */
    @Inject
    lateinit var analyticsHelper: NetworkChecker

    // Dialog theme style resource.
    override fun getTheme(): Int = R.style.translation_dialog_fragment_int

    /**
     * Back presses are swallowed, so with the back key disabled, a successful retry is the way
     * this code closes the dialog.
     */
    class TranslationDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
        override fun onBackPressed() {
            // Back presses are ignored.
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TranslationDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Set before setContent so the composition is disposed when the view tree's lifecycle
            // owner, here the fragment's view, is destroyed, rather than when the view merely
            // detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PanelSurfaceWithDefaults(translationService = translationService) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 48.dp)
                            .verticalScroll(rememberScrollState()),
                        contentAlignment = Alignment.TopStart
                    ) {
                        NoConnectionAlert(
                            modifier = Modifier
                                .fillMaxSize()
                                .testTag(tag = "NoConnectionError.Screen")
                                .padding(top = 80.dp),
                            // Offline, the dialog stays open; online, the host gets the retry
                            // result and the dialog closes.
                            onRetry = {
                                if (analyticsHelper.isOnline()) {
                                    // The result is set while the fragment is still attached to
                                    // its parent fragment manager, which setFragmentResult needs;
                                    // dismiss then removes the dialog.
                                    setFragmentResult("ERROR_DIALOG_RETRY", Bundle())
                                    dismiss()
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
