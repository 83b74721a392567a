/*
 * Shows and toggles one consent flag on the panel held by the activity-scoped SettingsViewModel.
 * The view starts in a loading state that the first panel emission clears. Each emission then sets
 * the check indicator and switches the button text between give and revoke. Pressing the button
 * calls updateDalsaTro with the inverse of the current flag, which shows loading again, asks the
 * view model to change the flag, and observes the returned result to show a success or error
 * notice and clear loading.
 */
package com.selvozo.ui.settings.dalsatro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.selvozo.ui.BaseFragment
import com.selvozo.databinding.DalsaTroSettingsFragmentBinding
import com.selvozo.sectoralarm.R
import com.selvozo.ui.settings.SettingsViewModel
import com.selvozo.utils.android.views.viewBinding
import javax.inject.Inject
import com.selvozo.services.TranslationService

class DalsaTroSettingsFragment : BaseFragment(R.layout.video_consent_settings_fragment) {

    @Inject
    lateinit var viewModelFactory: TranslationService

    private val settingsViewModel: SettingsViewModel by activityViewModels()

    private val binding by viewBinding(DalsaTroSettingsFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            loading(true)

            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }

            consentButton.setOnClickListener {
                // The double-bang means a click before the panel LiveData holds a value throws, so
                // the button depends on the panel having loaded; the value sent is the opposite of
                // the current flag.
                updateDalsaTro(!settingsViewModel.panel.value!!.isDalsaTroGiven)
            }
        }

        settingsViewModel.panel.observe(viewLifecycleOwner, { panel ->
            binding.loading(false)

            with(binding) {
                accessPanelVideoView.checked(panel.isDalsaTroGiven)
                consentButton.setState(
                    text = if (panel.isDalsaTroGiven) {
                        R.string.pir_camera_consent_revoke
                    } else {
                        R.string.pir_camera_consent_give
                    }
                )
            }
        })
    }

    fun updateDalsaTro(value: Boolean) {
        binding.loading(true)

        // Each call gets its own result LiveData and attaches a new observer to it, tied to the
        // view lifecycle.
        val consent = settingsViewModel.setDalsaTro(value)

        consent.observe(viewLifecycleOwner, {
            // On success the action text is picked from value: true puts the give-success string
            // into the generic success template, and false puts the revoke-success string there;
            // on failure the error's own message is used, falling back to the generic error text.
            it.consume(
                onSuccess = {
                    notifier().notify(
                        text = String.format(
                            getString(R.string.generic_successfully),
                            if (value) getString(R.string.pir_camera_consent_give_action_success) else getString(
                                R.string.pir_camera_consent_revoke_action_success
                            )
                        ),
                        style = Notifier.Style.SUCCESS
                    )
                },
                onFailure = { error ->
                    val message = error.getErrorMessageOrElse(getString(R.string.generic_error_general_message))

                    notifier().notify(
                        text = message,
                        style = Notifier.Style.ERROR
                    )
                }
            )

            // Loading is cleared after either branch, so a failure does not leave the view stuck
            // in the loading state.
            binding.loading(false)
        })
    }
}
