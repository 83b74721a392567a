/*
 * Hosts the onboarding Compose screen inside a Hilt fragment. The view model's state flow is
 * collected and passed down to the screen as one snapshot. Each screen callback is forwarded
 * unchanged to the matching view model method, so state flows down and events flow up. The
 * injected translation service goes to both the theme wrapper and the screen.
 */
package com.selvozo.ui.onboarding.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import androidx.fragment.app.Fragment as BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme.ThemeHost
import translation.ITranslationService
import viewmodel.JupiterOnBoardingViewModel

@AndroidEntryPoint
class JupiterOnBoardingFragment : BaseFragment() {
    /**
     * Hilt injects this when the fragment attaches, so it is set before onCreateView reads it.
     */
    @Inject
    lateinit var translationService: ITranslationService

    /**
     * Scoped to this fragment, so it outlives configuration changes and keeps onboarding state
     * across them.
     */
    private val viewModel: JupiterOnBoardingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties composition disposal to the fragment's lifecycle rather than to the view's
        // attachment, so the composition is disposed only when the fragment is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle)
        )
        // Changes the host activity's window, not only this fragment, and lets content draw behind
        // the system bars, so the screen must handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

        setContent {
            val navController = rememberNavController()
            ThemeHost(translationService) {
                // Collection pauses while the lifecycle is below STARTED, and every new state
                // value recomposes the screen.
                val state by viewModel.state.collectAsStateWithLifecycle()
                JupiterOnBoardingScreen(
                    navController = navController,
                    translationService = translationService,
                    onboardingState = state,
                    onValidateUserInformation = {
                        viewModel.onValidateUserInformation(it)
                    },
                    onUpdateUserInformation = { viewModel.onDataChanged(it) },
                    onSetAdditionalComments = { viewModel.onSetAdditionalComments(it) },
                    onSubmitVerificationWord = { viewModel.onSubmitVerificationWord(it) },
                    onValidateVerificationWord = { viewModel.onValidateVerificationWord(it) },
                    onPickPanel = { viewModel.onPickPanel(it) },
                    onPlacesStatusChanged = { viewModel.onPlacesStatusChanged(it) },
                    onRequestOnboardingData = { viewModel.onRequestOnboardingData(it) },
                    onVerificationWordStatusChanged = { viewModel.onVerificationWordStatusChanged(it) },
                    onLeaveLocationSubmit = { viewModel.onLeaveLocationSubmit(it) },
                    onTapToClearErrorMessage = { viewModel.onTapToClearErrorMessage() }
                )
            }
        }
    }
}
