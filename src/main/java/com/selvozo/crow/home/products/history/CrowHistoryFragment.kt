/*
 * Shows the event history grouped by calendar day. A refresh on the activity-scoped
 * SharedEventsViewModel triggers updateHistory on this fragment's view model. When that view
 * model's history delivers a result without an error, the events are converted, grouped by date
 * with the time removed, and given an empty entry for today if needed. The groups are then sorted
 * newest first and handed to a new CrowHistoryAdapter. Observers are tied to viewLifecycleOwner,
 * so they stop when the view is destroyed.
 */
package com.selvozo.crow.home.products.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvozo.common.DateHelper
import com.selvozo.crow.R
import com.selvozo.crow.databinding.CrowHistoryFragmentBinding
import com.selvozo.crow.home.SharedEventsViewModel
import com.selvozo.crow.home.products.history.events.CrowHistoryEventItemModel
import com.selvozo.extensions.viewBinding
import com.selvozo.models.Events
import com.selvozo.services.LoggingService
import com.selvozo.services.TranslationService
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class CrowHistoryFragment : Hilt_CrowHistoryFragment(R.layout.crow_history_fragment) {

    @Inject lateinit var log : LoggingService
    @Inject lateinit var translationService : TranslationService
    private val viewModel : CrowHistoryViewModel by viewModels()
    private val sharedEventsViewModel : SharedEventsViewModel by activityViewModels()
    private val binding by viewBinding(CrowHistoryFragmentBinding::bind)
    private val dates = DateHelper()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel

        observeModel()
    }

    private fun observeModel() {
        // Only a refresh value of true starts a reload, and false is ignored here.
        sharedEventsViewModel.refreshing.observe(viewLifecycleOwner) { isRefreshing ->
            if (isRefreshing) {
                viewModel.updateHistory()
            }
        }

        viewModel.isRefreshingHistory.observe(viewLifecycleOwner) { isLoading ->
            log("CrowHistoryFragment", "Is loading: $isLoading")
        }

        // A null or failed result leaves the list that is already on screen unchanged.
        viewModel.history.observe(viewLifecycleOwner) { history ->
            if (history != null && !history.hasError) {
                setAdapter(history)
            }
        }
    }

    private fun setAdapter(events: Events) {
        val converted = events.map { CrowHistoryEventItemModel.fromEvent(it) }

        // All events of one calendar day share a key, so events at 09:00 and 18:30 on the same day
        // form one group.
        val grouped = converted
            .groupBy { dates.removeTime(it.time) }
            .toMutableMap()

        // This uses the same removeTime key as the grouping, so it matches today's group at any
        // hour.
        val containsToday = grouped.containsKey(dates.removeTime(Date()))

        // A group's time comes from its first event in converted order, which is enough to
        // identify the day for labels and sorting.
        val serialized = grouped.map { group ->
            CrowHistoryItemModel(
                time = group.value.first().time,
                events = group.value.sortedByDescending { it.time }
            )
        }.toMutableList()

        // Always show an entry for today, even when it has no events
        if (!containsToday) {
            serialized.add(
                CrowHistoryItemModel(
                    time = dates.nowString(),
                    events = emptyList()
                )
            )
        }

        // This compares the time strings as text, so newest-first order depends on a string format
        // whose text order follows time order.
        val sorted = serialized.sortedByDescending { it.time }

        // Each history result replaces the previous adapter with a new one.
        binding.history.adapter = CrowHistoryAdapter(
            translationService,
            sorted
        )
    }
}
