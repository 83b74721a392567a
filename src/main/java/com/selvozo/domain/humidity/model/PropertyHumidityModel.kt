/*
 * Holds the humidity sections of a whole property and parcels them as a count followed by each
 * section's own record. Each section record in turn nests its places and their components. Reading
 * rebuilds the sections in the same order, so list order survives the round trip.
 */
package com.selvozo.domain.humidity.model

import android.os.Parcel
import android.os.Parcelable

data class PropertyHumidityModel(
    val sections: List<SectionHumidityModel>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sections.size)
        for (section in sections) {
            section.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<PropertyHumidityModel> {
        override fun createFromParcel(source: Parcel): PropertyHumidityModel {
            // This count must match the one writeToParcel wrote. An empty list is written as the
            // int 0 alone and reads back as an empty list.
            val size = source.readInt()
            val sections = ArrayList<SectionHumidityModel>(size)
            repeat(size) {
                sections.add(SectionHumidityModel.CREATOR.createFromParcel(source))
            }

            return PropertyHumidityModel(
                sections
            )
        }

        override fun newArray(size: Int): Array<PropertyHumidityModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyHumidityModel> = PropertyHumidityModel.Creator()
    }
}
