/*
 * Binds a fixed list of history event models to RecyclerView rows. Each row shows the time
 * formatted by DateHelper and timeline connector lines that stop at the list ends. It also shows
 * an icon and a translated description looked up from EventResources by the raw event type string,
 * and a "by user" line when a user is present. Event types that EventResources does not know hide
 * the icon and show the raw type string as the description.
 */
package com.selvozo.crow.home.products.history.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvozo.common.DateHelper
import com.selvozo.crow.databinding.CrowHistoryEventItemBinding
import com.selvozo.services.TranslationService
import com.selvozo.crow.R
import com.selvozo.ui.setAppearance
import java.util.Locale

class CrowHistoryEventAdapter(
    private val translationService: TranslationService,
    private val events: List<CrowHistoryEventItemModel>
) : RecyclerView.Adapter<CrowHistoryEventAdapter.ViewHolder>() {

    val dates = DateHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CrowHistoryEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = events.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(events[position])
    }

    inner class ViewHolder(val binding: CrowHistoryEventItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CrowHistoryEventItemModel) {
            binding.data = model
            binding.time.text = dates.time(model.time)
            // The top line is hidden on the first row and the bottom line on the last, so with 3
            // items row 0 has only a bottom line, row 2 only a top line and row 1 both; INVISIBLE
            // rather than GONE keeps each line's space in the layout.
            binding.topLine.visibility = if (layoutPosition > 0) View.VISIBLE else View.INVISIBLE
            binding.bottomLine.visibility = if (layoutPosition < itemCount - 1) View.VISIBLE else View.INVISIBLE
            val resources = EventResources.of(model.eventType)
            if (resources == null) {
                binding.eventIcon.visibility = View.INVISIBLE
            } else {
                binding.eventIcon.visibility = View.VISIBLE
                binding.eventIcon.setAppearance(
                    backgroundDrawable = resources.background,
                    backgroundColor = resources.backgroundTint,
                    iconId = resources.id,
                    iconTint = resources.tint
                )
            }

            binding.eventDescription.text = when (resources) {
                null -> model.eventType
                // Strings for lock events take the lock name as a format argument, while other
                // known types use the translated string unchanged.
                EventResources.LOCK_FAILED, EventResources.LOCK_LOCKED, EventResources.LOCK_UNLOCKED -> String.format(translationService.translate(resources.eventName), model.lockName)
                else -> translationService.translate(resources.eventName)
            }
            if (model.hasUser) {
                binding.user.text = "${translationService.translate(R.string.by).capitalize(Locale.getDefault())} ${model.user}"
                binding.user.visibility = View.VISIBLE
            } else {
                // Both the text and the visibility are reset here because a recycled holder may
                // still carry the previous row's user line.
                binding.user.text = null
                binding.user.visibility = View.GONE
            }

            // Applies the binding to the views now rather than on the next frame, so the row is
            // complete before it is measured.
            binding.executePendingBindings()
        }
    }
}
