/*
 * Runs the onboarding directions step: a validated text field, a save button, and navigation once
 * saving finishes. onReady sends input changes to the view model's submitHandler. The primary
 * button either asks for an SMS code before sending Save, or sends Save with an empty code.
 * Results arrive through eventSender: Success or EmptyDirections navigate to the product-added
 * screen, and Failed shows a snackbar. Each panel list from the shared home view model rebinds the
 * header's expand button, and the view model is bound to the layout last.
 */
package com.selvozo.crow.onboarding.directions

import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.databinding.DataBindingUtil
import app.onboarding3.BaseOnBoardingDirectionsFragment
import app.account.validation.DirectionsError
import com.selvozo.crow.R
import app.binding.OnboardingDirectionsBindingBase
import app.home.HomeViewModel
import app.layout.LayoutHelper
import app.media.smsCodeErrorMessageId
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import result.Result
import smscode.showSmsCodeDialog
import telmetix.ui.showTelmeTix
import timber.log.Timber
import app.flow.update.setupTextFieldValidation
import com.selvozo.extensions.viewBinding

class OnBoardingDirectionsFragment :
    BaseOnBoardingDirectionsFragment(R.layout.on_boarding_directions_fragment) {

    /**
     * Binds the already inflated view, and the !! throws if the layout is not a data-binding
     * layout.
     */
    val binding: OnboardingDirectionsBindingBase by viewBinding(
        { DataBindingUtil.bind<OnboardingDirectionsBindingBase>(it)!! }
    )
    /**
     * Scoped to the hosting activity, so its panel list is shared beyond this fragment.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Scoped to the onChatbotGraph navigation graph, so directions state is shared by destinations
     * in that graph.
     */
    val viewModel: OnBoardingDirectionsViewModel by hiltNavGraphViewModels(R.id.onChatbotGraph)

    override fun onReady() {
        // Directions are trimmed before they reach the view model.
        binding.addressLayout.setupTextFieldValidation(
            viewModel.directionsValidation.asLiveData(),
            { viewModel.submitHandler(ViewEvent.Directions(it.orEmpty().trim())) },
            ::directionsErrorToText,
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED, and each new panel list rebinds the button so a
            // click shows the latest panels.
            homeViewModel.panelList.asFlow().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { panels ->
                    LayoutHelper.bindExpandButton(binding.stepsHeader.switchButton, homeViewModel) {
                        showTelmeTix(panels)
                    }
                }
        }

        // With directions, the SMS code authorises the save; without them Save reports EmptyDirections.
        binding.bottomNavigation.primaryButton.setOnClickListener {
            // A null LiveData value or a non-success result both fall through to the else branch.
            val directions = viewModel.directionsLiveData.value?.directions
            // For example, input "   " is blank, so the button sends Save("") without asking for a
            // code.
            if (directions is Result.Success && directions.value.value.isNotBlank()) {
                showSmsCodeDialog(
                    onResult = { viewModel.submitHandler(ViewEvent.Save(it)) },
                    onError = { Timber.e("Invalid sms code. Aborting saving directions: $it") },
                )
            } else {
                viewModel.submitHandler(ViewEvent.Save(""))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects results only while the view is STARTED, so navigation and snackbars are
            // triggered only by a visible fragment.
            viewModel.eventSender.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { result ->
                when (result) {
                    DirectionsResult.Success, DirectionsResult.EmptyDirections ->
                        findNavController().navigate(R.id.action_directions_to_productAdded)
                    is DirectionsResult.Failed -> {
                        // The when is exhaustive over SaveError; SMS failures get their own
                        // message, and invalid data gets a generic one.
                        val messageId = when (val error = result.error) {
                            is SaveError.SaveFailed -> smsCodeErrorMessageId(error.smsCodeError)
                            SaveError.InvalidData -> R.string.something_went_wrong
                        }
                        Snackbar.make(binding.root, translation().getStringById(messageId), Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Prefill the instructions field with previously loaded directions
        viewModel.directionsLiveData.value?.let {
            // Only a successful outcome fills the field; any other outcome leaves it untouched.
            val result = it.directions
            if (result is Result.Success) {
                binding.addressInput.setText(result.value.value)
            }
        }

        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
    }

    /**
     * Empty directions are valid here, so a DirectionsEmpty error from the validator throws and
     * crashes the screen. MustDiffer maps to an empty message.
     */
    private fun directionsErrorToText(error: DirectionsError): String = when (error) {
        is DirectionsError.DirectionsEmpty -> throw IllegalStateException("Directions are allowed to be empty.")
        is DirectionsError.DirectionsTooLong -> translation().getStringById(R.string.form_utils_set_error_from_service)
        is DirectionsError.MustDiffer -> ""
    }
}
