/*
 * Card view that inflates place_card_content into itself and is filled by three independent calls.
 * showPlace sets the translated place label and an optional icon, showSensors fills four icon
 * slots plus a total count and an overflow text, and setWarning toggles a warning icon and text.
 * translationService is lateinit, so it must be assigned before showPlace or showSensors, or
 * reading it throws UninitializedPropertyAccessException.
 */
package com.selvozo.crow.view.places

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.sectoralarm.R

import com.selvozo.services.TranslationService

import devices.BaseCardView
import devices.Sensor
import devices.SensorIconBinder

import placekeys.iconRes
import placekeys.label

import databinding.PlaceCardContentBinding

class PlaceCard : BaseCardView {

    private val binding: PlaceCardContentBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this card; binding is
        // set only here.
        binding = DataBindingUtil.inflate(inflater, R.layout.place_card_content, this, true)
    }

    lateinit var translationService: TranslationService

    @SuppressLint("SetTextI18n")
    fun showPlace(place: PlaceKey, quantity: Int?, alwaysShowIcon: Boolean) {
        val translatedPlace = translationService.translate(place.label)

        // A quantity is appended after a space, so a translated "Hall" with quantity 2 reads "Hall
        // 2"; a null quantity leaves the label as is.
        val placeLabel: String = quantity?.let { translatedPlace + " $quantity" } ?: translatedPlace
        binding.placeName.text = placeLabel

        if (!alwaysShowIcon) {
            // The icon image is left unchanged when hidden.
            binding.placeIcon.visibility = View.GONE
        } else {
            binding.placeIcon.visibility = View.VISIBLE
            binding.placeIcon.setImageResource(place.iconRes)
        }
    }

    fun showSensors(sensors: List<Sensor?>) {
        // Null entries are counted here, so this total can exceed the number of drawn icons.
        val sensorCount = sensors.size
        binding.sensorsCount.text = translationService.translateFormat(
            R.string.place_card_sensors_count,
            sensorCount
        )

        val presentSensorCount = sensors.count { it != null }

        val maxShownSensors = 4
        // Traced: 4 present gives 0; 5 gives 5 - 3 = 2, leaving three shown icons and an empty
        // fourth slot; 3 or fewer gives 0 or less, which every later check treats as no overflow.
        val sensorsToHide = if (presentSensorCount == maxShownSensors) {
            0
        } else {
            val maxCollapsedSensors = maxShownSensors - 1
            presentSensorCount - maxCollapsedSensors
        }

        val sensorIcons = listOf(
            binding.sensorIcon1,
            binding.sensorIcon2, binding.sensorIcon3, binding.sensorIcon4
        )


        sensorIcons.forEachIndexed { index, sensorIcon ->
            val sensor = sensors.getOrNull(index)
            // The last slot stays empty when there are more sensors than fit
            if (index == sensorIcons.size - 1 && sensorsToHide > 0) {
                SensorIconBinder.bind(sensorIcon, null)
            } else {
                sensorIcon.visibility = View.VISIBLE
                SensorIconBinder.bind(sensorIcon, sensor)
            }
        }

        // For five present sensors this shows the count 2.
        if (sensorsToHide > 0) {
            binding.additionalSensorsText.text =
                translationService.translateFormat(
                    R.string.place_card_sensors_additional_count,
                    sensorsToHide
                )
            binding.additionalSensorsText.visibility = View.VISIBLE
        } else {
            binding.additionalSensorsText.visibility = View.GONE
        }
    }


    fun setWarning(warningRes: Int?) {
        if (warningRes == null) {
            // INVISIBLE keeps the warning views' space in the layout, unlike the GONE used for the
            // place icon.
            binding.warningIcon.visibility = View.INVISIBLE
            binding.warningText.visibility = View.INVISIBLE
        } else {
            binding.warningIcon.visibility = View.VISIBLE
            binding.warningText.visibility = View.VISIBLE
            // warningRes is used as a string resource id.
            binding.warningText.setText(warningRes)
        }
    }

}
