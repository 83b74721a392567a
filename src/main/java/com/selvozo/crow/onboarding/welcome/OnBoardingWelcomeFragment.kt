/*
 * Shows the onboarding welcome screen. It greets the user by name, rebinds the steps header's
 * expand button each time the panel list changes, and moves to the next screen when the start
 * button is tapped. The greeting name comes from a view model owned by this fragment. The panels
 * and the login come from a HomeViewModel shared with the activity.
 */
package com.selvozo.crow.onboarding.welcome

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.selvozo.extensions.viewBinding
import app.home.HomeViewModel
import app.layout.LayoutHelper
import crow.onboarding.BaseOnboardingFragment
import telmetix.ui.showTelmeTix
import ui.transition.ScaleTransition
import com.selvozo.crow.R
import com.selvozo.crow.databinding.OnBoardingWelcomeFragmentBinding
import kotlinx.coroutines.launch

class OnBoardingWelcomeFragment : BaseOnboardingFragment(R.layout.on_boarding_welcome_fragment) {

    /**
     * Scoped to the activity, so this instance outlives the fragment and other fragments of the
     * same activity use it too.
     */
    private val welcomeViewModel: HomeViewModel by activityViewModels()

    /**
     * Scoped to this fragment; built from the signed-in user's Login that HomeViewModel holds.
     */
    private val onboardingViewModel: OnBoardingWelcomeViewModel by viewModels {
        viewModelFactory { initializer { OnBoardingWelcomeViewModel(welcomeViewModel.login) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so that both transitions are already in place when the fragment is added
        // or removed.
        enterTransition = ScaleTransition(true)
        exitTransition = ScaleTransition(false)
    }

    val binding by viewBinding(OnBoardingWelcomeFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collects only while the view lifecycle is at least STARTED. Each new panel list rebinds
        // the expand button, so a tap shows the latest panels.
        viewLifecycleOwner.lifecycleScope.launch {
            welcomeViewModel.panelList.asFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { panels ->
                    val button = binding.stepsHeader.switchButton
                    LayoutHelper.bindExpandButton(button, welcomeViewModel) {
                        showTelmeTix(panels)
                    }
                }
        }

        binding.startButton.setOnClickListener {
            findNavController().navigate(R.id.screen_click_listener_navigation_action2)
        }

        onboardingViewModel.name.observe(viewLifecycleOwner) { name ->
            binding.messageText.text = getString(R.string.onboarding_welcome_text, name)
        }

        // The layout's LiveData bindings refresh only once an owner is set. The view's owner stops
        // them when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = onboardingViewModel
    }

}
