/*
 * Shows whether a panel is working. On each resume, and on pull-to-refresh, it shows the loader,
 * hides the status icon and order button, and asks the view model to fetch the panel. Results come
 * back through LiveData observers wired in onViewCreated: an error hides the loader, icon and
 * button and stops the spinner, while the loading flag drives the spinner. The order button opens
 * ComponentList.
 */
package com.selvozo.tc.ui.home.panel

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.consent2.BaseFragment
import com.selvozo.tc.R
import app.ui.binding.RefreshableLayoutBinding as PanelWorkingBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.humidity.ui.SettingsActionHandler
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.extensions.viewBinding
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import kotlinx.coroutines.launch
import app.home2.WorkingPanelViewModel
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.models.error.ApiError
import com.selvozo.tc.ui.components.ComponentList

/**
 * Class displaying a working panel.
 */
class WorkingPanelFragment : BaseFragment(R.layout.panel_working) {
    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: WorkingPanelViewModel by viewModels()
    // The tc mapper binds panel_working to InstallationStatusBinding, a RefreshableLayoutBinding.
    val binding: PanelWorkingBinding by viewBinding { DataBindingUtil.bind<PanelWorkingBinding>(it)!! }

    override fun onResume() {
        super.onResume()
        updateSystem()
    }

    private fun updateSystem() {
        // Reset to the loading look before fetching; setupStatus hides the loader again once a
        // result arrives.
        with(binding) {
            workingIcon.setGone()
            workingPanelLoader.setVisible()
            seeOrder.setGone()

            // The fetch runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launchWhenCreated {
                viewModel.getPanel()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ((activity as? DomonialActivity) ?: return).apply {
            // Observers use the view lifecycle, so they detach with the view. Nothing is wired if
            // the host is not a DomonialActivity.
            // The panel's observer is the code's (SettingsActionHandler kind 5): the working look, and the setup
            // wizard where the panel asks for it.
            this@WorkingPanelFragment.viewModel.panelState.observe(viewLifecycleOwner, Observer(SettingsActionHandler(5, this@WorkingPanelFragment)))
            // The handlers take nullable values and return early on null.
            this@WorkingPanelFragment.viewModel.errorState.observe(viewLifecycleOwner, ::handleErrorState)
            this@WorkingPanelFragment.viewModel.loadingState.observe(viewLifecycleOwner, ::handleLoadingState)
            binding.seeOrder.setOnClickListener {
                // Inside apply, this is the host activity, so it is the Intent's context.
                startActivity(Intent(this, ComponentList::class.java))
            }
            // A pull-to-refresh runs the same reset and fetch as onResume.
            binding.refreshLayout.setOnRefreshListener { updateSystem() }
        }
    }

    private fun handlePanelState(state: PanelModel?) {
        state ?: return
        binding.refreshLayout.isRefreshing = false
        setupStatus(true)
    }

    private fun handleErrorState(errorStatus: ApiError?) {
        errorStatus ?: return
        // Stop the spinner first, because a failed fetch may not send a loading value of false.
        binding.refreshLayout.isRefreshing = false
        setupStatus(false)
    }

    private fun handleLoadingState(loadingStatus: Boolean?) {
        loadingStatus ?: return
        // The flag goes straight to the spinner; a null value leaves the spinner as it was.
        binding.refreshLayout.isRefreshing = loadingStatus
    }

    private fun setupStatus(ok: Boolean) {
        with(binding) {
            // The loader is hidden in both cases; ok decides whether the icon and order button
            // show together.
            workingPanelLoader.setGone()
            if (ok) {
                workingIcon.setVisible()
                seeOrder.setVisible()
            } else {
                workingIcon.setGone()
                seeOrder.setGone()
            }
        }
    }
}
