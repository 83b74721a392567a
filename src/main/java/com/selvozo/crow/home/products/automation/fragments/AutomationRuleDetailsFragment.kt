/*
 * Hosts the rule details screen as Compose content and turns the view model's navigation and
 * progress flows into activity and navigation actions. Both flows are collected in the view's
 * lifecycle scope only while the fragment is started, so events emitted while it is stopped are
 * not handled here. Back presses go to the view model, and the Delete event re-enters that same
 * route through the back dispatcher.
 */
package com.selvozo.crow.home.products.automation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import automation.NavEvent
import automation.ProgressEvent
import app.automation.ui2.AutomationRuleDetailsFragmentArgs
import automationui.BaseAutomationRuleDetailsFragment
import branding.BrandedContent
import com.selvozo.crow.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AutomationRuleDetailsFragment : BaseAutomationRuleDetailsFragment() {

    // Navigation arguments, read lazily from the fragment's arguments bundle
    private val detailsViewModelDelegate: NavArgsLazy<AutomationRuleDetailsFragmentArgs> = NavArgsLazy(
        AutomationRuleDetailsFragmentArgs::class,
        ArgumentsGetter(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base class is discarded; only the ComposeView built at the end
        // becomes this fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // This repeatOnLifecycle follows the fragment's own lifecycle, while the launching
            // scope ends with the view, so collection stops at whichever comes first.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                detailsViewModel.navEvent.collect {
                    when (it) {
                        NavEvent.Back -> {
                            // Back finishes the whole hosting activity rather than popping a
                            // single destination.
                            requireActivity().finish()
                        }
                        NavEvent.Delete -> {
                            // While the callback registered below is the latest enabled one, this
                            // dispatch reaches it, so Delete ends in the view model's
                            // onBackPressed.
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                        NavEvent.EditUserDetails -> {
                            // Reading the args delegate here throws IllegalStateException if the
                            // fragment has no arguments bundle; otherwise the same arguments are
                            // passed on to the destination.
                            findNavController().navigate(
                                R.id.automation_rule_details_fragment,
                                detailsViewModelDelegate.value.toBundle()
                            )
                        }
                        null -> { /* Do nothing */ }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                detailsViewModel.progressEvent.collect {
                    when (it) {
                        ProgressEvent.Complete -> {
                            dismissBlockingProgress()
                        }
                        ProgressEvent.InProgress -> {
                            showBlockingProgress()
                        }
                        null -> { /* Do nothing */ }
                    }
                }
            }
        }

        // Back presses are handled by the view model, in its own scope
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val viewModel = detailsViewModel
            // The view model's scope keeps the back handling running even if the view and its
            // lifecycle scope are destroyed right after the press.
            viewModel.viewModelScope.launch {
                viewModel.onBackPressed()
            }
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                BrandedContent(
                    translationService = translationService(),
                    lightMode = false
                ) {
                    AutomationRuleDetailsContent(this@AutomationRuleDetailsFragment)
                }
            }
        }
    }

}
