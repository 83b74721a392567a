/*
 * Shows one photo camera as a row that reports its device id and the last known armed-total flag
 * on click. setStatus records whether the panel is online and armed total. setLoading and the
 * click listener then read those two fields. The take-photo label is shown only while the panel is
 * armed total, and setLoading also requires it to be online.
 */
package com.selvozo.ui.panel.products

import android.content.Context
import android.view.LayoutInflater
import com.selvozo.R
import com.selvozo.common.hide
import app.settings.temperature.setVisible
import com.selvozo.databinding.PanelProductItemBinding
import com.selvozo.models.ArmStatus
import com.selvozo.models.PanelStatus
import com.selvozo.models.PhotoCamera
import com.selvozo.ui.controls.ItemBase

class PhotoCameraItem(
    context: Context,
    photo: PhotoCamera,
    clickListener: PhotoCameraItemClickListener
) : ItemBase(context) {
    private var binding: PanelProductItemBinding
    private var isArmedTotal = false
    private var isOnline = false
    private var deviceId = ""

    init {
        binding = PanelProductItemBinding.inflate(LayoutInflater.from(context), this, true)
        deviceId = photo.id ?: ""
        binding.productLoader.hide()
        binding.text1.text = photo.label
        binding.takePhoto.text = translate(R.string.take_picture)
        // isArmedTotal is still false here, so the label stays hidden until setStatus runs.
        binding.takePhoto.setVisible(isArmedTotal)
        setOnClickListener {
            clickListener.onClick(deviceId, isArmedTotal)
        }
    }

    override fun setLoading(loading: Boolean) {
        val binding = binding
        binding.productLoader.setVisible(loading)
        // For example, with loading false, online true and armed total false, the label stays
        // hidden.
        binding.takePhoto.setVisible(!loading && isOnline && isArmedTotal)
        binding.status.setVisible(!loading)
    }

    fun setStatus(status: PanelStatus) {
        val binding = binding
        isOnline = status.isOnline
        // When offline, isArmedTotal keeps its previous value, so a click still reports the last
        // armed state seen while online.
        if (status.isOnline) {
            isArmedTotal = status.status == ArmStatus.ArmedTotal
            binding.takePhoto.setVisible(isArmedTotal)
        } else {
            binding.takePhoto.hide()
        }
    }
}
