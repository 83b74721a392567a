/*
 * Shows temperature entries as a vertical list, with each row showing the item's label and
 * temperature text. setData builds a new adapter on every call. setOnTemperatureClickListener
 * attaches the listener only to the adapter that is current at that moment. It must therefore be
 * called after setData, and called again after each later setData, because the new adapter does
 * not have the earlier listener.
 */
package com.selvozo.crow.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvozo.common.adapter.BindingRecyclerAdapter
import com.selvozo.crow.R
import com.selvozo.crow.databinding.TemperatureItemViewBinding
import com.selvozo.crow.home.products.temperatures.TemperatureItemModel

class TemperaturesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager = mLayoutManager

        val spacing = context.resources.getDimensionPixelSize(R.dimen.temperatures_spacing)
        setHasFixedSize(false)
        isNestedScrollingEnabled = false
    }

    fun setData(data: List<TemperatureItemModel>) {
        adapter = BindingRecyclerAdapter(
            R.layout.temperature_item_view,
            data,
        ) { item: TemperatureItemModel, _: Boolean, _: Boolean ->
            temperatureItemRoom.text = item.label

            temperatureItemTemperature.text = item.temperature
        }
    }

    fun setOnTemperatureClickListener(listener: BindingRecyclerAdapter.ItemClickListener<TemperatureItemModel>) {
        // Because the target type is nullable, a missing adapter passes the cast, and the safe
        // call then does nothing.
        @Suppress("UNCHECKED_CAST")
        (adapter as BindingRecyclerAdapter<TemperatureItemViewBinding, TemperatureItemModel>?)?.setClickListener(listener)
    }
}
