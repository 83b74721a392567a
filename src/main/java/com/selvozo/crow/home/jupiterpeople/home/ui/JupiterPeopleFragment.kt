/*
 * Hosts a Compose screen inside a fragment, drawing FenlaRoContent from the activity-scoped view
 * model's home data and routing its three click callbacks to navigation actions. Creating the
 * fragment queues an Open tracking event for the People section, creating the view starts a data
 * load, and destroying the view clears the event queue. Because the view model is scoped to the
 * activity, its queue and loaded data outlive this fragment's view.
 */
package com.selvozo.crow.home.jupiterpeople.home.ui

import app.tracking.Section
import com.selvozo.trackingutils.MiniAppActionType

import com.selvozo.trackingutils.MiniAppEvent

import theme.JupiterTheme

import app.localstore.RealTranslationService

import app.branding.Branding

import viewmodel.JupiterPeopleViewModel

import com.selvozo.crow.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class JupiterPeopleFragment : BaseFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var branding: Branding

    // Shared with the hosting activity
    private val viewModel: JupiterPeopleViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.eventQueue.add(MiniAppEvent(MiniAppActionType.Open, Section.People))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Launched in the view model's scope, so leaving the screen does not cancel the load,
            // and it runs again each time the view is recreated.
            viewModel.viewModelScope.launch {
                viewModel.loadData()
            }
            // The composition is tied to the fragment's view lifecycle and is disposed when the
            // view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                drawContent()
            }
        }
    }

    override fun onDestroyView() {
        // Clears all queued events, including any added by other screens that share this
        // activity-scoped view model.
        viewModel.eventQueue.clear()
        super.onDestroyView()
    }

    @Composable
    fun drawContent() {
        JupiterTheme(translationService, branding) {
            val uiData = viewModel.homeData()

            FenlaRoContent(
                uiData,
                ::navigateToPeople,
                ::onHiddenPeopleClick,
                ::onContactsClick
            )
        }
    }

    private fun navigateToPeople() {
        findNavController().navigate(R.id.action_fenlaRo_to_people)
    }

    private fun onHiddenPeopleClick() {
        findNavController().navigate(R.id.action_fenlaRo_to_hiddenPeople)
    }

    private fun onContactsClick() {
        findNavController().navigate(R.id.action_fenlaRo_to_contacts)
    }
}
