/*
 * Temperature alert with optional high and low thresholds that Moshi can read from JSON and
 * Android can pass between components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must agree field by field: four strings in declaration order, then each threshold as a presence
 * flag followed by its value when present.
 */
package com.selvozo.models.temperaturealert

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemperatureAlert(
    @Json(name = "id") val id: String? = null,
    val panelId: String = "",
    val roomId: String? = "",
    val sensorId: String? = null,
    val thresholdHigh: Int? = null,
    val thresholdLow: Int? = null,
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(panelId)
        parcel.writeString(roomId)
        parcel.writeString(sensorId)
        // A Parcel int cannot be null, so a flag comes first; for example thresholdHigh = 30
        // writes 1 then 30, while null writes only 0.
        thresholdHigh
            ?.also {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
        thresholdLow
            ?.also {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemperatureAlert> = Creator()
    }

    class Creator : Parcelable.Creator<TemperatureAlert> {
        override fun createFromParcel(parcel: Parcel) = TemperatureAlert(
            id = parcel.readString(),
            panelId = parcel.readString()!!,
            roomId = parcel.readString(),
            sensorId = parcel.readString(),
            thresholdHigh = if (parcel.readInt() == 0) null else parcel.readInt(),
            thresholdLow = if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int): Array<TemperatureAlert?> = arrayOfNulls(size)
    }
}
