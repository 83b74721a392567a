/*
 * Shows one automation rule's details in Compose, driven by the inherited viewModel. onCreateView
 * calls the base implementation, starts UI and navigation event collectors, and sends system back
 * presses to the same handler as the app bar back button. The screen reads two state flows and
 * passes user actions back to the viewModel as method references.
 */
package com.selvozo.crow.home.products.automation.v1.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.automation.ui2.AutomationFragmentBase
import app.automation.ui2.AutomationRuleDetailsFragmentArgs
import androidx.activity.addCallback
import kotlinx.coroutines.launch
import app.automation.details.TimeBasedRuleScreen
import app.lanredex.place.collectAsStateWithLocalLifecycle
import theme.JupiterTheme

class AutomationRuleDetailsFragment : AutomationFragmentBase() {
    /**
     * These are the navigation arguments for this screen; isEdit is read from them when the
     * content is built.
     */
    private val args by navArgs<AutomationRuleDetailsFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view is discarded; only this method's ComposeView is returned.
        super.onCreateView(inflater, container, savedInstanceState)

        // Both collectors run in the view lifecycle scope, so they are cancelled with the view and
        // launched again each time a new view is created.
        viewLifecycleOwner.lifecycleScope.launch { collectUiEvents() }
        viewLifecycleOwner.lifecycleScope.launch { collectNavigationEvents() }

        // The callback is bound to viewLifecycleOwner and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onAppBarBackEvent()
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService) {
                    val uiState by viewModel.uiStateFlow.collectAsStateWithLocalLifecycle()
                    val ruleModel by viewModel.selectedRuleState.collectAsStateWithLocalLifecycle()
                    // showAppBarActionSave is a function reference, so the screen asks the
                    // viewModel whether the rule data was edited instead of receiving a fixed
                    // value.
                    TimeBasedRuleScreen(
                        uiState, ruleModel,
                        viewModel::onAppBarActionEvent,
                        viewModel::onAppBarBackEvent,
                        onEditRuleAction = viewModel::onRuleDetailsEvent,
                        showAppBarActionSave = viewModel::hasRuleDataBeenEdited,
                        isEditing = args.isEdit,
                        onSnackbarShown = viewModel::onSnackbarShown
                    )
                }
            }
        }
    }

}
