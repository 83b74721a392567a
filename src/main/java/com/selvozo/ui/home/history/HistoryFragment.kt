/*
 * Shows the history event list with pull-to-refresh, fed by the view model's LiveData: a swipe
 * calls refresh, loading drives the spinner, each event list becomes a grouped adapter, and
 * navigation goes to executeNavigation. The scroll listener is only attached between onResume and
 * onPause.
 */
package com.selvozo.ui.home.history

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import com.selvozo.ui.BaseFragment
import app.ui.binding.HistoryBinding
import com.selvozo.sectoralarm.R
import com.selvozo.utils.android.views.viewBinding

class HistoryFragment : BaseFragment(R.layout.history), ViewTreeObserver.OnScrollChangedListener {

    private val binding by viewBinding(HistoryBinding::bind)
    private val viewModel: HistoryFragmentViewModel by viewModels()

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume so the listener never registers twice.
        binding.eventsList.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.eventsList.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefreshContainer.setOnRefreshListener { viewModel.refresh() }

        viewModel.loading.observe(viewLifecycleOwner, { binding.swipeRefreshContainer.isRefreshing = it })
        // Events sharing a dates.removeTime key form one group, in order of first appearance, and
        // each group takes the time of its first event.
        viewModel.events.observe(viewLifecycleOwner, {
            // A new adapter is built from each emitted event list, one row per day of events.
            binding.eventsList.adapter = HistoryListAdapter(requireContext(),
                it.groupBy { event -> dates.removeTime(event.time) }
                    .map { (_, events) -> EventGroup(events.first().time, events) },
                translationService)
        })
        viewModel.navigation.observe(viewLifecycleOwner, { executeNavigation(it) })
    }

    // Pull-to-refresh is only allowed while the list is scrolled to the top
    override fun onScrollChanged() {
        val view = binding.eventsList.getChildAt(0) ?: return
        // Estimates the offset assuming rows of equal height: top -30, first position 2 and height
        // 100 give 30 + 200 = 230.
        val scrollY = -view.top + (binding.eventsList.firstVisiblePosition * view.height)
        binding.swipeRefreshContainer.isEnabled = scrollY == 0
        binding.historyContainer.setBackgroundResource(
            if (scrollY == 0) R.color.colorBackground
            else R.drawable.header_drop_shadow
        )
    }
}
