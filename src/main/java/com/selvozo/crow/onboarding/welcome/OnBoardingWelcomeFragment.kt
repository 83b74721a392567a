package com.selvozo.crow.onboarding.welcome

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.selvozo.extensions.viewBinding
import app.home.HomeViewModel
import app.layout.LayoutHelper
import app.localstore.RealTranslationService
import app.onboarding.ActiveScreen
import app.onboarding.WelcomeViewModel
import ui.transition.ScaleTransition
import com.selvozo.crow.R
import com.selvozo.crow.databinding.OnBoardingWelcomeFragmentBinding
import kotlinx.coroutines.launch

/**
 * Onboarding welcome screen: shows a greeting with the contact's name and starts the flow.
 */
class OnBoardingWelcomeFragment : ActiveScreen(R.layout.on_boarding_welcome_fragment) {

    /**
     * Scoped to the activity, so panel state is shared with other screens in the same activity.
     */
    private val welcomeViewModel: HomeViewModel by activityViewModels()

    /**
     * Scoped to the onboardingInputGraph navigation graph, so every screen in that graph shares
     * one instance until the graph leaves the back stack.
     */
    private val onboardingViewModel: WelcomeViewModel by hiltNavGraphViewModels(R.id.onboardingInputGraph)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = ScaleTransition(true)
        exitTransition = ScaleTransition(false)
    }

    val binding by viewBinding(OnBoardingWelcomeFragmentBinding::bind)

    override fun setupBinding() {
        // flowWithLifecycle stops collecting when the view falls below STARTED and resumes
        // afterwards.
        lifecycleScope.launch {
            welcomeViewModel.panelsFlow
                .flowWithLifecycle(lifecycle)
                .collect { panels ->
                    val button = binding.stepsHeader.switchButton
                    LayoutHelper.bindExpandButton(button, welcomeViewModel) {
                        welcomeViewModel.updatePanels(panels)
                    }
                }
        }

        binding.startButton.setOnClickListener {
            navigate(photoAccountScopeAction)
        }

        // Throws ClassCastException unless translationService is a RealTranslationService.
        binding.messageText.text = (translationService as RealTranslationService).getString(
            R.string.onboarding_welcome_text,
            onboardingViewModel.contact.displayName()
        )

        // Required so LiveData bound in the layout refreshes with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = onboardingViewModel
    }

}
