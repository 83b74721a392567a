/*
 * Fragment that shows the twenty-four-hours user list in Compose and sends the activity-scoped
 * PeopleTcViewModel's list events to a handler. onCreateView ties a ComposeView to the view
 * lifecycle, subscribes to twentyFourHoursUserEventsView, and sets content that wraps
 * TwentyFourHoursUserListContent in PanelSurfaceWithDefaults.
 */
package com.selvozo.ui.people.twentyfourhoursusers.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import app.callbacks2.UiEventHandler
import app.localstore.RealTranslationService
import app.panel.ui.PanelSurfaceWithDefaults
import app.twentyfourhours.ui.TwentyFourHoursUserListBaseFragment
import app.twentyfourhours.ui.TwentyFourHoursUserListContent
import people.viewmodel.tc.PeopleTcViewModel

class TwentyFourHoursUserListFragment: TwentyFourHoursUserListBaseFragment() {

    /**
     * Read during composition, so it must be assigned before the content composes; otherwise
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var translationService: RealTranslationService
    /**
     * The view model is scoped to the host activity, so it is shared with other fragments in that
     * activity and outlives this fragment.
     */
    private val viewModelDelegate: Lazy<PeopleTcViewModel> = activityViewModels<PeopleTcViewModel>()

    fun getViewModel(): PeopleTcViewModel {
        return this.viewModelDelegate.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = requireContext()
        val composeView = ComposeView(context)
        // Composition is disposed with the view lifecycle, not the fragment lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(getViewLifecycleOwner()))
        // Observing with the view lifecycle owner ends delivery when the view is destroyed, so
        // observers do not pile up when the view is recreated.
        getViewModel().twentyFourHoursUserEventsView.observe(getViewLifecycleOwner(), FunctionObserver(UiEventHandler(1, this)))
        composeView.setContent { renderContent() }
        return composeView
    }

    @Composable
    fun renderContent() {
        PanelSurfaceWithDefaults(translationService, content = { with(TwentyFourHoursUserListContent(this)) { app.panel.ui.AppTheme.invoke() } })
    }
}
