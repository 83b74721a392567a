/*
 * Shows location directions: a map drawn from the view model's location URI and a localized info
 * text, with a button that opens the fullscreen location activity. Directions are reloaded on each
 * resume. A spinner shows while the view model's spinner count is positive. A result code of 102
 * delivered to this fragment closes the screen.
 */
package com.selvozo.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.selvozo.ui.BaseFragment
import com.selvozo.databinding.SettingsDirectionsBinding
import com.selvozo.sectoralarm.R
import com.selvozo.utils.android.views.viewBinding
import extensions.fullVisible
import app.settings.temperature.invisible
import kotlinx.coroutines.launch

class DirectionsFragment : BaseFragment(R.layout.settings_directions) {
    private val binding: SettingsDirectionsBinding by viewBinding(SettingsDirectionsBinding::bind)
    private val viewModel: SettingsViewModel by activityViewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only 102 leaves the screen; any other result keeps it open, whatever the request code.
        if (resultCode == 102) {
            findNavController().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // Launched in the view model's scope, so the load can outlive this fragment's view.
            viewModelScope.launch {
                loadDirections(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            titleBar.setBackButtonListener {
                findNavController().navigateUp()
            }
            button.setOnClickListener {
                Intent(requireContext(), LocationFullscreenActivity::class.java).startThisActivity(this@DirectionsFragment)
            }
            text.text = localized(R.string.location_info)

            viewModel.spinnerCount.observe(viewLifecycleOwner, Observer {
                if (it > 0) {
                    spinner.fullVisible()
                } else {
                    spinner.invisible()
                }
            })
            // Each new URI value redraws the map using the fragment's context.
            viewModel.locationUri.observe(viewLifecycleOwner, Observer { path ->
                map.setDirectionsMap(requireContext(), path)
            })
        }
    }
}
