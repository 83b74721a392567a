/*
 * Carries a temperature alert's ids and optional high and low thresholds. A Moshi-generated
 * adapter reads it from JSON, and Android passes it between components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same order: four strings, then each
 * threshold as a presence flag followed by its value only when present.
 */
package com.selvozo.models.temperatures

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemperatureAlertDto(
    @Json(name = "id")
    val id: String? = null,
    val panelId: String = "",
    val roomId: String? = "",
    val sensorId: String? = null,
    val thresholdHigh: Int? = null,
    val thresholdLow: Int? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.run {
            writeString(id)
            writeString(panelId)
            writeString(roomId)
            writeString(sensorId)
            // A leading 1 marks a present value, 0 marks null
            thresholdHigh?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            thresholdLow?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<TemperatureAlertDto> {
        override fun createFromParcel(parcel: Parcel): TemperatureAlertDto {
            return parcel.run {
                // Each threshold reads its flag first, and only a non-zero flag leads to a second
                // readInt. For example, the ints 1, 30 give 30, while a lone 0 gives null.
                TemperatureAlertDto(
                    id = readString(),
                    panelId = readString()!!,
                    roomId = readString(),
                    sensorId = readString(),
                    thresholdHigh = if (readInt() == 0) null else readInt(),
                    thresholdLow = if (readInt() == 0) null else readInt(),
                )
            }
        }

        override fun newArray(size: Int): Array<TemperatureAlertDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemperatureAlertDto> = Creator()
    }
}
