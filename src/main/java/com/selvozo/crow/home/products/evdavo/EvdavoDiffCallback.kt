/*
 * Tells DiffUtil how two smart plug lists differ: rows match by id and count as unchanged when
 * status and loading status are equal. For changed rows it builds a Bundle holding only the new
 * values that differ, which the adapter reads as a payload.
 */
package com.selvozo.crow.home.products.evdavo

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil

class EvdavoDiffCallback(
	private val oldList: List<SmartplugItemModel>,
	private val newList: List<SmartplugItemModel>
) : DiffUtil.Callback() {

	companion object {
		const val STATUS = "status"
		const val LOADING_STATUS = "loadingStatus"
	}

	override fun getOldListSize() = oldList.size

	override fun getNewListSize() = newList.size

	/**
	 * Identity is the id alone, so a row whose status changes is updated in place rather than
	 * removed and reinserted.
	 */
	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].id == newList[newItemPosition].id

	/**
	 * The label is not compared, so a label-only change is not reported.
	 */
	override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
		oldList[oldPosition].smartplugStatus == newList[newPosition].smartplugStatus && oldList[oldPosition].loadingStatus == newList[newPosition].loadingStatus

	// Bundle of the changed fields, or null when nothing relevant changed
	override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
		val old = oldList[oldPosition]
		val new = newList[newPosition]
		val diff = Bundle()
		if (old.smartplugStatus != new.smartplugStatus) {
			diff.putSerializable(STATUS, new.smartplugStatus)
		}
		if (old.loadingStatus != new.loadingStatus) {
			diff.putSerializable(LOADING_STATUS, new.loadingStatus)
		}
		// Returns null when neither field differs.
		return if (diff.size() == 0) {
			null
		} else diff
	}
}
