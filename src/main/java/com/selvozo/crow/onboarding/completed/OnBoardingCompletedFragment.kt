/*
 * Drives the final onboarding screen. It blocks back navigation, binds the header's expand button
 * to the panel list shared through the activity-scoped HomeViewModel, and gives the screen-scoped
 * view model to the data-bound layout. Whenever the completed view model's checking LiveData
 * emits, the fragment passes the shared HomeViewModel back to it.
 */
package com.selvozo.crow.onboarding.completed

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.asFlow
import app.binding.CompletedOnboardingBindingBase as OnBoardingCompletedFragmentBinding
import app.layout.LayoutHelper
import com.selvozo.extensions.viewBinding
import telmetix.ui.showTelmeTix
import app.home.HomeViewModel
import com.selvozo.crow.R
import crow.onboarding.BaseOnboardingFragment
import crow.onboarding.OnBoardingCompletedViewModel
import kotlinx.coroutines.launch

class OnBoardingCompletedFragment : BaseOnboardingFragment(R.layout.on_boarding_completed_fragment) {

    /**
     * Binds lazily to the inflated layout; the !! throws if the view carries no data binding.
     */
    private val binding by viewBinding { DataBindingUtil.bind<OnBoardingCompletedFragmentBinding>(it)!! }
    private val onboardingViewModel by activityViewModels<HomeViewModel>()
    private val completedViewModel by viewModels<OnBoardingCompletedViewModel>()
    lateinit var dialog: AlertDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Swallows back presses while this screen is shown
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }

        // Runs in the view lifecycle scope and only while STARTED, so collection pauses when the
        // view stops and ends when it is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each new panel list rebinds the expand button, so a click uses the latest ids.
            onboardingViewModel.panelList.asFlow().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { panelIds ->
                    LayoutHelper.bindExpandButton(
                        binding.defaultHeader.switchButton, onboardingViewModel
                    ) {
                        showTelmeTix(panelIds)
                    }
                }
        }

        // Tied to the view lifecycle so the observer is dropped with the view. This layout has no
        // contact button or progress bar to raise (in-progress views are bound by the layout).
        completedViewModel.checking.observe(viewLifecycleOwner) {
            completedViewModel.onCheckBack(onboardingViewModel)
        }
        binding.apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
            // bound views.
            lifecycleOwner = viewLifecycleOwner
            viewModel = completedViewModel
        }
    }
}
