/*
 * Parcelable record of the chosen humidity ordering type plus optional saved room and floor lists.
 * The order type is written by name. Each list is written as a presence flag, then, when present,
 * its size and each element through that element's own writeToParcel. createFromParcel mirrors
 * this sequence through the element CREATORs, so null and empty lists stay distinct.
 */
package com.selvozo.domain.humidity.model

import android.os.Parcel
import android.os.Parcelable
import com.selvozo.data.dto.humidity.HumidityOrderType
import java.util.ArrayList

data class HumidityOrderingModel(
    val orderType: HumidityOrderType = HumidityOrderType.ROOM,
    val savedRooms: List<PlaceHumidityModel>? = emptyList(),
    val savedFloors: List<SectionHumidityModel>? = emptyList()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HumidityOrderingModel> {
            override fun createFromParcel(parcel: Parcel) = HumidityOrderingModel(
                HumidityOrderType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val rooms = ArrayList<PlaceHumidityModel>(size)
                    repeat(size) { rooms.add(PlaceHumidityModel.CREATOR.createFromParcel(parcel)) }
                    rooms
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val floors = ArrayList<SectionHumidityModel>(size)
                    repeat(size) { floors.add(SectionHumidityModel.CREATOR.createFromParcel(parcel)) }
                    floors
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<HumidityOrderingModel>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderType.name)
        if (savedRooms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size must come before the elements so createFromParcel knows how many room
            // records to read before the floor flag.
            dest.writeInt(savedRooms.size)
            for (room in savedRooms) {
                room.writeToParcel(dest, flags)
            }
        }
        if (savedFloors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(savedFloors.size)
            for (floor in savedFloors) {
                floor.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0
}
