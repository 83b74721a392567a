/*
 * A panel screen that reloads on every resume by showing a loader and running ActivatePanelLoader
 * in the activity-scoped DomonialViewModel. Completion comes back through a new result LiveData
 * watched by PanelLoadedObserver, and swipe-to-refresh is wired to RefreshListener.
 */
package com.selvozo.ui.home.panel

import activation.ActivatePanelLoader
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvozo.databinding.PanelActivateBinding
import com.selvozo.sectoralarm.R
import com.selvozo.ui.home.DomonialViewModel
import com.selvozo.utils.android.views.viewBinding
import kotlinx.coroutines.launch
import observers.PanelLoadedObserver
import panel.PanelBaseFragment
import ui.listeners.RefreshListener
import com.selvozo.common.show

class ActivatePanelFragment : PanelBaseFragment(R.layout.panel_activate) {
    
    private val bindingDelegate = viewBinding(PanelActivateBinding::bind)
    private val binding: PanelActivateBinding by bindingDelegate
    private val viewModel: DomonialViewModel by activityViewModels()
    private fun refresh() {
        // Each refresh makes its own result holder and observer; earlier ones are removed when the
        // view lifecycle ends.
        val result = MutableLiveData<Any?>()
        binding.activatePanelLoader.show()
        // Launched in the shared view model's scope, so the load keeps running while this fragment
        // is paused and stops only when that view model is cleared.
        viewModel.viewModelScope.launch(
            block = ActivatePanelLoader(viewModel, result)
        )
        result.observe(viewLifecycleOwner, PanelLoadedObserver(this, 6))
        
    }
    /**
     * onResume runs after onViewCreated, so the binding is ready when refresh touches it.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity == null) return
        
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this, 3))
    }
}
