package com.selvozo.ui.people.permanent.list.tc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import app.localstore.RealTranslationService
import app.panel.ui.PanelSurfaceWithDefaults
import app.tracking.TrackingListener
import com.selvozo.trackingutils.PermanentUserState
import javax.inject.Inject
import people.permanent.ui.InjectableFragment
import app.permanent.ui.PermanentUserListContent
import people.viewmodel.tc.PeopleTcViewModel

class PermanentUserListTcFragment : InjectableFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var trackingUtil: TrackingListener

    // Shared with the host activity
    private val viewModel: PeopleTcViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val composeView = ComposeView(requireContext())
        // Sent on every view creation, while ClosingState is sent once per fragment instance in
        // onDestroy.
        trackingUtil.onError(PermanentUserState.Opening)
        // Composition is tied to the fragment's lifecycle, not the view lifecycle used by the
        // observer below.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
        // Observed with the view's lifecycle so the observer is removed with the view. The event
        // value is ignored, so every emission routes.
        viewModel.permanentUserDetailEventsView.observe(viewLifecycleOwner) { _ ->
            overviewRouter()
        }
        composeView.setContent { PermanentUserListTcContent() }
        return composeView
    }

    @Composable
    fun PermanentUserListTcContent() {
        PanelSurfaceWithDefaults(
            translationService = translationService
        ) {
            PermanentUserListContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sent after super.onDestroy, pairing with the OpeningState sent when the view is created.
        trackingUtil.onError(PermanentUserState.Closing)
    }
}
