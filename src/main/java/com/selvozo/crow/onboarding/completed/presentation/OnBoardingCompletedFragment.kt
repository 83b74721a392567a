/*
 * Shows the onboarding-completed screen, where a switch button sends the user home and a loading
 * flag is mirrored as a blocking dialog. The activity-scoped onboarding view model is shared with
 * the switch binding, so its state outlives this fragment. The fragment-scoped state view model
 * drives both the loading dialog and the layout's data binding.
 */
package com.selvozo.crow.onboarding.completed.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvozo.crow.R
import com.selvozo.crow.databinding.OnBoardingCompletedFragmentBinding
import androidx.fragment.app.Fragment as BaseFragment
import onboarding.OnBoardingCompletedStateViewModel
import shared.OnBoardingViewModel
import switchbutton.bindSwitchButton
import com.selvozo.extensions.viewBinding

class OnBoardingCompletedFragment : BaseFragment(R.layout.on_boarding_completed_fragment) {

    private val binding by viewBinding(OnBoardingCompletedFragmentBinding::bind)
    private val onBoardingViewModel by activityViewModels<OnBoardingViewModel>()
    private val stateViewModel by viewModels<OnBoardingCompletedStateViewModel>()
    /**
     * Holds the one dialog on screen, or null when none is shown, so a later false value can
     * dismiss it.
     */
    private var loadingDialog: AlertDialog? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.run {
            panel.switchButton.apply {
                bindSwitchButton(onBoardingViewModel, viewLifecycleOwner) {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.to_home))
                }
            }
            // Keeps a single non-cancelable loading dialog while loading
            stateViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    // Reuses any existing dialog: emissions true, true, false show one dialog,
                    // keep it, then dismiss it.
                    loadingDialog = if (loadingDialog == null) MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
                        .setCancelable(false)
                        .setView(R.layout.on_boarding_loading_view)
                        .show() else loadingDialog
                } else {
                    loadingDialog?.dismiss()
                    // Clearing the reference makes the next true emission build a fresh dialog
                    // instead of reusing a dismissed one.
                    loadingDialog = null
                }
            }

            // Needed for LiveData expressions in the layout to update while the view lifecycle is
            // active.
            lifecycleOwner = viewLifecycleOwner
            viewModel = stateViewModel
        }
    }
}
