package com.selvozo.tc.ui.home.panel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.consent2.BaseFragment
import com.selvozo.tc.R
import com.selvozo.databinding.PanelWorkingBinding
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.extensions.viewBinding
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import kotlinx.coroutines.launch
import app.home2.WorkingPanelViewModel

/**
 * Class displaying a working panel.
 */
class WorkingPanelFragment : BaseFragment(R.layout.panel_working) {
    private val viewModel: WorkingPanelViewModel by viewModels()
    private val binding by viewBinding(PanelWorkingBinding::bind)

    override fun onResume() {
        super.onResume()
        // Status is re-fetched on every resume, so returning to the screen always triggers a new
        // request.
        updateSystem()
    }

    /**
     * Shows the loading look until a panel or error state arrives and setupStatus replaces it.
     */
    private fun updateSystem() {
        with(binding) {
            workingIcon.setGone()
            workingPanelLoader.setVisible()
            seeOrder.setGone()

            lifecycleScope.launchWhenCreated {
                viewModel.getPanelStatus()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ((activity as? DomonialActivity) ?: return).apply {
            // Observers use the view lifecycle, so they detach with the view. Nothing is wired if
            // the host is not a DomonialActivity.
            viewModel.panelState.observe(viewLifecycleOwner, ::handlePanelState)
            viewModel.errorState.observe(viewLifecycleOwner, ::handleErrorState)
            viewModel.loadingState.observe(viewLifecycleOwner, ::handleLoadingState)
            binding.seeOrder.setOnClickListener {
                openFaultList(canJoin = false) {
                    viewLifecycleOwner.lifecycleScope.launch { panelController.reload() }
                }
            }
            binding.refreshLayout.setOnRefreshListener { updateSystem() }
        }
    }

    private fun handlePanelState(state: ActivePanelState?) {
        state ?: return
        // The refresh spinner stops on success and on error alike.
        binding.refreshLayout.isRefreshing = false
        setupStatus(true)
    }

    private fun handleErrorState(errorStatus: ErrorStatus?) {
        errorStatus ?: return
        binding.refreshLayout.isRefreshing = false
        setupStatus(false)
    }

    private fun handleLoadingState(loadingStatus: LoadingStatus?) {
        loadingStatus ?: return
        binding.refreshLayout.isRefreshing = loadingStatus.isLoading
    }

    /**
     * The loader is always hidden; ok decides whether the icon and order button show.
     */
    private fun setupStatus(ok: Boolean) {
        with(binding) {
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
