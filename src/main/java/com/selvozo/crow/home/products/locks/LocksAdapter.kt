/*
 * Shows lock rows in a RecyclerView and reports each toggle flip through onValueChanged with the
 * lock's serial and the requested status. It keeps its own copy of the list. submitList diffs that
 * copy against the new list with LocksDiffCallback, and the resulting status payloads make
 * onBindViewHolder rebind only the changed rows.
 */
package com.selvozo.crow.home.products.locks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvozo.crow.databinding.LockItemBinding
import com.selvozo.models.LockStatus

class LocksAdapter(
    locks: List<LockItemModel>,
    val onValueChanged: (String, LockStatus) -> Unit
) : RecyclerView.Adapter<LocksAdapter.ViewHolder>() {

    private val locks: MutableList<LockItemModel> = locks.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return locks.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(locks[position])
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read; a status key in it rebinds the row from the current
            // list.
            payloads[0].let { bundle ->
                (bundle as Bundle).keySet().forEach {
                    when (it) {
                        "status" -> holder.bind(locks[position])
                    }
                }
            }
        }
    }

    fun submitList(newLocks: List<LockItemModel>) {
        // The diff is taken before the list is replaced and dispatched after, so rebinding reads
        // the new items.
        val result = DiffUtil.calculateDiff(LocksDiffCallback(locks, newLocks))
        locks.clear()
        locks.addAll(newLocks)
        result.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(val binding: LockItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lockItemModel: LockItemModel) {
            binding.data = lockItemModel
            // The listener is cleared before pending bindings run, so toggle state set during
            // binding cannot call onValueChanged.
            binding.toggle.setOnCheckedChangeListener(null)
            binding.executePendingBindings()
            binding.toggle.setOnCheckedChangeListener { _, isChecked ->
                val lockStatus = if (isChecked) LockStatus.Locked else LockStatus.Unlocked
                // A flip that matches the bound lock status sends nothing.
                if ((binding.data as LockItemModel).lockStatus != lockStatus) {
                    onValueChanged(lockItemModel.serial, lockStatus)
                }
            }
        }
    }

}
