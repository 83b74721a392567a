/*
 * Holds a floor's name, its PlaceKey and a list of RoomCameras, read from JSON and passed as a
 * Parcelable. writeToParcel writes the name, the key's name, the room count and then each room in
 * turn, and the Parcel constructor reads them back in that same order, so both must change
 * together.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FloorCameras(
    @Json(name = "Name") val name: String?,
    @Json(name = "Key") val key: PlaceKey,
    @Json(name = "Places") val rooms: List<RoomCameras> = emptyList()
) : Parcelable {
    /**
     * The key is restored with valueOf from its written name; an empty room list writes a count of
     * 0 and reads back as an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        PlaceKey.valueOf(parcel.readString()!!),
        parcel.readInt().let { size ->
            ArrayList<RoomCameras>(size).apply {
                repeat(size) { add(kotlinx.parcelize.parcelableCreator<RoomCameras>().createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(key.name)
        // Room count followed by each room
        parcel.writeInt(rooms.size)
        for (room in rooms) {
            room.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FloorCameras> {
        override fun createFromParcel(parcel: Parcel): FloorCameras {
            return FloorCameras(parcel)
        }

        override fun newArray(size: Int): Array<FloorCameras?> {
            return arrayOfNulls(size)
        }
    }
}
