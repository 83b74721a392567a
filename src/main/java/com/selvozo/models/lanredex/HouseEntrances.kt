/*
 * Holds a list of FloorEntrances, read from JSON under the key "Floors" and passed between Android
 * components in a Parcel. writeToParcel writes the list size and then each floor in order. Creator
 * reads the size back and then rebuilds that many floors, so the two must change together.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class HouseEntrances(
    @Json(name = "Floors") val floors: List<FloorEntrances> = listOf()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(floors.size)
        floors.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<HouseEntrances> {
        override fun createFromParcel(input: Parcel): HouseEntrances {
            val size = input.readInt()
            val list = ArrayList<FloorEntrances>(size)
            // Reads exactly the count written first; an empty list was written as 0, so no floors
            // are read and the result is an empty list.
            for (i in 0 until size) {
                list.add(FloorEntrances.CREATOR.createFromParcel(input))
            }
            return HouseEntrances(list)
        }

        override fun newArray(size: Int): Array<HouseEntrances?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HouseEntrances> = Creator()
    }
}
