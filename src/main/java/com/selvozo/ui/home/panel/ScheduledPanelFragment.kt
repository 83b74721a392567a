/*
 * Shows the scheduled panel with an action button and swipe-to-refresh, fed by the activity-scoped
 * DomonialViewModel. A scroll listener is added in onResume and removed in onPause, so it runs
 * only while the fragment is resumed. It keeps swipe-to-refresh enabled only at the top of the
 * scroll view. All setup in onViewCreated happens only when the host is a DomonialActivity;
 * otherwise no listeners or observers are attached.
 */
package com.selvozo.ui.home.panel

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import com.selvozo.databinding.PanelScheduledBinding
import com.selvozo.sectoralarm.R
import com.selvozo.ui.home.DomonialActivity
import com.selvozo.ui.home.DomonialViewModel
import com.selvozo.utils.android.views.viewBinding
import panels.PanelClickListener
import panels.ScheduledBaseFragment
import panels.ScheduledRefreshListener
import resultobservers.ResultObserver
import scheduledobservers.FlagObserver
import scheduledobservers.PanelValueObserver

class ScheduledPanelFragment : ScheduledBaseFragment(R.layout.panel_scheduled),
    ViewTreeObserver.OnScrollChangedListener {

    private val binding by viewBinding(PanelScheduledBinding::bind)
    private val viewModel by activityViewModels<DomonialViewModel>()

    var scrolled = false
    var title = ""

    /**
     * This removal pairs with the add in onResume, so each resume adds one listener and none stays
     * attached after a pause.
     */
    override fun onPause() {
        super.onPause()
        // Отписка от скролла вью
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Подписка на скролл вью
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? DomonialActivity)?.let { domonialActivity ->
            with(binding) {
                actionButton.setOnClickListener(
                    PanelClickListener(this@ScheduledPanelFragment, domonialActivity, 0)
                )
                // Inside with(binding), a bare this is the binding, so the listener receives the
                // binding as well as the fragment.
                swipeRefresh.setOnRefreshListener(ScheduledRefreshListener(this, this@ScheduledPanelFragment))
                viewModel.apply {
                    // Both observers read the view model shared with the activity and stop
                    // receiving values once the view is destroyed.
                    panelLoading.observe(viewLifecycleOwner, FlagObserver(this@ScheduledPanelFragment, 7))
                    panelLiveData.observe(viewLifecycleOwner, PanelValueObserver(this@ScheduledPanelFragment, 7))
                    panelResultLiveData.observe(viewLifecycleOwner, ResultObserver(this@ScheduledPanelFragment, 8))
                }
            }
        }
    }

    // Если скрол не в нуле, то отключаем рефреш
    override fun onScrollChanged() {
        // Example: scrollY 0 enables refresh, while scrollY 120 disables it, so pulling down
        // inside scrolled content scrolls instead of refreshing.
        binding.swipeRefresh.isEnabled = binding.scrollView.scrollY == 0
    }
}
