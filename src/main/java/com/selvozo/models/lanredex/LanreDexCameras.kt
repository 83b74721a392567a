/*
 * Holds a list of FloorCameras, read from JSON under the key "Sections" (empty when the key is
 * absent) and carried in Android Parcels. writeToParcel writes the list size followed by each
 * section. Creator reads the size and then that many sections, so the two must stay in step.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class LanreDexCameras(
    @Json(name = "Sections") val sections: List<FloorCameras> = listOf()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sections.size)
        sections.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<LanreDexCameras> {
        override fun createFromParcel(input: Parcel): LanreDexCameras {
            val size = input.readInt()
            val list = ArrayList<FloorCameras>(size)
            for (i in 0 until size) {
                list.add(FloorCameras.CREATOR.createFromParcel(input))
            }
            return LanreDexCameras(list)
        }

        override fun newArray(size: Int): Array<LanreDexCameras?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LanreDexCameras> = Creator()
    }
}
