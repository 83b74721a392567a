/*
 * Holds a list of FloorTemperatures, read from JSON under the key "Sections" (an empty list when
 * the key is missing) and sent through Android Parcels. writeToParcel writes the size and then
 * each section in order, and Creator reads them back in the same order, so both must change
 * together.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class LanreDexTemperatures(
    @Json(name = "Sections") val sections: List<FloorTemperatures> = listOf()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sections.size)
        sections.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<LanreDexTemperatures> {
        override fun createFromParcel(input: Parcel): LanreDexTemperatures {
            val size = input.readInt()
            // The capacity comes from the count in the Parcel, and the loop then adds exactly that
            // many sections.
            val list = ArrayList<FloorTemperatures>(size)
            for (i in 0 until size) {
                list.add(FloorTemperatures.CREATOR.createFromParcel(input))
            }
            return LanreDexTemperatures(list)
        }

        override fun newArray(size: Int): Array<LanreDexTemperatures?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanreDexTemperatures> = Creator()
    }
}
