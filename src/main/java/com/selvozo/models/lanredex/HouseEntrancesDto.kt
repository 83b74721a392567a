/*
 * Carries a house's floors of entrances, read by Moshi from the "Floors" key and passed between
 * Android components as a Parcelable. writeToParcel writes the floor count and then each floor's
 * own parcel form. Creator reads them back in that same order through FloorEntrancesDto.CREATOR,
 * so the two sides must change together.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class HouseEntrancesDto (
    @Json(name = "Floors")
    val floors: List<FloorEntrancesDto> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(floors.size)
        for (floor in floors) {
            floor.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HouseEntrancesDto> = Creator()
    }

    class Creator : Parcelable.Creator<HouseEntrancesDto> {
        override fun createFromParcel(parcel: Parcel): HouseEntrancesDto {
            // A count of zero yields an empty floors list.
            val size = parcel.readInt()
            val tempList = ArrayList<FloorEntrancesDto>(size)
            for (i in 0 until size) {
                tempList.add(FloorEntrancesDto.CREATOR.createFromParcel(parcel))
            }

            return HouseEntrancesDto(
                tempList
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<HouseEntrancesDto>(size)
    }
}
