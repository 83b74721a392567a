/*
 * Shows a full-height bottom sheet that the user cannot dismiss while the current WiFi is
 * disconnected, and closes it when the view model reports success. The view model is made by a
 * factory from the injected methods, the validated SMS code from the navigation arguments, and the
 * settings graph's loading channel. onCreate requests the disconnect, onViewCreated hosts the
 * Compose content and watches successTriggers, and handleDismiss hands back a failure before
 * navigating up.
 */
package com.selvozo.crow.home.settings.wifi

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selvozo.crow.R
import dagger.hilt.android.AndroidEntryPoint
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding as ComposeHostBinding
import app.ui.compose.DisconnectingLoaderViewModel
import app.ui.compose.DisconnectingLoaderViewModelFactoryMethods
import app.ui.compose.DisconnectingLoaderViewModelFactory
import app.ui.compose.requestDisconnect
import account.ValidatedSmsCode
import javax.inject.Inject
import kotlinx.coroutines.launch
import wifi.hilt.DisconnectingLoaderFragmentArgs
import wifi.hilt.HiltDisconnectingLoaderSheet
import wifi.overview.WiFiOverviewViewModel
import app.panel.ui.PanelSurfaceWithDefaults
import app.panel.ui.AppTheme
import app.localstore.RealTranslationService
import app.media.matchParentHeight
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

/**
 * Loader bottom sheet displayed while disconnecting the current WiFi.
 *
 * Triggers a disconnect on creation and observes
 * [DisconnectingLoaderViewModel.successTriggers].
 */
@AndroidEntryPoint
class DisconnectingLoaderFragment : HiltDisconnectingLoaderSheet() {

    /**
     * Built on first access in onCreate, once arguments and the graph-scoped parent can resolve;
     * being fragment-scoped, it is kept across view recreation.
     */
    internal val disconnectingViewModel: DisconnectingLoaderViewModel by viewModels {
        DisconnectingLoaderViewModelFactory(disconnectController, ValidatedSmsCode(argsViewModelLazy.smsCode), parentViewModel.loadingChannel)
    }

    /**
     * One instance is shared across wifi_settings_graph, and its loadingChannel is what the loader
     * view model receives.
     */
    private val parentViewModel: WiFiOverviewViewModel by navGraphViewModels(R.id.wifi_settings_graph)

    @Inject
    lateinit var disconnectController: DisconnectingLoaderViewModelFactoryMethods

    /**
     * Only smsCode is read; it is wrapped in ValidatedSmsCode for the factory.
     */
    val argsViewModelLazy: DisconnectingLoaderFragmentArgs by navArgs()

    private lateinit var binding: ComposeHostBinding

    @Inject
    lateinit var translationService: RealTranslationService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the view model through the lazy delegate, then asks it to disconnect before the
        // view is inflated.
        val viewModel = disconnectingViewModel
        viewModel.requestDisconnect()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ComposeHostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        matchParentHeight()

        val composeView = binding.composeView
        // The composition is disposed with each fragment view, not held until window detach.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            PanelSurfaceWithDefaults(translationService) {
                DisconnectingLoaderContent(this@DisconnectingLoaderFragment)(AppTheme)
            }
        }

        // Collection follows viewLifecycleOwner, so a success emission navigates up only while the
        // view is alive.
        disconnectingViewModel.successTriggers.asLiveData(lifecycleScope.coroutineContext)
            .observe(viewLifecycleOwner) { findNavController().navigateUp() }
    }

    // Closes the sheet when the loader reports an error, handing the overview the failure first: the source form of
    // kind 4 of the kept-out R8-merged magnets/MultiAction.java (its DisconnectingResult.OperationFailed is this
    // version's WifiOperationResult.Failure, which the overview's listener reads), whose snackbar shows its message.
    internal fun handleDismiss() {
        // The request key "disconnecting-loader-dialog-key" differs from the bundle key
        // "disconnecting-loader-dialog-result"; a listener must register under the first and read
        // WifiOperationResult.Failure under the second.
        setFragmentResult("disconnecting-loader-dialog-key", bundleOf("disconnecting-loader-dialog-result" to WifiOperationResult.Failure))
        findNavController().navigateUp()
    }

    override fun getTheme(): Int {
        return R.style.check_panel_state_dialog_fragment
    }

    // Expanded to the full screen height; the user cannot drag, hide or cancel the sheet.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A superclass dialog that is not a BottomSheetDialog makes this cast throw
        // ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        // The system display height, such as 2400 px on a 2400-px screen, is used as peekHeight so
        // any peek fills the display.
        val heightPixels = Resources.getSystem().displayMetrics.heightPixels
        // With STATE_EXPANDED set next, the sheet skips the collapsed position and opens fully.
        behavior.skipCollapsed = true
        behavior.peekHeight = heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
        behavior.isDraggable = false
        // Disables dismissal by back press or outside touch, so only navigateUp can close it.
        isCancelable = false
        return dialog
    }
}
