/*
 * Holds one floor's key and its rooms, and copies them to and from a Parcel by hand. The write and
 * read sides must keep the same field order: a key marker, the optional key name, the room count,
 * then each room written inline by RoomCamerasModel.
 */
package com.selvozo.domain.camera.model

import com.selvozo.models.lanredex.PlaceKey
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class FloorCamerasModel(
    val key: PlaceKey? = PlaceKey.UNKNOWN,
    val rooms: List<RoomCamerasModel> = listOf(),
) : Parcelable {

    /**
     * Reads back exactly what writeToParcel wrote. A marker of 0 gives a null key, not UNKNOWN.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PlaceKey.valueOf(parcel.readString()!!),
        parcel.readInt().let { size ->
            ArrayList<RoomCamerasModel>(size).apply {
                repeat(size) { add(RoomCamerasModel.CREATOR.createFromParcel(parcel)) }
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        key?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run { parcel.writeInt(0) }
        parcel.writeInt(rooms.size)
        rooms.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FloorCamerasModel> {
        override fun createFromParcel(parcel: Parcel): FloorCamerasModel {
            return FloorCamerasModel(parcel)
        }

        override fun newArray(size: Int): Array<FloorCamerasModel?> {
            return arrayOfNulls(size)
        }
    }
}
