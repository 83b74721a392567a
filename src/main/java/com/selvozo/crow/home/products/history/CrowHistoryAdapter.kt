/*
 * Feeds the day-grouped history list, one RecyclerView row per day taken from the fixed list
 * passed in at construction. Each row shows a today or yesterday prefix when it applies, the date
 * with its month, and a nested list of that day's events handled by its own
 * CrowHistoryEventAdapter. A notice for an empty day appears only on today's row.
 */
package com.selvozo.crow.home.products.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvozo.common.DateHelper
import com.selvozo.crow.R
import com.selvozo.crow.databinding.CrowHistoryItemBinding
import com.selvozo.crow.home.products.history.events.CrowHistoryEventAdapter
import com.selvozo.services.TranslationService

class CrowHistoryAdapter(
    private val translationService: TranslationService,
    private val evdavo: List<CrowHistoryItemModel>
) : RecyclerView.Adapter<CrowHistoryAdapter.ViewHolder>() {

    private val dates = DateHelper()

    inner class ViewHolder(val binding: CrowHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: CrowHistoryItemModel) {
            val isToday = dates.isToday(model.time)
            val isYesterday = dates.isYesterday(model.time)

            // dayText is null for any other day, so the label is cleared rather than keeping text
            // from a recycled row.
            val dayText = if (isToday || isYesterday) {
                translationService.translate(if(isToday) { R.string.today } else { R.string.yesterday}) + ", "
            } else null

            // The fragment always adds a today entry, so today's row may have no events, which is
            // what this notice covers.
            binding.noEventsToday.visibility = if(isToday && model.events.isEmpty()) {
                View.VISIBLE
            } else View.GONE

            binding.day.text = dayText
            binding.date.text = dates.dateWithMonth(model.time)
            // A new nested adapter is built on every bind, so a recycled row never keeps the
            // previous day's events.
            binding.events.adapter = CrowHistoryEventAdapter(
                translationService,
                model.events
            )

            // Applies the pending data-binding changes now, so the row is laid out with the new
            // content straight away.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CrowHistoryItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = evdavo.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(evdavo[position])
    }
}
