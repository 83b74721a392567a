/*
 * Holds one section's name, key, per-place humidity list and average humidity. Moshi builds it
 * from JSON, and Android passes it between components as a Parcelable. The private Parcel
 * constructor must read in exactly the order writeToParcel writes: name, key name, place count,
 * each place, then average.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionHumidityDTO(
    @Json(name = "Name")
    val name: String? = null,
    @Json(name = "Key")
    val key: PlaceKey = PlaceKey.UNKNOWN,
    @Json(name = "Places")
    val places: List<PlaceHumidityDTO> = listOf(),
    @Json(name = "AverageHumidity")
    val averageHumidity: String? = null
) : Parcelable {

    /**
     * Rebuilds a section from a parcel; a key string that matches no PlaceKey constant makes
     * valueOf throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        PlaceKey.valueOf(parcel.readString()!!),
        // Places are stored as an element count followed by each parcelled place
        parcel.readInt().let { size ->
            ArrayList<PlaceHumidityDTO>(size).apply {
                repeat(size) { add(PlaceHumidityDTO.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The key travels as its constant name so that valueOf can restore it on read.
        parcel.writeString(key.name)
        parcel.writeInt(places.size)
        for (place in places) {
            place.writeToParcel(parcel, flags)
        }
        parcel.writeString(averageHumidity)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SectionHumidityDTO> {

        override fun createFromParcel(parcel: Parcel): SectionHumidityDTO {
            return SectionHumidityDTO(parcel)
        }

        override fun newArray(size: Int): Array<SectionHumidityDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionHumidityDTO> = Creator()
    }
}
