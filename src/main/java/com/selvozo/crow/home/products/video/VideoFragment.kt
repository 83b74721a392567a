/*
 * Hosts the video screen by building a Compose view that renders VideoViewModel state, and turns
 * the view model's one-off events into navigation, dialogs or a video app launch. Clicks in
 * VideoScreen either send OnCameraClick straight into the event channel or start the video flow in
 * the view model scope. The terms and DalsaTro dialogs report back through TermsResultReference,
 * which runs ManageTermsResultEffect, and DalsaTroResultReference, which sends OpenVideo into the
 * same channel. Opening and closing of the section are tracked in onCreate and onDestroy.
 */
package com.selvozo.crow.home.products.video

import app.tracking.Section
import app.tracking.TrackingListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.branding.Branding
import com.selvozo.crow.dialog.terms.showTermsDialog
import com.selvozo.crow.dialog.dalsatro.DalsaTro
import com.selvozo.crow.dialog.dalsatro.DalsaTroFlow
import com.selvozo.trackingutils.VideoEvent as TrackingVideoEvent
import app.video.hilt.VideoFragmentHiltBase as BaseFragment
import app.video.hilt.NavigateToDalsaTroDialog
import app.video.hilt.VideoRefreshListener
import app.video.hilt.NavigateToCameraRulesFragment
import app.ui2.ContentSurface
import app.ui2.SheetContainer
import navigation.navigateToDalsaTro
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.domain.core.MiniAppTracker
import app.panel.ui.PanelThemeWithDefaults
import app.localstore.RealTranslationService
import com.selvozo.R

class VideoFragment : BaseFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var trackingUtil: TrackingListener

    @Inject
    lateinit var branding: Branding

    val viewModel by viewModels<VideoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is paired with trackClose in onDestroy, so every open event has a matching
        // close.
        viewModel.navigator.trackOpen(MiniAppTracker.Params(Section.Video))
        // Bound to the fragment's own lifecycle rather than the view's, so the listener stays
        // registered while the view is recreated; VideoRefreshListener handles the result.
        setFragmentResultListener("UPDATE_VIDEO_RECORDING", VideoRefreshListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment is at least STARTED, so
            // navigation and dialogs are triggered only while it is visible. receiveAsFlow hands
            // each event to a single collector, so it is handled once.
            viewModel.events.receiveAsFlow().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { event ->
                when (event) {
                    is VideoEvent.OnCameraClick -> {
                        trackingUtil.onError(TrackingVideoEvent.CameraRulesOpen)
                        // Passes the clicked recording to the camera rules screen as the
                        // navigation argument.
                        findNavController().navigate(NavigateToCameraRulesFragment(event.selectedCamera))
                    }
                    is VideoEvent.LaunchVideoDialog -> {
                        // Shows the terms dialog through the given nav action;
                        // TermsResultReference acts only on Accept.
                        showTermsDialog(
                            action = ActionOnlyNavDirections(R.id.dispatch_lambda_a_2),
                            onResult = TermsResultReference(viewModel)
                        )
                    }
                    is VideoEvent.LaunchVideoOverlay -> {
                        // Opens the DalsaTro dialog for the video app flow with the grant status
                        // set to Unknown; its result comes back as an OpenVideo event.
                        navigateToDalsaTro(
                            fragment = this@VideoFragment,
                            action = NavigateToDalsaTroDialog(
                                dalsaTroFlow = DalsaTroFlow.VideoAppFlow,
                                dalsaTroGranted = DalsaTro.Unknown
                            ),
                            onResult = DalsaTroResultReference(viewModel)
                        )
                    }
                    is VideoEvent.OpenVideo -> {
                        trackingUtil.onError(TrackingVideoEvent.VideoAppOpen)
                        // activity is null once the fragment is detached; the video app is then
                        // not launched, but the event is still used up.
                        activity?.let {
                            branding.launchVideoApp(it, event.userName)
                        }
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the view and not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PanelThemeWithDefaults(translationService, branding) {
                    ContentSurface {
                        SheetContainer {
                            Content(viewModel)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy so the close is recorded while the view model is still
        // reachable.
        viewModel.navigator.trackClose()
        super.onDestroy()
    }

    @Composable
    private fun Content(
        viewModel: VideoViewModel,
        modifier: Modifier = Modifier
    ) {
        // Starts as Loading until the state flow emits, so the first composition already has a
        // state to draw.
        val state by viewModel.state.collectAsState(initial = VideoUiState.Loading)
        // The video flow runs in viewModelScope, so a configuration change does not cancel it;
        // camera clicks skip it and go straight to the event channel.
        VideoScreen(
            onVideoAppClick = { viewModel.viewModelScope.launch { startVideoFlow(viewModel) } },
            modifier = modifier.fillMaxWidth(),
            state = state,
            onCameraClick = { viewModel.events.trySend(VideoEvent.OnCameraClick(it)) }
        )
    }
}
