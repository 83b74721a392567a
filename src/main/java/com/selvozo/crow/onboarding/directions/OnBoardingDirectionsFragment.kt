package com.selvozo.crow.onboarding.directions

import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.onboarding3.BaseOnBoardingDirectionsFragment
import com.selvozo.crow.R
import com.selvozo.crow.databinding.OnBoardingDirectionsFragmentBinding
import app.home.HomeViewModel
import kotlinx.coroutines.launch
import addcontact.Outcome
import switchpanel.setupSwitchPanelButton
import app.flow.update.setupTextFieldValidation
import com.selvozo.extensions.viewBinding

class OnBoardingDirectionsFragment :
    BaseOnBoardingDirectionsFragment(R.layout.on_boarding_directions_fragment) {

    private val binding: OnBoardingDirectionsFragmentBinding by viewBinding(OnBoardingDirectionsFragmentBinding::bind)
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Scoped to the onChatbotGraph navigation graph, so the same instance is shared by fragments
     * in that graph; this fragment must be hosted inside it.
     */
    private val directionsViewModel: OnBoardingDirectionsViewModel by hiltNavGraphViewModels(R.id.onChatbotGraph)

    override fun setupBinding() {
        setupTextFieldValidation(
            textInputLayout = binding.directionInstructions,
            inputFlow = directionsViewModel.directionInstructionsState.asLiveData(),
            nav = {
                findNavController().navigate(OnBoardingDirectionsFragmentDirections.toSubmitOrder())
            },
            logic = {}
        )

        lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return, so the switch button is set
            // up again on each emission.
            viewModel.panels.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { list ->
                    setupSwitchPanelButton(binding.headerInclude.switchButton, viewModel) {
                        val action = OnBoardingDirectionsFragmentDirections.toAccountFragment()
                        findNavController().navigate(action)
                    }
                }
        }

        binding.contactsInfo.configLastCall.setOnClickListener {
            val action = OnBoardingDirectionsFragmentDirections.toAccountFragment()
            findNavController().navigate(action)
        }

        binding.contactsInfo.configFrequentCall.setOnClickListener {
            val action = OnBoardingDirectionsFragmentDirections.toContactsListFragment()
            findNavController().navigate(action)
        }

        // Each emission of completed navigates to submit order; the observer is tied to the view's
        // lifecycle.
        directionsViewModel.completed.asLiveData().observe(viewLifecycleOwner) {
            findNavController().navigate(OnBoardingDirectionsFragmentDirections.toSubmitOrder())
        }

        // Prefill the instructions field with previously loaded directions
        directionsViewModel.state.value?.let {
            // Only a successful outcome fills the field; a null state or any other outcome leaves
            // it untouched.
            val result = it.result
            if (result is Outcome.Success) {
                binding.directionInstructionsText.setText(result.value.instructions)
            }
        }

        // Required so LiveData used in layout binding expressions updates the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = directionsViewModel
    }
}
