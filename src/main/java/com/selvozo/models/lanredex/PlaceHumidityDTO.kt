/*
 * Groups humidity devices under a place, carrying its name, a key, an index, a section key and an
 * average humidity, and marshals it through both Moshi JSON and an Android Parcel. Writing stores
 * both PlaceKey values by name, and the device list as a count followed by each device's own
 * parcel form. CREATOR reads the same sequence back in the same order. It rebuilds the keys with
 * PlaceKey.valueOf and the list with HumidityDeviceDTO.CREATOR.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceHumidityDTO(@Json(name = "Name") val name: String? = null,
                            @Json(name = "Key") val key: PlaceKey = PlaceKey.UNKNOWN,
                            @Json(name = "Index") val index: Int,
                            @Json(name = "Components") val components: List<HumidityDeviceDTO> = emptyList(),
                            @Json(name = "SectionKey") val sectionKey: PlaceKey = PlaceKey.UNKNOWN,
                            @Json(name = "AverageHumidity") val averageHumidity: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(key.name)
        parcel.writeInt(index)
        // Size followed by each element, without per-element null markers
        parcel.writeInt(components.size)
        for (component in components) {
            component.writeToParcel(parcel, flags)
        }
        parcel.writeString(sectionKey.name)
        parcel.writeString(averageHumidity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceHumidityDTO> {
        override fun createFromParcel(parcel: Parcel): PlaceHumidityDTO {
            val name = parcel.readString()
            // writeToParcel always writes the key by name, so the string read back here is
            // expected to be non-null and a valid PlaceKey name.
            val key = PlaceKey.valueOf(parcel.readString()!!)
            val index = parcel.readInt()
            val size = parcel.readInt()
            // The list is presized with the count read just before; a count of 0 gives an empty
            // list and skips the loop.
            val components = ArrayList<HumidityDeviceDTO>(size)
            for (i in 0 until size) {
                components.add(HumidityDeviceDTO.CREATOR.createFromParcel(parcel))
            }
            val sectionKey = PlaceKey.valueOf(parcel.readString()!!)
            val averageHumidity = parcel.readString()
            return PlaceHumidityDTO(name, key, index, components, sectionKey, averageHumidity)
        }

        override fun newArray(size: Int): Array<PlaceHumidityDTO?> {
            return arrayOfNulls(size)
        }
    }
}
