/*
 * Loads the saved directions note on every resume and shows it in an editable input with a next
 * button handled by DirectionsClickListener. onResume hides the input and button behind a loader,
 * then fetches with the login pin code. On success both are shown and the note is prefilled. On
 * failure, SMS code errors lead to pin revalidation, a forbidden operation gets its own message
 * and other API errors the generic one. The loader is hidden either way.
 */
package com.selvozo.tc.ui.wizard

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.handlers.ActivityInjector
import app.ui.binding.InputFormBinding
import app.wizard.coroutines.DirectionsClickListener
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import dagger.hilt.android.AndroidEntryPoint
import directions.GetDirectionsUseCase
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import javax.inject.Inject
import result.Result
import updates.SetDirectionsUseCase
import com.selvozo.R

@AndroidEntryPoint
class WizardDirectionsActivity : ActivityInjector(R.string.deferred_action, 4) {

    @Inject lateinit var getDirectionsUseCase: GetDirectionsUseCase
    @Inject lateinit var directionsHelper: SetDirectionsUseCase

    /**
     * Inflated on first access without synchronization; onCreate forces it before super.onCreate.
     */
    val binding: InputFormBinding by lazy(LazyThreadSafetyMode.NONE) {
        InputFormBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = binding

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.nextButton.setOnClickListener(DirectionsClickListener(0, this))
        val title = getTranslatedString(R.string.wizard_directions_activity_get_translated_string)
        binding.helperText.text = title
    }

    override fun onResume() {
        val binding = binding
        super.onResume()

        binding.loader.setVisible()
        binding.directionsInput.setGone()
        binding.nextButton.setGone()

        lifecycleScope.launchWhenCreated {
            // The pin code is passed as is, with no empty-string default.
            val result = getDirectionsUseCase.fetch(login.pinCode)
            when (result) {
                is Result.Success -> {
                    val directions = result.value
                    binding.directionsInput.setVisible()
                    binding.nextButton.setVisible()

                    // A null note leaves whatever text the input already holds.
                    if (directions.note != null) {
                        binding.directionsInput.setText(directions.note)
                    }
                }
                is Result.Failure -> {
                    when (val error = result.error) {
                        is SmsCodeError.InvalidSmsCode,
                        is SmsCodeError.TooManyAttempts ->
                            startPinRevalidation()
                        is SmsCodeError.OperationNotPermitted ->
                            showOperationNotPermitted(error)
                        is ApiError ->
                            showApiError(error)
                    }
                }
            }

            // Reached after both branches, so the loader disappears even on failure, while the
            // input and button stay hidden.
            binding.loader.setGone()
        }
    }
}
