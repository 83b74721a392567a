/*
 * Holds one humidity device reading as nullable strings plus a low-battery flag, mapped to
 * capitalised JSON keys for Moshi and flattened into an Android Parcel. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them. PlaceHumidityDTO nests these
 * records in its own parcel by calling writeToParcel and CREATOR directly, so any change to the
 * field order has to be made on both sides at once.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HumidityDeviceDTO(@Json(name = "Id") val id: String? = null,
                             @Json(name = "Label") val label: String? = null,
                             @Json(name = "SerialNo") val serialNo: String? = null,
                             @Json(name = "Humidity") val humidity: String? = null,
                             @Json(name = "DeviceId") val deviceId: String? = null,
                             @Json(name = "Type") val type: String? = null,
                             @Json(name = "LowBattery") val lowBattery: Boolean = false) : Parcelable {
    /**
     * Reads the six strings first, then rebuilds lowBattery from an int, where any nonzero value
     * means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(serialNo)
        parcel.writeString(humidity)
        parcel.writeString(deviceId)
        parcel.writeString(type)
        parcel.writeInt(if (lowBattery) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HumidityDeviceDTO> {
        override fun createFromParcel(parcel: Parcel): HumidityDeviceDTO {
            return HumidityDeviceDTO(parcel)
        }

        override fun newArray(size: Int): Array<HumidityDeviceDTO?> {
            return arrayOfNulls(size)
        }
    }

}
