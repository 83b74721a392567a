/*
 * Drives a RecyclerView from a list of items. It inflates one layout resource per row and passes
 * each row's binding, its item and first/last-row flags to the caller's onBind lambda. Each holder
 * registers itself as its row's click listener and forwards taps, with the item at its current
 * position, to the optional clickListener.
 */
package com.selvozo.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingRecyclerAdapter<I, B : ViewDataBinding>(
    @LayoutRes private val layout: Int,
    private var items: List<I>,
    private val onBind: (B, I, Boolean, Boolean) -> Unit
) : RecyclerView.Adapter<BindingRecyclerAdapter<I, B>.BindingViewHolder<B>>() {

    interface ItemClickListener<I> {
        fun onItemClick(view: View, item: I)
    }

    var clickListener: ItemClickListener<I>? = null

    /**
     * Swaps the whole list and redraws every row without diffing, so even one changed item rebinds
     * all visible rows.
     */
    fun setData(newItems: List<I>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(layout, parent, false)

        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // With 3 items, position 0 gets (true, false) and position 2 gets (false, true); a single
        // item gets both true.
        onBind(binding, item, position == 0, position == itemCount - 1)
        binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    private fun getItem(id: Int): I = items[id]

    inner class BindingViewHolder<B : ViewDataBinding>(itemView: View):
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val binding: B = DataBindingUtil.bind(itemView)!!

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val position = absoluteAdapterPosition
            // A holder that is being removed or not yet laid out has no position, so this avoids
            // indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) return
            clickListener?.onItemClick(view, getItem(position))
        }
    }
}
