/*
 * Holds one room's temperature data, built from JSON by its Moshi adapter and passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * same fields in the same order, and id exposes index for the Identifiable contract.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import com.selvozo.models.Identifiable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomTemperatures(
    @Json(name = "Name")
    val name: String? = null,

    @Json(name = "Id")
    val roomId: String? = null,

    @Json(name = "Key")
    val key: PlaceKey = PlaceKey.UNKNOWN,

    @Json(name = "Floorkey")
    var floorKey: PlaceKey? = PlaceKey.UNKNOWN,

    @Json(name = "Index")
    val index: Int,

    @Json(name = "Components")
    val components: List<TemperatureDevice> = emptyList(),

    @Json(name = "AverageTemperature")
    val averageTemperature: Int
): Identifiable, Parcelable {
    override val id: Int get() = index

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(roomId)
        // The key is stored by its name and rebuilt with valueOf, which throws if no constant has
        // that name.
        parcel.writeString(key.name)
        // A presence flag precedes the optional floor key
        if (floorKey == null) {
            parcel.writeInt(0)
        } else { parcel.writeInt(1); parcel.writeString(floorKey!!.name) }
        parcel.writeInt(index)
        // Writing the count first tells createFromParcel how many TemperatureDevice entries to
        // read back.
        parcel.writeInt(components.size)
        components.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(averageTemperature)
    }

    override fun describeContents(): Int { return 0 }

    class Creator : Parcelable.Creator<RoomTemperatures> {
        override fun createFromParcel(parcel: Parcel): RoomTemperatures {
            val name = parcel.readString()
            val roomId = parcel.readString()
            val key = PlaceKey.valueOf(parcel.readString()!!)
            var floorKey: PlaceKey? = null
            // A zero flag yields null here, not the PlaceKey.UNKNOWN declared as the default.
            if (parcel.readInt() != 0) {
                floorKey = PlaceKey.valueOf(parcel.readString()!!)
            }
            val index = parcel.readInt()
            val components = List(parcel.readInt()) {
                TemperatureDevice.CREATOR.createFromParcel(parcel)
            }
            val averageTemperature = parcel.readInt()
            return RoomTemperatures(name, roomId, key, floorKey, index, components, averageTemperature)
        }
        override fun newArray(size: Int): Array<RoomTemperatures?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RoomTemperatures> = Creator()
    }
}
