/*
 * Compares the adapter's current and submitted lock lists. Rows match by serial, and only the
 * status field decides whether contents changed, so a change to lockStatus or label alone causes
 * no rebind. When status differs, the change payload is a Bundle carrying the new status under
 * STATUS.
 */
package com.selvozo.crow.home.products.locks

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil

/**
 * [DiffUtil.Callback] when calculating the difference between the current list and the list being submitted to
 * [LocksAdapter.submitList].
 */
class LocksDiffCallback(
    private val oldList: List<LockItemModel>,
    private val newList: List<LockItemModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldList[oldItemPosition].serial == newList[newItemPosition].serial
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldList[oldItemPosition].status == newList[newItemPosition].status
    }

    override fun getChangePayload(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Any? {
        val oldItem: LockItemModel = oldList[oldItemPosition]
        val newItem: LockItemModel = newList[newItemPosition]
        val bundle = Bundle()
        if (oldItem.status != newItem.status) {
            bundle.putSerializable(STATUS, newItem.status)
        }
        // An empty Bundle becomes null, meaning no partial update for this row.
        return if (bundle.size() == 0) null else bundle
    }

    companion object {
        const val STATUS = "status"
    }
}
