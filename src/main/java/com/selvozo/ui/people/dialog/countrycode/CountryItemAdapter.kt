/*
 * Shows phone regions as one clickable text row each and hands the clicked row's model to the
 * caller's callback. The list is held in a var so updateList can swap it whole and redraw every
 * row.
 */
package com.selvozo.ui.people.dialog.countrycode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvozo.R

/**
 * Lists countries in the plain country_item layout: the country name and its calling code.
 */
class CountryItemAdapter(
    private var items: List<PhoneRegionCountryNameUiModel>,
    private val onItemClick: (PhoneRegionCountryNameUiModel) -> Unit,
) : RecyclerView.Adapter<CountryItemAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = ViewCompat.requireViewById(view, R.id.countryCodePickerDialog)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.country_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // For a name "Sweden" and country code 46 the row reads "Sweden (+46)".
        holder.name.text = "${item.name} (+${item.region.countryCode})"
        // Set on each bind so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount() = items.size

    fun updateList(newItems: List<PhoneRegionCountryNameUiModel>) {
        items = newItems
        notifyDataSetChanged()
    }
}
