/*
 * Holds one room's key and its cameras, using the same Parcel layout as FloorCamerasModel one
 * level down: a key marker, the optional key name, the camera count, then each camera inline.
 */
package com.selvozo.domain.camera.model

import com.selvozo.models.lanredex.PlaceKey
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class RoomCamerasModel(
    val key: PlaceKey? = PlaceKey.UNKNOWN,
    val components: List<LanreDexCameraModel> = listOf(),
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PlaceKey.valueOf(parcel.readString()!!),
        parcel.readInt().let { size ->
            ArrayList<LanreDexCameraModel>(size).apply {
                repeat(size) { add(LanreDexCameraModel.CREATOR.createFromParcel(parcel)) }
            }
        })

    /**
     * A null key is written as a lone 0 with no name, so the reader must check the marker before
     * reading a string. A room with a key and two cameras writes 1, the key name, 2, then both
     * camera records.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        key?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run { parcel.writeInt(0) }
        parcel.writeInt(components.size)
        components.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RoomCamerasModel> {
        override fun createFromParcel(parcel: Parcel): RoomCamerasModel {
            return RoomCamerasModel(parcel)
        }

        override fun newArray(size: Int): Array<RoomCamerasModel?> {
            return arrayOfNulls(size)
        }
    }

}
