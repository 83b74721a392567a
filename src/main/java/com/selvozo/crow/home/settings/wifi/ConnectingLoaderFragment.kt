/*
 * Shows a full-height bottom sheet that the user cannot dismiss while a WiFi connect runs, and
 * closes it when the connect view model emits a step. The view model is built lazily from the
 * navigation arguments and from the loading channel of the view model scoped to the settings
 * graph. onCreate starts the connect, onViewCreated hosts the Compose content and watches
 * stepsTrigger, and handleDismiss posts a failure result before leaving.
 */
package com.selvozo.crow.home.settings.wifi

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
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
import app.compose.ConnectingLoaderViewModel
import app.compose.ConnectingLoaderViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding as ComposeHostBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import wifi.hilt.ConnectingLoaderFragmentArgs
import wifi.hilt.HiltConnectingLoaderSheet
import wifi.overview.WiFiOverviewViewModel
import app.panel.ui.PanelSurfaceWithDefaults
import app.panel.ui.AppTheme
import app.localstore.RealTranslationService
import app.media.matchParentHeight
import account.ValidatedSmsCode
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.wifi.interactor.ConnectToWiFiUseCase

/**
 * Loader bottom sheet used during WiFi connecting.
 *
 * The fragment starts the connect coroutine in [onCreate] and observes the view model's steps.
 */
@AndroidEntryPoint
class ConnectingLoaderFragment : HiltConnectingLoaderSheet() {

    /**
     * The factory runs only on first access, which happens in onCreate, after attachment, so
     * navArgs and the graph-scoped parent can resolve there. The view model is fragment-scoped, so
     * it survives view recreation.
     */
    internal val connectingViewModel: ConnectingLoaderViewModel by viewModels {
        viewModelFactory {
            initializer {
                controller.create(
                    ConnectToWiFiUseCase.ConnectParams(ValidatedSmsCode(argsViewModelLazy.smsCode), argsViewModelLazy.ssid, argsViewModelLazy.password),
                    parentViewModel.loadingChannel
                )
            }
        }
    }

    /**
     * Shared by every destination in wifi_settings_graph for as long as that graph stays on the
     * back stack; only its loadingChannel is passed on to the loader.
     */
    private val parentViewModel: WiFiOverviewViewModel by navGraphViewModels(R.id.wifi_settings_graph)

    @Inject
    lateinit var controller: ConnectingLoaderViewModelFactory

    /**
     * Supplies the smsCode, ssid and password that go into ConnectParams.
     */
    val argsViewModelLazy: ConnectingLoaderFragmentArgs by navArgs()

    private lateinit var binding: ComposeHostBinding

    @Inject
    lateinit var translationService: RealTranslationService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy delegate here creates the view model before connect is called, so the
        // connect starts before any view exists.
        val viewModel = connectingViewModel
        viewModel.connect()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ComposeHostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        matchParentHeight()

        val composeView = binding.composeView
        // Ties disposal of the composition to the fragment's view lifecycle rather than to window
        // detach, so content is dropped with each destroyed view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            PanelSurfaceWithDefaults(translationService) {
                ConnectingLoaderContent(this@ConnectingLoaderFragment)(AppTheme)
            }
        }

        // LiveData bound to viewLifecycleOwner stops collecting when the view is destroyed, so
        // navigateUp is only attempted while a view exists; any emission closes the sheet.
        connectingViewModel.stepsTrigger.asLiveData(lifecycleScope.coroutineContext)
            .observe(viewLifecycleOwner) { findNavController().navigateUp() }
    }

    // Closes the sheet when the loader reports an error. The manual form hears of the failure first (the code that
    // reports it, the connecting twin of the disconnecting sheet's MultiAction kind 4, is not in the tree): its
    // ErrorHandling shows the failure's message.
    internal fun handleDismiss() {
        // The request key and the bundle key are the same string here; a listener must register
        // with that key and read WifiActionResult.Failure under it. The result is set before
        // navigateUp so it is queued when the sheet leaves.
        setFragmentResult("connecting-loader-dialog-result", bundleOf("connecting-loader-dialog-result" to WifiActionResult.Failure))
        findNavController().navigateUp()
    }

    override fun getTheme(): Int {
        return R.style.check_panel_state_dialog_fragment
    }

    // Expanded to the full screen height; the user cannot drag, hide or cancel the sheet.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws ClassCastException if the superclass dialog is not a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        // Uses the whole display height, for example 2400 px on a 2400-px-tall screen, so even a
        // peeked sheet covers the screen.
        val heightPixels = Resources.getSystem().displayMetrics.heightPixels
        // Together with STATE_EXPANDED, this means the sheet opens fully and never rests
        // collapsed.
        behavior.skipCollapsed = true
        behavior.peekHeight = heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
        behavior.isDraggable = false
        // Back presses and taps outside no longer dismiss it, so only the navigateUp calls above
        // close the sheet.
        isCancelable = false
        return dialog
    }
}
