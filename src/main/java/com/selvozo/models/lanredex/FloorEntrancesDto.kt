/*
 * Holds a floor's name, place key and entrance rooms, read from the JSON keys Name, Key and Rooms,
 * and writes itself into an Android Parcel by hand. writeToParcel and Creator.createFromParcel
 * must agree on field order. That order is the name, a presence flag followed by the key's enum
 * name, then the room count and each room.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FloorEntrancesDto(
    @Json(name = "Name")
    val name: String? = null,

    @Json(name = "Key")
    val key: PlaceKey? = PlaceKey.UNKNOWN,

    @Json(name = "Rooms")
    val rooms: List<RoomEntrancesDto> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        if (key == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(key.name)
        }
        out.writeInt(rooms.size)
        val iterator: Iterator<*> = rooms.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as RoomEntrancesDto).writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<FloorEntrancesDto> {
        override fun createFromParcel(parcel: Parcel): FloorEntrancesDto {
            val name = parcel.readString()
            var key : PlaceKey? = null
            if (parcel.readInt() != 0) {
                // valueOf throws if the parceled name matches no PlaceKey constant.
                key = PlaceKey.valueOf(parcel.readString()!!)
            }
            val size = parcel.readInt()
            val rooms: MutableList<RoomEntrancesDto> = ArrayList(size)
            var index = 0

            // Reads exactly the count written before the rooms; each room consumes its own data
            // through RoomEntrancesDto.CREATOR.
            while (index != size) {
                rooms.add(RoomEntrancesDto.CREATOR.createFromParcel(parcel))
                index++
            }
            return FloorEntrancesDto(name, key, rooms)
        }

        override fun newArray(size: Int): Array<FloorEntrancesDto?> {
            return arrayOfNulls<FloorEntrancesDto?>(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FloorEntrancesDto> = Creator()
    }
}
