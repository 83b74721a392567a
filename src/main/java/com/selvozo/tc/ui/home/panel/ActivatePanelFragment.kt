/*
 * Starts panel activation through the activity-scoped HomeViewModel on every resume and on
 * pull-to-refresh, shows a loader while it runs, then hides the loader and the refresh spinner.
 */
package com.selvozo.tc.ui.home.panel

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home2.ActivatePanelFragmentBase
import com.selvozo.tc.R
import com.selvozo.databinding.PanelActivateBinding
import com.selvozo.extensions.viewBinding
import app.settings.temperature.setVisible
import app.home.update.HomeViewModel
import kotlinx.coroutines.launch

class ActivatePanelFragment : ActivatePanelFragmentBase(R.layout.panel_activate) {

    val viewModel: HomeViewModel by activityViewModels()

    val binding by viewBinding(PanelActivateBinding::bind)

    override fun onResume() {
        super.onResume()
        loadPanel()
    }

    fun loadPanel() {
        binding.activatePanelLoader.setVisible()

        // Each load makes its own LiveData and observer, so finishing one load never signals
        // another; only the arrival of a value matters, not whether it is true or false.
        val activationResult = MutableLiveData<Boolean>()
        viewModel.viewModelScope.launch {
            // postValue can be called from any thread.
            activationResult.postValue(viewModel.activatePanel())
        }
        activationResult.observe(viewLifecycleOwner) {
            binding.activatePanelLoader.isVisible = false
            binding.activateRefresh.isRefreshing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no attached context, the refresh listener is never set.
        context ?: return

        binding.activateRefresh.setOnRefreshListener { loadPanel() }
    }
}
