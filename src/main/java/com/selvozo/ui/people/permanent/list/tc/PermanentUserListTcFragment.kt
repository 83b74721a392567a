/*
 * Shows the permanent-user list as a Compose screen hosted in a ComposeView, using a view model
 * shared with the host activity. The screen's callbacks feed that view model: item clicks post the
 * chosen user, and refresh and message-consume calls go straight to it. A separate observer on
 * permanentUserDetailEventsView navigates to the detail destination. Tracking gets Opening on each
 * view creation and Closing in onDestroy.
 */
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
import people.permanent.ui.PermanentUserScreens
import people.viewmodel.tc.PeopleTcViewModel
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.R
import app.locks.CallbackDispatcher

class PermanentUserListTcFragment : InjectableFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var trackingUtil: TrackingListener

    // Shared with the host activity
    val viewModel: PeopleTcViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val composeView = ComposeView(requireContext())
        // Runs on every onCreateView, so a fragment whose view is recreated from the back stack
        // reports Opening again, while Closing comes only once from onDestroy.
        trackingUtil.onError(PermanentUserState.Opening)
        // Composition is tied to the view lifecycle, like the observer below.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle))
        // Bound to viewLifecycleOwner, so the observer is removed with the view and registered
        // again on the next onCreateView. Each emitted user goes into the bundle under the key
        // "user".
        viewModel.permanentUserDetailEventsView.observe(viewLifecycleOwner) { user ->
            findNavController().navigate(R.id.nav_to_permanent_user_detail, bundleOf("user" to user))
        }
        composeView.setContent { PermanentUserListTcContent() }
        return composeView
    }

    @Composable
    fun PermanentUserListTcContent() {
        PanelSurfaceWithDefaults(
            translationService = translationService
        ) {
            // The item click indexes into the current permanentUsers list. It posts a copy of that
            // user with its state set to Overview, leaving the list entry itself unchanged.
            PermanentUserScreens.listScreen(
                permanentUsersData = viewModel.getPermanentUsersState(),
                onBackClick = { findNavController().navigateUp() },
                onAddUserClick = { CallbackDispatcher(1, this).invoke(Unit) },
                onItemClick = { index -> viewModel.permanentUserDetailEvents.setValue(viewModel.getPermanentUsersState().permanentUsers[index].copy(permanentUserState = com.selvozo.ui.people.model.tc.StateTcUiModel.EditUserState.Overview)) },
                refreshPermanentUser = { viewModel.updatePermanentUsers() },
                consumeMsg = { viewModel.consumePermanentUsersMessages() }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, once per fragment instance.
        trackingUtil.onError(PermanentUserState.Closing)
    }
}
