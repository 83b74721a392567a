/*
 * Shows the people home screen as a Compose view inside a fragment. Tracking for the People
 * section opens in onCreate and closes in onDestroy, both through the activity-scoped view model's
 * contact repository. Each onCreateView starts loadPeople and then renders FenlaRoScreen inside
 * JupiterTheme. That screen gets the view model's homeUiModel and three deferred action handlers
 * bound to this fragment.
 */
package com.selvozo.ui.people.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.branding.Branding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.people.home.DeferredFragmentAction
import app.people.home.DeferredNavigationAction
import app.people.home.DeferredStartupAction
import app.people.home.InjectableFragment
import app.people.home.FenlaRoScreen
import theme.JupiterTheme
import app.domain.core.MiniAppTracker
import app.tracking.Section
import app.localstore.RealTranslationService
import ui.people.viewmodel.PeopleViewModel

@AndroidEntryPoint
class PeopleFragment : InjectableFragment() {
    // Shared with the hosting activity
    private val viewModel: PeopleViewModel by activityViewModels()

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var branding: Branding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.contactRepository.trackOpen(
            MiniAppTracker.Params(Section.People)
        )
    }

    override fun onDestroy() {
        // trackClose runs before super.onDestroy, so it pairs with the trackOpen call made once in
        // onCreate.
        viewModel.contactRepository.trackClose()
        super.onDestroy()
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // This runs in viewModelScope rather than the fragment's scope, so loading outlives the
        // view. It starts again each time the view is recreated.
        viewModel.viewModelScope.launch {
            viewModel.loadPeople()
        }

        // Disposal follows the view's lifecycle, so the composition goes with this view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            renderContent()
        }
    }

    @Composable
    fun renderContent() {
        JupiterTheme(
            translationService = translationService,
            branding = branding,
        ) {
            // The three action wrappers are built anew on every recomposition of renderContent,
            // each holding a reference to this fragment.
            FenlaRoScreen(
                uiModel = viewModel.homeUiModel,
                onStartupAction = DeferredStartupAction(0, this@PeopleFragment),
                onFragmentAction = DeferredFragmentAction(0, this@PeopleFragment),
                onNavigationAction = DeferredNavigationAction(0, this@PeopleFragment),
            )
        }
    }
}
