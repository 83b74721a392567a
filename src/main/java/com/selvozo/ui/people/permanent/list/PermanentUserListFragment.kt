/*
 * Hosts the permanent-user list as Compose content in a Hilt-injected fragment. onCreateView
 * builds a ComposeView, reports an opening state to the tracking listener and observes the
 * activity-scoped PeopleViewModel's permanentUserDetail. Each user emitted there is turned into a
 * navigation to the detail screen. The UI is PermanentUserListContent inside
 * PanelSurfaceWithDefaults with the injected translation service. A closing state is reported in
 * onDestroy.
 */
package com.selvozo.ui.people.permanent.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.localstore.RealTranslationService
import app.panel.ui.PanelSurfaceWithDefaults
import app.permanent.ui.PermanentUserListContent
import app.tracking.TrackingListener
import com.selvozo.trackingutils.PermanentUserState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.permanent.ui.NavigateToPermanentUserDetail
import com.selvozo.extensions.navigateSafely
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import ui.people.viewmodel.PeopleViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.permanent.ui.HiltFragmentBase

@AndroidEntryPoint
class PermanentUserListFragment : HiltFragmentBase() {

    /**
     * Scoped to the host activity, so this instance is shared with that activity's other fragments
     * and outlives this fragment.
     */
    val viewModel: PeopleViewModel by activityViewModels()
    @Inject lateinit var trackingUtil: TrackingListener
    @Inject lateinit var translationService: RealTranslationService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            trackingUtil.onError(PermanentUserState.Opening)
            // Ties disposal to the fragment's view lifecycle, so the composition is released when
            // the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            // The observer is bound to the view lifecycle, so it is dropped when the view is
            // destroyed and registered again on the next onCreateView.
            viewModel.permanentUserDetail.observe(viewLifecycleOwner, ::handleNavigation)
            setContent { showContent() }
        }

    override fun onDestroy() {
        super.onDestroy()
        trackingUtil.onError(PermanentUserState.Closing)
    }

    private fun handleNavigation(user: PermanentUserDetailUiModel) =
        navigateSafely(NavigateToPermanentUserDetail(user))

    @Composable
    private fun showContent() {
        PanelSurfaceWithDefaults(
            translationService = translationService
        ) {
            PermanentUserListContent(fragment = this)
        }
    }

}
