/*
 * Shows the system's working state using its own WorkingPanelViewModel, which is scoped to this
 * fragment, not the activity. Each onResume calls updateSystem, which puts the view into a loading
 * state and starts loadSystem. The observers attached in onViewCreated react to the view model's
 * panel, message and busy data. Observers and listeners are attached only when the host is a
 * DomonialActivity.
 */
package com.selvozo.ui.home.panel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.selvozo.databinding.PanelWorkingBinding
import com.selvozo.sectoralarm.R
import com.selvozo.ui.home.DomonialActivity
import com.selvozo.utils.android.views.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import com.selvozo.ui.BaseFragment
import kotlinx.coroutines.launch
import panelobservers.PanelObserver
import panels.SeeOrderClickListener
import panels.loadSystem
import refresh.WorkingRefreshListener
import lifecycle.observe.StateObserver
import valueobservers.ValueObserver
import com.selvozo.common.hide
import com.selvozo.common.show

@AndroidEntryPoint
class WorkingPanelFragment : BaseFragment(R.layout.panel_working) {

    private val viewModel by viewModels<WorkingPanelViewModel>()
    private val binding by viewBinding(PanelWorkingBinding::bind)

    /**
     * This runs on every return to the fragment, not just the first, so the status is reloaded
     * each time.
     */
    override fun onResume() {
        super.onResume()
        // При переходе на фрагмент запрашиваем статус системы
        updateSystem()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? DomonialActivity)?.let { domonialActivity ->
            with(viewModel) {
                panel.observe(viewLifecycleOwner, PanelObserver(this@WorkingPanelFragment, 12))
                message.observe(viewLifecycleOwner, StateObserver(this@WorkingPanelFragment, 10))
                busy.observe(viewLifecycleOwner, ValueObserver(this@WorkingPanelFragment, 11))
            }
            with(binding) {
                seeOrder.setOnClickListener(SeeOrderClickListener(this@WorkingPanelFragment, domonialActivity))
                swipeRefresh.setOnRefreshListener(WorkingRefreshListener(this@WorkingPanelFragment))
            }
        }
    }

    // Обновить данные по системе
    fun updateSystem() {
        // Hides the icon and the order button and shows the loader before loading; this method
        // never shows them again.
        with(binding) {
            hide(workingIcon)
            show(workingPanelLoader)
            hide(seeOrder)
        }
        // launchWhenStarted holds the outer block until the fragment is at least started. The
        // inner launch runs loadSystem in viewModelScope, so the load is tied to the view model
        // and not to the fragment's lifecycle scope.
        lifecycleScope.launchWhenStarted {
            val model = viewModel
            model.viewModelScope.launch {
                model.loadSystem()
            }
        }
    }
}
