/*
 * Shows TelmeTix panel items in a RecyclerView and reports taps through the onClick callback.
 * updateData replaces the whole list. Each bound row gets its arming text from a
 * PropertyPanelHelper built on the same translation service before the item is handed to data
 * binding.
 */
package com.selvozo.crow.home.propertypanel.telmetix

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvozo.crow.databinding.TelmeTixItemBinding
import com.selvozo.crow.home.propertypanel.PropertyPanelHelper
import com.selvozo.services.TranslationService

class PropetrySwitcherAdapter(
    private val translationService: TranslationService,
    private val onClick: ((item: TelmeTixItemModel) -> Unit),
) : RecyclerView.Adapter<PropetrySwitcherAdapter.ViewHolder>() {

    private val helper = PropertyPanelHelper(translationService)
    private val items = ArrayList<TelmeTixItemModel>()

    fun updateData(data: List<TelmeTixItemModel>) {
        items.clear()
        items.addAll(data)
        // The list is replaced wholesale, so every row is redrawn rather than diffed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TelmeTixItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(val binding: TelmeTixItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TelmeTixItemModel) {
            binding.root.setOnClickListener { onClick(item) }
            // With no live status the time is null, and the helper returns the plain status text
            // without a date.
            binding.armingInfo.text = helper.getArmingInfoText(
                item.armStatus,
                item.status?.statusTime
            )
            binding.setData(item)
            binding.executePendingBindings()
        }
    }

}
