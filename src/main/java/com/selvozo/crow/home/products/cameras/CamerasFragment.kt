/*
 * Shows the panel's cameras in a Compose CameraScreen, whose view model is built from the cameras
 * passed in the fragment's arguments. A collector started with each view dials customer service
 * when the view model posts CallSupport, then clears the event. Tapping a camera marks the view
 * model as checking the panel and shows the panel-state dialog. On its result the snapshot screen
 * opens with the camera's serial and room, and both dialog outcomes clear the checking flag.
 */
package com.selvozo.crow.home.products.cameras

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.camera.screen.CameraEvent
import app.camera.screen.CameraScreen
import app.camera.screen.CamerasFragmentBase
import app.camera.screen.CamerasViewModel
import app.camera.screen.CamerasViewModelCreator
import app.camera.screen.CamerasViewModelFactory
import app.localstore.RealTranslationService
import app.panelstate.showCheckPanelStateDialog
import app.ui2.ContentSurface
import com.selvozo.crow.R
import com.selvozo.domain.camera.model.LanreDexCameraModel
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.domain.panel.model.PhotoCameraModel
import kotlinx.coroutines.launch
import theme.JupiterTheme

/**
 * The panel's cameras (navigate_to_cameras_fragment, with the panel's cameras as "cameras"), written
 * from its Hilt base and injector and the getters and handlers beside it: a camera's button checks
 * the panel's state, then opens the camera's snapshot (BrineRioFragment).
 */
class CamerasFragment : CamerasFragmentBase() {
    /**
     * This must be assigned before onCreateView runs, because the theme and the click handler read
     * it there; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var translationService: RealTranslationService

    /**
     * The view model factory reads this at the first access of viewModel, which happens in
     * onCreateView.
     */
    lateinit var viewModelCreator: CamerasViewModelCreator

    /**
     * The factory runs only when no view model exists yet for this fragment, so the arguments are
     * read once and a retained view model keeps its cameras.
     */
    val viewModel: CamerasViewModel by viewModels {
        // A missing array gives an empty list, and an element that isn't a PhotoCameraModel throws
        // ClassCastException.
        val cameras = CameraArgumentsGetter(this)().getParcelableArray("cameras")?.map { it as PhotoCameraModel }.orEmpty()
        CamerasViewModelFactory(viewModelCreator, cameras)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The collection is cancelled when the view is destroyed, and it runs in every state of
        // the view, not only while started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mutableEvent.collect { event ->
                if (event is CameraEvent.CallSupport) {
                    // ACTION_DIAL only fills in the dialer, so no call permission is needed.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + event.customerServiceNumber)))
                    // Resetting to None keeps a handled CallSupport from being acted on again by a
                    // later collector of the held value.
                    viewModel.mutableEvent.value = CameraEvent.None
                }
            }
        }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService) {
                    ContentSurface {
                        val panel by viewModel.panel.collectAsState()
                        CameraScreen(
                            uiState = viewModel.mutableState.value,
                            panelStatus = panel,
                            onButtonClick = ::onCameraClick,
                            onLinkClick = viewModel::onLinkClick,
                            onRefreshScreen = viewModel::refresh,
                            resetError = { viewModel.setCheckingPanelStatus(false) },
                        )
                    }
                }
            }
        }
    }

    /** The panel's state is checked first (ActionLambda); a camera then opens with its room (CameraSelectionHandler). */
    private fun onCameraClick(camera: LanreDexCameraModel, roomName: String) {
        viewModel.setCheckingPanelStatus(true)
        // Both outcomes clear the checking flag set just above, and only the result navigates.
        showCheckPanelStateDialog(
            translationService.getStringById(R.string.action_lambda_07b6),
            translationService.getStringById(R.string.action_lambda),
            PanelArmStatusModel.ArmedTotal,
            onResult = {
                viewModel.setCheckingPanelStatus(false)
                findNavController().navigate(R.id.brineRioFragment, bundleOf("photoCameraId" to camera.serial, "roomName" to roomName))
            },
            onCancel = {
                viewModel.setCheckingPanelStatus(false)
                viewModel.mutableEvent.value = CameraEvent.None
            },
        )
    }
}
