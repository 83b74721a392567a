/*
 * Sits at the top of the camera tree. It holds a floor-info flag and a list of floors, each floor
 * holds rooms and each room holds cameras, and the whole tree is packed into one Parcel by nested
 * writeToParcel calls.
 */
package com.selvozo.domain.camera.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class LanreDexCamerasModel(
    val hasFloorInfo: Boolean = true,
    val sections: List<FloorCamerasModel> = listOf(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt().let { size ->
            ArrayList<FloorCamerasModel>(size).apply {
                repeat(size) { add(FloorCamerasModel.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    /**
     * Writes the flag as 1 or 0 and the floor count before the floors. For example, true with two
     * floors gives 1, 2, then both floor records back to back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasFloorInfo) 1 else 0)
        parcel.writeInt(sections.size)
        sections.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanreDexCamerasModel> {
        override fun createFromParcel(parcel: Parcel): LanreDexCamerasModel {
            return LanreDexCamerasModel(parcel)
        }

        override fun newArray(size: Int): Array<LanreDexCamerasModel?> {
            return arrayOfNulls(size)
        }
    }

}
