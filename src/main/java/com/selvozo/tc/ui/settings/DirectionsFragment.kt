/*
 * Shows the user's free-text directions and lets them save new ones. onStart loads them through
 * the activity-scoped view model, and the directions observer puts a non-blank note into the
 * field. Saving sends the trimmed text; a true directionsSent clears the field and shows a success
 * label. A second observer on the same directions data shows a toast for three SmsCodeError
 * failures, and an activity result of 102 navigates up.
 */
package com.selvozo.tc.ui.settings

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.consent2.BaseFragment
import com.selvozo.tc.R
import com.selvozo.databinding.SettingsDirectionsBinding
import app.settings4.SettingsViewModel as PanelSettingsViewModel
import com.selvozo.extensions.viewBinding
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import com.selvozo.models.error.SmsCodeError
import result.Result

class DirectionsFragment : BaseFragment(R.layout.settings_directions) {
    private val binding by viewBinding(SettingsDirectionsBinding::bind)
    /**
     * SettingsViewModel is imported under the alias PanelSettingsViewModel and shared across the
     * activity.
     */
    private val viewModel: PanelSettingsViewModel by activityViewModels()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code is not checked; only resultCode 102 leads back up.
        if (resultCode == 102) {
            findNavController().navigateUp()
        }
    }

    override fun onStart() {
        super.onStart()

        viewModel.getDirections()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding

        binding.titleBar.setBackButtonListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.saveDirections.setOnClickListener {
            // Blank input such as "   " sends nothing; "  left gate " is sent as "left gate".
            if (binding.directionsInput.text?.isNotBlank() == true) {
                viewModel.sendDirections(
                    message = binding.directionsInput.text!!.trim().toString()
                )
            }
        }

        val hint = getTranslatedString(
            resId = R.string.directions_form_hint
        )

        // The hint is set as the field's hint. It stays until non-blank directions arrive, since
        // null or blank ones are ignored.
        binding.directionsInput.hint = hint

        viewModel.directions.observe(viewLifecycleOwner) { directions ->
            val updatedDirections = directions.getOrNull()?.note ?: ""
            if (updatedDirections.isBlank().not()) {
                binding.directionsInput.text = SpannableStringBuilder(
                    updatedDirections
                )
            }
        }

        viewModel.directionsSent.observe(viewLifecycleOwner) {
            // False emissions leave the field and label as they are.
            if (it.not()) {
                return@observe
            }

            binding.directionsInput.text = null

            binding.infoLabel.text = getTranslatedString(
                resId = R.string.directions_success
            )

            binding.infoLabel.setVisible()
        }

        viewModel.directions.observe(viewLifecycleOwner) {
            val error = (it as? Result.Failure)?.error ?: return@observe
            // Only InvalidSmsCode, TooManyAttempts and OperationNotPermitted map to a string id;
            // any other error, and any result that isn't a failure, shows no toast.
            val message = when (error) { is SmsCodeError.InvalidSmsCode -> error.stringId; is SmsCodeError.TooManyAttempts -> error.stringId; is SmsCodeError.OperationNotPermitted -> error.stringId; else -> null }?.let { id -> getTranslatedString(resId = id) } ?: return@observe

            Toast.makeText(
                context,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
