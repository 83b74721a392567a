/*
 * Floor-level model that holds a name, a PlaceKey defaulting to UNKNOWN and the temperature data
 * for its places, mapped from JSON by Moshi and moved between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same field order: name, key name, place
 * count, then each place.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FloorTemperatures(
        @Json(name = "Name") val name: String? = null,
        @Json(name = "Key") val key: PlaceKey = PlaceKey.UNKNOWN,
        @Json(name = "Places") val places: List<RoomTemperatures> = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        // Written by enum name, so a parcel stays readable only while that PlaceKey constant
        // exists.
        writeString(key.name)
        // Place count followed by each place's own parcel data
        writeInt(places.size)
        places.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FloorTemperatures> {
        override fun createFromParcel(parcel: Parcel): FloorTemperatures = FloorTemperatures(
                parcel.readString(),
                parcel.readString()?.let { PlaceKey.valueOf(it) }!!,
                parcel.readInt().let { size ->
                    ArrayList<RoomTemperatures>(size).apply {
                        // Each element is rebuilt by RoomTemperatures' own CREATOR from the same
                        // parcel position.
                        repeat(size) { add(RoomTemperatures.CREATOR.createFromParcel(parcel)) }
                    }
                }
        )

        override fun newArray(size: Int): Array<FloorTemperatures?> = Array(size) { null }
    }

    companion object {
        /**
         * Exposed as a static field because Android locates CREATOR by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FloorTemperatures> = Creator()
    }
}
