/*
 * Feeds a list of smart plug rows into a RecyclerView, binding each row through data binding plus
 * translated status, missing-name and not-applicable texts. New lists go through submitList, which
 * diffs them against the held copy with EvdavoDiffCallback. The resulting change Bundles come back
 * as payloads, so a row is rebound only when its status or loading status changed. Toggle changes
 * are passed back to the caller through onValueChanged, together with the row's model.
 */
package com.selvozo.crow.home.products.evdavo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvozo.crow.R
import com.selvozo.crow.databinding.SmartplugItemBinding
import com.selvozo.models.evdavo.SmartPlugStatus as SmartplugStatus
import com.selvozo.services.TranslationService

class EvdavoAdapter(
	evdavo: List<SmartplugItemModel>,
	val translationService: TranslationService,
	val onValueChanged: (SmartplugItemModel, Boolean) -> Unit,
) : RecyclerView.Adapter<EvdavoAdapter.ViewHolder>() {

	/**
	 * Copied into a separate mutable list, so submitList can replace the contents in place without
	 * touching the caller's list.
	 */
	private val evdavo = evdavo.toMutableList()

	inner class ViewHolder(val binding: SmartplugItemBinding) : RecyclerView.ViewHolder(binding.root) {

		fun bind(model: SmartplugItemModel) {

			binding.data = model

			// Each status maps to its own string resource; for example UNKNOWN uses the generic
			// unknown text.
			val smartplugStatusTextId = when (model.smartplugStatus) {
				SmartplugStatus.ON -> R.string.smartplug_status_on
				SmartplugStatus.OFF -> R.string.smartplug_status_off
				SmartplugStatus.UNREACHABLE -> R.string.smartplug_status_unreachable
				SmartplugStatus.UNKNOWN -> R.string.unknown
			}
			val smartplugNameMissingTextId = if (model.label == null) R.string.smart_plug_no_name else null
			// Set only once loading has finished and the status is neither ON nor OFF; for example
			// UNREACHABLE with FINISHED shows the N/A text, while UNREACHABLE still loading shows
			// none.
			val smartplugNotApplicableTextId = if (model.isOnOrOff.not() && model.isLoaded) R.string.smartplug_status_na else null
			binding.smartplugStatus.setText(smartplugStatusTextId.let(translationService::translate))
			// A null id passes null to setText, so the row shows no missing-name text when a label
			// exists.
			binding.smartplugNameMissing.setText(smartplugNameMissingTextId?.let(translationService::translate))
			binding.smartplugNotApplicable.setText(smartplugNotApplicableTextId?.let(translationService::translate))
			// Applies the data binding now, so a recycled row is not drawn with the previous
			// model's values.
			binding.executePendingBindings()

			// Reattached on every bind so the callback receives the model this row currently
			// shows.
			binding.smartplugToggle.setOnCheckedChangeListener { _, isChecked ->
				onValueChanged(model, isChecked)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val layout = SmartplugItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(layout)
	}

	override fun getItemCount() = evdavo.size

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(evdavo[position])
	}

	/**
	 * Only the first payload is read, and it must be the Bundle from EvdavoDiffCallback or the
	 * cast throws. Other payloads leave the row as drawn.
	 */
	override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
		if (payloads.isEmpty()) {
			super.onBindViewHolder(holder, position, payloads)
		} else {
			// Partial update: rebind only when the diff payload reports a status change
			val bundle = payloads[0] as Bundle
			val updateStatus = bundle.containsKey(EvdavoDiffCallback.STATUS)
			val updateLoadingStatus = bundle.containsKey(EvdavoDiffCallback.LOADING_STATUS)
			// Only these two keys are ever written by EvdavoDiffCallback, so any Bundle it
			// produced rebinds the row.
			if (updateStatus || updateLoadingStatus) {
				holder.bind(evdavo[position])
			}
		}
	}

	fun submitList(newEvdavo: List<SmartplugItemModel>) {
		// The diff runs against the current contents before they are replaced, so old positions
		// refer to the previous list.
		val diffCallback = EvdavoDiffCallback(evdavo, newEvdavo)
		val diffResult = DiffUtil.calculateDiff(diffCallback)
		diffResult.dispatchUpdatesTo(this)
		evdavo.clear()
		evdavo.addAll(newEvdavo)
	}
}
